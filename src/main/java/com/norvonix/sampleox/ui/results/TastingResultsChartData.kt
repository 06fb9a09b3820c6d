/*
 * Turns tasting description results into a flat, position-indexed list of chart rows made of
 * headers, bar rows and spacer footers. The init block walks the visual, aroma, taste and
 * mouthfeel categories in that fixed order, skipping any without data, and hands each one to
 * updateRowData. Each call appends to the shared rows list, raises the shared maxCount, and then
 * rescales the bar of every row added so far against that maximum. The three public getters then
 * serve those rows by position, so the list must not be read before construction finishes.
 */
package com.norvonix.sampleox.ui.results

import android.content.Context
import androidx.core.content.ContextCompat
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.flavormaps.models.Flavor
import com.norvonix.sampleox.domain.tastings.models.DescriptionResultItemWithRatedFlavor
import com.norvonix.sampleox.domain.tastings.models.NonScaledDescriptionResultItem
import com.norvonix.sampleox.domain.tastings.models.ScaledDescriptionResultItem
import com.norvonix.sampleox.domain.tastings.models.description.DescribeResults
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavorColorScale
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavorStringScale
import com.norvonix.sampleox.system.SharedPreferences
import com.norvonix.sampleox.system.UiTheme
import com.norvonix.sampleox.ui.common.views.barchart.BarChartHeaderBindingModel
import com.norvonix.sampleox.ui.common.views.barchart.BarChartRowBindingModel
import kotlin.math.max

/**
 * The three key arguments are view-type ids chosen by the caller and copied onto every row, so a
 * reader of getRowViewType can tell headers, bar rows and footers apart.
 */
class TastingResultsChartData(
    val context: Context,
    val results: DescribeResults,
    val CHART_HEADER_KEY: Int,
    val CHART_ROW_KEY: Int,
    val CHART_FOOTER_KEY: Int
) {
    /**
     * Largest count seen in any category so far, and the denominator of every bar percentage.
     */
    var maxCount = 0
    var rows: MutableList<RowData> = mutableListOf()
    /**
     * The theme is read once at construction, so label colours do not follow a later theme change
     * unless a new instance is built.
     */
    var currentThemeSelected = SharedPreferences.uiTheme

    /**
     * The order of these calls fixes the order of the chart sections in rows.
     */
    init {
        val visual = results.byCategory(Flavor.Category.VISUAL)
        if (visual.hasData()) {
            updateRowData(visual.category, visual.results)
        }
        val aroma = results.byCategory(Flavor.Category.AROMA)
        if (aroma.hasData()) {
            updateRowData(aroma.category, aroma.results)
        }
        val taste = results.byCategory(Flavor.Category.TASTE)
        if (taste.hasData()) {
            updateRowData(taste.category, taste.results)
        }
        val mouthfeel = results.byCategory(Flavor.Category.MOUTHFEEL)
        if (mouthfeel.hasData()) {
            updateRowData(mouthfeel.category, mouthfeel.results)
        }
    }

    /**
     * A position at or past the end of rows yields -1 rather than throwing.
     */
    fun getRowViewType(position: Int): Int {
        return if (position < rows.size) rows[position].viewType
        else -1
    }

    fun getRowCount(): Int {
        return rows.size
    }

    /**
     * Yields null for spacer footers, which carry no model, and for positions past the end.
     */
    fun getBindingModel(position: Int): Any? {
        return if (position < rows.size) rows[position].bindingModel
        else null
    }

    /**
     * Appends one category's rows, then rescales every bar row in the whole list, not just this
     * category's.
     */
    private fun updateRowData(
        category: Flavor.Category,
        results: List<DescriptionResultItemWithRatedFlavor>
    ) {
        // Aromas share one header titled "Aromas", then get one bar row per flavor and a single
        // closing footer.
        if (category == Flavor.Category.AROMA) {
            // all aromas are presented in one single bar chart
            val aromaHeader = object : BarChartHeaderBindingModel(
                title = "Aromas",
            ) {}
            rows.add(RowData(CHART_HEADER_KEY, bindingModel = aromaHeader))
            for (result in results) {
                var count = 0
                var mine = false
                var inBaseline = false
                // Only non-scaled items carry a count here, and any other item type gives an
                // empty, non-highlighted bar.
                when (val resultItem = result.resultItem) {
                    is NonScaledDescriptionResultItem -> {
                        count = resultItem.count
                        mine = resultItem.isMyRating
                        inBaseline = resultItem.isInBaseline
                    }
                    else -> {}
                }
                maxCount = max(count, maxCount)
                // create result row
                val row = object : BarChartRowBindingModel(
                    label = result.ratedFlavor.flavor.name,
                    barColor = if (mine) ContextCompat.getColor(context, R.color.colorBrandRed)
                    else ContextCompat.getColor(context, R.color.colorBrandBlue),
                    labelColor = if (mine) ContextCompat.getColor(context, R.color.colorBrandRed)
                    else {
                        // A non-own label is white in the dark theme and uses the primary text
                        // colour otherwise, while an own rating is red in both bar and label.
                        if (currentThemeSelected == UiTheme.DARK) ContextCompat.getColor(context, R.color.colorBrandWhite)
                        else ContextCompat.getColor(context, R.color.textColorPrimary)
                    },
                    showIcon = inBaseline,
                ) {}
                rows.add(RowData(CHART_ROW_KEY, count, row))
            }

            rows.add(RowData(CHART_FOOTER_KEY, bindingModel = null))
        } else {
            for (result in results) {
                // A string-scale flavor gets its own header and a bar row for every non-null scale
                // step, even a step nobody chose, which then shows an empty bar.
                val ratedStringScale = result.ratedFlavor as? RatedFlavorStringScale
                if (ratedStringScale != null) {
                    val lineHeader = object : BarChartHeaderBindingModel(
                        title = result.ratedFlavor.flavor.name,
                    ) {}
                    rows.add(RowData(CHART_HEADER_KEY, bindingModel = lineHeader))

                    // The range is inclusive at both ends.
                    for (index in ratedStringScale.stringScale.minimumIndex..ratedStringScale.stringScale.maximumIndex) {
                        val scaleValue = ratedStringScale.stringScale.getValue(index)
                        if (scaleValue.isNull) continue
                        var count = 0
                        var mine = false
                        var inBaseline = false
                        when (val resultItem = result.resultItem) {
                            is ScaledDescriptionResultItem -> {
                                val scaledEntry =
                                    resultItem.scaledResults.firstOrNull { it.value == index }
                                if (scaledEntry != null) {
                                    count = scaledEntry.count
                                    mine = scaledEntry.isMyRating
                                    inBaseline = scaledEntry.isInBaseline
                                }
                            }
                            else -> {}
                        }
                        maxCount = max(count, maxCount)
                        // now create scale row
                        val row = object : BarChartRowBindingModel(
                            label = scaleValue.description,
                            barColor = if (mine) ContextCompat.getColor(context, R.color.colorBrandRed)
                            else ContextCompat.getColor(context, R.color.colorBrandBlue),
                            labelColor = if (mine) ContextCompat.getColor(context, R.color.colorBrandRed)
                            else {
                                if (currentThemeSelected == UiTheme.DARK) ContextCompat.getColor(context, R.color.colorBrandWhite)
                                else ContextCompat.getColor(context, R.color.textColorPrimary)
                            },
                            showIcon = inBaseline,
                        ) {}
                        rows.add(RowData(CHART_ROW_KEY, count, row))
                    }
                    // Add spacer
                    rows.add(RowData(CHART_FOOTER_KEY, bindingModel = null))
                    // Moves on to the next result so the later colour-scale and plain branches are
                    // not tried.
                    continue
                }

                val ratedColorScale = result.ratedFlavor as? RatedFlavorColorScale
                // Colour-scale flavors follow the string-scale layout, except that steps with a
                // zero count get no row.
                if (ratedColorScale != null) {
                    val lineHeader = object : BarChartHeaderBindingModel(
                        title = result.ratedFlavor.flavor.name,
                    ) {}
                    rows.add(RowData(CHART_HEADER_KEY, bindingModel = lineHeader))

                    for (index in ratedColorScale.colorScale.minimumIndex..ratedColorScale.colorScale.maximumIndex) {
                        val scaleValue = ratedColorScale.colorScale.getValue(index)
                        if (scaleValue.isNull) continue
                        var count = 0
                        var mine = false
                        var inBaseline = false
                        when (val resultItem = result.resultItem) {
                            is ScaledDescriptionResultItem -> {
                                val scaledEntry =
                                    resultItem.scaledResults.firstOrNull { it.value == index }
                                if (scaledEntry != null) {
                                    count = scaledEntry.count
                                    mine = scaledEntry.isMyRating
                                    inBaseline = scaledEntry.isInBaseline
                                }
                            }
                            else -> {}
                        }
                        // maxCount is raised before the count check, though only counts above zero
                        // produce rows here.
                        maxCount = max(count, maxCount)
                        // now create scale row
                        if (count > 0) {
                            // This row also carries the scale value's colour as a swatch.
                            val row = object : BarChartRowBindingModel(
                                label = scaleValue.description,
                                barColor = if (mine) ContextCompat.getColor(context, R.color.colorBrandRed)
                                else ContextCompat.getColor(context, R.color.colorBrandBlue),
                                labelColor = if (mine) ContextCompat.getColor(context, R.color.colorBrandRed)
                                else {
                                    if (currentThemeSelected == UiTheme.DARK) ContextCompat.getColor(context, R.color.colorBrandWhite)
                                    else ContextCompat.getColor(context, R.color.textColorPrimary)
                                },
                                showIcon = inBaseline,
                                colorSwatch = scaleValue.value!!.color,
                            ) {}
                            rows.add(RowData(CHART_ROW_KEY, count, row))
                        }
                    }
                    // Add spacer
                    rows.add(RowData(CHART_FOOTER_KEY, bindingModel = null))
                    continue
                }

                // A flavor with neither scale type gets one bar row followed by its own footer,
                // and its baseline icon is never shown.
                var count = 0
                var mine = false
                when (val resultItem = result.resultItem) {
                    is NonScaledDescriptionResultItem -> {
                        count = resultItem.count
                        mine = resultItem.isMyRating
                    }
                    else -> {}
                }
                maxCount = max(count, maxCount)
                // create result row
                val row = object : BarChartRowBindingModel(
                    label = result.ratedFlavor.flavor.name,
                    barColor = if (mine) ContextCompat.getColor(context, R.color.colorBrandRed)
                    else ContextCompat.getColor(context, R.color.colorBrandBlue),
                    labelColor = if (mine) ContextCompat.getColor(context, R.color.colorBrandRed)
                    else {
                        if (currentThemeSelected == UiTheme.DARK) ContextCompat.getColor(context, R.color.colorBrandWhite)
                        else ContextCompat.getColor(context, R.color.textColorPrimary)
                    },
                    showIcon = false,
                ) {}
                rows.add(RowData(CHART_ROW_KEY, count, row))
                // Add spacer
                rows.add(RowData(CHART_FOOTER_KEY, bindingModel = null))
                continue
            }

        }
        // Now once all rows are added, we can set the bar chart percentages
        for (rowData in rows) {
            // Headers and footers are not bar models, so they are skipped.
            val barChartRowBindingModel = rowData.bindingModel as? BarChartRowBindingModel
                ?: continue
            // Because every call rescales all earlier rows, after init each bar is relative to the
            // largest count across all categories. For example, counts 3 and 6 give 0.5 and 1.0.
            barChartRowBindingModel.barPercentage = rowData.count.toFloat() / maxCount
        }
    }

    /**
     * Headers and footers keep the default count of 0, and footers have a null model.
     */
    class RowData(val viewType: Int, val count: Int = 0, val bindingModel: Any?)
}
