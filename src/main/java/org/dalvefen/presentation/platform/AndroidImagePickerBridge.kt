package org.dalvefen.presentation.platform

import kotlinx.coroutines.CancellableContinuation

/**
 * While launch is null, ImagePicker.pick() returns null without showing a picker.
 */
object AndroidImagePickerBridge {
    // Set by the host to open the platform image picker; it receives the
    // continuation that ImagePicker.pick() waits on and resumes it with the result.
    var launch: ((CancellableContinuation<PickedImage?>) -> Unit)? = null
        private set

    fun setLaunch(launch: (CancellableContinuation<PickedImage?>) -> Unit) {
        this.launch = launch
    }
}
