/*
 * Checks rating rules beneath the screens and two screen behaviours. The rules are a
 * RatedFlavorCollection parcel round trip that keeps scale intensities, a null upload value for
 * flavours without a scale, and a dirty flag after an aroma is removed from a loaded rating. The
 * screen behaviours are a back prompt after a comment-only combo edit, and Done re-enabled after
 * delete-all is undone. The first three tests read the stored beer flavour map through beerMap.
 */
package com.norvonix.sampleox.tastings

import android.os.Parcel
import android.widget.EditText
import android.widget.ImageView
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.flavormaps.FlavorMapService
import com.norvonix.sampleox.domain.brands.models.Brand
import com.norvonix.sampleox.domain.flavormaps.models.Flavor
import com.norvonix.sampleox.domain.flavormaps.models.FlavorMap
import com.norvonix.sampleox.domain.flavormaps.models.RatedFlavorCollection
import com.norvonix.sampleox.domain.tastings.models.Taster
import com.norvonix.sampleox.domain.tastings.models.description.DescribeRating
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavor
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavorStringScale
import com.norvonix.sampleox.domain.tastings.models.description.ratedIntensityValue
import com.norvonix.sampleox.domain.tastings.remote.toDto
import com.norvonix.sampleox.domain.tenants.models.Tenant
import com.norvonix.sampleox.domain.users.SessionsService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.Instant

/** Rules the tasting screens rest on: what they hand on through a parcel and to the upload, and when they ask. */
class RatingRulesTest : TastingsAppTest() {

    /** The start's own map sync may still be fetching this map, so this waits for it to be stored. */
    private fun beerMap() = launchMain().get().let {
        settle { SessionsService.getCurrentUser() != null }
        lateinit var map: FlavorMap
        // Retries the blocking read off the main thread until the map's id is beer; map is
        // reassigned on each try, so the returned map is from the read that passed.
        settle { map = offMain { FlavorMapService.getInstance(app).getFlavorMapBlocking("beer") }; map.id == "beer" }
        map
    }

    @Test
    fun scaleAromasKeepTheirIntensityThroughTheFlavorPickersParcel() {
        val map = beerMap()
        // updateIntensityValue sets what ratedIntensityValue later reads back as 2.
        val grapefruit = RatedFlavorStringScale(map.get("beer-aroma-grapefruit")).apply { updateIntensityValue(stringScale.getValue(2)) }
        val parcel = Parcel.obtain()
        RatedFlavorCollection("beer", Flavor.Category.AROMA, mutableListOf(grapefruit, RatedFlavor(map.get("beer-aroma-lemon")))).writeToParcel(parcel, 0)
        // Without rewinding to 0, createFromParcel would start reading at the end of the written
        // data.
        parcel.setDataPosition(0)
        val back = RatedFlavorCollection.CREATOR.createFromParcel(parcel)
        // The plain RatedFlavor comes back with a null intensity, so the parcel keeps scaled and
        // unscaled flavours apart.
        assertEquals(listOf("beer-aroma-grapefruit" to 2, "beer-aroma-lemon" to null), back.ratedFlavors.map { it.flavor.id to it.ratedIntensityValue })
    }

    @Test
    fun aFlavourWithoutAScaleIsUploadedWithoutAValue() {
        val map = beerMap()
        assertNull(RatedFlavor(map.get("beer-aroma-lemon")).toDto().value)
        // An untouched scale flavour still uploads "1", unlike the unscaled lemon's null.
        assertEquals("1", RatedFlavorStringScale(map.get("beer-taste-bitter")).toDto().value)
    }

    /** Ratings read back from the server or the database are built from lists; removing a flavour from one is a change to save. */
    @Test
    fun removingAFlavourFromALoadedRatingIsAChangeToSave() {
        val map = beerMap()
        val brand = Brand("b-stout", Tenant("t-ox", "Ox Brewhouse", null), "Stout", null, "beer", false)
        // The lemon goes in the second list, the one the next lines find as aromas.
        val rating = DescribeRating("r-loaded", "tg-spring-stout", "beer", brand, Taster("u-1", "Sam", false), Instant.now(),
            emptyList(), listOf(RatedFlavor(map.get("beer-aroma-lemon"))), emptyList(), emptyList())
        // The rating starts clean, so the later true comes from the removal alone.
        assertFalse(rating.isDirty())
        rating.aromas.remove(rating.aromas.first { it.flavor.id == "beer-aroma-lemon" })
        assertTrue(rating.isDirty())
    }

    @Test
    fun aCommentOnlyComboEditAsksBeforeLeaving() {
        openTasting("tg-spring-stout")
        closeHelpOverlay()
        // Only the comment field changes; no slider or flavour is touched.
        allViews(screen.requireView()).filterIsInstance<EditText>().first().setText("Smoky")
        settle { true }
        back()
        assertEquals(activity.getString(R.string.rating_not_saved_confirmation_msg), dialogMessage())
        // The prompt keeps the user on the combo screen.
        assertEquals(R.id.combo, nav.currentDestination?.id)
    }

    @Test
    fun undoingDeleteAllEnablesDoneAgain() {
        openTasting("tg-spring-ipa")
        tap(activity.getString(R.string.describe_rating_flavors_selected, 0))
        settle { nav.currentDestination?.id == R.id.flavorpicker && shown().contains("Lemon") }
        tap("Lemon")
        done()
        settle { nav.currentDestination?.id == R.id.describe }
        assertTrue(menuItem(R.id.action_done).isEnabled)
        // The first clickable image in the Tastes row starts editing, which offers delete all in
        // the menu.
        allViews(row("Tastes")).filterIsInstance<ImageView>().first { it.isClickable }.performClick()
        settle { true }
        menuItem(R.id.action_delete_all).performClick()
        settle { !shown().contains("lemon") }
        // With every flavour deleted Done is off; the undo must restore the enabled state too.
        assertFalse(menuItem(R.id.action_done).isEnabled)
        tap(activity.getString(R.string.action_undo))
        assertTrue(menuItem(R.id.action_done).isEnabled)
    }
}
