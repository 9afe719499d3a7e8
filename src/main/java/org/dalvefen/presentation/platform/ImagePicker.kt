package org.dalvefen.presentation.platform

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// Resumes with null right away when no picker launcher has been registered.
class ImagePicker {
    suspend fun pick(): PickedImage? = suspendCancellableCoroutine { continuation ->
        val fire = AndroidImagePickerBridge.launch
        if (fire == null) {
            continuation.resume(null)
        } else {
            // The launcher must resume the continuation exactly once, or pick() stays suspended
            // until cancelled.
            fire.invoke(continuation)
        }
    }
}
