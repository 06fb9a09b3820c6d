/*
 * Turns a JSON array of tastings into SampleTasting domain objects for one tenant. parseTastings
 * requires every element to be an object, matches its "type" string against TastingType.jsonId,
 * and hands it to the description, hedonic or combo parser. Each parser reads the shared tasting
 * fields and the sample, then parses its "ratings" array. Description and combo ratings also fetch
 * a FlavorMap through FlavorMapService and turn each "ratedFlavors" entry into a RatedFlavor with
 * getRatedFlavor. Malformed input throws JSONException, while a missing or empty array gives an
 * empty list.
 */
package com.norvonix.sampleox.api.converters.json

import com.norvonix.sampleox.domain.brands.models.Brand
import com.norvonix.sampleox.domain.flavormaps.FlavorMapService
import com.norvonix.sampleox.domain.flavormaps.models.Flavor
import com.norvonix.sampleox.domain.flavormaps.models.FlavorMap
import com.norvonix.sampleox.domain.flavormaps.models.scales.BeerColorScale
import com.norvonix.sampleox.domain.flavormaps.models.scales.StringScale
import com.norvonix.sampleox.domain.tastings.models.SampleTasting
import com.norvonix.sampleox.domain.tastings.models.TastingType
import com.norvonix.sampleox.domain.tastings.models.combo.ComboRating
import com.norvonix.sampleox.domain.tastings.models.combo.ComboTasting
import com.norvonix.sampleox.domain.tastings.models.description.DescribeRating
import com.norvonix.sampleox.domain.tastings.models.description.DescriptionTasting
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavor
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavorColorScale
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavorStringScale
import com.norvonix.sampleox.domain.tastings.models.hedonic.HedonicRating
import com.norvonix.sampleox.domain.tastings.models.hedonic.HedonicTasting
import com.norvonix.sampleox.domain.tenants.models.Tenant
import com.norvonix.sampleox.shared.json.getInstant
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Entry point: returns one SampleTasting per array element, in array order. Any JSONException from
 * the per-type parsers propagates, so one bad element fails the whole array.
 */
fun parseTastings(json: JSONArray?, tenant: Tenant): List<SampleTasting> {
    // A null array and a zero-length array both end at the trailing elvis and return emptyList().
    return json?.takeIf { it.length() != 0 }?.let { array ->
        List(array.length()) { i ->
            val item = array.get(i)
            // A non-object element such as a string or number stops parsing, and the error message
            // carries its index.
            item as? JSONObject
                    ?: throw JSONException("Type ${item.javaClass.name} at $i cannot be converted to ${JSONObject::class.java.name}")
        }.map { tasting ->
            val type = tasting.getString("type")
            // The lookup is a linear scan over TastingType by jsonId, and an unknown type throws.
            // The when has no else branch, so it compiles only while DESCRIPTION, HEDONIC and
            // COMBO are the enum's only values. Adding a value forces a new branch here.
            return@map when (TastingType.values().firstOrNull { it.jsonId == type }
                    ?: throw JSONException("Invalid JSON enum value ${TastingType::class.java.name}.$type")) {
                TastingType.DESCRIPTION -> parseDescribeTasting(tasting, tenant)
                TastingType.HEDONIC -> parseHedonicTasting(tasting, tenant)
                TastingType.COMBO -> parseComboTasting(tasting, tenant)
            }
        }.filterNotNull()
    } ?: emptyList()
}

/**
 * Builds a DescriptionTasting whose ratings are interpreted against the resolved flavor map id and
 * version.
 */
fun parseDescribeTasting(tasting: JSONObject, tenant: Tenant): SampleTasting {
    val tastingId = tasting.getString("id")
    val sample = parseSample(tasting, tenant)
    // An empty flavorMapId falls back to the brand's flavor map
    val flavorMapId = (if (tasting.optString("flavorMapId").isEmpty()) sample.brand.flavorMapId else tasting.optString("flavorMapId")) ?: ""
    // A missing or non-numeric version becomes 0, and that value is passed unchanged to the flavor
    // map lookup.
    val flavorMapVersion = tasting.optInt("flavorMapVersion", 0)
    // The type is parsed again from the JSON rather than passed in from parseTastings, so the same
    // unknown-type check applies when this function is called directly. A missing ordinal becomes
    // -1.
    return DescriptionTasting(
            id = tastingId,
            type = tasting.getString("type").let { type ->
                TastingType.values().firstOrNull { it.jsonId == type }
                        ?: throw JSONException("Invalid JSON enum value ${TastingType::class.java.name}.$type")
            },
            sample = sample,
            ordinal = tasting.optInt("ordinal", -1),
            ratings = parseDescribeRatings(tasting, tastingId, flavorMapId, flavorMapVersion, sample.brand),
            flavorMapId = flavorMapId,
            flavorMapVersion = flavorMapVersion,
            suspended = tasting.optBoolean("suspended")
    )
}

/**
 * Same field handling and flavor map fallback as parseDescribeTasting, but the ratings become
 * ComboRatings that hold both a describe part and a hedonic part.
 */
fun parseComboTasting(tasting: JSONObject, tenant: Tenant): SampleTasting {
    val tastingId = tasting.getString("id")
    val sample = parseSample(tasting, tenant)
    // An empty flavorMapId falls back to the brand's flavor map
    val flavorMapId = (if (tasting.optString("flavorMapId").isEmpty()) sample.brand.flavorMapId else tasting.optString("flavorMapId")) ?: ""
    val flavorMapVersion = tasting.optInt("flavorMapVersion", 0)
    return ComboTasting(
            id = tastingId,
            type = tasting.getString("type").let { type ->
                TastingType.values().firstOrNull { it.jsonId == type }
                        ?: throw JSONException("Invalid JSON enum value ${TastingType::class.java.name}.$type")
            },
            sample = sample,
            ordinal = tasting.optInt("ordinal", -1),
            ratings = parseComboRatings(tasting, tastingId, flavorMapId, flavorMapVersion, sample.brand),
            flavorMapId = flavorMapId,
            flavorMapVersion = flavorMapVersion,
            suspended = tasting.optBoolean("suspended")
    )
}

/**
 * Hedonic tastings carry no flavor map, so only the brand and tasting id reach the rating parser.
 */
fun parseHedonicTasting(tasting: JSONObject, tenant: Tenant): SampleTasting {
    val tastingId = tasting.getString("id")
    val sample = parseSample(tasting, tenant)
    return HedonicTasting(
            id = tastingId,
            type = tasting.getString("type").let { type ->
                TastingType.values().firstOrNull { it.jsonId == type }
                        ?: throw JSONException("Invalid JSON enum value ${TastingType::class.java.name}.$type")
            },
            sample = sample,
            ordinal = tasting.optInt("ordinal", -1),
            ratings = parseHedonicRatings(tasting, tastingId, sample.brand),
            suspended = tasting.optBoolean("suspended")
    )
}

/**
 * Each combo rating becomes a ComboRating whose describeRating and hedonicRating are filled in
 * afterwards by apply. The two parts share the same ratingId, taster and createdAt values.
 */
fun parseComboRatings(json: JSONObject, tastingId: String, flavorMapId: String, flavorMapVersion: Int, brand: Brand): List<ComboRating> {
    return json.optJSONArray("ratings")
            ?.takeIf { it.length() != 0 }
            ?.let { array ->
                List(array.length()) { i ->
                    val item = array.get(i)
                    item as? JSONObject
                            ?: throw JSONException("Type ${item.javaClass.name} at $i cannot be converted to ${JSONObject::class.java.name}")
                }
            }
            ?.map { rating ->

                val hedonicValue = rating.getInt("hedonicValue")
                // A missing comment becomes the empty string, not null.
                val comment = rating.optString("comment")
                // "user" is required, and its absence throws JSONException.
                val taster = parseTaster(rating.getJSONObject("user"))
                val createdAt = rating.getInstant("createdAt")
                val ratingId = rating.getString("ratingId")
                ComboRating(
                        ratingId = ratingId,
                        tastingId = tastingId,
                        flavorMapId = flavorMapId,
                        brand = brand,
                        taster = taster,
                        createdAt = createdAt
                ).apply {
                    // The flavor map is requested once for every rating, always with the same id
                    // and version from the enclosing tasting.
                    val flavorMap = FlavorMapService.getInstance().getFlavorMapBlocking(flavorMapId, flavorMapVersion)
                    // A missing "ratedFlavors" array yields a describe rating with all four
                    // category lists empty.
                    val ratedFlavorsJson: JSONArray = rating.optJSONArray("ratedFlavors") ?: JSONArray()
                    val ratedFlavors = List(ratedFlavorsJson.length()) { i ->
                        val item = ratedFlavorsJson.get(i)
                        item as? JSONObject
                                ?: throw JSONException("Type ${item.javaClass.name} at $i cannot be converted to ${JSONObject::class.java.name}")
                    }.map { it.getRatedFlavor(flavorMap) }

                    // Rated flavors are split by Flavor.Category. Only flavors in VISUAL, AROMA,
                    // TASTE or MOUTHFEEL appear in the result.
                    this.describeRating = DescribeRating(
                            ratingId = ratingId,
                            tastingId = tastingId,
                            flavorMapId = flavorMapId,
                            brand = brand,
                            taster = taster,
                            createdAt = createdAt,
                            visuals = ratedFlavors.filter { it.flavor.category == Flavor.Category.VISUAL },
                            aromas = ratedFlavors.filter { it.flavor.category == Flavor.Category.AROMA },
                            tastes = ratedFlavors.filter { it.flavor.category == Flavor.Category.TASTE },
                            mouthfeels = ratedFlavors.filter { it.flavor.category == Flavor.Category.MOUTHFEEL }
                    )
                    // The hedonic score comes from "hedonicValue" here, whereas plain hedonic
                    // ratings read it from "value".
                    this.hedonicRating = HedonicRating(
                            ratingId = ratingId,
                            tastingId = tastingId,
                            brand = brand,
                            taster = taster,
                            createdAt = createdAt,
                            intensityIndex = hedonicValue,
                            comment = comment
                    )
                }
            } ?: emptyList()
}

/**
 * Null or empty "ratings" gives an empty list, and a non-object entry throws with its index.
 */
fun parseHedonicRatings(json: JSONObject, tastingId: String, brand: Brand): List<HedonicRating> {
    return json.optJSONArray("ratings")
            ?.takeIf { it.length() != 0 }
            ?.let { array ->
                List(array.length()) { i ->
                    val item = array.get(i)
                    item as? JSONObject
                            ?: throw JSONException("Type ${item.javaClass.name} at $i cannot be converted to ${JSONObject::class.java.name}")
                }
            }
            ?.map { rating ->
                parseHedonicRating(rating, tastingId, brand)
            } ?: emptyList()
}

/**
 * Every key except "comment" is required. A missing "value", "createdAt", "ratingId" or "user"
 * throws.
 */
fun parseHedonicRating(json: JSONObject, tastingId: String, brand: Brand) : HedonicRating {
    val hedonicValue = json.getInt("value")
    val comment = json.optString("comment")
    val createdAt = json.getInstant("createdAt")
    val ratingId = json.getString("ratingId")
    val taster = parseTaster(json.getJSONObject("user"))
    return HedonicRating(
            ratingId = ratingId,
            tastingId = tastingId,
            brand = brand,
            taster = taster,
            createdAt = createdAt,
            intensityIndex = hedonicValue,
            comment = comment
    )
}

/**
 * Parses each rating object with the tasting's resolved flavor map id and version.
 */
fun parseDescribeRatings(json: JSONObject, tastingId: String, flavorMapId: String, flavorMapVersion: Int, brand: Brand): List<DescribeRating> {
    return json.optJSONArray("ratings")
            ?.takeIf { it.length() != 0 }
            ?.let { array ->
                List(array.length()) { i ->
                    val item = array.get(i)
                    item as? JSONObject
                            ?: throw JSONException("Type ${item.javaClass.name} at $i cannot be converted to ${JSONObject::class.java.name}")
                }
            }
            ?.map { rating ->
                parseDescribeRating(rating, tastingId, flavorMapId, flavorMapVersion, brand)
            } ?: emptyList()
}

/**
 * The flavor map is fetched before the other required fields are read, so a rating missing "user"
 * or "createdAt" still triggers the lookup first.
 */
fun parseDescribeRating(json: JSONObject, tastingId: String, flavorMapId: String, flavorMapVersion: Int, brand: Brand) : DescribeRating {
    val ratingId = json.getString("ratingId")
    val flavorMap = FlavorMapService.getInstance().getFlavorMapBlocking(flavorMapId, flavorMapVersion)
    val ratedFlavorsJson: JSONArray = json.optJSONArray("ratedFlavors") ?: JSONArray()
    val ratedFlavors = List(ratedFlavorsJson.length()) { i ->
        val item = ratedFlavorsJson.get(i)
        item as? JSONObject
                ?: throw JSONException("Type ${item.javaClass.name} at $i cannot be converted to ${JSONObject::class.java.name}")
    }.map { it.getRatedFlavor(flavorMap) }
    val taster = parseTaster(json.getJSONObject("user"))
    val createdAt = json.getInstant("createdAt")

    return DescribeRating(
            ratingId = ratingId,
            tastingId = tastingId,
            flavorMapId = flavorMapId,
            brand = brand,
            taster = taster,
            createdAt = createdAt,
            visuals = ratedFlavors.filter { it.flavor.category == Flavor.Category.VISUAL },
            aromas = ratedFlavors.filter { it.flavor.category == Flavor.Category.AROMA },
            tastes = ratedFlavors.filter { it.flavor.category == Flavor.Category.TASTE },
            mouthfeels = ratedFlavors.filter { it.flavor.category == Flavor.Category.MOUTHFEEL }
    )
}

/**
 * Resolves a flavor by id, custom flag and name in the given map, then attaches a value chosen by
 * the flavor's data type.
 */
fun JSONObject.getRatedFlavor(flavorMap: FlavorMap): RatedFlavor {
    val flavorId = getString("flavorId")
    val custom = optBoolean("custom")
    val name = optString("name")
    val flavor = flavorMap.get(flavorId, custom, name)

    // The data type decides which scale class is expected. If the scale's actual class does not
    // match, JSONException("Flavor DataType mismatch") is thrown.
    return when(flavor.dataType) {
        Flavor.DataType.STRING_SCALE -> flavor.scale.let { scale ->
            if (scale is StringScale) {
                // A missing or non-numeric "value" falls back to the scale's defaultIndex. For
                // example, a STRING_SCALE flavor with no "value" gets
                // scale.getValue(scale.defaultIndex).
                val value = optInt("value", scale.defaultIndex)
                RatedFlavorStringScale(flavor, scale.getValue(value))
            } else {
                throw JSONException("Flavor DataType mismatch")
            }
        }
        Flavor.DataType.COLOR_SCALE -> flavor.scale.let { scale ->
            if (scale is BeerColorScale) {
                // Same default rule as the string scale, applied to a BeerColorScale index.
                val value = optInt("value", scale.defaultIndex)
                RatedFlavorColorScale(flavor, scale.getValue(value))
            } else {
                throw JSONException("Flavor DataType mismatch")
            }
        }
        // NONE, SINGLE and any other data type produce a plain RatedFlavor, and any "value" in the
        // JSON is ignored.
        Flavor.DataType.NONE -> RatedFlavor(flavor)
        Flavor.DataType.SINGLE -> RatedFlavor(flavor)
        else -> RatedFlavor(flavor)
    }
}
