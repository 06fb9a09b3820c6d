/*
 * Holds one badge's title, subtitle and image for page binding, with an isLast flag and an
 * abstract onNext action.
 */
package com.norvonix.sampleox.ui.results.badges

import com.norvonix.sampleox.domain.scores.models.Badge

abstract class NewBadgePageBindingModel(badge: Badge, val isLast: Boolean) {

    val title = badge.title
    val subtitle = badge.subtitle
    val image = badge.image

    abstract fun onNext()
}
