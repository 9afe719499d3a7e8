/*
 * Click action that ties one Asset to the metadata function. apex 0 calls
 * AssetCardKt$AssetCard$2.onClick and any other value calls AssetCardKt.onAssetAction, each with
 * metadata and the asset held in the field named error.
 */
package org.dalvefen.presentation.screens.adminassets;

import P1.a_2;
import P1.l_2;

import org.dalvefen.domain.model.Asset;

public final class AssetCardThunk implements a_2 {
    public final int apex;
    public final l_2 metadata;
    public final Asset error;

    public AssetCardThunk(l_2 metadata, Asset error, int apex) {
        this.apex = apex;
        this.metadata = metadata;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        switch (apex) {
            case 0:
                return AssetCardKt$AssetCard$2.onClick(metadata, error);
            default:
                return AssetCardKt.onAssetAction(metadata, error);
        }
    }
}
