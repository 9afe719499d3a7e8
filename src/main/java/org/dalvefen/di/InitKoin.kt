package org.dalvefen.di

import org.koin.core.KoinApplication
import org.koin.core.context.startKoin

/**
 * Starts Koin with [appModule], first applying the optional platform [config]
 * block to the [KoinApplication].
 */
public fun initKoin(config: (KoinApplication.() -> Unit)? = null) {
    // startKoin throws if Koin is already started, so call this once per process.
    startKoin {
        if (config != null) {
            // Applied before appModule is loaded.
            config()
        }
        modules(appModule)
    }
}
