/*
 * Holds one sample's brand, blind flag, batch caption and display name for a data-binding header
 * layout.
 */
package com.norvonix.sampleox.ui.dashboard

import android.content.Context
import androidx.databinding.BaseObservable
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.tastings.models.Sample
import com.norvonix.sampleox.domain.tastings.models.displayName

class BrandHeaderBindingModel(val context: Context, val sample: Sample, val index: Int = 0): BaseObservable() {
    val brand = sample.brand
    val showAsBlind = sample.properties.blind
    val showBatch = false
    /**
     * Falls back to N/A when the batch is null or empty, so the title string always gets an
     * argument.
     */
    fun batch(): String =
        context.getString(R.string.sample_batch_title, if (!sample.properties.batch.isNullOrEmpty()) sample.properties.batch else "N/A")
    val name: String = sample.displayName(context, index)
}
