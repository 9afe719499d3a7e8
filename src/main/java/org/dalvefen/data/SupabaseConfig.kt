/*
 * Holds the project URL and anon key that SupabaseClient passes to createSupabaseClient.
 */
package org.dalvefen.data

data class SupabaseConfig(
    val url: String,
    val anonKey: String
)
