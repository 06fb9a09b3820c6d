/*
 * Shows any fragment, given only its class, inside an activity styled as a modal dialog. The two
 * companion helpers put the fragment class name and an optional arguments bundle into the intent
 * and start the activity with a slide-up transition. onCreate reads these back, creates the
 * fragment by reflection and places it in the fragment container. finish plays the matching
 * slide-down exit. The fragment class needs a public no-argument constructor, or the popover opens
 * empty.
 */
package com.norvonix.sampleox.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.norvonix.sampleox.R
import com.norvonix.sampleox.system.AnalyticsService

/**
 * The activity acts as the parent for other fragments as (what appears to the user) a modal dialog.
 *
 * Recommend use of displayPopover() and displayPopoverForResult() to create an intent for this
 * activity.
 */
class PopoverDialogActivity : FragmentActivity() {
    
    companion object {
        private const val BUNDLE_FRAGMENT_CLASS_NAME = "FragmentClassName"
        private const val BUNDLE_FRAGMENT_CLASS_BUNDLE = "FragmentClassBundle"
        
        /**
         * Fire-and-forget variant: the parent activity gets no result back.
         */
        fun <T : Fragment> displayPopover(parentActivity: Activity, fragment: Class<T>, arguments: Bundle? = null) = parentActivity.run {
            val kioskModePopoverIntent = Intent(parentActivity, PopoverDialogActivity::class.java)
            kioskModePopoverIntent.putExtra(BUNDLE_FRAGMENT_CLASS_NAME, fragment.name)
            kioskModePopoverIntent.putExtra(BUNDLE_FRAGMENT_CLASS_BUNDLE, arguments)
            parentActivity.startActivity(kioskModePopoverIntent)
            parentActivity.overridePendingTransition(R.anim.slide_up_in_delay, R.anim.hold)
        }
    
        /**
         * The result goes to the parent fragment's onActivityResult with requestCode. The
         * transition is applied on the fragment's host activity.
         */
        fun <T : Fragment> displayPopoverForResult(parentFragment: Fragment, requestCode: Int, fragment: Class<T>, arguments: Bundle? = null) = parentFragment.run {
            val kioskModePopoverIntent = Intent(parentFragment.requireContext(), PopoverDialogActivity::class.java)
            kioskModePopoverIntent.putExtra(BUNDLE_FRAGMENT_CLASS_NAME, fragment.name)
            kioskModePopoverIntent.putExtra(BUNDLE_FRAGMENT_CLASS_BUNDLE, arguments)
            parentFragment.startActivityForResult(kioskModePopoverIntent, requestCode)
            parentFragment.requireActivity().overridePendingTransition(R.anim.slide_up_in_delay, R.anim.hold)
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_popover_dialog)
        
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState != null) return
        intent.getStringExtra(BUNDLE_FRAGMENT_CLASS_NAME)?.let { fragmentClassName ->
            val fragment = instantiateFragmentClass(fragmentClassName) ?: return
            // May be null when the caller passed no arguments.
            fragment.arguments = intent.getBundleExtra(BUNDLE_FRAGMENT_CLASS_BUNDLE)
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment, fragment)
                .commit()
        }
    }
    
    override fun finish() {
        super.finish()
        // Must come after super.finish() so the exit animation replaces the default one.
        overridePendingTransition(R.anim.hold, R.anim.slide_down_out)
    }
    
    private fun instantiateFragmentClass(fragmentClassName: String): Fragment? {
        val instance = try {
            // Needs a public no-argument constructor; constructor arguments must go through the
            // bundle.
            Class.forName(fragmentClassName).newInstance()
        } catch (e: Exception) {
            // Only these three reflection failures are reported and turned into null; any other
            // exception propagates and crashes the launch.
            if (e is ClassNotFoundException || e is InstantiationException || e is IllegalAccessException) {
                AnalyticsService().error("PopoverDialogActivity created with invalid arguments [$fragmentClassName]", e)
            } else {
                throw e
            }
            null
        }
        // A loadable class that is not a Fragment is also reported and yields null.
        return instance as? Fragment ?: run {
            AnalyticsService().error("PopoverDialogActivity created with invalid arguments [$fragmentClassName]")
            null
        }
    }
}
