/*
 * Runs one of seven parameterless navigation calls on the stored NavHostController, chosen by
 * variant; variants 0 and 1 reach AdminAppKt targets and 2 onward reach FieldAppKt targets.
 */
package org.dalvefen;

import functions.NodeFactory;

import androidx.navigation.NavHostController;

public final class NavHostThunk implements NodeFactory {
    public final NavHostController navController;
    public final int variant;

    public NavHostThunk(NavHostController navController, int i) {
        this.variant = i;
        this.navController = navController;
    }

    @Override // functions.NodeFactory
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AdminAppKt$AdminApp$2$4$1$8.navigateToLogin(this.navController);
            case 1:
                return AdminAppKt$AdminApp$2$4$1$9.navigateToCreateCustomer(this.navController);
            case 2:
                return FieldAppKt$FieldApp$2$4$1$1.navigateInvite(this.navController);
            case 3:
                return FieldAppKt$FieldApp$2$4$1$1.navigateLoginRecovery(this.navController);
            case 4:
                return FieldAppKt$FieldApp$2$4$1$4.navigateLogin(this.navController);
            case 5:
                return FieldAppKt$FieldApp$2$4$1$5.navigateLoginFromPasswordReset(this.navController);
            // Every variant other than 0 to 5 reaches popBackStack on FieldAppKt$FieldApp$2$4$1$8,
            // so an out-of-range value still calls that target rather than throwing.
            default:
                return FieldAppKt$FieldApp$2$4$1$8.popBackStack(this.navController);
        }
    }
}
