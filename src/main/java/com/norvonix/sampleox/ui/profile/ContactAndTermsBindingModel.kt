/*
 * Opens the contact page or the terms page. Each method reads a URL from a string resource and
 * starts an ACTION_VIEW intent for it from the given context, passing an empty options bundle.
 */
package com.norvonix.sampleox.ui.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.norvonix.sampleox.R

object ContactAndTermsBindingModel {

    fun contact(context: Context) {
        ContextCompat.startActivity(
            context,
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(context.getString(R.string.contactUrl))
            ),
            Bundle.EMPTY
        )
    }

    fun terms(context: Context) {
        ContextCompat.startActivity(
            context,
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(context.getString(R.string.termsUrl))
            ),
            Bundle.EMPTY
        )
    }
}
