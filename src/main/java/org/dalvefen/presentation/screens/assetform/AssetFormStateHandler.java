/*
 * Holds only a selector and maps the AssetFormUiState given to invoke() through one of five
 * updates: submit started, submit back to idle, loading started, loading cleared, or an
 * unauthorized error.
 */
package org.dalvefen.presentation.screens.assetform;

import P1.l_2;

public final class AssetFormStateHandler implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;

    public AssetFormStateHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AssetFormViewModel$handleSubmit$2.withSubmitting((AssetFormUiState) obj);
            case 1:
                return AssetFormViewModel$handleSubmit$2.withSubmitIdle((AssetFormUiState) obj);
            case 2:
                return AssetFormViewModel$load$1.withLoading((AssetFormUiState) obj);
            case 3:
                return AssetFormViewModel$load$1.withLoadingCleared((AssetFormUiState) obj);
            // Selectors above 3, and negative ones, produce the unauthorized-error state.
            default:
                return AssetFormViewModel.withUnauthorizedError((AssetFormUiState) obj);
        }
    }
}
