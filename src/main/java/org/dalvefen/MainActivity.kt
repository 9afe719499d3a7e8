/*
 * Hosts the Compose app and connects platform services to it. On creation it registers itself with
 * the billing bridge. It also gives the image picker bridge a launch function that stores the
 * caller's continuation and opens the system content picker; the launcher's result later resumes
 * that continuation with the picked bytes or with null. Any data URI on the launching intent or on
 * a later intent is forwarded as a string to the auth deep-link bus.
 */
package org.dalvefen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.koin.android.ext.android.inject
import org.dalvefen.domain.repository.AnalyticsRepository
import org.dalvefen.presentation.platform.AndroidBillingBridge
import org.dalvefen.presentation.platform.AndroidImagePickerBridge
import org.dalvefen.presentation.platform.AuthDeepLinkBus
import org.dalvefen.presentation.platform.PickedImage

class MainActivity : ComponentActivity() {
    private val authDeepLinkBus: AuthDeepLinkBus by inject()
    private val analyticsRepository: AnalyticsRepository by inject()

    // Waiting image pick, resumed once the picker returns
    private var pendingImagePick: Continuation<PickedImage?>? = null

    /**
     * Created as a property initializer so that it is registered before the activity starts, which
     * the activity result API requires.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            val pending = pendingImagePick
            // Cleared before resuming so that this callback resumes a given continuation at most
            // once, and a later result cannot reach a stale one.
            pendingImagePick = null
            if (uri == null || pending == null) {
                pending?.resume(null)
                return@registerForActivityResult
            }
            // Reads the whole file into memory. A provider that returns no stream yields null.
            val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() }
            if (bytes == null) {
                pending.resume(null)
                return@registerForActivityResult
            }
            // Falls back to a fixed name when the provider reports no display name.
            val name = uri.queryFileName() ?: "photo.jpg"
            pending.resume(PickedImage(bytes, name))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        AndroidBillingBridge.setActivity(this)
        AndroidImagePickerBridge.setLaunch { continuation ->
            pendingImagePick = continuation
            pickImageLauncher.launch("image/*")
        }
        handleAuthDeepLink(intent)
        setContent { App() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleAuthDeepLink(intent)
    }

    override fun onStop() {
        super.onStop()
        // Events queued below a full batch are sent when the app goes to the background.
        analyticsRepository.flush()
    }

    override fun onDestroy() {
        AndroidBillingBridge.setActivity(null)
        super.onDestroy()
    }

    private fun handleAuthDeepLink(intent: Intent?) {
        intent?.data?.toString()?.let { authDeepLinkBus.emit(it) }
    }

    private fun Uri.queryFileName(): String? =
        contentResolver.query(this, null, null, null, null)?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
            if (nameIndex >= 0 && cursor.moveToFirst()) cursor.getString(nameIndex) else null
        }
}
