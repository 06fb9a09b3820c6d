/*
 * Holds a string resource id for a hedonic reminder message and its visibility flag.
 */
package com.norvonix.sampleox.ui.tastings.combo

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable

class ComboRatingHedonicReminderBindingModel(
    @StringRes val msgResId: Int,
    showMsg: Boolean = true) : BaseObservable() {

    var showMsg: Boolean = showMsg
}
