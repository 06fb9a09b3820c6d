/*
 * Turns one ProductScore into display-ready values for a style results item: texts, a level string
 * resource, an image source, a visibility flag for the tasting list and the ring models for
 * NestedCircularProgressView. Every val is read once, when the model is built; subclasses supply
 * the click handling.
 */
package com.norvonix.sampleox.ui.palate.results

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.scores.models.ProductScore

abstract class PalateStyleResultsBindingModel(val data: ProductScore, val tastingListViewAdapter: PalateStyleTastingListViewAdapter? = null, val tastingListLayoutManager: RecyclerView.LayoutManager? = null) {

    /**
     * The list shows only when both an adapter and a layout manager are passed; either one missing
     * gives View.GONE.
     */
    val showTastingList = if ( tastingListViewAdapter != null && tastingListLayoutManager != null ) View.VISIBLE else View.GONE

    val styleName: String = data.productProperty.name

    /**
     * Either the product's own image or, when that is null, a drawable resource ID, hence the Any
     * type.
     */
    val styleImage: Any = data.productProperty.image ?: R.drawable.ic_flavormap

    val samplesTastedText: String = data.samplesTastedCount.toString()

    val flavorsDiscoveredText: String = data.flavorsDiscoveredCount.toString()

    val progressLevelText: Int = data.level.stringRes()

    val progressLevelValue: Int = data.level.levelValue()

    val experienceNumeratorText: String = data.experience.numerator.toString()

    /**
     * The leading " / " lets the texts sit side by side, so "7" and " / 10" read "7 / 10".
     */
    val experienceDenominatorText: String = " / " + data.experience.denominator

    val recognitionNumeratorText: String = data.recognition.numerator.toString()

    val recognitionDenominatorText: String = " / " + data.recognition.denominator

    val consistencyNumeratorText: String = data.consistency.numerator.toString()

    val consistencyDenominatorText: String = " / " + data.consistency.denominator

    fun progressRings(context: Context): List<NestedCircularProgressView.ProgressRing> {
        // Builds new rings on each call; NestedCircularProgressView insets each by arcMargin times
        // its index plus one, so Experience is the outermost ring.
        return listOf<NestedCircularProgressView.ProgressRing>(
                NestedCircularProgressView.ProgressRing(
                        "Experience",
                        ContextCompat.getColor(context, R.color.colorBrandBlue),
                        data.experience.percent
                ),
                NestedCircularProgressView.ProgressRing(
                        "Recognition",
                        ContextCompat.getColor(context, R.color.colorBrandYellow),
                        data.recognition.percent
                ),
                NestedCircularProgressView.ProgressRing(
                        "Consistency",
                        ContextCompat.getColor(context, R.color.colorBrandRed),
                        data.consistency.percent
                )
        )
    }

    abstract fun onStyleResultsClicked()

    var alphaLevel: Float = 1.0f

}
