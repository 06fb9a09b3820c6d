/*
 * Holds a brand in memory and lets it pass between Android components as a Parcelable by writing
 * and reading fields in one fixed order. The flavor map is fetched through FlavorMapService on
 * first read. A placeholder brand with fixed values and a resource name can be built from a
 * Context.
 */
package com.norvonix.sampleox.domain.brands.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.norvonix.sampleox.R
import com.norvonix.sampleox.SampleOxApp
import com.norvonix.sampleox.domain.flavormaps.FlavorMapService
import com.norvonix.sampleox.domain.flavormaps.models.FlavorMap
import com.norvonix.sampleox.domain.tenants.models.Tenant
import com.quaveria.androidcommon.components.parcelable.KParcelable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class Brand(var id: String, var tenant: Tenant, var name: String, var image: String?, val flavorMapId: String?, var hasDescriptionBaseline: Boolean) : KParcelable {
    companion object {
        const val PLACEHOLDER_IMAGE = "https://cdn.images.example/ox_brand_default.png"

        fun placeholder(context: Context): Brand {
            return Brand("0", Tenant.placeholder(context), context.getString(R.string.brand_placeholder_name), PLACEHOLDER_IMAGE, "ox_beer", true)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Brand> = object : Parcelable.Creator<Brand> {
            override fun createFromParcel(source: Parcel): Brand = Brand(source)
            override fun newArray(size: Int): Array<Brand?> = arrayOfNulls(size)
        }
    }

    // Loaded on first access; blocks the caller while the IO dispatcher fetches the map.
    val flavorMap: FlavorMap by lazy {
        // runBlocking holds the reading thread until the IO work returns, so a first read on the
        // main thread stalls it.
        runBlocking {
            withContext(Dispatchers.IO) {
                FlavorMapService.getInstance(
                    SampleOxApp.application)
                    .getFlavorMapBlocking(
                        flavorMapId ?: "",
                        0)
            }
        }
    }

    /**
     * Reads in the order writeToParcel writes: id, tenant, name, then a 1/0 flag before each
     * nullable string, then the baseline flag. A change to either side must be mirrored in the
     * other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        Tenant.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readString() else null,
        if (parcel.readInt() != 0) parcel.readString() else null,
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        tenant.writeToParcel(dest, flags)
        dest.writeString(name)
        val image = image
        // The flag marks whether a string follows. For example, a null image writes just 0, and
        // the reader returns null without reading a string.
        if (image != null) {
            dest.writeInt(1)
            dest.writeString(image)
        } else {
            dest.writeInt(0)
        }
        val flavorMapId = flavorMapId
        if (flavorMapId != null) {
            dest.writeInt(1)
            dest.writeString(flavorMapId)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (hasDescriptionBaseline) 1 else 0)
    }
}
