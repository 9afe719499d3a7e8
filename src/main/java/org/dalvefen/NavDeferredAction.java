/*
 * Runs one of five deferred navigation steps, each given the stored callback and
 * NavHostController; variant 0 goes to an AdminAppKt target and the others to FieldAppKt targets.
 */
package org.dalvefen;

import functions.NodeFactory;

import androidx.navigation.NavHostController;

public final class NavDeferredAction implements NodeFactory {
    public final NodeFactory callback;
    public final NavHostController navController;
    public final int variant;

    public NavDeferredAction(NodeFactory onLogin, NavHostController navController, int i) {
        this.variant = i;
        // The constructor parameter onLogin is stored as callback and handed unchanged to every
        // branch, whichever variant is chosen.
        this.callback = onLogin;
        this.navController = navController;
    }

    @Override // functions.NodeFactory
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AdminAppKt$AdminApp$2.navigateToLogin(this.callback, this.navController);
            case 1:
                return FieldAppKt$FieldApp$2$4$1$1.navigateJobListAfterLogin(this.callback, this.navController);
            case 2:
                return FieldAppKt$FieldApp$2$4$1$2.navigateJobListAfterInvite(this.callback, this.navController);
            case 3:
                return FieldAppKt$FieldApp$2$4$1$2.navigateOnboardingAfterInvite(this.callback, this.navController);
            // Any variant other than 0 to 3 reaches navigateJobListAfterOnboarding.
            default:
                return FieldAppKt$FieldApp$2$4$1$3.navigateJobListAfterOnboarding(this.callback, this.navController);
        }
    }
}
