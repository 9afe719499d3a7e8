package org.dalvefen.presentation.analytics

import android.app.Application
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.startup.AppInitializer
import com.russhwolf.settings.SettingsInitializer
import io.github.jan.supabase.auth.SupabaseInitializer
import org.dalvefen.data.DalvefenSettings
import org.dalvefen.data.crash.CrashReporter
import org.dalvefen.di.initKoin
import org.dalvefen.stubs.StandInBackend
import org.koin.android.ext.koin.androidContext

/**
 * What DalvefenApplication does, for the tests: the two startup initializers supabase auth needs
 * (Robolectric runs no library startup provider), Koin with the real appModule through initKoin and
 * crash reporting from the settings, with the settings pointed at [StandInForApp]'s backend.
 */
class AppUnderTestApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        StandInForApp.pointSettingsAtIt()
        AppInitializer.getInstance(this).initializeComponent(SettingsInitializer::class.java)
        AppInitializer.getInstance(this).initializeComponent(SupabaseInitializer::class.java)
        initKoin { androidContext(this@AppUnderTestApplication) }
        CrashReporter.init(
            context = this,
            enabled = DalvefenSettings.sentryDsn.isNotBlank(),
            dsn = DalvefenSettings.sentryDsn,
            environment = DalvefenSettings.sentryEnvironment,
            release = DalvefenSettings.appVersion,
        )
    }
}

/** One stand-in backend for the run; each test makes its own users. */
object StandInForApp {
    val backend: StandInBackend by lazy { StandInBackend().also { it.start() } }

    fun pointSettingsAtIt() {
        val url = backend.baseUrl
        listOf("supabase.url", "bff.baseUrl", "analytics.host").forEach { System.setProperty(it, url) }
    }
}

internal fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) {
    waitUntil(15_000) { onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty() }
}

/** Scrolls the clickable node showing [text] into view and clicks it. */
internal fun ComposeTestRule.clickText(text: String) {
    waitUntil(15_000) { onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
    onAllNodes(hasText(text) and hasClickAction())[0].also { runCatching { it.performScrollTo() } }.performClick()
}
