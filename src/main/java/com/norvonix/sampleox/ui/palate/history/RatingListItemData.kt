/*
 * Holds one rated tasting for the history list: the tasting, its event and rating ids, and an
 * optional event name and date.
 */
package com.norvonix.sampleox.ui.palate.history

import android.content.Context
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.tastings.models.SampleTasting
import org.threeten.bp.Instant

class RatingListItemData(
        val eventId: String,
        val tasting: SampleTasting,
        val ratingId: String,
        val eventName: String?,
        val date: Instant?
) {
    companion object {
        /**
         * Ids are "0" and the date is null; the adapter shows this in its history preview row when
         * no tasting is loaded.
         */
        fun placeholder(context: Context) = RatingListItemData(
                eventId = "0",
                tasting = SampleTasting.placeholder(context),
                ratingId = "0",
                eventName = context.getString(R.string.event_placeholder_name),
                date = null
        )
    }
}
