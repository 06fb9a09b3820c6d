/*
 * Shared org.json helpers that turn the API's JSON objects into domain models: Tenant, Brand,
 * Taster, Sample with its properties and tags, plus flavor map id and version pairs. They compose
 * rather than stand alone. parseSample needs a Tenant already parsed by parseTenant and passes it
 * into parseBrand. extractFlavorMapsFromEvent applies extractFlavorMapsFromTasting to each tasting
 * of an event. Required keys are read with get* calls that throw JSONException when absent,
 * optional keys with opt* calls and defaults. Arrays that hold an element of the wrong type also
 * throw.
 */
package com.norvonix.sampleox.api.converters.json

import com.norvonix.sampleox.domain.brands.models.Brand
import com.norvonix.sampleox.domain.tastings.models.Sample
import com.norvonix.sampleox.domain.tastings.models.SampleProperties
import com.norvonix.sampleox.domain.tastings.models.Tag
import com.norvonix.sampleox.domain.tastings.models.Taster
import com.norvonix.sampleox.domain.tenants.models.Feature
import com.norvonix.sampleox.domain.tenants.models.Tenant
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * JSON parsing for Tenant
 */
fun parseTenant(json: JSONObject): Tenant = with(json) {
    val id = getString("id")
    val name = getString("name")
    // optString gives an empty string when "image" is absent, so the image is never null.
    val imageUrl = optString("image")
    val features = optJSONArray("features")?.let { array ->
        val length = array.length()
        val featureIds = ArrayList<String>(length)
        for (i in 0 until length) {
            val item = array.get(i)
            if (item !is String) {
                throw JSONException("Type ${item.javaClass.name} at $i cannot be converted to ${String::class.java.name}")
            }
            featureIds.add(item)
        }
        // Unknown feature ids are skipped
        featureIds.mapNotNull { jsonId -> Feature.values().firstOrNull { it.jsonId == jsonId } }.toSet()
    } ?: emptySet()

    Tenant(
        id = id,
        name = name,
        image = imageUrl,
        features = features
    )
}

/**
 * JSON parsing for Brand
 */
fun parseBrand(json: JSONObject, tenant: Tenant): Brand = with(json) {
    val id = getString("id")
    val name = getString("name")
    val photoUrl = optString("image")
    // The null fallback keeps a missing id as null rather than the empty string that
    // optString("image") would give.
    val flavorMapId = optString("flavorMapId", null)
    // Missing or non-boolean values read as false.
    val hasDescriptionBaseline = optBoolean("hasDescriptionBaseline")

    Brand(
        id = id,
        tenant = tenant,
        name = name,
        image = photoUrl,
        flavorMapId = flavorMapId,
        hasDescriptionBaseline = hasDescriptionBaseline
    )
}

fun parseTaster(user: JSONObject): Taster = with(user) {
    val id = getString("id")
    val name = optString("name")
    val isAnonymous = optBoolean("isAnonymous", false)
    Taster(id, name, isAnonymous)
}

fun parseSample(json: JSONObject, tenant: Tenant): Sample = with(json) {
    // The brand is given the caller's tenant, because the sample JSON itself carries none.
    val brand = parseBrand(getJSONObject("brand"), tenant)
    val properties = parseSampleProperties(getJSONObject("properties"))

    Sample(brand, properties)
}

fun parseSampleProperties(json: JSONObject): SampleProperties {
    val sampleId = json.optString("sampleId")
    val batch = json.optString("batch")
    // "tags", "blind" and "allowComments" are required: getJSONArray and getBoolean throw when
    // they are missing. "sampleId" and "batch" default to empty strings.
    val tags = parseTags(json.getJSONArray("tags"))
    val isBlind = json.getBoolean("blind")
    val commentsEnabled = json.getBoolean("allowComments")

    return SampleProperties(sampleId, batch, tags, isBlind, commentsEnabled)
}

// Tags are passed over as Array<String>, we turn them into a set of Tag
fun parseTags(jsonArray: JSONArray): Set<Tag> {
    // An empty array returns at once without building a list.
    if (jsonArray.length() == 0) {
        return emptySet()
    }

    val length = jsonArray.length()
    val tagNames = ArrayList<String>(length)
    for (i in 0 until length) {
        val item = jsonArray.get(i)
        if (item !is String) {
            throw JSONException("Type ${item.javaClass.name} at $i cannot be converted to ${String::class.java.name}")
        }
        tagNames.add(item)
    }

    // Tags with equal names may merge in the set, depending on Tag's equality.
    return tagNames.map {
        Tag(name = it)
    }.toSet()
}

/**
 * Collects the flavor maps used by the tastings of an event,
 * skipping tastings without a flavor map id.
 */
fun extractFlavorMapsFromEvent(eventJson: JSONObject): List<Pair<String, Int>> {
    // Every event must have a "tastings" array; otherwise getJSONArray throws.
    val tastingsArray: JSONArray = eventJson.getJSONArray("tastings")
    val length = tastingsArray.length()
    val tastings = ArrayList<JSONObject>(length)
    for (i in 0 until length) {
        val item = tastingsArray.get(i)
        if (item !is JSONObject) {
            throw JSONException("Type ${item.javaClass.name} at $i cannot be converted to ${JSONObject::class.java.name}")
        }
        tastings.add(item)
    }

    // For example, tastings [{"flavorMapId":"m1","flavorMapVersion":3}, {}] map to ("m1", 3) and
    // ("", 0). The filter drops the second pair, giving [("m1", 3)]. Repeated ids within an event
    // are kept.
    return tastings.map {
        extractFlavorMapsFromTasting(it)
    }.filter {
        it.first.isNotEmpty()
    }
}

/**
 * Reads the flavor map of a tasting
 *
 * returns flavorMapId to version
 */
fun extractFlavorMapsFromTasting(tastingJson: JSONObject): Pair<String, Int> {
    // The empty-string default is what marks a tasting as having no flavor map. A missing version
    // reads as 0.
    val flavorMapId = tastingJson.optString("flavorMapId", "")
    val version = tastingJson.optInt("flavorMapVersion", 0)
    return flavorMapId to version
}
