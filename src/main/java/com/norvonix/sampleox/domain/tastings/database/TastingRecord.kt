package com.norvonix.sampleox.domain.tastings.database

import com.norvonix.sampleox.domain.tastings.models.SampleTasting

/**
 * Maps a tasting to its row. The model does not hold the event id, so the caller supplies it.
 */
fun SampleTasting.toDbRecord(eventId: String) = TastingRecord(
    tas_id = id,
    tas_type = type,
    tas_eventId = eventId,
    tas_brdId = sample.brand.id,
    tas_ordinal = ordinal,
    tas_sampleId = sample.properties.sampleId,
    tas_showBatch = sample.properties.batch,
    tas_showBrand = sample.properties.blind,
    tas_enableDiscussLink = sample.properties.allowComments,
    tas_flvMapId = flavorMapId,
    tas_flvMapVer = flavorMapVersion,
    tas_suspended = suspended
)
