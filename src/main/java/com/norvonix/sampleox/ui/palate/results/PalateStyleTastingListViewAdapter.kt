/*
 * Shows a fixed list of rating-reference and tasting pairs as rows inflated from
 * palate_style_tasting_list_item. Each bind builds a fresh row model whose click is forwarded,
 * with that row's pair, to the subclass's onTastingClicked.
 */
package com.norvonix.sampleox.ui.palate.results

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.PalateStyleTastingListItemBinding
import com.norvonix.sampleox.domain.tastings.models.SampleTasting
import com.norvonix.sampleox.domain.tastings.remote.TastingRatingReference
import com.norvonix.sampleox.ui.common.views.recyclerview.BindingViewHolder

import kotlin.Pair

abstract class PalateStyleTastingListViewAdapter(
    val tastings: List<Pair<TastingRatingReference, SampleTasting>>
) : RecyclerView.Adapter<BindingViewHolder>() {

    abstract fun onTastingClicked(ratingRef: TastingRatingReference, tasting: SampleTasting)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.palate_style_tasting_list_item,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // An out-of-range position leaves the holder untouched rather than throwing.
        tastings.getOrNull(position)?.let { v ->
            val binding = holder.binding as PalateStyleTastingListItemBinding
            binding.model =
                object : PalateStyleTastingListItemBindingModel(v.first, v.second) {
                    override fun onTastingClicked() {
                        this@PalateStyleTastingListViewAdapter.onTastingClicked(v.first, v.second)
                    }
                }
            // Applies the new model now instead of on the next frame, so a recycled row never
            // briefly shows the previous item.
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return tastings.size
    }

}
