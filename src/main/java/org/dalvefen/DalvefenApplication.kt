package org.dalvefen

import android.app.Application
import org.dalvefen.data.DalvefenSettings
import org.dalvefen.data.crash.CrashReporter
import org.dalvefen.di.initKoin
import org.koin.android.ext.koin.androidContext

/**
 * Starts Koin with the application Context, then crash reporting, which stays off while the
 * settings name no Sentry DSN.
 */
class DalvefenApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        initKoin { androidContext(this@DalvefenApplication) }
        CrashReporter.init(
            context = this,
            enabled = DalvefenSettings.sentryDsn.isNotBlank(),
            dsn = DalvefenSettings.sentryDsn,
            environment = DalvefenSettings.sentryEnvironment,
            release = DalvefenSettings.appVersion,
        )
    }
}
