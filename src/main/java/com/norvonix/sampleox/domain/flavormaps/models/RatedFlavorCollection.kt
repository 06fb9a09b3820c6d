/*
 * Holds the rated flavors picked within one category of one flavor map, and travels between
 * Android components as a Parcelable. Callers look up or create a flavor, then add or remove it by
 * flavor id. Add and remove change the shared list in place and return the same instance, so calls
 * can be chained. The flavor map is fetched lazily; within this class only
 * findOrCreateCustomFlavor reads it, so that call may block the first time.
 */
package com.norvonix.sampleox.domain.flavormaps.models

import android.os.Parcel
import android.os.Parcelable
import com.norvonix.sampleox.SampleOxApp
import com.norvonix.sampleox.domain.flavormaps.FlavorMapService
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavor
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class RatedFlavorCollection(
        val flavorMapId: String,
        val category: Flavor.Category,
        val ratedFlavors: MutableList<RatedFlavor>
) : Parcelable {

    // Loaded on first access, blocking the caller while the map is fetched on the IO dispatcher
    val flavorMap: FlavorMap by lazy {
        runBlocking {
            withContext(Dispatchers.IO) {
                FlavorMapService.getInstance(SampleOxApp.application)
                        .getFlavorMapBlocking(flavorMapId, 0)
            }
        }
    }

    fun findOrCreateCustomFlavor(flavorName: String): Flavor {
        // Reuses an existing custom flavor matched case-insensitively, so "vanilla" finds
        // "Vanilla". Otherwise the map creates one with its first letter titlecased: "vanilla"
        // becomes "Vanilla", while "1st" stays as it is. A newly created flavor is not added to
        // ratedFlavors here.
        return ratedFlavors.firstOrNull { it.flavor.custom && it.flavor.name.equals(flavorName, true) }
                ?.flavor
                ?: flavorMap.createCustomAroma(
                        null,
                        flavorName.replaceFirstChar { firstChar ->
                            if (firstChar.isLowerCase()) {
                                firstChar.titlecase(Locale.getDefault())
                            } else {
                                firstChar.toString()
                            }
                        }
                )
    }

    /**
     * Matches on id rather than object equality.
     */
    fun hasRatedFlavor(flavor: Flavor): Boolean = ratedFlavors.any { it.flavor.id == flavor.id }

    /**
     * Nothing checks for duplicates, so adding the same flavor twice gives two entries.
     */
    fun addRatedFlavor(flavor: Flavor): RatedFlavorCollection {
        val ratedFlavor = RatedFlavor.createRatedFlavor(flavor)
        ratedFlavors.add(ratedFlavor)
        return this
    }

    fun removeRatedFlavor(flavor: Flavor): RatedFlavorCollection {
        // Drops only the first entry with that id; an unknown flavor leaves the list unchanged.
        val indexOfExistingRatedFlavor = ratedFlavors.indexOfFirst { it.flavor.id == flavor.id }
        if (indexOfExistingRatedFlavor >= 0) {
            ratedFlavors.removeAt(indexOfExistingRatedFlavor)
        }
        return this
    }

    /**
     * The count read first sets the array size, and each slot then reads one RatedFlavor.
     */
    private constructor(parcel: Parcel) : this(
            flavorMapId = parcel.readString()!!,
            category = Flavor.Category.valueOf(parcel.readString()!!),
            ratedFlavors = Array(parcel.readInt()) { parcel.readParcelable<RatedFlavor>(RatedFlavor::class.java.classLoader)!! }.toMutableList()
    )

    /**
     * The write order here (id, category name, count, flavors) must match the read order in the
     * parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(flavorMapId)
            writeString(category.name)
            writeInt(ratedFlavors.size)
            for (ratedFlavor in ratedFlavors) {
                writeParcelable(ratedFlavor, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * One shared instance with a mutable list, so add or remove on EMPTY changes it for every
         * holder.
         */
        val EMPTY: RatedFlavorCollection = RatedFlavorCollection(
                flavorMapId = "NULL",
                category = Flavor.Category.AROMA,
                ratedFlavors = mutableListOf()
        )

        @JvmField
        val CREATOR: Parcelable.Creator<RatedFlavorCollection> = object : Parcelable.Creator<RatedFlavorCollection> {
            override fun createFromParcel(parcel: Parcel): RatedFlavorCollection {
                return RatedFlavorCollection(parcel)
            }

            override fun newArray(size: Int): Array<RatedFlavorCollection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
