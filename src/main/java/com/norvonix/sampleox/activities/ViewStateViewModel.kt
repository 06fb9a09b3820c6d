/*
 * Holds a screen's kiosk-mode state in a ViewModel and exposes it as LiveData. Reads default to
 * NORMAL until init or the setter supplies a value.
 */
package com.norvonix.sampleox.activities

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment.KioskModeState
import com.quaveria.androidcommon.components.livedata.setValueIfNotEqual

class ViewStateViewModel(application: Application) : AndroidViewModel(application) {
    
    private val viewStateMutable = MutableLiveData<KioskModeState>()
    
    /**
     * Becomes true only through init, so callers can check it to seed the state once.
     */
    var initialized: Boolean = false
        private set
    var viewState: KioskModeState
        get() = viewStateMutable.value ?: KioskModeState.NORMAL
        set(value) = viewStateMutable.setValueIfNotEqual(value)
    val kioskModeStateObservable: LiveData<KioskModeState> = viewStateMutable
    
    /**
     * Always assigns and emits, even when the value is unchanged.
     */
    fun init(kioskModeState: KioskModeState = KioskModeState.NORMAL) {
        initialized = true
        viewStateMutable.value = kioskModeState
    }
}
