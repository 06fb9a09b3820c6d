/*
 * Holds three mutable header counters and exposes each as a String for text binding; for example,
 * samplesTasted 12 gives "12".
 */
package com.norvonix.sampleox.ui.palate

class PalateHomeHeaderBindingModel(
    var totalExperience: Int,
    var samplesTasted: Int,
    var flavorsDiscovered: Int
) {

    fun getTotalExperienceText(): String {
        return totalExperience.toString()
    }

    fun getSamplesTastedText(): String {
        return samplesTasted.toString()
    }

    fun getFlavorsDiscoveredText(): String {
        return flavorsDiscovered.toString()
    }
}
