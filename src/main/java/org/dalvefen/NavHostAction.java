/*
 * Runs one of thirty navigation calls that need only the stored NavHostController and returns the
 * target's result. The variant fixed at construction picks the call. Every branch calls a method
 * on an AdminAppKt nested class. invoke takes no argument, so unlike the builder dispatchers no
 * cast can fail here.
 */
package org.dalvefen;

import functions.NodeFactory;

import androidx.navigation.NavHostController;

public final class NavHostAction implements NodeFactory {
    public final NavHostController navController;
    /**
     * Values 0 to 28 pick their own branch, and every other int, such as 29 or -5, reaches the
     * default.
     */
    public final int variant;

    public NavHostAction(NavHostController navController, int i) {
        this.variant = i;
        // The controller is a final field, passed to whichever branch runs on every invoke.
        this.navController = navController;
    }

    @Override // functions.NodeFactory
    public final Object invoke() {
        // Several method names repeat on different target classes, so the variant, not the name,
        // decides which one runs. navigateToAssets is reached by 6 and 7,
        // navigateToMaintenancePlans by 9 and 10, navigateToChecklistTemplates by 12 and 13, and
        // navigateToDashboard by 28 and the default.
        switch (this.variant) {
            case 0:
                return AdminAppKt$AdminApp$2.navigateToOnboarding(this.navController);
            case 1:
                return AdminAppKt$AdminApp$2.navigateToInvite(this.navController);
            case 2:
                return AdminAppKt$AdminApp$2$4$1$1.navigateToSignup(this.navController);
            case 3:
                return AdminAppKt$AdminApp$2$4$1$10.navigateToCreateQuote(this.navController);
            case 4:
                return AdminAppKt$AdminApp$2$4$1$11.navigateToQuotes(this.navController);
            case 5:
                return AdminAppKt$AdminApp$2$4$1$15.navigateToNewAsset(this.navController);
            case 6:
                return AdminAppKt$AdminApp$2$4$1$16.navigateToAssets(this.navController);
            case 7:
                return AdminAppKt$AdminApp$2$4$1$18.navigateToAssets(this.navController);
            case 8:
                return AdminAppKt$AdminApp$2$4$1$19.navigateToNewMaintenancePlan(this.navController);
            case 9:
                return AdminAppKt$AdminApp$2$4$1$20.navigateToMaintenancePlans(this.navController);
            case 10:
                return AdminAppKt$AdminApp$2$4$1$22.navigateToMaintenancePlans(this.navController);
            case 11:
                return AdminAppKt$AdminApp$2$4$1$23.navigateToNewChecklistTemplate(this.navController);
            case 12:
                return AdminAppKt$AdminApp$2$4$1$24.navigateToChecklistTemplates(this.navController);
            case 13:
                return AdminAppKt$AdminApp$2$4$1$26.navigateToChecklistTemplates(this.navController);
            case 14:
                return AdminAppKt$AdminApp$2$4$1$29.navigateToCreateJob(this.navController);
            case 15:
                return AdminAppKt$AdminApp$2$4$1$30.navigateToJobsList(this.navController);
            case 16:
                return AdminAppKt$AdminApp$2$4$1$32.navigateBack(this.navController);
            case 17:
                return AdminAppKt$AdminApp$2$4$1$33.navigateToCreateCustomer(this.navController);
            case 18:
                return AdminAppKt$AdminApp$2$4$1$34.navigateToCustomersList(this.navController);
            case 19:
                // Cases 19 and 20 call two methods on the same class,
                // AdminAppKt$AdminApp$2$4$1$36. Cases 22 to 25 do the same on $4, and cases 26 and
                // 27 on $5.
                return AdminAppKt$AdminApp$2$4$1$36.navigateToNewRecord(this.navController);
            case 20:
                return AdminAppKt$AdminApp$2$4$1$36.navigateToRecordList(this.navController);
            case 21:
                return AdminAppKt$AdminApp$2$4$1$38.navigateToAddRecord(this.navController);
            case 22:
                return AdminAppKt$AdminApp$2$4$1$4.navigateToProfile(this.navController);
            case 23:
                return AdminAppKt$AdminApp$2$4$1$4.navigateToSettings(this.navController);
            case 24:
                return AdminAppKt$AdminApp$2$4$1$4.navigateToBilling(this.navController);
            case 25:
                return AdminAppKt$AdminApp$2$4$1$4.navigateToNotifications(this.navController);
            case 26:
                return AdminAppKt$AdminApp$2$4$1$5.navigateToInvoices(this.navController);
            case 27:
                return AdminAppKt$AdminApp$2$4$1$5.navigateToReports(this.navController);
            case 28:
                return AdminAppKt$AdminApp$2$4$1$6.navigateToDashboard(this.navController);
            // The default also takes out-of-range variants. A new variant therefore needs its own
            // case before this line, or its instances call navigateToDashboard on
            // AdminAppKt$AdminApp$2$4$1$7.
            default:
                return AdminAppKt$AdminApp$2$4$1$7.navigateToDashboard(this.navController);
        }
    }
}
