package org.dalvefen.presentation.components

import android.app.Application
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/**
 * Registers the plain ComponentActivity that compose test rules launch (the manifest Robolectric
 * reads is not merged with the test libraries'), and stops Koin after each test.
 */
class ComponentHostRule : ExternalResource() {
    override fun before() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addOrUpdateActivity(
            ActivityInfo().apply {
                name = ComponentActivity::class.java.name
                packageName = app.packageName
            },
        )
    }

    override fun after() {
        stopKoin()
    }
}
