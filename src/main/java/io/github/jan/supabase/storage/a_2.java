/*
 * A one-argument callback for an HTTP request. It holds a bucket API, a path, a boolean and
 * download options. When invoked, it passes all four with the incoming request builder to one of
 * two static BucketApiImpl helpers, chosen by kind.
 */
package io.github.jan.supabase.storage;

import functions.EventHandler;

import io.ktor.client.request.HttpRequestBuilder;

public final class a_2 implements EventHandler {
    // Selects which of the merged lambda bodies this instance runs.
    public final int kind;
    public final BucketApiImpl bucketApi;
    public final String path;
    public final boolean flag;
    public final DownloadOptionBuilder options;

    public a_2(BucketApiImpl bucketApiImpl, String path, boolean flag, DownloadOptionBuilder downloadOptionBuilder, int kind) {
        this.kind = kind;
        this.bucketApi = bucketApiImpl;
        this.path = path;
        this.flag = flag;
        this.options = downloadOptionBuilder;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 0 reaches g. Every other value, negatives included, falls to f. In both cases
        // the argument is cast to HttpRequestBuilder, so any other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return BucketApiImpl.g(this.bucketApi, this.path, this.flag, this.options, (HttpRequestBuilder) obj);
            default:
                return BucketApiImpl.f(this.bucketApi, this.path, this.flag, this.options, (HttpRequestBuilder) obj);
        }
    }
}
