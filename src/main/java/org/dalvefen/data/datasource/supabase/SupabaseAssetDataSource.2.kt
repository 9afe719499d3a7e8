package org.dalvefen.data.datasource.supabase

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

private const val ASSETS_BUCKET = "org-assets"
/**
 * Signed URLs made with this expiry last one hour.
 */
private val SIGNED_URL_EXPIRY: Duration = 1.hours
