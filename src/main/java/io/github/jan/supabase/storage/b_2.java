/*
 * A one-argument callback holding a boolean that it passes on, together with the argument, to a
 * bucket helper or a cookie helper.
 */
package io.github.jan.supabase.storage;

import functions.EventHandler;

import io.ktor.http.CookieKt;

import timeline.TimelineEntry;

public final class b_2 implements EventHandler {
    // Selects which of the merged lambda bodies this instance runs.
    public final int kind;
    public final boolean flag;

    public b_2(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BucketApiImpl.b(this.flag, (BucketBuilder) obj);
            default:
                // Any kind other than 0 expects a TimelineEntry rather than a BucketBuilder. The
                // argument type therefore depends on kind, and a mismatch throws
                // ClassCastException.
                return CookieKt.c(this.flag, (TimelineEntry) obj);
        }
    }
}
