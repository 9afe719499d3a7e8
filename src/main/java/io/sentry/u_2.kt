/*
 * Filters file names in one of two modes set by kind. Mode 0 passes the name to the w_2 delegate.
 * The other mode hands each .jpg file whose base name parses as a Long to the k_2 delegate along
 * with that number, and accepts nothing.
 */
package io.sentry

import java.io.File
import java.io.FilenameFilter

class u_2(delegate: Any, kind: Int) : FilenameFilter {
    companion object {
        private const val JPG_EXTENSION = ".jpg"
    }

    @JvmField
    val a: Int = kind

    @JvmField
    val b: Any = delegate

    override fun accept(dir: File?, name: String?): Boolean = when (a) {
        0 -> (b as w_2).a(name)
        else -> {
            // For example, "1700.jpg" yields 1700 and is passed on, while "frame.jpg" does not
            // parse and is skipped.
            if (name!!.endsWith(JPG_EXTENSION)) {
                val jpgFile = File(dir, name)
                val timestamp = jpgFile.getName().substringBeforeLast(".", jpgFile.getName()).toLongOrNull()
                timestamp?.let {
                    (b as io.sentry.android.replay.k_2).f(jpgFile, it, null)
                }
            }
            // Every name is rejected in this mode, so the listing is used only to reach each file.
            false
        }
    }
}
