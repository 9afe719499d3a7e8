/*
 * Serves several interfaces from one class, where the constructor's integer e picks what each
 * override does. a reads package data for a Context: application info with metadata, package info
 * with the flags from PackageFlags, package info with flags 0, or otherwise the app label. A null
 * context or any failure gives null. g builds a daemon Timer, a zeroed counter map, or the result
 * of io.sentry.config.a_2.A(), and f chooses between two calls on its target.
 */
package io.sentry.android.core

import android.content.Context
import io.sentry.C1_2
import io.sentry.v2_2
import io.sentry.x2_2
import java.util.Collections
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import pm.PackageFlags
import scope.ScopeAction

class M_2(@JvmField val e: Int) :
    io.sentry.android.core.util.a_2, io.sentry.util.d_2, C1_2, v2_2, x2_2 {

    /**
     * The source argument is dropped and only kind is kept.
     */
    constructor(source: io.sentry.kotlin.multiplatform.g_2, kind: Int) : this(kind)

    override fun a(context: Context?): Any? = when (e) {
        0 -> context?.let {
            // runCatching turns any exception from the package lookup into null instead of letting
            // it propagate.
            runCatching {
                context.packageManager.getApplicationInfo(
                    context.packageName,
                    android.content.pm.PackageManager.GET_META_DATA
                )
            }.getOrNull()
        }
        1 -> context?.let {
            runCatching {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageFlags.packageInfoFlags()
                )
            }.getOrNull()
        }
        2 -> context?.let {
            runCatching {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    0
                )
            }.getOrNull()
        }
        else -> context?.let {
            try {
                val applicationInfo = context.applicationInfo
                // A labelRes of 0 means there is no string resource to read. The plain
                // nonLocalizedLabel is tried first, then the label the PackageManager reports.
                if (applicationInfo.labelRes == 0) {
                    applicationInfo.nonLocalizedLabel?.toString()
                        ?: context.packageManager.getApplicationLabel(applicationInfo).toString()
                } else {
                    context.getString(applicationInfo.labelRes)
                }
            } catch (e: Throwable) {
                null
            }
        }
    }

    override fun g(): Any? = when (e) {
        // A daemon Timer, so its thread does not keep the process alive.
        4 -> Timer(true)
        8 -> {
            // The map is filled with one zero counter for each reason and category pair, so 3
            // reasons and 4 categories give 12 keys. The map is then wrapped as unmodifiable: its
            // keys are fixed, while the AtomicLong values can still be incremented.
            val failedPendingMap = ConcurrentHashMap<io.sentry.clientreport.c_2, AtomicLong>()
            for (reason in io.sentry.clientreport.d_2.values()) {
                for (category in io.sentry.m_2.values()) {
                    failedPendingMap[io.sentry.clientreport.c_2(reason.reason, category.category)] = AtomicLong(0L)
                }
            }
            Collections.unmodifiableMap(failedPendingMap) as Any?
        }
        else -> io.sentry.config.a_2.A() as Any?
    }

    /**
     * Every value of e returns the same object unchanged and ignores the hint.
     */
    override fun d(jvmBreadcrumb: io.sentry.e_2, hint: io.sentry.H_2): io.sentry.e_2 = when (e) {
        else -> {
            jvmBreadcrumb
        }
    }

    override fun f(target: io.sentry.a0_2): Unit = when (e) {
        7 -> {
            target.i(io.sentry.protocol.v.f)
            Unit
        }
        else -> {
            target.A(ScopeAction(target, 22))
            Unit
        }
    }
}
