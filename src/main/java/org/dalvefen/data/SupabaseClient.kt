/*
 * Builds one Supabase client from the configured URL and anon key at construction and installs the
 * auth, Postgrest, storage and realtime plugins on it.
 */
package org.dalvefen.data

import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.storage.Storage

class SupabaseClient(config: SupabaseConfig) {
    val client: io.github.jan.supabase.SupabaseClient = createSupabaseClient(
        supabaseUrl = config.url,
        supabaseKey = config.anonKey
    ) {
        install(Auth)
        install(Postgrest)
        install(Storage)
        install(Realtime)
    }
}
