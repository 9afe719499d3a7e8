/*
 * Carries one value used to update an AssetFormUiState: a customer List from loading, an Asset to
 * apply, or an existing photo URL string, chosen by the selector.
 */
package org.dalvefen.presentation.screens.assetform;

import P1.l_2;

import java.util.List;

import org.dalvefen.domain.model.Asset;

public final class AssetFormAssetHandler implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    /**
     * The type must agree with the selector: 0 needs a List, 1 needs an Asset, and any other
     * selector needs a String.
     */
    public final Object value;

    public AssetFormAssetHandler(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AssetFormViewModel$load$1.withCustomers((List) this.value, (AssetFormUiState) obj);
            case 1:
                return AssetFormViewModel.withAssetApplied((Asset) this.value, (AssetFormUiState) obj);
            default:
                return org.dalvefen.presentation.screens.assetform.AssetFormViewModel.withExistingPhotoUrl((String) this.value, (AssetFormUiState) obj);
        }
    }
}
