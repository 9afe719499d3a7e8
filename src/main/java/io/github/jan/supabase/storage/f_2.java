/*
 * A callback that carries two other EventHandlers. On invoke it forwards both, plus the incoming
 * options builder, to the static f of one of seven FlowExtensionKt companion types chosen by kind.
 * Kinds 0 to 3 serve the download flows and expect a DownloadOptionBuilder; the remaining kinds
 * serve the update and upload flows and expect an UploadOptionBuilder.
 */
package io.github.jan.supabase.storage;

import functions.EventHandler;

public final class f_2 implements EventHandler {
    // Selects which of the merged lambda bodies this instance runs.
    public final int kind;
    /**
     * Always passed before second, so swapping the constructor arguments changes which handler
     * each target receives in each position.
     */
    public final EventHandler first;
    public final EventHandler second;

    public f_2(EventHandler first, EventHandler second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FlowExtensionKt$downloadAuthenticatedAsFlow$2.f(this.first, this.second, (DownloadOptionBuilder) obj);
            case 1:
                return FlowExtensionKt$downloadAuthenticatedAsFlow$4.f(this.first, this.second, (DownloadOptionBuilder) obj);
            case 2:
                return FlowExtensionKt$downloadPublicAsFlow$2.f(this.first, this.second, (DownloadOptionBuilder) obj);
            case 3:
                return FlowExtensionKt$downloadPublicAsFlow$4.f(this.first, this.second, (DownloadOptionBuilder) obj);
            case 4:
                return FlowExtensionKt$updateAsFlow$2.f(this.first, this.second, (UploadOptionBuilder) obj);
            case 5:
                return FlowExtensionKt$uploadAsFlow$3.f(this.first, this.second, (UploadOptionBuilder) obj);
            // Kind 6, any higher kind and any negative kind reach the signed-URL upload helper.
            default:
                return FlowExtensionKt$uploadToSignedUrlAsFlow$2.f(this.first, this.second, (UploadOptionBuilder) obj);
        }
    }
}
