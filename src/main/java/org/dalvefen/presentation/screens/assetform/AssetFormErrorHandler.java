/*
 * Applies a captured Throwable to the AssetFormUiState passed to invoke(). Selector 0 records it
 * as a submit error, and every other selector records it as a load error.
 */
package org.dalvefen.presentation.screens.assetform;

import P1.l_2;

public final class AssetFormErrorHandler implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final java.lang.Throwable error;

    public AssetFormErrorHandler(java.lang.Throwable th, int i) {
        this.kind = i;
        this.error = th;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AssetFormViewModel$handleSubmit$2.withSubmitError(this.error, (AssetFormUiState) obj);
            default:
                return AssetFormViewModel$load$1.withLoadError(this.error, (AssetFormUiState) obj);
        }
    }
}
