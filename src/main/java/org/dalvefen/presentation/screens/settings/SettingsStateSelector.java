/*
 * Maps an integer kind to one fixed settings state transition. Most operations have an in-progress
 * and a finished mark; the rest show or hide one of three confirmation dialogs, clear the error or
 * message, or hide every dialog. It takes the current state and returns the new one, and it stores
 * nothing but the selector.
 */
package org.dalvefen.presentation.screens.settings;

import functions.EventHandler;

public final class SettingsStateSelector implements EventHandler {
    // Selects which state transition is applied.
    public final int kind;

    public SettingsStateSelector(int i) {
        this.kind = i;
    }

    @Override
    public Object invoke(Object obj) {
        // Every kind requires a SettingsUiState because the cast comes before the switch.
        SettingsUiState settingsUiState = (SettingsUiState) obj;
        switch (this.kind) {
            // Kinds 0 to 7 come in start and finish pairs for cancellation, account deletion,
            // organization deletion and export. For example, kind 2 marks account deletion as
            // running and kind 3 marks it as done.
            case 0:
                return SettingsViewModel$handleConfirmCancellation$2.markCancelling(settingsUiState);
            case 1:
                return SettingsViewModel$handleConfirmCancellation$2.markCancelled(settingsUiState);
            case 2:
                return SettingsViewModel$handleConfirmDeleteAccount$1.markDeletingAccount(settingsUiState);
            case 3:
                return SettingsViewModel$handleConfirmDeleteAccount$1.markAccountDeleted(settingsUiState);
            case 4:
                return SettingsViewModel$handleConfirmDeleteOrg$1.markDeletingOrg(settingsUiState);
            case 5:
                return SettingsViewModel$handleConfirmDeleteOrg$1.markOrgDeleted(settingsUiState);
            case 6:
                return SettingsViewModel$handleExportClicked$2.markExporting(settingsUiState);
            case 7:
                return SettingsViewModel$handleExportClicked$2.markExported(settingsUiState);
            // Locale has only a saving mark here, while billing (9, 10), subscribing (11, 12) and
            // loading (13, 14) each have a start and a finish.
            case 8:
                return SettingsViewModel$handleLocaleSelected$1.markSavingLocale(settingsUiState);
            case 9:
                return SettingsViewModel$handleManageBilling$2.markOpeningBilling(settingsUiState);
            case 10:
                return SettingsViewModel$handleManageBilling$2.markBillingOpened(settingsUiState);
            case 11:
                return SettingsViewModel$handleSubscribeClicked$2.markSubscribing(settingsUiState);
            case 12:
                return SettingsViewModel$handleSubscribeClicked$2.markSubscribeFinished(settingsUiState);
            case 13:
                return SettingsViewModel$load$1.markLoading(settingsUiState);
            case 14:
                return SettingsViewModel$load$1.markLoaded(settingsUiState);
            // Kinds 15 to 20 show and hide, in turn, the cancellation, delete-account and
            // delete-org dialogs.
            case 15:
                return SettingsViewModel.showCancellationDialog(settingsUiState);
            case 16:
                return SettingsViewModel.hideCancellationDialog(settingsUiState);
            case 17:
                return SettingsViewModel.showDeleteAccountDialog(settingsUiState);
            case 18:
                return SettingsViewModel.hideDeleteAccountDialog(settingsUiState);
            case 19:
                return SettingsViewModel.showDeleteOrgDialog(settingsUiState);
            case 20:
                return SettingsViewModel.hideDeleteOrgDialog(settingsUiState);
            case 21:
                return SettingsViewModel.clearError(settingsUiState);
            case 22:
                return SettingsViewModel.clearMessage(settingsUiState);
            // Kind 23 and any other unmatched value hide all dialogs at once.
            default:
                return SettingsViewModel.hideAllDialogs(settingsUiState);
        }
    }
}
