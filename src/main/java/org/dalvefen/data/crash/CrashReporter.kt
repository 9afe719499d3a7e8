package org.dalvefen.data.crash

import A1.MapUtils

import K0.CallbackAdapter

import R1.ActionInvoker

import W1.SentryMapConverter

import android.content.Context

import io.sentry.H_2
import io.sentry.L1_2
import io.sentry.O0_2
import io.sentry.android.core.h0_2
import io.sentry.e_2
import io.sentry.hints.j
import io.sentry.k2_2
import io.sentry.kotlin.multiplatform.b_2
import io.sentry.kotlin.multiplatform.c_2
import io.sentry.kotlin.multiplatform.f_2
import io.sentry.kotlin.multiplatform.g_2
import io.sentry.kotlin.multiplatform.h_2
import io.sentry.kotlin.multiplatform.i_2

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Crash reporter backed by Sentry.
 */
object CrashReporter {

    /**
     * Initializes Sentry. Does nothing when [enabled] is false or when no
     * application context is available.
     */
    fun init(enabled: Boolean, dsn: String, environment: String, release: String) {
        if (enabled) {
            val options = g_2().apply {
                this.d = f_2.DEBUG
                this.e = 100
                // 20 * 1024 * 1024L = 20,971,520. The L suffix makes the product a Long.
                this.f = 20 * 1024 * 1024L
                this.g = listOf(io.sentry.kotlin.multiplatform.a_2())
                // The single pattern ".*" matches every string.
                this.h = listOf(".*")
                this.i = true
                this.j = 5_000L
                this.k = i_2().apply { this.a = h_2.MEDIUM }
                this.l = j()

                this.a = dsn
                this.c = environment
                this.b = release
            }
            val applyOptions = io.ktor.http.b_2(options, 6)
            val configureOptions = io.ktor.http.b_2(applyOptions, 4)
            // With no context, Sentry is never started and init returns without an error.
            val context: Context? = io.sentry.config.a_2.a
            if (context != null) {
                // Android SDK startup, run while holding the SDK's init lock.
                val configuration = CallbackAdapter(configureOptions, 20)
                val logger = io.sentry.android.core.v(3)
                try {
                    // use releases the init lock even when a step below throws.
                    h0_2.b.a().use {
                        L1_2.c(O0_2(), io.sentry.android.core.f_2(logger, context, configuration))
                        val hub = L1_2.b()
                        if (io.sentry.android.core.N_2.g()) {
                            if (hub.options.isEnableAutoSessionTracking) {
                                val sessionStarted = AtomicBoolean(false)
                                // hub.m() below runs only if the flag is still false after hub.o
                                // returns, so at most one of the two paths is taken.
                                hub.o(CallbackAdapter(sessionStarted, 12))
                                if (!sessionStarted.get()) {
                                    hub.m()
                                }
                            }
                            hub.options.replayController.V()
                        }
                    }
                } catch (e: IllegalAccessException) {
                    logger.i(k2_2.FATAL, "Fatal error during SentryAndroid.init(...)", e)
                    throw RuntimeException("Failed to initialize Sentry's SDK", e)
                } catch (e: InstantiationException) {
                    logger.i(k2_2.FATAL, "Fatal error during SentryAndroid.init(...)", e)
                    throw RuntimeException("Failed to initialize Sentry's SDK", e)
                } catch (e: NoSuchMethodException) {
                    logger.i(k2_2.FATAL, "Fatal error during SentryAndroid.init(...)", e)
                    throw RuntimeException("Failed to initialize Sentry's SDK", e)
                } catch (e: InvocationTargetException) {
                    logger.i(k2_2.FATAL, "Fatal error during SentryAndroid.init(...)", e)
                    throw RuntimeException("Failed to initialize Sentry's SDK", e)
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
        val user = io.sentry.protocol.I()
        user.f = userId
        user.g = null
        user.e = null
        user.h = null
        user.k = SentryMapConverter.convert(MapUtils.copy(data))
        user.l = null
        L1_2.b().c(user)
    }

    fun clear() {
        // Passes null where identify passes a user.
        L1_2.b().c(null)
    }

    fun capture(throwable: Throwable, area: String, fatal: Boolean) {
        // fatal is sent as the string "true" or "false". Every captured event gets these same
        // three keys.
        val configureScope: (c_2) -> Unit = { scope ->
            val jvmScope = (scope as b_2).a
            jvmScope.k("area", area)
            jvmScope.k("fatal", fatal.toString())
            jvmScope.k("platform_family", "kmp")
        }
        val scopeCallback = CallbackAdapter(io.ktor.http.b_2(configureScope, 5), 19)
        val sentryId = L1_2.b().q(throwable, H_2(), scopeCallback)
        io.sentry.kotlin.multiplatform.protocol.a_2(sentryId.toString())
    }

    fun addBreadcrumb(message: String, category: String) {
        // Breadcrumbs from this method are always INFO level.
        val level = f_2.INFO
        val breadcrumb = e_2()
        breadcrumb.h = message
        breadcrumb.i = null
        breadcrumb.k = category
        breadcrumb.m = ActionInvoker.toJvmLevel(level)
        L1_2.b().h(breadcrumb)
    }
}
