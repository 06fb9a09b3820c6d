/*
 * Models one taster's description rating as four observable lists of rated flavors (visual, aroma,
 * taste, mouthfeel), built against the flavor map named by flavorMapId. Each construction path
 * loads that map, merges the given flavors with the map's required flavors, attaches change
 * observers and then sets the dirty state, so an edit through the lists marks the rating dirty
 * until setDirty(false). Snapshots of the required-only lists, taken in init, let isRated tell an
 * untouched rating from a rated one. The extension functions below read and edit the same lists by
 * category and build a DescriptionRatingRequest.
 */
package com.norvonix.sampleox.domain.tastings.models.description

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableArrayList
import com.norvonix.sampleox.SampleOxApp
import com.norvonix.sampleox.domain.brands.models.Brand
import com.norvonix.sampleox.domain.flavormaps.FlavorMapService
import com.norvonix.sampleox.domain.flavormaps.models.Flavor
import com.norvonix.sampleox.domain.flavormaps.models.FlavorMap
import com.norvonix.sampleox.domain.flavormaps.models.RatedFlavorCollection
import com.norvonix.sampleox.domain.tastings.models.Taster
import com.norvonix.sampleox.domain.tastings.models.TastingRating
import com.norvonix.sampleox.domain.tastings.models.TastingType
import com.norvonix.sampleox.domain.tastings.remote.DescriptionRatingRequest
import com.norvonix.sampleox.domain.tastings.remote.toDto
import com.quaveria.androidcommon.components.utility.ObservableListHelper
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant

/**
 * The primary constructor sets only identity fields, and init fills the lists with required
 * flavors alone. The secondary constructors and duplicate then replace those lists.
 */
class DescribeRating(
    override val ratingId: String,
    override val tastingId: String,
    val flavorMapId: String,
    val brand: Brand,
    override val taster: Taster,
    override var createdAt: Instant
) : TastingRating {

    override val type: TastingType
        get() = TastingType.DESCRIPTION

    /**
     * Loaded on first access by blocking the calling thread on the IO dispatcher. Because init
     * reads it, constructing any DescribeRating waits for the map lookup. The result is cached per
     * instance for the flavorMapId given at construction.
     */
    val flavorMap: FlavorMap by lazy {
        runBlocking {
            withContext(Dispatchers.IO) {
                FlavorMapService.getInstance(SampleOxApp.application)
                    .getFlavorMapBlocking(flavorMapId)
            }
        }
    }

    /**
     * True only when the aroma list has no entries at all. Construction puts the map's required
     * aromas into the list, so this is false whenever the map has a required aroma, rated or not.
     */
    val emptyAromas: Boolean
        get() = aromas.isEmpty()

    // test for default empty state
    fun isRated(): Boolean {
        // Uses list equality, so order counts too: an added entry, a different order, or any entry
        // that no longer equals its snapshot counterpart makes this return true.
        return (visuals != visualsEmptyState ||
                aromas != aromasEmptyState ||
                tastes != tastesEmptyState ||
                mouthfeels != mouthfeelsEmptyState
                )
    }

    /**
     * Rating-level flag; the per-item flags on each RatedFlavor are kept separately and combined
     * in isDirty().
     */
    private var isDirty: Boolean = false

    /**
     * Passing true sets only the rating-level flag. Passing false also clears every item's own
     * flag, so isDirty() returns false until the next change.
     */
    fun setDirty(isDirty: Boolean) {
        this.isDirty = isDirty

        if (!isDirty) {
            visuals.forEach { it.clearIsDirty() }
            aromas.forEach { it.clearIsDirty() }
            tastes.forEach { it.clearIsDirty() }
            mouthfeels.forEach { it.clearIsDirty() }
        }
    }

    fun isDirty(): Boolean {
        return isDirty
                || visuals.any { it.isDirty }
                || aromas.any { it.isDirty }
                || tastes.any { it.isDirty }
                || mouthfeels.any { it.isDirty }
    }

    /** Any change to a flavor list marks the rating dirty; called again whenever the lists are replaced. */
    private fun observeListChanges() {
        // Observers belong to the list objects, so a list assigned later has none until this runs
        // again.
        ObservableListHelper.setupSimpleChangeObserver(visuals) { setDirty(true) }
        ObservableListHelper.setupSimpleChangeObserver(aromas) { setDirty(true) }
        ObservableListHelper.setupSimpleChangeObserver(tastes) { setDirty(true) }
        ObservableListHelper.setupSimpleChangeObserver(mouthfeels) { setDirty(true) }
    }

    // private copies of flavor lists used to detect the empty state
    private val visualsEmptyState: List<RatedFlavor>
    private val aromasEmptyState: List<RatedFlavor>
    private val tastesEmptyState: List<RatedFlavor>
    private val mouthfeelsEmptyState: List<RatedFlavor>

    var visuals: ObservableArrayList<RatedFlavor>
    var aromas: ObservableArrayList<RatedFlavor>
    var tastes: ObservableArrayList<RatedFlavor>
    var mouthfeels: ObservableArrayList<RatedFlavor>

    constructor(
        ratingId: String,
        tastingId: String,
        flavorMapId: String,
        brand: Brand,
        taster: Taster,
        createdAt: Instant,
        visuals: List<RatedFlavor>,
        aromas: List<RatedFlavor>,
        tastes: List<RatedFlavor>,
        mouthfeels: List<RatedFlavor>
    ) : this(
        ratingId = ratingId,
        tastingId = tastingId,
        flavorMapId = flavorMapId,
        brand = brand,
        taster = taster,
        createdAt = createdAt
    ) {
        // ensure each list has entries for required flavors
        val observableVisuals = ObservableArrayList<RatedFlavor>()
        // The lists are filled before observeListChanges runs, so filling them does not fire the
        // dirty callback. The final setDirty(false) then clears any flags the items brought with
        // them.
        observableVisuals.addAll(
            mergeListWithRequiredFlavors(
                flavorMap,
                Flavor.Category.VISUAL,
                visuals
            ))
        this.visuals = observableVisuals

        val observableAromas = ObservableArrayList<RatedFlavor>()
        observableAromas.addAll(
            mergeListWithRequiredFlavors(
                flavorMap,
                Flavor.Category.AROMA,
                aromas
            ))
        this.aromas = observableAromas

        val observableTastes = ObservableArrayList<RatedFlavor>()
        observableTastes.addAll(
            mergeListWithRequiredFlavors(
                flavorMap,
                Flavor.Category.TASTE,
                tastes
            ))
        this.tastes = observableTastes

        val observableMouthfeels = ObservableArrayList<RatedFlavor>()
        observableMouthfeels.addAll(
            mergeListWithRequiredFlavors(
                flavorMap,
                Flavor.Category.MOUTHFEEL,
                mouthfeels
            ))
        this.mouthfeels = observableMouthfeels

        observeListChanges()

        setDirty(false)
    }

    /**
     * Runs before any secondary constructor body, so every instance starts with lists holding only
     * the map's required flavors. The EmptyState snapshots are copies, so later edits to the live
     * entries leave them unchanged.
     */
    init {
        val emptyVisuals = ObservableArrayList<RatedFlavor>()
        emptyVisuals.addAll(mergeListWithRequiredFlavors(flavorMap, Flavor.Category.VISUAL, emptyList())!!)
        visuals = emptyVisuals
        visualsEmptyState = visuals.map { it.copy() }

        val emptyAromas = ObservableArrayList<RatedFlavor>()
        emptyAromas.addAll(mergeListWithRequiredFlavors(flavorMap, Flavor.Category.AROMA, emptyList())!!)
        aromas = emptyAromas
        aromasEmptyState = aromas.map { it.copy() }

        val emptyTastes = ObservableArrayList<RatedFlavor>()
        emptyTastes.addAll(mergeListWithRequiredFlavors(flavorMap, Flavor.Category.TASTE, emptyList())!!)
        tastes = emptyTastes
        tastesEmptyState = tastes.map { it.copy() }

        val emptyMouthfeels = ObservableArrayList<RatedFlavor>()
        emptyMouthfeels.addAll(mergeListWithRequiredFlavors(flavorMap, Flavor.Category.MOUTHFEEL, emptyList())!!)
        mouthfeels = emptyMouthfeels
        mouthfeelsEmptyState = mouthfeels.map { it.copy() }

        observeListChanges()
    }

    /**
     * Reads fields in the order writeToParcel writes them: three ids, brand, taster, the seconds
     * and nanos of createdAt, the four lists, and last the dirty flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        Brand.CREATOR.createFromParcel(parcel),
        Taster.CREATOR.createFromParcel(parcel),
        Instant.ofEpochSecond(parcel.readLong(), parcel.readInt().toLong())
    ) {
        // unpack lists directly to local lists
        val parceledVisuals = mutableListOf<RatedFlavor>()
        val parceledAromas = mutableListOf<RatedFlavor>()
        val parceledTastes = mutableListOf<RatedFlavor>()
        val parceledMouthfeels = mutableListOf<RatedFlavor>()

        // The four readList calls must stay in the same order as the writeList calls in
        // writeToParcel.
        parcel.readList(parceledVisuals, RatedFlavor::class.java.classLoader)
        parcel.readList(parceledAromas, RatedFlavor::class.java.classLoader)
        parcel.readList(parceledTastes, RatedFlavor::class.java.classLoader)
        parcel.readList(parceledMouthfeels, RatedFlavor::class.java.classLoader)

        // ensure each list has entries for required flavors
        val observableVisuals = ObservableArrayList<RatedFlavor>()
        observableVisuals.addAll(mergeListWithRequiredFlavors(flavorMap, Flavor.Category.VISUAL, parceledVisuals))
        visuals = observableVisuals

        val observableAromas = ObservableArrayList<RatedFlavor>()
        observableAromas.addAll(mergeListWithRequiredFlavors(flavorMap, Flavor.Category.AROMA, parceledAromas))
        aromas = observableAromas

        val observableTastes = ObservableArrayList<RatedFlavor>()
        observableTastes.addAll(mergeListWithRequiredFlavors(flavorMap, Flavor.Category.TASTE, parceledTastes))
        tastes = observableTastes

        val observableMouthfeels = ObservableArrayList<RatedFlavor>()
        observableMouthfeels.addAll(mergeListWithRequiredFlavors(flavorMap, Flavor.Category.MOUTHFEEL, parceledMouthfeels))
        mouthfeels = observableMouthfeels

        observeListChanges()

        // A written 1 restores the rating as dirty. A 0 calls setDirty(false), which also clears
        // the item flags.
        setDirty(parcel.readInt() != 0)
    }

    override fun describeContents(): Int {
        return super.describeContents()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ratingId)
        dest.writeString(tastingId)
        dest.writeString(flavorMapId)
        brand.writeToParcel(dest, flags)
        taster.writeToParcel(dest, flags)
        // Seconds and the nanosecond part are written separately so the constructor can rebuild
        // the same Instant with ofEpochSecond.
        dest.writeLong(this.createdAt.epochSecond)
        dest.writeInt(this.createdAt.nano)
        dest.writeList(visuals)
        dest.writeList(aromas)
        dest.writeList(tastes)
        dest.writeList(mouthfeels)
        dest.writeInt(if (isDirty()) 1 else 0)
    }

    /**
     * Compares ratingId, tastingId, the taster's id, createdAt and all four lists, but not
     * flavorMapId or brand. hashCode uses a subset of these fields, so equal ratings hash alike.
     */
    override fun equals(other: Any?): Boolean {
        (other as? DescribeRating)?.let {
            return it.ratingId == ratingId
                    && it.tastingId == tastingId
                    && it.taster.id == taster.id
                    && it.createdAt == createdAt
                    && it.visuals == visuals
                    && it.aromas == aromas
                    && it.tastes == tastes
                    && it.mouthfeels == mouthfeels
        } ?: return false
    }


    override fun hashCode(): Int {
        return Objects.hash(
            ratingId,
            tastingId,
            taster.id,
            createdAt
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DescribeRating> = object : Parcelable.Creator<DescribeRating> {
            override fun createFromParcel(parcel: Parcel): DescribeRating {
                return DescribeRating(parcel)
            }

            override fun newArray(size: Int): Array<DescribeRating?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * newRating.flavorMap is loaded for the possibly overridden map id, so the current lists are
     * re-filtered against that map. Flavors missing from it are dropped and its required flavors
     * are added. Entries that are not required flavors are the same objects as in this rating, not
     * copies. The new rating starts clean, with observers on its own lists.
     */
    override fun duplicate(overrideFlavorMapId: String?): TastingRating {
        val newRating = DescribeRating(
            ratingId = ratingId,
            tastingId = tastingId,
            flavorMapId = overrideFlavorMapId ?: flavorMapId,
            brand = brand,
            taster = taster,
            createdAt = createdAt
        )

        // ensure each list has entries for required flavors
        val observableVisuals = ObservableArrayList<RatedFlavor>()
        observableVisuals.addAll(mergeListWithRequiredFlavors(newRating.flavorMap, Flavor.Category.VISUAL, visuals))
        newRating.visuals = observableVisuals

        val observableAromas = ObservableArrayList<RatedFlavor>()
        observableAromas.addAll(mergeListWithRequiredFlavors(newRating.flavorMap, Flavor.Category.AROMA, aromas))
        newRating.aromas = observableAromas

        val observableTastes = ObservableArrayList<RatedFlavor>()
        observableTastes.addAll(mergeListWithRequiredFlavors(newRating.flavorMap, Flavor.Category.TASTE, tastes))
        newRating.tastes = observableTastes

        val observableMouthfeels = ObservableArrayList<RatedFlavor>()
        observableMouthfeels.addAll(mergeListWithRequiredFlavors(newRating.flavorMap, Flavor.Category.MOUTHFEEL, mouthfeels))
        newRating.mouthfeels = observableMouthfeels

        newRating.observeListChanges()

        newRating.setDirty(false)

        return newRating
    }

    /**
     * Keeps only entries whose flavor id appears anywhere in the map. It puts one entry per
     * required flavor of the category first, then the rest in their original order. Example: with
     * required aromas A and B and the list [B, X, C], where X is not in the map, X is dropped, A
     * gets a new unrated entry, and B becomes a clean copy taken out of the remainder, giving [A,
     * B copy, C]. removeAll drops every entry with a required id, so duplicates collapse to the
     * first one found.
     */
    private fun mergeListWithRequiredFlavors(map: FlavorMap, category: Flavor.Category, list: List<RatedFlavor>): MutableList<RatedFlavor> {
        // ensure we only keep flavors that are part of current map
        val filteredList = list.filter{ ratedFlavor ->
            map.allFlavorIds.contains(ratedFlavor.flavor.id)
        }
        val rebuiltList = filteredList.toMutableList()
        val mergedList = map.get(category).filter { it.required }.map { flavor ->
            // ensure we respect the existing object if id matches what we need
            val ratedFlavor = filteredList.firstOrNull{
                (it.flavor.id == flavor.id)
            }
            if (ratedFlavor != null) {
                // remove the entry as we already have a rated flavor
                rebuiltList.removeAll { it.flavor.id == ratedFlavor.flavor.id }
                return@map ratedFlavor.copy().apply {
                    this.clearIsDirty()
                }
            }

            // if not just return what we expect
            return@map RatedFlavor.createRatedFlavor(flavor)
        }.toMutableList()
        // required flavors come first, followed by the remaining rated flavors
        mergedList.addAll(rebuiltList)

        return mergedList
    }

    fun findOrCreateCustomFlavor(
        flavorName: String,
        category: Flavor.Category = Flavor.Category.AROMA
    ): Flavor {
        // Searches only the custom flavors in the requested category's live list and ignores case,
        // so "Smoky" finds an existing "smoky" instead of creating another.
        val existing = ratedFlavors(category).firstOrNull { flavor ->
            flavor.flavor.custom && flavor.flavor.name.equals(flavorName, ignoreCase = true)
        }?.flavor
        if (existing != null) {
            return existing
        }

        // Upper-cases the first character only if it is lower-case, using the default locale, and
        // keeps the rest: "smoky oak" becomes "Smoky oak". An empty name passes through unchanged.
        val normalizedName = flavorName.takeIf { it.isNotEmpty() }
            ?.let { entered ->
                val first = entered[0].let { ch ->
                    if (ch.isLowerCase()) ch.titlecase(Locale.getDefault()) else ch.toString()
                }
                first + entered.substring(1)
            }
            ?: flavorName

        return flavorMap.createCustomAroma(null, normalizedName)
    }
}

/**
 * userId comes from taster.id. Unrated scale entries are left out because ratedFlavors goes
 * through getAllRatedFlavors.
 */
fun DescribeRating.toRatingRequest(): DescriptionRatingRequest {
    return DescriptionRatingRequest(
        ratingId = this.ratingId,
        tastingId = this.tastingId,
        userId = this.taster.id,
        createdAt = this.createdAt,
        ratedFlavors = this.getAllRatedFlavors().map { it.toDto() }
    )
}

/**
 * Joins the lists in visual, aroma, taste, mouthfeel order. String-scale and color-scale entries
 * whose intensity isNull are dropped; every other kind of rated flavor is kept.
 */
fun DescribeRating.getAllRatedFlavors(): List<RatedFlavor> {
    return this.visuals
        .plus(this.aromas)
        .plus(this.tastes)
        .plus(this.mouthfeels)
        .filter {
            when (it) {
                is RatedFlavorStringScale -> !it.intensity.isNull
                is RatedFlavorColorScale -> !it.intensity.isNull
                else -> true
            }
        }
}

/**
 * Returns the live observable list, so callers' edits go straight into the rating and mark it
 * dirty. OVERALL gets a new empty list on each call, so edits to it are lost.
 */
fun DescribeRating.ratedFlavors(category: Flavor.Category) : MutableList<RatedFlavor> {
    return when (category) {
        Flavor.Category.VISUAL -> this.visuals
        Flavor.Category.AROMA -> this.aromas
        Flavor.Category.TASTE -> this.tastes
        Flavor.Category.MOUTHFEEL -> this.mouthfeels
        Flavor.Category.OVERALL -> mutableListOf()
    }
}

/**
 * Matches by Flavor equality within the flavor's own category; OVERALL flavors are never found.
 */
fun DescribeRating.hasRatedFlavor(flavor: Flavor): Boolean {
    return this.ratedFlavors(flavor.category).any { it.flavor == flavor }
}

/**
 * Appends a fresh unrated entry even if the flavor is already present, so callers can check
 * hasRatedFlavor first. OVERALL flavors are ignored.
 */
fun DescribeRating.addRatedFlavor(flavor: Flavor) {
    when (flavor.category) {
        Flavor.Category.VISUAL -> this.visuals.add(RatedFlavor.createRatedFlavor(flavor))
        Flavor.Category.AROMA -> this.aromas.add(RatedFlavor.createRatedFlavor(flavor))
        Flavor.Category.TASTE -> this.tastes.add(RatedFlavor.createRatedFlavor(flavor))
        Flavor.Category.MOUTHFEEL -> this.mouthfeels.add(RatedFlavor.createRatedFlavor(flavor))
        Flavor.Category.OVERALL -> {}
    }
}

/**
 * Removes the first entry equal to a newly created unrated entry for the flavor, so the outcome
 * depends on RatedFlavor equality. Nothing changes for OVERALL or when no entry is equal.
 */
fun DescribeRating.removeRatedFlavor(flavor: Flavor) {
    when (flavor.category) {
        Flavor.Category.VISUAL -> this.visuals.remove(RatedFlavor.createRatedFlavor(flavor))
        Flavor.Category.AROMA -> this.aromas.remove(RatedFlavor.createRatedFlavor(flavor))
        Flavor.Category.TASTE -> this.tastes.remove(RatedFlavor.createRatedFlavor(flavor))
        Flavor.Category.MOUTHFEEL -> this.mouthfeels.remove(RatedFlavor.createRatedFlavor(flavor))
        Flavor.Category.OVERALL -> {}
    }
}

/**
 * Finds the entry by flavor and overwrites it in place, which fires the list observer and marks
 * the rating dirty. If the flavor is absent nothing changes. Returns this for chaining.
 */
fun DescribeRating.replaceRatedFlavor(ratedFlavor: RatedFlavor) : DescribeRating {
    val index = this.ratedFlavors(ratedFlavor.flavor.category).indexOfFirst { it.flavor == ratedFlavor.flavor }
    if (index > -1) {
        this.ratedFlavors(ratedFlavor.flavor.category)[index] = ratedFlavor
    }

    return this
}

/**
 * clear and addAll each fire change events, so the rating ends up dirty. The incoming list
 * replaces everything and is not merged with required flavors. For OVERALL, both calls act on a
 * throwaway list.
 */
fun DescribeRating.updateRatedFlavors(ratedFlavorCollection: RatedFlavorCollection) : DescribeRating {
    this.ratedFlavors(ratedFlavorCollection.category).clear()
    this.ratedFlavors(ratedFlavorCollection.category).addAll(ratedFlavorCollection.ratedFlavors)

    return this
}
