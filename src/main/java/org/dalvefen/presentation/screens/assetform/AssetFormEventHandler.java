/*
 * Captures an AssetFormEvent and, for the AssetFormUiState passed to invoke(), returns the view
 * model's result from withDescricaoChanged, withNumeroSerieChanged, withNumeroNfChanged or
 * withCustomerSelected, as the selector picks.
 */
package org.dalvefen.presentation.screens.assetform;

import P1.l_2;

public final class AssetFormEventHandler implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final AssetFormEvent event;

    public AssetFormEventHandler(AssetFormEvent assetFormEvent, int i) {
        this.kind = i;
        this.event = assetFormEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AssetFormViewModel.withDescricaoChanged(this.event, (AssetFormUiState) obj);
            case 1:
                return AssetFormViewModel.withNumeroSerieChanged(this.event, (AssetFormUiState) obj);
            case 2:
                return AssetFormViewModel.withNumeroNfChanged(this.event, (AssetFormUiState) obj);
            // Selectors of 3 and above, and negative ones, land on the customer-selection update.
            default:
                return AssetFormViewModel.withCustomerSelected(this.event, (AssetFormUiState) obj);
        }
    }
}
