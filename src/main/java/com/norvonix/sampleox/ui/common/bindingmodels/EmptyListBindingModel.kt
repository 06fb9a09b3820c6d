/*
 * Holds an empty-list text resource id in an observable data-binding model.
 */
package com.norvonix.sampleox.ui.common.bindingmodels

import androidx.databinding.BaseObservable

open class EmptyListBindingModel(emptyText: Int) : BaseObservable() {
    var emptyText = emptyText
}
