package com.quaveria.androidcommon.components.utility;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;

public final class KeyboardHelper {

    private KeyboardHelper() {}

    /**
     * Hide keyboard.
     * @param activity calling activity
     */
    public static void hideKeyboard(@Nullable Activity activity) {
        // With a null activity the method does nothing.
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

            // Find the currently focused view, so we can grab the correct window token from it.
            View view = activity.getCurrentFocus();

            // If no view currently has focus, create a new one, just so we can grab a window token from it.
            if (view == null) {
                view = new View(activity);
            }

            if (inputMethodManager != null) {
                // Flags 0 hides the keyboard even if it was shown explicitly.
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Show keyboard.
     * @param activity calling activity
     * @param view     text field to show the keyboard for
     */
    public static void showKeyboard(@Nullable Activity activity, @Nullable EditText view) {
        // The call is skipped unless both the activity and the field are non-null.
        if (activity != null && view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

            if (inputMethodManager != null) {
                // SHOW_IMPLICIT marks the request as not made directly by the user, so the system
                // may decline it.
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
