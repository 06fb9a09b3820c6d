/*
 * Inflates every layout file under src/main/res/layout in MainActivity's context. Each resource id
 * is found in R.layout by reflection on the file name. The generated mapper's key layout/<name>_0
 * decides the path: the layouts it knows go through DataBindingUtil and must come back as their
 * BindingImpl class, and all others are inflated plainly.
 */
package com.norvonix.sampleox.bindings

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.norvonix.sampleox.BaseAppTest
import com.norvonix.sampleox.DataBinderMapperImpl
import com.norvonix.sampleox.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class LayoutsTest : BaseAppTest() {

    /** Every layout inflates; those the app's mapper names inflate through DataBindingUtil into their Impl. */
    @Test
    fun everyLayoutInflatesAndBindingLayoutsGetTheirImpl() {
        val activity = launchMain().get()
        val inflater = LayoutInflater.from(activity)
        val mapper = DataBinderMapperImpl()
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        var bound = 0
        for (name in names) {
            val id = R.layout::class.java.getField(name).getInt(null)
            // The binding path is taken only when the mapper's id for the tag equals this layout's
            // id; any other result sends the name to the plain inflate.
            if (mapper.getLayoutId("layout/${name}_0") == id) {
                val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, id, FrameLayout(activity), false)
                // Worked example: fragment_login_landing splits into fragment, login and landing,
                // which are capitalised and joined into FragmentLoginLandingBindingImpl.
                val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
                assertEquals(name, expected, binding.javaClass.simpleName)
                bound++
            } else {
                // attachToRoot is true here, so the view is added to the throwaway FrameLayout; a
                // layout that fails to inflate throws and fails the test.
                inflater.inflate(id, FrameLayout(activity), true)
            }
        }
        // 85 is the exact count of binding layouts, so adding or removing one changes it; the next
        // check requires at least one plain layout.
        assertEquals(85, bound)
        assertTrue(names.size > bound)
    }
}
