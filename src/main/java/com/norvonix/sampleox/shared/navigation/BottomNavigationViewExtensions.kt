package com.norvonix.sampleox.shared.navigation

import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Tag of the NavHostFragment that holds the graph at [index] of the bottom navigation.
 */
fun getFragmentTag(index: Int) = "bottomNavigation#$index"

/**
 * Gives each graph of [navGraphIds] its own NavHostFragment in [containerId], tagged
 * getFragmentTag(index), so every tab keeps its own back stack. Only the selected tab's host is
 * attached and primary. The menu item ids must equal the graph ids. The first graph is the home
 * tab: leaving it is put on the fragment back stack, so Back from another tab's start returns
 * there.
 *
 * Returns the currently selected NavHostFragment.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavHostFragment> {

    val graphIdToTagMap = SparseArray<String>()
    val selectedNavHost = MutableLiveData<NavHostFragment>()
    var firstFragmentGraphId = 0

    // Existing hosts (on a restored start) are reused, so their back stacks are kept
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getFragmentTag(index)
        val navHostFragment = obtainNavHostFragment(fragmentManager, fragmentTag, navGraphId, containerId)
        val graphId = navHostFragment.navController.graph.id
        if (index == 0) {
            firstFragmentGraphId = graphId
        }
        graphIdToTagMap.put(graphId, fragmentTag)

        if (selectedItemId == graphId) {
            selectedNavHost.value = navHostFragment
            fragmentManager.beginTransaction()
                .attach(navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commitNow()
        } else {
            fragmentManager.beginTransaction()
                .detach(navHostFragment)
                .commitNow()
        }
    }

    var selectedItemTag = graphIdToTagMap[selectedItemId]
    val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId]
    var isOnFirstFragment = selectedItemTag == firstFragmentTag

    setOnItemSelectedListener { item ->
        val newlySelectedItemTag = graphIdToTagMap[item.itemId]
        if (fragmentManager.isStateSaved || newlySelectedItemTag == null || selectedItemTag == newlySelectedItemTag) {
            return@setOnItemSelectedListener false
        }
        // Back to the home tab first; any other tab is then put on top of it
        fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment

        if (firstFragmentTag != newlySelectedItemTag) {
            fragmentManager.beginTransaction()
                .detach(fragmentManager.findFragmentByTag(firstFragmentTag)!!)
                .attach(selectedFragment)
                .setPrimaryNavigationFragment(selectedFragment)
                .addToBackStack(firstFragmentTag)
                .setReorderingAllowed(true)
                .commit()
        }
        selectedItemTag = newlySelectedItemTag
        isOnFirstFragment = selectedItemTag == firstFragmentTag
        selectedNavHost.value = selectedFragment
        true
    }

    // A deep link in the intent selects the tab whose graph handles it
    navGraphIds.forEachIndexed { index, navGraphId ->
        val navHostFragment = obtainNavHostFragment(fragmentManager, getFragmentTag(index), navGraphId, containerId)
        if (navHostFragment.navController.handleDeepLink(intent) &&
            selectedItemId != navHostFragment.navController.graph.id
        ) {
            selectedItemId = navHostFragment.navController.graph.id
        }
    }

    // Back from another tab pops that tab off the fragment back stack: select home again
    fragmentManager.addOnBackStackChangedListener {
        if (!isOnFirstFragment && !fragmentManager.isOnBackStack(firstFragmentTag)) {
            selectedItemId = firstFragmentGraphId
        }
        // A host whose controller lost its destination is reset to its graph's start
        selectedNavHost.value?.navController?.let { controller ->
            if (controller.currentDestination == null) {
                controller.navigate(controller.graph.id)
            }
        }
    }
    return selectedNavHost
}

private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    existingFragment?.let { return it }

    val navHostFragment = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}

private fun FragmentManager.isOnBackStack(backStackName: String): Boolean {
    for (index in 0 until backStackEntryCount) {
        if (getBackStackEntryAt(index).name == backStackName) {
            return true
        }
    }
    return false
}
