/*
 * Writes text as a named file under app-specific documents storage, or internal files when
 * external storage is unavailable.
 */
package org.dalvefen.presentation.platform

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FileSaver : KoinComponent {
    private val context: Context by inject()

    fun save(filename: String, content: String) {
        val bytes = content.encodeToByteArray()
        val documentsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            ?: context.filesDir
        documentsDir.mkdirs()
        val file = File(documentsDir, filename)
        // Overwrites any existing file of the same name, and use closes the stream even when
        // writing fails.
        FileOutputStream(file).use { it.write(bytes) }
    }
}
