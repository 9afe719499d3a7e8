package org.dalvefen.data.crash

import android.content.Context

import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.SentryReplayOptions
import io.sentry.android.core.SentryAndroid
import io.sentry.protocol.User

/**
 * Crash reporter backed by Sentry.
 */
object CrashReporter {

    /**
     * Initializes Sentry. Does nothing when [enabled] is false or when no
     * application context is available.
     */
    fun init(context: Context?, enabled: Boolean, dsn: String, environment: String, release: String) {
        if (enabled) {
            // With no context, Sentry is never started and init returns without an error.
            if (context != null) {
                // SentryAndroid.init holds the SDK's init lock, starts the session and fails with
                // "Failed to initialize Sentry's SDK" when the SDK cannot start.
                SentryAndroid.init(context) { options ->
                    options.setDiagnosticLevel(SentryLevel.DEBUG)
                    options.maxBreadcrumbs = 100
                    // 20 * 1024 * 1024L = 20,971,520. The L suffix makes the product a Long.
                    options.maxAttachmentSize = 20 * 1024 * 1024L
                    // The single pattern ".*" matches every string.
                    options.setTracePropagationTargets(listOf(".*"))
                    options.sessionReplay.quality = SentryReplayOptions.SentryReplayQuality.MEDIUM

                    options.dsn = dsn
                    options.environment = environment
                    options.release = release
                }
            }
        }
    }

    fun identify(userId: String, plan: String?, role: String?) {
        // Both keys are always present. A null plan or role becomes "unknown".
        val data = mapOf(
            "plan" to (plan ?: "unknown"),
            "role" to (role ?: "unknown"),
        )
        val user = User()
        user.id = userId
        user.data = data
        Sentry.setUser(user)
    }

    fun clear() {
        // Passes null where identify passes a user.
        Sentry.setUser(null)
    }

    fun capture(throwable: Throwable, area: String, fatal: Boolean) {
        // fatal is sent as the string "true" or "false". Every captured event gets these same
        // three keys.
        Sentry.captureException(throwable) { scope ->
            scope.setTag("area", area)
            scope.setTag("fatal", fatal.toString())
            scope.setTag("platform_family", "kmp")
        }
    }

    fun addBreadcrumb(message: String, category: String) {
        // Breadcrumbs from this method are always INFO level.
        val breadcrumb = Breadcrumb()
        breadcrumb.message = message
        breadcrumb.category = category
        breadcrumb.level = SentryLevel.INFO
        Sentry.addBreadcrumb(breadcrumb)
    }
}
