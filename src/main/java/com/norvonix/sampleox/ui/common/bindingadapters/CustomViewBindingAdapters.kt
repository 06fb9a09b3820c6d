/*
 * Lets layout files bind model values onto the project's custom views, handing each value to the
 * view's own setter or property.
 */
package com.norvonix.sampleox.ui.common.bindingadapters

import androidx.databinding.BindingAdapter
import com.norvonix.sampleox.domain.brands.models.Brand
import com.norvonix.sampleox.domain.scores.models.ExperienceLevel
import com.norvonix.sampleox.ui.brand.BrandImageView
import com.norvonix.sampleox.ui.palate.results.NestedCircularProgressView
import com.norvonix.sampleox.ui.palate.results.PalateProgressView

/**
 * Because requireAll is false, data binding calls this when either attribute is bound and passes
 * null or false for the one left out. A missing brand therefore clears the view.
 */
@BindingAdapter(requireAll = false, value = ["brand", "showAsBlind"])
fun setBrand(brandImageView: BrandImageView, brand: Brand?, showAsBlind: Boolean = false) {
    brandImageView.setBrand(brand, showAsBlind)
}

@BindingAdapter(value = ["data"])
fun setProgressRings(view: NestedCircularProgressView, data: List<NestedCircularProgressView.ProgressRing>) {
    view.progressRings = data
}

@BindingAdapter(value = ["level"])
fun setProgressLevel(view: PalateProgressView, level: ExperienceLevel) {
    view.progressLevel = level
}
