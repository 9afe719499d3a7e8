/*
 * Passes a value chosen or typed on the settings screen to the event callback, with kind choosing
 * the handler for locale, plan, delete-account password, delete-org name and password, or
 * organization name. Each handler's result is returned unchanged.
 */
package org.dalvefen.presentation.screens.settings;

import functions.EventHandler;

import org.dalvefen.domain.model.AppLocale;
import org.dalvefen.domain.model.PlanTier;

public final class SettingsFieldHandler implements EventHandler {
    // Selects which setting the value is applied to.
    public final int kind;
    public final EventHandler callback;

    public SettingsFieldHandler(EventHandler eventHandler, int i) {
        this.kind = i;
        this.callback = eventHandler;
    }

    @Override
    public Object invoke(Object obj) {
        // Kind 0 expects an AppLocale, kind 1 a PlanTier, and every other kind a String. A
        // mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return SettingsContentKt$SettingsContent$3$1$2.onLocaleSelected(this.callback, (AppLocale) obj);
            case 1:
                PlanTier planTier = (PlanTier) obj;
                return SettingsContentKt$SettingsContent$3$1$3$1.onPlanSelected(this.callback, planTier);
            case 2:
                return SettingsContentKt$SettingsContent$3$5.onDeleteAccountPasswordChanged(this.callback, (String) obj);
            case 3:
                return SettingsContentKt$SettingsContent$3$7.onDeleteOrgNameChanged(this.callback, (String) obj);
            case 4:
                return SettingsContentKt$SettingsContent$3$7.onDeleteOrgPasswordChanged(this.callback, (String) obj);
            // Kind 5 and any value not matched above update the organization name.
            default:
                return SettingsContentKt.onOrgNameChanged(this.callback, (String) obj);
        }
    }
}
