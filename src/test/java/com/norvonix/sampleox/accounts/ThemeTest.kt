/*
 * Checks that each of the three theme buttons on the login landing screen sets the default night
 * mode. The mode, and the night bits of the resource configuration, must survive ending the
 * activity and restarting the process.
 */
package com.norvonix.sampleox.accounts

import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentLoginLandingBinding
import org.junit.Assert.assertEquals
import org.junit.Test

class ThemeTest : AccountsAppTest() {

    @Test
    fun theChosenThemeIsKeptAcrossARestart() {
        start()
        // After the first step, each button picks a different mode than the one the previous step
        // left, so the settle after the click only passes once the click has taken effect.
        for ((button, mode, night) in listOf(
            Triple(R.id.ThemeButton3LoginLayout, AppCompatDelegate.MODE_NIGHT_YES, UI_MODE_NIGHT_YES),
            Triple(R.id.ThemeButton2LoginLayout, AppCompatDelegate.MODE_NIGHT_NO, UI_MODE_NIGHT_NO),
            // the host's system is in day mode
            Triple(R.id.ThemeButton1LoginLayout, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, UI_MODE_NIGHT_NO))) {
            openTab(R.id.profile)
            on<FragmentLoginLandingBinding>(R.id.login_landing).root.findViewById<View>(button)!!.performClick()
            settle { AppCompatDelegate.getDefaultNightMode() == mode }
            finish()
            restartProcess()
            start()
            assertEquals(mode, AppCompatDelegate.getDefaultNightMode())
            // uiMode holds other flags too, so only the night bits are compared; for FOLLOW_SYSTEM
            // they must come out as day, per the host note above.
            settle { activity.resources.configuration.uiMode and UI_MODE_NIGHT_MASK == night }
        }
    }
}
