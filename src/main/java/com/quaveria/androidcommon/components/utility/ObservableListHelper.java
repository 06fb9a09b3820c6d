/*
 * Turns every kind of ObservableList change event into one callback that takes no arguments, for
 * callers that only need to know that the list changed.
 */
package com.quaveria.androidcommon.components.utility;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;

public final class ObservableListHelper {

    private ObservableListHelper() {}

    public static <T> void setupSimpleChangeObserver(@NonNull ObservableList<T> observableList, final OnChangedCallback onChangedCallback) {
        // The listener is registered and never handed back, so the caller cannot remove it. The
        // positions and counts in each event are dropped.
        observableList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<T>>() {
            @Override
            public void onChanged(@NonNull ObservableList<T> observableList) {
                onChangedCallback.onChange();
            }

            @Override
            public void onItemRangeChanged(@NonNull ObservableList<T> observableList, int i, int i1) {
                onChangedCallback.onChange();
            }

            @Override
            public void onItemRangeInserted(@NonNull ObservableList<T> observableList, int i, int i1) {
                onChangedCallback.onChange();
            }

            @Override
            public void onItemRangeMoved(@NonNull ObservableList<T> observableList, int i, int i1, int i2) {
                onChangedCallback.onChange();
            }

            @Override
            public void onItemRangeRemoved(@NonNull ObservableList<T> observableList, int i, int i1) {
                onChangedCallback.onChange();
            }
        });
    }

    @FunctionalInterface
    public interface OnChangedCallback {
        void onChange();
    }
}
