/*
 * Resource ids and a button callback that one onboarding page binds to.
 */
package com.norvonix.sampleox.ui.flavorpicker.onboarding

abstract class FlavorMapOnboardingPageBindingModel(
    val image: Int,
    val title: Int,
    val description: Int,
    val buttonText: Int) {

    abstract fun onNext()
}
