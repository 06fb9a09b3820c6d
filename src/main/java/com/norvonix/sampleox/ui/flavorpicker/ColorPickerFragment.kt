/*
 * Lets the user pick a beer color intensity for one rated flavor and writes the choice back to the
 * activity's shared DescribeRatingViewModel. The RatedFlavorColorScale arrives in the fragment
 * arguments. The pending intensity lives in an anonymous ColorPickerBindingModel that the layout
 * binds to, and it is saved across recreation. Tapping the subtype control opens an ActionDialog
 * whose pick returns through onActivityResult and may reset the intensity to the new subtype's
 * default. The done and delete menu items copy an intensity into the rated flavor, push it to the
 * view model and pop the navigation back stack.
 */
package com.norvonix.sampleox.ui.flavorpicker

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentColorPickerBinding
import com.norvonix.sampleox.domain.flavormaps.models.scales.BeerColorScale
import com.norvonix.sampleox.domain.flavormaps.models.scales.ScaleBeerColorValue
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavorColorScale
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.dialog.ActionDialog
import com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingViewModel

class ColorPickerFragment : KioskModeSupportFragment() {

    companion object {

        const val RESULT_RATED_FLAVOR_COLOR_SCALE = "RatedFlavorColorScale"

        private const val BUNDLE_RATED_FLAVOR = "RatedFlavor"
        private const val BUNDLE_INTENSITY = "Intensity"

        private const val REQUEST_CODE_SELECT_SUBTYPE_ACTION_DIALOG = 1

        private const val SELECT_SUBTYPE_ACTION_SRM_INDEX = 0
        private const val SELECT_SUBTYPE_ACTION_FULL_INDEX = 1

        fun newInstanceArgs(ratedFlavorColorScale: RatedFlavorColorScale) = Bundle().apply {
            putParcelable(BUNDLE_RATED_FLAVOR, ratedFlavorColorScale)
        }
    }

    private var ratedFlavorColorScale: RatedFlavorColorScale? = null
    /**
     * Intensity restored from saved state. When set, it overrides the rated flavor's own intensity
     * when the binding model is built.
     */
    private var intensityValue: ScaleBeerColorValue? = null

    lateinit var viewModel: DescribeRatingViewModel
    private var bindingModel: ColorPickerBindingModel? = null

    /**
     * Saves the binding model's current, not yet committed intensity so a recreated fragment
     * reopens on the same value. Nothing is saved while bindingModel is still null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        bindingModel?.let { bm ->
            outState.putParcelable(BUNDLE_INTENSITY, bm.intensityValue)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        intensityValue = savedInstanceState?.getParcelable(BUNDLE_INTENSITY)
        ratedFlavorColorScale = arguments?.getParcelable(BUNDLE_RATED_FLAVOR)

        // The view model is scoped to the host activity, so updates made here are visible to other
        // fragments of that activity. A missing activity fails at once.
        activity?.apply {
            viewModel = ViewModelProvider(this).get(DescribeRatingViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding =
            DataBindingUtil.inflate<FragmentColorPickerBinding>(
                inflater,
                R.layout.fragment_color_picker,
                container,
                false
            )

        // Without the argument no binding model is created, which leaves the layout unbound and
        // the done and delete actions doing nothing.
        ratedFlavorColorScale?.let { ratedFlavorColorScale ->
            object: ColorPickerBindingModel(intensityValue ?: ratedFlavorColorScale.intensity, ratedFlavorColorScale.colorScale, viewModel.flavorMap?.type) {
                override fun onChangeSubtype(view: View) {
                    this@ColorPickerFragment.onChangeSubtype()
                }
            }.also {
                bindingModel = it
                binding.model = it
                setActionBarTitle(ratedFlavorColorScale.flavor.name)
            }
        }

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_color_picker, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            // Writes the scale's default value into the rated flavor itself, commits it to the
            // view model and leaves the screen.
            R.id.action_delete -> {
                ratedFlavorColorScale?.apply {
                    intensity = colorScale.defaultValue
                    viewModel.updateRatedFlavor(this)
                    findNavController().popBackStack()
                }
                super.onOptionsItemSelected(item)
            }
            // Copies the intensity chosen in the binding model into the rated flavor object from
            // the arguments, which is changed in place, then commits it and leaves.
            R.id.action_done -> {
                ratedFlavorColorScale?.apply {
                    bindingModel?.let { bm ->
                        intensity = bm.intensityValue
                        viewModel.updateRatedFlavor(this)
                        findNavController().popBackStack()
                    }
                }
                super.onOptionsItemSelected(item)
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SELECT_SUBTYPE_ACTION_DIALOG) {
            ratedFlavorColorScale?.let { scale ->
                bindingModel?.apply {
                    // The result code is the index of the tapped option, matching the order of the
                    // strings passed in onChangeSubtype. Any other code keeps the current subtype.
                    when (resultCode) {
                        SELECT_SUBTYPE_ACTION_SRM_INDEX -> beerColorScaleSubtype = BeerColorScale.BeerColorScaleSubtype.SRM
                        SELECT_SUBTYPE_ACTION_FULL_INDEX -> beerColorScaleSubtype = BeerColorScale.BeerColorScaleSubtype.FULL
                    }
                    // If the current intensity belongs to another subtype, it is replaced by the
                    // chosen subtype's default; for example, an SRM value becomes the FULL default
                    // after FULL is picked. notifyChange then refreshes every bound property.
                    if (scale.colorScale.getSubtypeByIndex(intensityValue.index) != beerColorScaleSubtype) {
                        intensityValue = scale.colorScale.getSubtypeScale(beerColorScaleSubtype).defaultValue
                    }
                    notifyChange()
                }
            }
        }
    }

    /**
     * Offers the subtype choice only for scales with more than one subtype. The target fragment
     * and request code route the dialog's pick back to onActivityResult.
     */
    private fun onChangeSubtype() {
        ratedFlavorColorScale?.apply {
            if (colorScale.hasMultipleSubtypes()) {
                ActionDialog.newInstance(intArrayOf(
                    R.string.color_picker_srm_subtype_name,
                    R.string.color_picker_full_subtype_name)
                ).apply {
                    setTargetFragment(this@ColorPickerFragment, REQUEST_CODE_SELECT_SUBTYPE_ACTION_DIALOG)
                }
                    .show(parentFragmentManager, "SelectSubtypeActionDialog")
            }
        }
    }
}
