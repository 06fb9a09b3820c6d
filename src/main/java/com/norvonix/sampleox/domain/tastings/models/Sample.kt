/*
 * A tasting sample made of a brand and replaceable properties. It writes the brand's fields and
 * then the properties' fields inline, and createFromParcel reads them back with each type's
 * CREATOR in that order. placeholder builds a sample from each part's own placeholder for a
 * context.
 */
package com.norvonix.sampleox.domain.tastings.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.norvonix.sampleox.domain.brands.models.Brand
import com.quaveria.androidcommon.components.parcelable.KParcelable

class Sample(
    val brand: Brand,
    var properties: SampleProperties
) : KParcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Sample> {
            override fun createFromParcel(source: Parcel): Sample {
                return Sample(
                    brand = Brand.CREATOR.createFromParcel(source),
                    properties = SampleProperties.CREATOR.createFromParcel(source),
                )
            }

            override fun newArray(size: Int): Array<Sample?> {
                return arrayOfNulls(size)
            }
        }

        fun placeholder(context: Context) = Sample(
            brand = Brand.placeholder(context),
            properties = SampleProperties.placeholder(context)
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No class names are written, so reading must use Brand first and then SampleProperties,
        // in exactly this order.
        this.brand.writeToParcel(dest, flags)
        this.properties.writeToParcel(dest, flags)
    }
}
