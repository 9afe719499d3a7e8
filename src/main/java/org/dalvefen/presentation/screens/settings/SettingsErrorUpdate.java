/*
 * Records a failed settings operation in the state, with kind choosing which operation's error
 * function gets the stored Throwable. It covers cancellation, account and organization deletion,
 * export, locale change, billing, subscribing and purchase. Invoke takes the current
 * SettingsUiState and returns the updated one.
 */
package org.dalvefen.presentation.screens.settings;

import functions.EventHandler;

public final class SettingsErrorUpdate implements EventHandler {
    // Selects which failed operation the error is recorded for.
    public final int kind;
    public final Throwable error;

    public SettingsErrorUpdate(Throwable th, int i) {
        this.kind = i;
        this.error = th;
    }

    @Override
    public Object invoke(Object obj) {
        // Kinds 6 and 7 both belong to the subscribe flow but use different functions, one for a
        // subscribe error and one for a purchase error.
        switch (this.kind) {
            case 0:
                return SettingsViewModel$handleConfirmCancellation$2.applyCancellationError(this.error, (SettingsUiState) obj);
            case 1:
                return SettingsViewModel$handleConfirmDeleteAccount$1.applyDeleteAccountError(this.error, (SettingsUiState) obj);
            case 2:
                return SettingsViewModel$handleConfirmDeleteOrg$1.applyDeleteOrgError(this.error, (SettingsUiState) obj);
            case 3:
                return SettingsViewModel$handleExportClicked$2.applyExportError(this.error, (SettingsUiState) obj);
            case 4:
                return SettingsViewModel$handleLocaleSelected$1.applyLocaleError(this.error, (SettingsUiState) obj);
            case 5:
                return SettingsViewModel$handleManageBilling$2.applyBillingError(this.error, (SettingsUiState) obj);
            case 6:
                return SettingsViewModel$handleSubscribeClicked$2.applySubscribeError(this.error, (SettingsUiState) obj);
            // Kind 7 and any unmatched value are recorded as a purchase error.
            default:
                return SettingsViewModel$handleSubscribeClicked$2.applyPurchaseError(this.error, (SettingsUiState) obj);
        }
    }
}
