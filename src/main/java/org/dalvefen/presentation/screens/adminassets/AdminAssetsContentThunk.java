/*
 * Zero-argument click actions for the admin assets screen, all bound to the same metadata
 * function. apex chooses the handler: 0 refresh, 1 add, 2 retry, 3 confirm, 4 dismiss, and any
 * other value back. For example, an instance built with apex 3 calls onConfirmClick(metadata) each
 * time it is invoked.
 */
package org.dalvefen.presentation.screens.adminassets;

import P1.a_2;
import P1.l_2;

public final class AdminAssetsContentThunk implements a_2 {
    public final int apex;
    public final l_2 metadata;

    public AdminAssetsContentThunk(l_2 metadata, int apex) {
        this.apex = apex;
        this.metadata = metadata;
    }

    @Override
    public final Object invoke() {
        switch (apex) {
            case 0:
                return AdminAssetsContentKt$AdminAssetsContent$3.onRefreshClick(metadata);
            case 1:
                return AdminAssetsContentKt$AdminAssetsContent$3.onAddClick(metadata);
            case 2:
                return AdminAssetsContentKt$AdminAssetsContent$3$2.onRetryClick(metadata);
            case 3:
                return AdminAssetsContentKt$AdminAssetsContent$3$5.onConfirmClick(metadata);
            case 4:
                return AdminAssetsContentKt$AdminAssetsContent$3$5.onDismissClick(metadata);
            default:
                return AdminAssetsContentKt.onBackClick(metadata);
        }
    }
}
