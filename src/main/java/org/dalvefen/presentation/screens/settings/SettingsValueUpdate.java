/*
 * Applies a value captured at construction to the settings state. Kinds 0 to 2 use a Subscription,
 * each through the apply function of a different flow (subscribe, load and purchase restore), and
 * any other kind applies an AppLocale. Invoke returns the updated SettingsUiState.
 */
package org.dalvefen.presentation.screens.settings;

import functions.EventHandler;

import org.dalvefen.domain.model.AppLocale;
import org.dalvefen.domain.model.Subscription;

public final class SettingsValueUpdate implements EventHandler {
    // Selects how the captured value is applied to the state.
    public final int kind;
    /**
     * Holds a Subscription for kinds 0 to 2 and an AppLocale for any other kind. A mismatch throws
     * ClassCastException when invoke runs.
     */
    public final Object value;

    public SettingsValueUpdate(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SettingsViewModel$handleSubscribeClicked$2.applySubscription((Subscription) this.value, (SettingsUiState) obj);
            case 1:
                return SettingsViewModel$load$1.applySubscription((Subscription) this.value, (SettingsUiState) obj);
            case 2:
                return SettingsViewModel$restoreNativePurchase$1.applySubscription((Subscription) this.value, (SettingsUiState) obj);
            // Kind 3 and any value outside 0 to 2 apply the stored locale.
            default:
                return SettingsViewModel$handleLocaleSelected$1.applyLocale((AppLocale) this.value, (SettingsUiState) obj);
        }
    }
}
