/*
 * A callback bound to one StorageImpl. It passes the storage, together with a timeout
 * configuration (kind 0) or a request builder (any other kind), to a static StorageImpl helper.
 */
package io.github.jan.supabase.storage;

import functions.EventHandler;

import io.ktor.client.plugins.HttpTimeoutConfig;
import io.ktor.client.request.HttpRequestBuilder;

public final class i_2 implements EventHandler {
    // Selects which of the merged lambda bodies this instance runs.
    public final int kind;
    public final StorageImpl storage;

    public i_2(StorageImpl storageImpl, int kind) {
        this.kind = kind;
        this.storage = storageImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument type follows kind, so an HttpRequestBuilder passed with kind 0
                // throws ClassCastException.
                return StorageImpl.a(this.storage, (HttpTimeoutConfig) obj);
            default:
                return StorageImpl.b(this.storage, (HttpRequestBuilder) obj);
        }
    }
}
