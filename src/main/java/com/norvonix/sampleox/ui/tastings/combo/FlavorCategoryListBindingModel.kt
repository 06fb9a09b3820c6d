/*
 * Sets the alphas of previous and next indicators for a horizontally scrolling RecyclerView. They
 * are computed once on creation and again after every scroll, then both bindable properties are
 * notified.
 */
package com.norvonix.sampleox.ui.tastings.combo

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.recyclerview.widget.RecyclerView
import com.norvonix.sampleox.BR
import kotlin.math.min

class FlavorCategoryListBindingModel(val recyclerView: RecyclerView?): BaseObservable() {

    @get:Bindable
    var prevIndicatorAlpha = 0f

    @get:Bindable
    var nextIndicatorAlpha = 0f

    init {
        // With a recycler view present, initScrollIndicators overwrites this value, so it only
        // stays when recyclerView is null.
        nextIndicatorAlpha = 1f
        initScrollIndicators()
        recyclerView?.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateScrollIndicators(recyclerView)
            }
        })
    }

    private fun updateScrollIndicators(recyclerView: RecyclerView) {
        val scrollX = recyclerView.computeHorizontalScrollOffset()
        // Maximum offset equals total content width minus visible width; zero means everything
        // fits.
        val scrollRange = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()
        if(scrollX == 0) {
            nextIndicatorAlpha = if (scrollRange == 0) 0f else 1f
            prevIndicatorAlpha = 0f
        } else if(scrollX == scrollRange) {
            prevIndicatorAlpha = min(scrollX.toFloat()/scrollRange * 10,1f)
            nextIndicatorAlpha = 0f
        } else {
            // Alphas ramp up over the first and last tenth of the range. For example, with range
            // 1000 and offset 50, prev is 0.5 and next is 1.
            val scrollFraction = scrollX.toFloat()/scrollRange
            prevIndicatorAlpha = min(scrollFraction * 10,1f)
            nextIndicatorAlpha = min((1F - scrollFraction) * 10,1f)
        }
        notifyPropertyChanged(BR.prevIndicatorAlpha)
        notifyPropertyChanged(BR.nextIndicatorAlpha)
    }
    private fun initScrollIndicators() {
        recyclerView?.let {
            updateScrollIndicators(it)
        }
    }
}
