/*
 * Wraps the settings screen's event callback with an integer selector so that one no-argument
 * factory type covers every button and dialog action on that screen. Each invoke passes the
 * callback to the handler that kind selects and returns that handler's result.
 */
package org.dalvefen.presentation.screens.settings;

import functions.EventHandler;
import functions.NodeFactory;

public final class SettingsContentAction implements NodeFactory {
    // Selects which action is forwarded to the callback.
    public final int kind;
    public final EventHandler callback;

    public SettingsContentAction(EventHandler eventHandler, int i) {
        this.kind = i;
        this.callback = eventHandler;
    }

    @Override
    public Object invoke() {
        // Kinds 0 to 15 each map to one handler, and any other value, including negatives, reaches
        // the message-dismissed handler in the default branch.
        switch (this.kind) {
            case 0:
                return SettingsContentKt$SettingsContent$3.onBackClicked(this.callback);
            case 1:
                return SettingsContentKt$SettingsContent$3.onRetryClicked(this.callback);
            case 2:
                return SettingsContentKt$SettingsContent$3.onErrorDismissed(this.callback);
            // Kinds 3 and 4 are subscription actions: cancelling the subscription and managing
            // billing.
            case 3:
                return SettingsContentKt$SettingsContent$3$1$3$1.onCancelSubscriptionClicked(this.callback);
            case 4:
                return SettingsContentKt$SettingsContent$3$1$3$1.onManageBillingClicked(this.callback);
            case 5:
                return SettingsContentKt$SettingsContent$3$1$4.onExportClicked(this.callback);
            case 6:
                return SettingsContentKt$SettingsContent$3$1$5.onRestorePurchaseClicked(this.callback);
            case 7:
                return SettingsContentKt$SettingsContent$3$1$6.onDeleteAccountClicked(this.callback);
            case 8:
                return SettingsContentKt$SettingsContent$3$1$6.onDeleteOrgClicked(this.callback);
            case 9:
                return SettingsContentKt$SettingsContent$3$1$6.onLogoutClicked(this.callback);
            // Kinds 10 to 15 form confirm and dismiss pairs for three dialogs: subscription
            // cancellation, account deletion and organization deletion.
            case 10:
                return SettingsContentKt$SettingsContent$3$3.onConfirmCancellation(this.callback);
            case 11:
                return SettingsContentKt$SettingsContent$3$3.onDismissCancellation(this.callback);
            case 12:
                return SettingsContentKt$SettingsContent$3$5.onConfirmDeleteAccount(this.callback);
            case 13:
                return SettingsContentKt$SettingsContent$3$5.onDismissDeleteAccount(this.callback);
            case 14:
                return SettingsContentKt$SettingsContent$3$7.onConfirmDeleteOrg(this.callback);
            case 15:
                return SettingsContentKt$SettingsContent$3$7.onDismissDeleteOrg(this.callback);
            default:
                return SettingsContentKt.onMessageDismissed(this.callback);
        }
    }
}
