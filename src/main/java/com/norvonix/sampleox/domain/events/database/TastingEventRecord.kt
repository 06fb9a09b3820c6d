/*
 * Maps tasting events between the domain model and Room storage. toDbRecord flattens a
 * TastingEvent into one tasting_event row and keeps only the tenant's id. toModel rebuilds the
 * event from a row loaded with its tastings, using a tenant record that the caller supplies. Each
 * stored tasting becomes a DescriptionTasting, HedonicTasting or ComboTasting according to its
 * type, and every rebuilt sample gets its brand with that same tenant.
 */
package com.norvonix.sampleox.domain.events.database

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.norvonix.sampleox.domain.tastings.database.TastingRecordWithBrand
import com.norvonix.sampleox.domain.tastings.models.Sample
import com.norvonix.sampleox.domain.tastings.models.SampleProperties
import com.norvonix.sampleox.domain.tastings.models.SampleTasting
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.domain.tastings.models.TastingType
import com.norvonix.sampleox.domain.tastings.models.combo.ComboTasting
import com.norvonix.sampleox.domain.tastings.models.description.DescriptionTasting
import com.norvonix.sampleox.domain.tastings.models.hedonic.HedonicTasting
import com.norvonix.sampleox.domain.tenants.database.TenantRecord
import org.threeten.bp.Instant

@Entity(
    tableName = "tasting_event"
)
/**
 * There is one row per event. Because id is the primary key, the DAO's REPLACE strategy overwrites
 * an existing row when a record with the same id is saved.
 */
class TastingEventRecord(
    @PrimaryKey @NonNull
    val id: String,
    val restricted: Boolean,
    val name: String,
    val location: String,
    val featured: Boolean,
    val allowEditRatings: Boolean,
    val image: String?,
    val tenantId: String,
    val isTenantPublicPage: Boolean,
    val leaderboard: Boolean,
    val start: Instant?,
    val end: Instant?

)

/**
 * The model's imageUrl goes into the image column. The event's tastings are not part of this row
 * and are not written by it.
 */
fun TastingEvent.toDbRecord(): TastingEventRecord {
    return TastingEventRecord(
        this.id,
        this.restricted,
        this.name,
        this.location,
        this.featured,
        this.allowEditRatings,
        this.imageUrl,
        this.tenant.id,
        this.isTenantPublicPage,
        this.leaderboard,
        this.start,
        this.end
    )
}

/**
 * The tenant comes from the argument rather than from the row's tenantId. It is converted once for
 * the event itself and again for each tasting's brand.
 */
fun TastingEventWithTastingsRecord.toModel(tenant: TenantRecord): TastingEvent {
    return TastingEvent(
        this.tastingEventRecord.id,
        this.tastingEventRecord.restricted,
        this.tastingEventRecord.name,
        this.tastingEventRecord.location,
        this.tastingEventRecord.featured,
        this.tastingEventRecord.allowEditRatings,
        this.tastingEventRecord.image,
        this.tastings.map { it.toModel(tenant) },
        tenant.toModel(),
        this.tastingEventRecord.isTenantPublicPage,
        this.tastingEventRecord.leaderboard,
        this.tastingEventRecord.start,
        this.tastingEventRecord.end
    )
}

private fun TastingRecordWithBrand.toModel(tenant: TenantRecord): SampleTasting {
    // This when is used as an expression with no else branch, so the compiler requires a branch
    // for every TastingType value.
    return when (this.tasting.type) {
        // Null flavorMapId and flavorMapVersion columns are given defaults because the model takes
        // non-null values. The empty set and empty list are always empty here because the row has
        // nothing to fill them.
        TastingType.DESCRIPTION ->
            DescriptionTasting(
                this.tasting.id,
                TastingType.DESCRIPTION,
                Sample(
                    this.brand.toModel(tenant.toModel()),
                    SampleProperties(
                        this.tasting.sampleId,
                        this.tasting.batch,
                        emptySet(),
                        this.tasting.blind,
                        this.tasting.allowComments
                    )
                ),
                this.tasting.ordinal,
                emptyList(),
                this.tasting.flavorMapId ?: "",
                this.tasting.flavorMapVersion ?: 0,
                this.tasting.suspended
            )

        // A hedonic tasting takes no flavor map, so those columns are not read for this type.
        TastingType.HEDONIC ->
            HedonicTasting(
                this.tasting.id,
                TastingType.HEDONIC,
                Sample(
                    this.brand.toModel(tenant.toModel()),
                    SampleProperties(
                        this.tasting.sampleId,
                        this.tasting.batch,
                        emptySet(),
                        this.tasting.blind,
                        this.tasting.allowComments
                    )
                ),
                this.tasting.ordinal,
                emptyList(),
                this.tasting.suspended
            )

        // This case is built like the description case, with the same defaults for the flavor map
        // columns.
        TastingType.COMBO ->
            ComboTasting(
                this.tasting.id,
                TastingType.COMBO,
                Sample(
                    this.brand.toModel(tenant.toModel()),
                    SampleProperties(
                        this.tasting.sampleId,
                        this.tasting.batch,
                        emptySet(),
                        this.tasting.blind,
                        this.tasting.allowComments
                    )
                ),
                this.tasting.ordinal,
                emptyList(),
                this.tasting.flavorMapId ?: "",
                this.tasting.flavorMapVersion ?: 0,
                this.tasting.suspended
            )

    }
}
