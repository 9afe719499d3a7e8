/*
 * Holds one Throwable and applies it to an incoming AdminAssetsUiState. apex 0 calls failDeleting
 * and any other value calls failLoading, each with the throwable first and the state second.
 */
package org.dalvefen.presentation.screens.adminassets;

import P1.l_2;

public final class AdminAssetsErrorReducer implements l_2 {
    public final int apex;
    public final Throwable state;

    public AdminAssetsErrorReducer(Throwable state, int apex) {
        this.apex = apex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (apex) {
            case 0:
                return AdminAssetsViewModel$handleConfirmDelete$1.failDeleting(state, (AdminAssetsUiState) arg);
            default:
                return AdminAssetsViewModel$loadAssets$1.failLoading(state, (AdminAssetsUiState) arg);
        }
    }
}
