/*
 * Base binding model for a flavor picker header that tracks an expand/collapse state, a search
 * text and two fade alphas for scroll indicators beside a horizontal RecyclerView. The init block
 * computes the alphas once and registers a scroll listener that recomputes them on every scroll,
 * and expanding or collapsing recomputes them as well. Changes to the search text and the
 * expansion state, and the search button, are handed to subclasses through the abstract callbacks.
 */
package com.norvonix.sampleox.ui.flavorpicker

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.recyclerview.widget.RecyclerView
import com.norvonix.sampleox.BR
import com.norvonix.sampleox.R
import kotlin.math.min

abstract class FlavorPickerBindingModel(
    searchQuery: String,
    val recyclerView: RecyclerView?,
    val pickerViewModel: FlavorPickerViewModel
) : BaseObservable() {

    private var isExpanded = false

    /**
     * Setting the text forwards each new value to onSearchTextUpdated. The constructor's initial
     * value goes straight into the field and does not trigger it.
     */
    var searchText: String = searchQuery
        get() = field
        set(value) {
            field = value
            onSearchTextUpdated(value)
        }

    @get:Bindable
    var prevIndicatorAlpha: Float = 0f

    @get:Bindable
    var nextIndicatorAlpha: Float = 1f

    fun isExpanded(): Boolean = isExpanded

    /**
     * Acts only on a real change, so repeated calls with the same value do not fire
     * onExpandCollapse again.
     */
    fun setExpanded(value: Boolean) {
        if (isExpanded != value) {
            isExpanded = value
            onExpandCollapse(value)
            notifyPropertyChanged(BR.expandCollapseText)
            recyclerView?.let {
                updateScrollIndicators(it)
            }
        }
    }

    @get:Bindable
    val expandCollapseText: Int
        get() {
            return if (isExpanded) {
                R.string.flavor_picker_flavor_categories_view_less
            } else {
                R.string.flavor_picker_flavor_categories_view_all
            }
        }

    init {
        initScrollIndicators()
        recyclerView?.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    updateScrollIndicators(recyclerView)
                }
            })
        }
    }

    /**
     * When expanded, both indicators are hidden. Otherwise the alphas ramp over the first and last
     * tenth of the scroll range: with range 1000 and extent 400 the maximum offset is 600, and an
     * offset of 30 gives ratio 0.05, a prev alpha of 0.5 and a next alpha of 1.
     */
    private fun updateScrollIndicators(recyclerView: RecyclerView) {

        if (isExpanded) {
            nextIndicatorAlpha = 0f
            prevIndicatorAlpha = 0f
        } else {
            val offset = recyclerView.computeHorizontalScrollOffset()
            val max = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()

            when (offset) {
                0 -> {
                    // A list that fits without scrolling has max 0. That case is checked here to
                    // avoid dividing by zero, and it shows no next indicator.
                    nextIndicatorAlpha = if (max == 0) 0f else min(10 * (1 - offset / max.toFloat()), 1f)
                    prevIndicatorAlpha = 0f
                }
                max -> {
                    prevIndicatorAlpha = min(10 * (offset / max.toFloat()), 1f)
                    nextIndicatorAlpha = 0f
                }
                else -> {
                    val ratio = offset / max.toFloat()
                    prevIndicatorAlpha = min(10 * ratio, 1f)
                    nextIndicatorAlpha = min(10 * (1 - ratio), 1f)
                }
            }
        }

        notifyPropertyChanged(BR.prevIndicatorAlpha)
        notifyPropertyChanged(BR.nextIndicatorAlpha)
    }

    fun onExpandCollapseClicked() {
        setExpanded(!isExpanded)
    }

    private fun initScrollIndicators() {
        recyclerView?.let {
            updateScrollIndicators(it)
        }
    }

    abstract fun onExpandCollapse(isExpanded: Boolean)
    abstract fun onSearchClicked()
    abstract fun onSearchTextUpdated(text: String)
}
