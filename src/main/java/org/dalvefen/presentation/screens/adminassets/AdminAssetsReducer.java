/*
 * One-argument function whose single captured Object changes type with apex. It is a UserSession
 * for withSession, a List for withAssets, an l_2 for onSearchChange, and otherwise an
 * AdminAssetsEvent for applyEvent. Only case 2 takes a String argument; the others expect an
 * AdminAssetsUiState.
 */
package org.dalvefen.presentation.screens.adminassets;

import P1.l_2;

import java.util.List;

import org.dalvefen.domain.model.UserSession;

public final class AdminAssetsReducer implements l_2 {
    public final int apex;
    public final Object state;

    public AdminAssetsReducer(Object state, int apex) {
        this.apex = apex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (apex) {
            case 0:
                return AdminAssetsViewModel$loadAssets$1.withSession((UserSession) state, (AdminAssetsUiState) arg);
            case 1:
                return AdminAssetsViewModel$loadAssets$1.withAssets((List) state, (AdminAssetsUiState) arg);
            case 2:
                return AdminAssetsContentKt.onSearchChange((l_2) state, (String) arg);
            default:
                return AdminAssetsViewModel.applyEvent((AdminAssetsEvent) state, (AdminAssetsUiState) arg);
        }
    }
}
