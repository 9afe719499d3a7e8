/*
 * Stateless one-argument function whose behaviour depends only on apex. With 0 it passes an Asset
 * to assetKey. Cases 1 to 4 pass an AdminAssetsUiState to startDeleting, finishDeleting,
 * startLoading or finishLoading, and any other value calls resetState. So every case except 0
 * needs an AdminAssetsUiState argument.
 */
package org.dalvefen.presentation.screens.adminassets;

import P1.l_2;

import org.dalvefen.domain.model.Asset;

public final class AdminAssetsDispatcher implements l_2 {
    public final int apex;

    public AdminAssetsDispatcher(int apex) {
        this.apex = apex;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (apex) {
            case 0:
                return AdminAssetsContentKt$AdminAssetsContent$3.assetKey((Asset) arg);
            case 1:
                return AdminAssetsViewModel$handleConfirmDelete$1.startDeleting((AdminAssetsUiState) arg);
            case 2:
                return AdminAssetsViewModel$handleConfirmDelete$1.finishDeleting((AdminAssetsUiState) arg);
            case 3:
                return AdminAssetsViewModel$loadAssets$1.startLoading((AdminAssetsUiState) arg);
            case 4:
                return AdminAssetsViewModel$loadAssets$1.finishLoading((AdminAssetsUiState) arg);
            default:
                return AdminAssetsViewModel.resetState((AdminAssetsUiState) arg);
        }
    }
}
