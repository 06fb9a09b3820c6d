package com.norvonix.sampleox.shared.utility

import android.content.Context
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import com.norvonix.sampleox.R

/**
 * Configure a search view inside an action bar.
 * from a given menu object (the menu the SearchView appears in).
 *
 * @param context Context view is being used in.
 * @param id ID of SearchView item in menu.
 * @param initialQuery String to optionally prefill search field with.
 * @param listener Listener to hook on search view after configuration.
 * @param searchHint Text to show in blank search bar.
 * @return Modified search view.
 *
 * @return SearchView giving initial configuration.
 */
fun Menu?.setupActionBarSearchView(
    context: Context,
    @IdRes id: Int,
    initialQuery: String? = null,
    listener: SearchView.OnQueryTextListener? = null,
    @StringRes searchHint: Int? = null
): SearchView? {
    if(this == null) return null

    // A missing item, or an action view that is not a SearchView, returns null without configuring
    // anything.
    this.findItem(id)?.let { item ->
        // Work with the search view.
        val searchView = (item.actionView as SearchView?) ?: return null

        // Find the text field of the SearchView.
        val autoCompleteViewId: Int = searchView.context.resources.getIdentifier("id/search_src_text", null, searchView.context.packageName)
        // With as?, a missing text field or a different view type gives null, and the cursor step
        // is skipped.
        val searchAutoCompleteTextView = (searchView.findViewById(autoCompleteViewId) as? AutoCompleteTextView)

        // Change cursor to appropriate.
        searchAutoCompleteTextView?.apply {
            // This reads a private TextView field by reflection. Any failure is swallowed and the
            // default cursor stays.
            try {
                // Get mCursorDrawableRes field from TextView.
                val field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                // This is required because the field is private.
                field.isAccessible = true

                // Set the cursor to the custom cursor.
                field.set(this, R.drawable.cursor_action_bar_search_view)
            }
            catch (e: Exception) {
                // Could not find the cursor.
            }
        }

        // Set the search hint to the hint given text, otherwise show a default hint text.
        val searchHintString = if (searchHint != null) context.getString(searchHint) else "Search..."

        searchView.queryHint = searchHintString
        searchView.inputType = InputType.TYPE_CLASS_TEXT

        // Use listener if one was provided.
        listener?.let {
            // The listener is attached before the posted setQuery runs, so it receives the initial
            // query.
            searchView.setOnQueryTextListener(it)
        }

        // The collapse flag is what allows expandActionView below to open the field.
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW or MenuItem.SHOW_AS_ACTION_ALWAYS)
        if (!initialQuery.isNullOrBlank()) {
            item.expandActionView()
            // The query is set in a later message, after the expansion has been handled.
            searchView.post { searchView.setQuery(initialQuery, false) }
        }

        return searchView
    } ?: return null
}
