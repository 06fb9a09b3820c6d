/*
 * Binds one SampleTasting to a list row built from an inflated layout: brand image, title,
 * subtitle, sample id, date, and optional icons for the current user's rating. setData and the
 * three enable methods only store state and then call updateView, which recomputes every child
 * from the stored fields, so callers may set data and switches in any order. markAsCompleted works
 * apart from updateView: it recolours the title and forwards the flag to brandView, and a later
 * rebind does not undo it.
 */
package com.norvonix.sampleox.ui.tastings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.flavormaps.models.icon
import com.norvonix.sampleox.domain.tastings.models.RatingPreference
import com.norvonix.sampleox.domain.tastings.models.SampleTasting
import com.norvonix.sampleox.domain.tastings.models.TastingRating
import com.norvonix.sampleox.domain.tastings.models.brandDisplayName
import com.norvonix.sampleox.domain.tastings.models.ratingPreference
import com.norvonix.sampleox.domain.tastings.models.sampleDisplayName
import com.norvonix.sampleox.domain.tastings.models.combo.ComboRating
import com.norvonix.sampleox.domain.tastings.models.hedonic.HedonicRating
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.system.SharedPreferences
import com.norvonix.sampleox.system.UiTheme
import com.norvonix.sampleox.ui.brand.BrandImageView
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class TastingListItemView : FrameLayout {
    var eventName: String? = null
    var date: Instant? = null
    var tasting: SampleTasting? = null
    /**
     * Reassigned only inside updateView when a tasting is bound, so with a null tasting it keeps
     * whatever rating the previous bind found.
     */
    var rating: TastingRating? = null
    var enablePreferenceIcon: Boolean = false
    var enableLikingIcon: Boolean = false
    var enableCommentIcon: Boolean = false
    /**
     * Read once at construction, so markAsCompleted does not see a theme change made after this
     * view is created.
     */
    val currentThemeSelected = SharedPreferences.uiTheme

    // container containing all the elements to be drawn
    val container: ViewGroup
    // container overlapping container that includes overlays
    val containerOverlay: ViewGroup
    val flavormapIcon: AppCompatImageView
    val preferenceIcon: AppCompatImageView
    val likingValue: TextView
    val likingIconContainer: ConstraintLayout
    val commentIcon: AppCompatImageView
    val title: TextView
    val subText: TextView
    val sampleId: TextView
    val dateText: TextView
    val brandView: BrandImageView

    /**
     * Constructor for creation from code; its body matches the XML constructor below line for
     * line, so a change to either must be copied to the other.
     */
    constructor (context: Context) : super(context) {
        // inflate the layout
        inflate(context, R.layout.tasting_list_item_view, this)
        // Full width and content height; a parent that adds this view with its own params may
        // replace these.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        container = findViewById(R.id.container)
        containerOverlay = findViewById(R.id.containerOverlay)
        flavormapIcon = findViewById(R.id.flavormapIcon)
        preferenceIcon = findViewById(R.id.preferenceIcon)
        likingValue = findViewById(R.id.likingTextView)
        likingIconContainer = findViewById(R.id.likingcontainer)
        commentIcon = findViewById(R.id.commentIcon)
        title = findViewById(R.id.title)
        subText = findViewById(R.id.subtext)
        sampleId = findViewById(R.id.sample_id)
        dateText = findViewById(R.id.date)
        brandView = findViewById(R.id.brandImageView)

        // set elevations so that content is overlapped properly
        ViewCompat.setElevation(container, 10f)
        // Children are drawn in order of elevation where they share a parent: the container at 10,
        // the texts at 11, the overlay at 12, and the brand image and all icons at 20, so icons
        // stay above the overlay while the texts can sit beneath it.
        ViewCompat.setElevation(containerOverlay, 12f)
        ViewCompat.setElevation(brandView, 20f)
        ViewCompat.setElevation(title, 11f)
        ViewCompat.setElevation(flavormapIcon, 20f)
        ViewCompat.setElevation(preferenceIcon, 20f)
        ViewCompat.setElevation(likingIconContainer, 20f)
        ViewCompat.setElevation(commentIcon, 20f)
        ViewCompat.setElevation(subText, 11f)
        ViewCompat.setElevation(sampleId, 11f)
        ViewCompat.setElevation(dateText, 11f)

        init(null)
    }

    constructor (context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.tasting_list_item_view, this)
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        container = findViewById(R.id.container)
        containerOverlay = findViewById(R.id.containerOverlay)
        flavormapIcon = findViewById(R.id.flavormapIcon)
        preferenceIcon = findViewById(R.id.preferenceIcon)
        likingValue = findViewById(R.id.likingTextView)
        likingIconContainer = findViewById(R.id.likingcontainer)
        commentIcon = findViewById(R.id.commentIcon)
        title = findViewById(R.id.title)
        subText = findViewById(R.id.subtext)
        sampleId = findViewById(R.id.sample_id)
        dateText = findViewById(R.id.date)
        brandView = findViewById(R.id.brandImageView)

        // set elevations so that content is overlapped properly
        ViewCompat.setElevation(container, 10f)
        ViewCompat.setElevation(containerOverlay, 12f)
        ViewCompat.setElevation(brandView, 20f)
        ViewCompat.setElevation(title, 11f)
        ViewCompat.setElevation(flavormapIcon, 20f)
        ViewCompat.setElevation(preferenceIcon, 20f)
        ViewCompat.setElevation(likingIconContainer, 20f)
        ViewCompat.setElevation(commentIcon, 20f)
        ViewCompat.setElevation(subText, 11f)
        ViewCompat.setElevation(sampleId, 11f)
        ViewCompat.setElevation(dateText, 11f)

        init(attrs)
    }

    /**
     * attrs is not read; the first updateView runs with every field null, so the date starts
     * INVISIBLE, the sample id text is cleared and the icons keep their layout defaults.
     */
    private fun init(attrs: AttributeSet?) {
        updateView()
    }

    /**
     * The defaults are null, so a call without eventName or date clears the values from a previous
     * bind rather than keeping them.
     */
    fun setData(tasting: SampleTasting?, eventName: String? = null, date: Instant? = null) {
        this.tasting = tasting
        this.eventName = eventName
        this.date = date
        updateView()
    }

    /**
     * Each switch triggers a full rebind; with no tasting bound the icon update is skipped until
     * setData supplies one.
     */
    fun enablePreferenceIcon(show: Boolean) {
        this.enablePreferenceIcon = show
        updateView()
    }

    fun enableLikingIcon(show: Boolean) {
        this.enableLikingIcon = show
        updateView()

    }

    fun enableCommentIcon(show: Boolean) {
        this.enableCommentIcon = show
        updateView()

    }

    private fun updateView() {
        val tasting = this.tasting
        if (tasting != null) {
            // Picks the first rating whose taster id equals the current session user's id, or null
            // when none matches, so the icons reflect only this user's own rating.
            rating = tasting.ratings.firstOrNull { it.taster.id == SessionsService.getCurrentUser()?.id }

            // determine blind status
            val blind = tasting.sample.properties.blind
            // The blind flag goes to the brand image together with the brand.
            brandView.setBrand(tasting.sample.brand, blind)

            // title as brand display name
            title.text = tasting.brandDisplayName(context)

            // sub text as sample display name if not blind
            subText.text = null
            // The subtitle is cleared first so a reused row does not keep an old name; a blind
            // sample, or one with no display name, leaves it empty.
            if (!tasting.sample.properties.blind) {
                val sampleDisplayName = tasting.sampleDisplayName(context)
                if (sampleDisplayName != null) {
                    subText.text = sampleDisplayName
                }
            }

            setFlavorMapIcon(tasting)
            updatePreferenceIcon(rating)
            updateLikingIcon(rating)
            updateCommentIcon(rating)
        }

        // if eventName is set, then use as subtext
        if (this.eventName != null) {
            // An event name overrides the sample name in the subtitle, and it applies even when no
            // tasting is bound.
            subText.text = eventName
        }

        //always show sample display name
        this.sampleId.setText(this.tasting?.sampleDisplayName(context))

        // if date is null then hide the date
        if (this.date != null) {
            dateText.visibility = View.VISIBLE
            // The instant is converted in the device's default zone, then printed with DATE_FORMAT
            // as two digits each for month, day and year, separated by slashes.
            val dateTextDisplay = LocalDateTime.ofInstant(this.date, ZoneId.systemDefault())
            dateText.text = (dateTextDisplay.format(DateTimeFormatter.ofPattern(DATE_FORMAT)))
        } else {
            // INVISIBLE rather than GONE keeps the date's space, so rows with and without a date
            // line up.
            dateText.visibility = View.INVISIBLE
        }
    }

    private fun updatePreferenceIcon(rating: TastingRating?) {
        // GONE when there is no rating or the switch is off; otherwise only a POSITIVE preference
        // shows the heart on a blue circle, and every other value hides it.
        if (rating == null || !enablePreferenceIcon) {
            preferenceIcon.visibility = GONE
            return
        }

        when (rating.ratingPreference) {
            RatingPreference.POSITIVE -> {
                preferenceIcon.background = ContextCompat.getDrawable(context, R.drawable.color_circle_blue)
                preferenceIcon.setImageResource(R.drawable.ic_heart)
                preferenceIcon.visibility = View.VISIBLE
            }
            else -> {
                preferenceIcon.visibility = GONE
            }
        }
    }

    private fun updateLikingIcon(rating: TastingRating?) {
        // The container is made visible before the type check, and any rating that is neither
        // combo nor hedonic hides it again.
        if (rating == null || !enableLikingIcon) {
            likingIconContainer.visibility = GONE
            return
        }
        likingIconContainer.visibility = View.VISIBLE
        when (rating) {
            is ComboRating -> {
                // A combo rating shows its nested hedonic part: the stored intensity is converted
                // through that rating's own scale, and the result is printed with toString.
                likingValue.text = (rating.hedonicRating.scale.toDomainValue(rating.hedonicRating.intensity)).toString()
            }
            is HedonicRating -> {
                likingValue.text = (rating.scale.toDomainValue(rating.intensity)).toString()
            }
            else -> likingIconContainer.visibility = GONE
        }
    }

    private fun updateCommentIcon(rating: TastingRating?) {
        // Unlike the other icons this one uses INVISIBLE, so its slot keeps its space whether or
        // not it is shown.
        if (rating == null || !enableCommentIcon) {
            commentIcon.visibility = INVISIBLE
            return
        }

        // Only a non-empty comment turns the icon on; a recycled row starts hidden.
        commentIcon.visibility = INVISIBLE
        when (rating) {
            is ComboRating -> {
                // Only the comment inside the hedonic part of a combo rating is checked.
                if (rating.hedonicRating.comment != "") {
                    commentIcon.visibility = View.VISIBLE
                }
            }
            is HedonicRating -> {
                if (rating.comment != "") {
                    commentIcon.visibility = View.VISIBLE
                }
            }
            else -> {
                commentIcon.visibility = INVISIBLE
            }
        }
        // The background and image are set on every call that reaches this point, even while the
        // icon stays hidden.
        commentIcon.background = ContextCompat.getDrawable(context, R.drawable.color_circle_blue)
        commentIcon.setImageResource(R.drawable.ic_comment)
    }

    private fun setFlavorMapIcon(tasting: SampleTasting) {
        // The image comes from the tasting's flavour map, and the icon is shown whenever a tasting
        // is bound.
        flavormapIcon.setImageResource(tasting.flavorMap.icon())
        flavormapIcon.visibility = View.VISIBLE
    }

    /*
    * Provide feedback that this tasting is completed
    * */
    fun markAsCompleted(completed: Boolean) {
        // Completed rows use textColorDisabled in both themes; otherwise the dark theme uses
        // colorBrandWhite and any other theme uses textColorPrimary.
        if (currentThemeSelected == UiTheme.DARK) {
            title.setTextColor(context.resources.getColor(
                            if (completed)
                                R.color.textColorDisabled
                            else
                                R.color.colorBrandWhite
                    )
            )
        } else {
            title.setTextColor(context.resources.getColor(
                            if (completed)
                                R.color.textColorDisabled
                            else
                                R.color.textColorPrimary
                    )
            )
        }
        // The brand image gets the same flag so the whole row shows the completed state.
        brandView.markAsCompleted(completed)
    }

    companion object {
        private const val DATE_FORMAT = "MM/dd/yy"
    }
}
