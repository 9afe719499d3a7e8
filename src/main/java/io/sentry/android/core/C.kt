/*
 * Runs one of two deferred jobs, chosen by the constructor that built it and recorded in e, using
 * the owner in g, the extra value in h and the timestamp in f. With e set to 0 it turns the
 * current screen orientation into an entry sent through the AppComponentsBreadcrumbsIntegration,
 * along with the saved Configuration. With e set to 1 it updates the replay capture owner: it
 * invokes the callback, stores a new segment id, drops matching frames and renumbers the rest.
 */
package io.sentry.android.core

import android.content.res.Configuration
import dispatch.Lists
import io.sentry.k2_2

class C : Runnable {

    @JvmField
    val e: Int

    @JvmField
    val g: Any

    @JvmField
    val f: Long

    @JvmField
    val h: Any

    constructor(owner: io.sentry.android.replay.capture.g_2, extra: io.sentry.android.replay.o_2, timestamp: Long) {
        e = 1
        this.g = owner
        this.h = extra
        this.f = timestamp
    }

    constructor(owner: AppComponentsBreadcrumbsIntegration, timestamp: Long, extra: Configuration) {
        e = 0
        this.g = owner
        this.f = timestamp
        this.h = extra
    }

    /**
     * The constructor taking a Configuration sets e to 0; the only other constructor sets 1, and
     * every non-zero value takes the capture branch.
     */
    override fun run(): Unit = when (e) {
        0 -> {
            val integration = g as AppComponentsBreadcrumbsIntegration
            // Nothing is built or sent when integration.f is null.
            if (integration.f != null) {
                val currentOrientation = integration.e.resources.configuration.orientation
                // Any orientation other than landscape or portrait maps to null here, so the name
                // below falls back to "undefined".
                val normalizedOrientation: io.sentry.protocol.e_2? = when (currentOrientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> io.sentry.protocol.e_2.LANDSCAPE
                    Configuration.ORIENTATION_PORTRAIT -> io.sentry.protocol.e_2.PORTRAIT
                    else -> null
                }
                // For example, LANDSCAPE becomes "landscape", and a null orientation becomes
                // "undefined".
                val normalizedName = normalizedOrientation?.name?.lowercase() ?: "undefined"
                val breadcrumb = io.sentry.e_2(f)
                breadcrumb.i = "navigation"
                breadcrumb.k = "device.orientation"
                breadcrumb.c(normalizedName, "position")
                breadcrumb.m = k2_2.INFO

                val hint = io.sentry.H_2()
                // The Configuration captured at construction travels with the entry under the key
                // "android:configuration".
                hint.d("android:configuration", h as Configuration)

                integration.f?.f(breadcrumb, hint)
            }
            Unit
        }
        else -> {
            val capture = g as io.sentry.android.replay.capture.g_2
            // The callback in h runs only when capture.h is non-null, and it receives capture.h
            // together with the stored timestamp.
            capture.h?.let { (h as io.sentry.android.replay.o_2).invoke(it, f) }
            // Milliseconds since the value h returned by getSessionReplay(). For example, a
            // current time of 10000 and an h of 4000 give 6000.
            val elapsedSinceStart = System.currentTimeMillis() - capture.r.getSessionReplay().h
            val segmentId = capture.h?.y(elapsedSinceStart)
            // The id is written through the delegated property l with the descriptor at index 2,
            // and it is null when capture.h is null.
            capture.l.setValue(capture, io.sentry.android.replay.capture.c_2.q[2], segmentId)

            val frames = capture.v
            val changed = kotlin.jvm.internal.Ref.BooleanRef()
            // The predicate gets the same changed flag, so only the predicate can trigger the
            // renumbering below.
            Lists.removeMatching(
                io.sentry.android.replay.j(elapsedSinceStart, capture, changed, 1),
                frames,
            )
            // After removals, each remaining frame's a.x and each m_2 event's h are reset to the
            // frame's list index. For example, dropping the first of three frames leaves the
            // indices 0 and 1.
            if (changed.element) {
                frames.forEachIndexed { index, segment ->
                    segment.a.x = index
                    segment.b.f?.forEach { rrwebEvent ->
                        if (rrwebEvent is io.sentry.rrweb.m_2) {
                            rrwebEvent.h = index
                        }
                    }
                }
            }
            Unit
        }
    }
}
