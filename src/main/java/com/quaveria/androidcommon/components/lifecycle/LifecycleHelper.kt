/*
 * Shows a progress dialog and dismisses it when the given owner's lifecycle reaches ON_DESTROY,
 * through an observer added right after showing.
 */
@file:JvmName("LifecycleHelper")

package com.quaveria.androidcommon.components.lifecycle

import android.app.ProgressDialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * Shows a [ProgressDialog] that's bound to the [lifecycleOwner] provided.
 */
fun ProgressDialog.showLifecycleAwareProgressDialog(lifecycleOwner: LifecycleOwner) {
    this.show()
    lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // The qualified this refers to the dialog, not the anonymous observer.
            this@showLifecycleAwareProgressDialog.dismiss()
        }
    })
}
