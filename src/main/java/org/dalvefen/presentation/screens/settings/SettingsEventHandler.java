/*
 * Applies a settings text-field event to the state, with kind choosing which field's function
 * reads the event. It covers the delete-account password, the delete-org name and password, and
 * the organization name.
 */
package org.dalvefen.presentation.screens.settings;

import functions.EventHandler;

public final class SettingsEventHandler implements EventHandler {
    // Selects how the event is applied to the state.
    public final int kind;
    public final SettingsEvent event;

    public SettingsEventHandler(SettingsEvent settingsEvent, int i) {
        this.kind = i;
        this.event = settingsEvent;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SettingsViewModel.applyDeleteAccountPassword(this.event, (SettingsUiState) obj);
            case 1:
                return SettingsViewModel.applyDeleteOrgName(this.event, (SettingsUiState) obj);
            case 2:
                return SettingsViewModel.applyDeleteOrgPassword(this.event, (SettingsUiState) obj);
            // Kind 3 and any value outside 0 to 2 update the organization name.
            default:
                return SettingsViewModel.applyOrgName(this.event, (SettingsUiState) obj);
        }
    }
}
