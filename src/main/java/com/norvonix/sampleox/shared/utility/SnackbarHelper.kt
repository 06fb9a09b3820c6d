package com.norvonix.sampleox.shared.utility

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import com.norvonix.sampleox.R
import com.norvonix.sampleox.system.remote.network.DetailedVolleyError
import com.google.android.material.snackbar.Snackbar

/**
 * Every method here quietly does nothing, or returns null, when the activity is null or has no
 * nav_host_container view.
 */
object SnackbarHelper {

    /**
     * Make/build a snackbar. Don't forget to call .show() to display the snackbar to the user.
     * @property activity Current activity reference.
     * @property message Message for snackbar to display to the user.
     */
    fun make(activity: Activity?, message: Int) : Snackbar? {
        if (activity == null) return null

        // The snackbar anchors to the nav host container, so layouts without it never show one.
        val parentView = findParentView(activity) ?: return null

        // All snackbars built here use LENGTH_LONG.
        return Snackbar.make(parentView, message, Snackbar.LENGTH_LONG)
    }

    /**
     * Make/build a snackbar. Don't forget to call .show() to display the snackbar to the user.
     * @property activity Current activity reference.
     * @property message Message for snackbar to display to the user.
     */
    fun make(activity: Activity?, message: Int, vararg formatArgs: Any?) : Snackbar? {
        if (activity == null) return null

        val parentView = findParentView(activity) ?: return null

        // formatArgs fill the string resource's placeholders. A call with no args resolves to the
        // non-vararg overload.
        val messageStr = activity.getString(message, *formatArgs)

        return Snackbar.make(parentView, messageStr, Snackbar.LENGTH_LONG)
    }

    /**
     * Make/build a snackbar. Don't forget to call .show() to display the snackbar to the user.
     * @property activity Current activity reference.
     * @property message Message for snackbar to display to the user.
     */
    fun make(activity: Activity?, message: String) : Snackbar? {
        if (activity == null) return null

        val parentView = findParentView(activity) ?: return null

        return Snackbar.make(parentView, message, Snackbar.LENGTH_LONG)
    }

    /**
     * Show a snackbar to the user.
     * @property activity Activity that the snackbar is shown in.
     * @property message Message for snackbar to display to the user.
     */
    fun show(activity: Activity?, @StringRes message: Int): Unit? {
        // Null means nothing was shown.
        return make(activity, message)?.show()
    }

    /**
     * Show a snackbar to the user.
     * @property activity Activity that the snackbar is shown in.
     * @property message Message for snackbar to display to the user.
     */
    fun show(activity: Activity?, message: String): Unit? {
        return make(activity, message)?.show()
    }

    /**
     * Show a snackbar to the user that a network error occurred.
     * @property activity Activity that the snackbar is shown in.
     * @property message Message for snackbar to display to the user.
     * @property error Network error that triggered this snackbar.
     */
    fun showNetworkError(activity: Activity?, message: Int, error: Throwable?) {
        // A message taken from the error wins; otherwise the caller's resource message is shown.
        processVolleyError(error)?.let{ processedErrorMessage ->
            show(activity, processedErrorMessage)
        } ?: show(activity, message)
    }

    /**
     * Show a snackbar to the user that a network error occurred.
     * @property activity Activity that the snackbar is shown in.
     * @property message Message for snackbar to display to the user.
     * @property error Network error that triggered this snackbar.
     */
    fun showNetworkError(activity: Activity?, message: String, error: Throwable?) {
        show(activity, processVolleyError(error) ?: message)
    }

    /**
     * Process a Volley network error response and extract any useful data.
     *
     * @return Any data to display to the user.
     */
    private fun processVolleyError(volleyError: Throwable?) : String? {
        // Only a DetailedVolleyError with a 400 status and a non-empty errorMessage yields text.
        if (volleyError is DetailedVolleyError) {
            if (    volleyError.networkResponse != null
                    && volleyError.networkResponse.statusCode == 400
                    && !volleyError.errorMessage.isNullOrEmpty()
                ) {

                // The text returned is the throwable's message.
                return volleyError.message
            }
        }

        // Other error types, other statuses and null errors fall back to the caller's message.
        return null
    }

    private fun findParentView(activity: Activity) : View? {
        // This returns null when the activity's layout lacks the view.
        return activity.let { it.findViewById(R.id.nav_host_container) }
    }
}
