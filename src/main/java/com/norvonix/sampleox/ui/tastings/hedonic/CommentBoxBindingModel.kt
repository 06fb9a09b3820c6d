/*
 * Binds a comment box to a hedonic rating. Each text change writes the trimmed text into the
 * rating, refreshes a "current / max" counter and then calls the subclass hook.
 */
package com.norvonix.sampleox.ui.tastings.hedonic

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.norvonix.sampleox.BR

import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.tastings.models.hedonic.HedonicRating

abstract class CommentBoxBindingModel(
    val context: Context,
    val rating: HedonicRating
) : BaseObservable() {

    var commentText = rating.comment
    @get:Bindable lateinit var characterCountText: String

    /**
     * Declared above the init block so the limit is already read when the first counter text is
     * built.
     */
    private val maxCommentLength = context.resources.getInteger(R.integer.commentMaxLength)

    /**
     * For example, a 12-character stored comment with a limit of 200 shows "12 / 200".
     */
    init {
        updateTextLengthIndicator(commentText.length)
    }

    fun onCommentTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        rating.comment = s.toString().trim()
        updateTextLengthIndicator(s.length)
        onCommentTextChanged()
    }

    abstract fun onCommentTextChanged()

    private fun updateTextLengthIndicator(currentLength: Int) {
        characterCountText = "$currentLength / $maxCommentLength"
        notifyPropertyChanged(BR.characterCountText)
    }
}
