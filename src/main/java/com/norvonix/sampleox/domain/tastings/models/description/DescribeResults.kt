/*
 * Groups a list of description result items into one AggregateResults per flavor category, looking
 * up each item's flavor in the local database. The grouping runs in init, so it runs again each
 * time the object is rebuilt from a Parcel, which carries only the raw results.
 */
package com.norvonix.sampleox.domain.tastings.models.description

import android.os.Parcel
import android.os.Parcelable
import com.norvonix.sampleox.domain.flavormaps.models.Flavor
import com.norvonix.sampleox.domain.tastings.models.DescriptionResultItem
import com.norvonix.sampleox.domain.tastings.models.populateWithFlavor
import com.norvonix.sampleox.system.database.AppDatabase

class DescribeResults(
    val results: List<DescriptionResultItem>
) : Parcelable {
    val visuals: AggregateResults
    val aromas: AggregateResults
    val tastes: AggregateResults
    val mouthfeels: AggregateResults

    init {
        val flavorIds = results.map { it.flavorId }
        // All flavors are loaded in a single query and looked up by id
        val flavors = with(AppDatabase()) {
            dbBlocking { flavorMapDao().getFlavorsBlocking(flavorIds) }
        }.map { it.toModel() }.associateBy { it.id }

        // Results for which populateWithFlavor returns null are dropped, and the rest are grouped
        // by their flavor's category. Example: two aroma results and one taste result give aromas
        // two items, tastes one, and empty visuals and mouthfeels whose hasData() is false.
        val categorizedResults = results
            .mapNotNull { result ->
                result.populateWithFlavor(flavors[result.flavorId])
            }.groupBy {
                it.ratedFlavor.flavor.category
            }

        visuals = AggregateResults(
            Flavor.Category.VISUAL,
            categorizedResults[Flavor.Category.VISUAL] ?: listOf()
        )

        aromas = AggregateResults(
            Flavor.Category.AROMA,
            categorizedResults[Flavor.Category.AROMA] ?: listOf()
        )

        tastes = AggregateResults(
            Flavor.Category.TASTE,
            categorizedResults[Flavor.Category.TASTE] ?: listOf()
        )

        mouthfeels = AggregateResults(
            Flavor.Category.MOUTHFEEL,
            categorizedResults[Flavor.Category.MOUTHFEEL] ?: listOf()
        )
    }

    fun byCategory(category: Flavor.Category) : AggregateResults {
        return when(category) {
            Flavor.Category.VISUAL -> visuals
            Flavor.Category.AROMA -> aromas
            Flavor.Category.TASTE -> tastes
            Flavor.Category.MOUTHFEEL -> mouthfeels
            // OVERALL is never grouped, so a new empty aggregate is returned on every call.
            Flavor.Category.OVERALL -> AggregateResults(category, listOf())
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(results.size)
        for (v in results) {
            dest.writeParcelable(v, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DescribeResults> {
        override fun createFromParcel(parcel: Parcel): DescribeResults {
            val size = parcel.readInt()
            val results = MutableList<DescriptionResultItem>(size) {
                // Each item is read with this class's class loader, and a null item fails on the
                // !! check.
                parcel.readParcelable(DescribeResults::class.java.classLoader)!!
            }
            return DescribeResults(results)
        }

        override fun newArray(size: Int): Array<DescribeResults?> {
            return arrayOfNulls(size)
        }
    }
}
