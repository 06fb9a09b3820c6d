/*
 * Converts org.json objects from the tasting API into domain models: events, per-tasting results,
 * and palate and product scores. parseTastingEventResult reads the "type" string and builds one
 * result subclass from the shared helpers parseRatedFlavors, parsePreferences, parsePalateScore
 * and parseProductScore. parseProductScore in turn uses parseProductProperties and parseScore.
 * Each array parser checks every element before mapping, so one bad element fails the whole array.
 * Required keys are read with get* and throw JSONException when missing, while optional keys use
 * opt* defaults.
 */
package com.norvonix.sampleox.api.converters.json

import com.norvonix.sampleox.domain.events.models.PalateScore
import com.norvonix.sampleox.domain.flavormaps.FlavorMapService
import com.norvonix.sampleox.domain.scores.models.BrandProfileProperty
import com.norvonix.sampleox.domain.scores.models.ExperienceLevel
import com.norvonix.sampleox.domain.scores.models.ProductTastingScore
import com.norvonix.sampleox.domain.scores.models.Score
import com.norvonix.sampleox.domain.scores.models.TastingScoreCounts
import com.norvonix.sampleox.domain.scores.remote.parsers.BadgeParser
import com.norvonix.sampleox.domain.tastings.models.ComboResults
import com.norvonix.sampleox.domain.tastings.models.DescriptionResult
import com.norvonix.sampleox.domain.tastings.models.DescriptionResultItem
import com.norvonix.sampleox.domain.tastings.models.HedonicResult
import com.norvonix.sampleox.domain.tastings.models.HedonicResultItem
import com.norvonix.sampleox.domain.tastings.models.NonScaledDescriptionResultItem
import com.norvonix.sampleox.domain.tastings.models.ScaledDescriptionResultEntry
import com.norvonix.sampleox.domain.tastings.models.ScaledDescriptionResultItem
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.domain.tastings.models.TastingResult
import com.norvonix.sampleox.domain.tastings.models.TastingType
import com.norvonix.sampleox.domain.tastings.remote.TastingRatingReference
import com.norvonix.sampleox.shared.json.optDoubleOrNull
import com.norvonix.sampleox.shared.json.optInstant

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
fun parseTastingEvent(event: JSONObject): TastingEvent {
    // The flavor-map sync runs before any event field is read, so it has already happened if a
    // required key below is missing and a later get* call throws.
    FlavorMapService.getInstance().syncFlavorMapsBlocking(extractFlavorMapsFromEvent(event))

    // Tenant is parsed once, and the same instance goes both to tastings parsing and to the event
    // itself. A missing "tenant" object throws here.
    val tenant = parseTenant(event.getJSONObject("tenant"))
    
    // Only id and restricted are required. name and location fall back to "", featured to false,
    // allowEditRatings to true, and imageUrl to org.json's optString default of "". start and end
    // stay null when absent.
    return TastingEvent(
        id = event.getString("id"),
        restricted = event.getBoolean("restricted"),
        name = event.optString("name", ""),
        location = event.optString("location", ""),
        featured = event.optBoolean("featured"),
        allowEditRatings = event.optBoolean("allowEditRatings", true),
        imageUrl = event.optString("imageUrl"),
        tastings = parseTastings(event.optJSONArray("tastings"), tenant),
        tenant = tenant,
        isTenantPublicPage = event.optBoolean("isTenantPublicPage", false),
        leaderboard = event.optBoolean("leaderboard", false),
        start = event.optInstant("start", null),
        end = event.optInstant("end", null)
    )
}

@Throws(JSONException::class)
fun parseTastingEventResult(tastingResult: JSONObject): TastingResult {
    val ratingId = tastingResult.getString("ratingId")
    // typeId must equal a jsonId exactly, including case. An unknown value such as "xyz" throws a
    // JSONException whose message ends in "TastingType.xyz".
    val typeId = tastingResult.getString("type")
    // Resolve the tasting type by its JSON id
    val type = TastingType.values().firstOrNull { it.jsonId == typeId }
        ?: throw JSONException("Invalid JSON enum value " + TastingType::class.java.name + "." + typeId)
    val tastingId = tastingResult.getString("tastingId")

    // The when has no else branch, so every TastingType constant needs a branch here before this
    // compiles.
    return when(type) {
        // A DESCRIPTION result requires the ratedFlavors array. A missing palateScore or
        // productScore object becomes null rather than an error.
        TastingType.DESCRIPTION -> {
            DescriptionResult(
                ratingId = ratingId,
                tastingId = tastingId,
                type = type,
                ratedFlavors = parseRatedFlavors(tastingResult.getJSONArray("ratedFlavors")),
                palateScore = parsePalateScore(tastingResult.optJSONObject("palateScore")),
                productTastingScore = parseProductScore(tastingResult.optJSONObject("productScore"))
            )
        }
        // A HEDONIC result reads only the required preferences array. Flavor and score keys are
        // ignored even if present.
        TastingType.HEDONIC -> {
            HedonicResult(
                ratingId = ratingId,
                tastingId = tastingId,
                type = type,
                preferences = parsePreferences(tastingResult.getJSONArray("preferences"))
            )
        }
        // A COMBO result requires both ratedFlavors and preferences, and treats the two score
        // objects as optional like DESCRIPTION.
        TastingType.COMBO -> {
            ComboResults(
                ratingId = ratingId,
                tastingId = tastingId,
                type = type,
                ratedFlavors = parseRatedFlavors(tastingResult.getJSONArray("ratedFlavors")),
                preferences = parsePreferences(tastingResult.getJSONArray("preferences")),
                palateScore = parsePalateScore(tastingResult.optJSONObject("palateScore")),
                productTastingScore = parseProductScore(tastingResult.optJSONObject("productScore"))
            )
        }
    }
}

@Throws(JSONException::class)
fun parseProductScore(json: JSONObject?): ProductTastingScore? {
    // A null input gives null, so callers can pass optJSONObject directly when the key may be
    // absent.
    if(json == null) {
        return null
    }

    // The counts object needs int rated, verified and correct, and the score and scoreDelta
    // objects are required. level uses optInt, so a missing level reaches ExperienceLevel.from as
    // 0.
    return ProductTastingScore(
        product = json.getJSONObject("productProperty").let(::parseProductProperties),
        counts = TastingScoreCounts(
            rated = json.getJSONObject("counts").getInt("rated"),
            verified = json.getJSONObject("counts").getInt("verified"),
            correct = json.getJSONObject("counts").getInt("correct")
        ),
        score = json.getJSONObject("score").let(::parseScore),
        scoreDelta = json.getJSONObject("scoreDelta").let(::parseScore),
        level = ExperienceLevel.from(json.optInt("level")),
        badgesReceived = BadgeParser.loadFromJsonArray(json.optJSONArray("badgesReceived"))
    )
}

@Throws(JSONException::class)
fun parsePalateScore(json: JSONObject?): PalateScore? {
    if(json == null) {
        return null
    }

    // totalRated, totalCorrect, score and maxScore are required. percent is the only field read
    // through the optional helper.
    return PalateScore(
        totalRated = json.getInt("totalRated"),
        totalCorrect = json.getInt("totalCorrect"),
        score = json.getDouble("score"),
        percent = json.optDoubleOrNull("percent"),
        maxScore = json.getDouble("maxScore")
    )
}

@Throws(JSONException::class)
fun parsePreferences(jsonArray: JSONArray): List<HedonicResultItem> {
    val length = jsonArray.length()
    // All elements are type-checked before any field is read. For example, [{...}, 3] throws "Type
    // java.lang.Integer at 1 cannot be converted to org.json.JSONObject", and a JSON null element
    // fails the same way.
    val objects = ArrayList<JSONObject>(length)
    for (i in 0 until length) {
        val item = jsonArray.get(i)
        if (item !is JSONObject) {
            throw JSONException("Type " + item.javaClass.name + " at " + i + " cannot be converted to " + JSONObject::class.java.name)
        }
        objects.add(item)
    }

    // Each preference object must carry int value, int count and boolean isMyRating, or the whole
    // parse throws.
    return objects.map { preference ->
        HedonicResultItem(
            value = preference.getInt("value"),
            count = preference.getInt("count"),
            isMyRating = preference.getBoolean("isMyRating")
        )
    }
}

@Throws(JSONException::class)
fun parseRatedFlavors(jsonArray: JSONArray): List<DescriptionResultItem> {
    val length = jsonArray.length()
    val objects = ArrayList<JSONObject>(length)
    for (i in 0 until length) {
        val item = jsonArray.get(i)
        if (item !is JSONObject) {
            throw JSONException("Type " + item.javaClass.name + " at " + i + " cannot be converted to " + JSONObject::class.java.name)
        }
        objects.add(item)
    }

    return objects.map { flavor ->
        val flavorIdString = flavor.getString("flavorId")
        // The presence of a scaleResults array, not its length, picks the item subclass.
        // {"flavorId":"f1","scaleResults":[]} yields a scaled item with an empty list, and the
        // flavor-level count is never read.
        val scaleResults = flavor.optJSONArray("scaleResults")?.let { array ->
            val scaleLength = array.length()
            val scaleObjects = ArrayList<JSONObject>(scaleLength)
            for (i in 0 until scaleLength) {
                val item = array.get(i)
                if (item !is JSONObject) {
                    throw JSONException("Type " + item.javaClass.name + " at " + i + " cannot be converted to " + JSONObject::class.java.name)
                }
                scaleObjects.add(item)
            }

            scaleObjects.map { entry ->
                ScaledDescriptionResultEntry(
                    value = entry.getInt("value"),
                    count = entry.getInt("count"),
                    isInBaseline = entry.getBoolean("isInBaseline"),
                    isMyRating = entry.getBoolean("isMyRating")
                )
            }
        }

        // Without scaleResults, count, isInBaseline and isMyRating must sit on the flavor object
        // itself.
        if (scaleResults != null) {
            ScaledDescriptionResultItem(
                flavorId = flavorIdString,
                scaledResults = scaleResults,
            )
        } else {
            NonScaledDescriptionResultItem(
                flavorId = flavorIdString,
                count = flavor.getInt("count"),
                isInBaseline = flavor.getBoolean("isInBaseline"),
                isMyRating = flavor.getBoolean("isMyRating")
            )
        }
    }
}

@Throws(JSONException::class)
fun parseTastings(json: JSONArray?): List<TastingRatingReference> {
    // A null array gives an empty list. parseRatedFlavors and parsePreferences, by contrast, take
    // a non-null array.
    if (json == null) {
        return emptyList()
    }

    val length = json.length()
    val objects = ArrayList<JSONObject>(length)
    for (i in 0 until length) {
        val item = json.get(i)
        if (item !is JSONObject) {
            throw JSONException("Type " + item.javaClass.name + " at " + i + " cannot be converted to " + JSONObject::class.java.name)
        }
        objects.add(item)
    }

    return objects.map {
        // Each reference needs string ratingId, tastingId and eventId. A missing key in any
        // element fails the whole list.
        TastingRatingReference(
            ratingId = it.getString("ratingId"),
            tastingId = it.getString("tastingId"),
            eventId = it.getString("eventId")
        )
    }
}

/**
 * All three keys are required: experiencePoints as an int, and recognition and consistency as
 * doubles.
 */
@Throws(JSONException::class)
fun parseScore(json: JSONObject): Score = Score(
    experiencePoints = json.getInt("experiencePoints"),
    recognition = json.getDouble("recognition"),
    consistency = json.getDouble("consistency")
)

/**
 * id, name and archived are required. image uses optString, which returns "" when the key is
 * absent, so an absent, empty or whitespace-only image such as "  " is stored as null. Any other
 * text is stored as given.
 */
@Throws(JSONException::class)
fun parseProductProperties(json: JSONObject): BrandProfileProperty =
    BrandProfileProperty(
        id = json.getString("id"),
        name = json.getString("name"),
        image = json.optString("image").let { if(!it.isBlank()) json.optString("image") else null },
        isArchived = json.getBoolean("archived")
    )
