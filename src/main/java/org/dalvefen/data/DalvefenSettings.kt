package org.dalvefen.data

import java.util.Properties

/**
 * The app's settings: the `dalvefen.properties` resource, where a JVM system property of the same
 * key overrides a value. Missing keys read as "".
 */
object DalvefenSettings {

    private val properties = Properties().apply {
        DalvefenSettings::class.java.classLoader?.getResourceAsStream("dalvefen.properties")?.use { load(it) }
    }

    operator fun get(key: String): String = System.getProperty(key) ?: properties.getProperty(key, "")

    val supabaseUrl: String get() = this["supabase.url"]
    val supabaseAnonKey: String get() = this["supabase.anonKey"]
    /** Without a trailing `/`: BFF paths are appended to it as they are. */
    val bffBaseUrl: String get() = this["bff.baseUrl"]
    val analyticsHost: String get() = this["analytics.host"]
    val analyticsApiKey: String get() = this["analytics.apiKey"]
    val analyticsEnabled: Boolean get() = this["analytics.enabled"].toBoolean()
    /** Empty means crash reporting stays off. */
    val sentryDsn: String get() = this["sentry.dsn"]
    val sentryEnvironment: String get() = this["sentry.environment"]
    val appVersion: String get() = this["app.version"]
}
