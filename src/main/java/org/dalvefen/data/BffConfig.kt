package org.dalvefen.data

/**
 * Runtime configuration for the BFF: its base URL.
 */
data class BffConfig(val baseUrl: String)
