/*
 * Opens a URL in whichever installed app handles it, using the injected Context.
 */
package org.dalvefen.presentation.platform

import android.content.Context
import android.content.Intent
import android.net.Uri
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UrlOpener : KoinComponent {
    private val context: Context by inject()

    fun open(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            // Required when starting an activity from a non-Activity context such as the
            // application.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
