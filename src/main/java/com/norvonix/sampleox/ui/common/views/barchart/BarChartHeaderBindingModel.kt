package com.norvonix.sampleox.ui.common.views.barchart

/**
 * Title row shown above one bar chart; subclasses are created per chart.
 */
abstract class BarChartHeaderBindingModel(val title: String)
