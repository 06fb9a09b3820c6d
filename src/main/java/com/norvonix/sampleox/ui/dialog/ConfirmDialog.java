/*
 * Shows a confirmation whose message and button labels are string resource ids passed in the
 * fragment arguments, so they can be read again when the fragment is recreated. onCreate reads the
 * arguments into fields, and onCreateDialog builds the AlertDialog from those fields. Each button
 * reports back to the target fragment through onActivityResult with the target request code, as
 * RESULT_OK or RESULT_CANCELED. Closing the dialog without pressing a button sends nothing.
 */
package com.norvonix.sampleox.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class ConfirmDialog extends DialogFragment {

    private static final String BUNDLE_MESSAGE = "Message";
    private static final String BUNDLE_POSITIVE = "Positive";
    private static final String BUNDLE_NEGATIVE = "Negative";
    private static final String BUNDLE_USER_DATA = "UserData";

    /**
     * These defaults are used only when no arguments were set. When arguments exist, the message
     * comes from its resource id.
     */
    private String mMessage = "Continue";
    private int mPositiveButton = android.R.string.yes;
    private int mNegativeButton = android.R.string.no;
    private Bundle mUserData = null;

    public static ConfirmDialog newInstance(@StringRes int message, @StringRes int positive, @StringRes int negative) {
        ConfirmDialog dialog = new ConfirmDialog();

        Bundle arguments = new Bundle();
        arguments.putInt(BUNDLE_MESSAGE, message);
        arguments.putInt(BUNDLE_POSITIVE, positive);
        arguments.putInt(BUNDLE_NEGATIVE, negative);
        dialog.setArguments(arguments);

        return dialog;
    }

    /**
     * userData is added to the result Intent's extras, so the receiving fragment can tell which
     * confirmation answered.
     */
    public static ConfirmDialog newInstance(@StringRes int message, @StringRes int positive, @StringRes int negative, Bundle userData) {
        ConfirmDialog dialog = new ConfirmDialog();

        Bundle arguments = new Bundle();
        arguments.putInt(BUNDLE_MESSAGE, message);
        arguments.putInt(BUNDLE_POSITIVE, positive);
        arguments.putInt(BUNDLE_NEGATIVE, negative);
        arguments.putBundle(BUNDLE_USER_DATA, userData);
        dialog.setArguments(arguments);

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The message id has no fallback: getInt returns 0 when the key is absent, so the
            // arguments must come from newInstance.
            mMessage = getString(getArguments().getInt(BUNDLE_MESSAGE));
            mPositiveButton = getArguments().getInt(BUNDLE_POSITIVE, android.R.string.yes);
            mNegativeButton = getArguments().getInt(BUNDLE_NEGATIVE, android.R.string.no);
            mUserData = getArguments().getBundle(BUNDLE_USER_DATA);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Both buttons send this one Intent. It carries no extras unless user data was supplied.
        final Intent intent = new Intent();
        if (mUserData != null) {
            intent.putExtras(mUserData);
        }

        builder.setMessage(mMessage)
                .setPositiveButton(mPositiveButton, (dialog, id) -> {
                    if (getTargetFragment() != null) {
                        // Nothing is delivered unless a target fragment was set before showing.
                        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                    }
                })
                .setNegativeButton(mNegativeButton, (dialog, id) -> {
                    if (getTargetFragment() != null) {
                        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, intent);
                    }
                });
        // Create the AlertDialog object and return it
        return builder.create();
    }

    /**
     * Show the dialog on the fragment manager.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // A null manager makes this call do nothing instead of reaching DialogFragment.show.
        if (manager != null) {
            super.show(manager, tag);
        }
    }
}
