/*
 * Shows a static help screen by inflating its layout through data binding and returning the root
 * view; it binds no variables and keeps no state.
 */
package com.norvonix.sampleox.ui.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentScoreHelpBinding

class SampleResultsScoreHelpFragment : Fragment() {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {

        // Passing false leaves attaching to the fragment manager, which adds the returned view to
        // the container itself. Attaching here would make that later add fail because the view
        // would already have a parent.
        val binding = DataBindingUtil.inflate<FragmentScoreHelpBinding>(
                inflater,
                R.layout.fragment_score_help,
                container,
                false
        )

        return binding.root
    }
}
