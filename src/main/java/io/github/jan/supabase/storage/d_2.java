/*
 * A stateless one-argument callback. Its kind, 0 to 29, picks one static helper in
 * FlowExtensionKt, JvmUtilsKt or ResumableAndroidUtilsKt and passes it the argument, cast to an
 * upload or download option builder. Since kind is its only field, one instance per kind can be
 * reused, but the caller must supply the builder type that case expects.
 */
package io.github.jan.supabase.storage;

import functions.EventHandler;

public final class d_2 implements EventHandler {
    // Selects which of the merged lambda bodies this instance runs.
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Upload and download builder types alternate with no pattern; for example, kind 1 casts
        // to DownloadOptionBuilder and kind 2 to UploadOptionBuilder. Before renumbering or
        // inserting a case, check every place that creates an instance with an affected number.
        switch (this.kind) {
            case 0:
                return FlowExtensionKt.l((UploadOptionBuilder) obj);
            case 1:
                return FlowExtensionKt.b((DownloadOptionBuilder) obj);
            case 2:
                return FlowExtensionKt.k((UploadOptionBuilder) obj);
            case 3:
                return FlowExtensionKt.h((UploadOptionBuilder) obj);
            case 4:
                return FlowExtensionKt.g((DownloadOptionBuilder) obj);
            case 5:
                return FlowExtensionKt.e((DownloadOptionBuilder) obj);
            case 6:
                return FlowExtensionKt.a((DownloadOptionBuilder) obj);
            case 7:
                return FlowExtensionKt.f((UploadOptionBuilder) obj);
            case 8:
                return FlowExtensionKt.i((UploadOptionBuilder) obj);
            case 9:
                // Kinds 0 to 8 route to FlowExtensionKt and kinds 9 to 28 route to JvmUtilsKt.
                return JvmUtilsKt.j((DownloadOptionBuilder) obj);
            case 10:
                return JvmUtilsKt.e((UploadOptionBuilder) obj);
            case 11:
                return JvmUtilsKt.l((DownloadOptionBuilder) obj);
            case 12:
                return JvmUtilsKt.p((UploadOptionBuilder) obj);
            case 13:
                return JvmUtilsKt.s((DownloadOptionBuilder) obj);
            case 14:
                return JvmUtilsKt.g((UploadOptionBuilder) obj);
            case 15:
                return JvmUtilsKt.a((UploadOptionBuilder) obj);
            case 16:
                return JvmUtilsKt.k((DownloadOptionBuilder) obj);
            case 17:
                return JvmUtilsKt.q((UploadOptionBuilder) obj);
            case 18:
                return JvmUtilsKt.r((DownloadOptionBuilder) obj);
            case 19:
                return JvmUtilsKt.h((DownloadOptionBuilder) obj);
            case 20:
                return JvmUtilsKt.n((UploadOptionBuilder) obj);
            case 21:
                return JvmUtilsKt.o((UploadOptionBuilder) obj);
            case 22:
                return JvmUtilsKt.i((UploadOptionBuilder) obj);
            case 23:
                return JvmUtilsKt.f((DownloadOptionBuilder) obj);
            case 24:
                return JvmUtilsKt.d((DownloadOptionBuilder) obj);
            case 25:
                return JvmUtilsKt.m((UploadOptionBuilder) obj);
            case 26:
                return JvmUtilsKt.c((UploadOptionBuilder) obj);
            case 27:
                return JvmUtilsKt.t((UploadOptionBuilder) obj);
            case 28:
                return JvmUtilsKt.b((UploadOptionBuilder) obj);
            default:
                // Kind 29, any kind above it and any negative kind land here and treat the
                // argument as an UploadOptionBuilder.
                return ResumableAndroidUtilsKt.a((UploadOptionBuilder) obj);
        }
    }
}
