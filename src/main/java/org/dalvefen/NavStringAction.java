/*
 * Navigates with a String argument through one of twelve calls that also receive the stored
 * NavHostController. The variant fixed at construction picks the call. Variants 0 to 10 have their
 * own case, and anything else reaches FieldAppKt$FieldApp$2$4$1$6.navigateJobDetail.
 */
package org.dalvefen;

import functions.EventHandler;

import androidx.navigation.NavHostController;

public final class NavStringAction implements EventHandler {
    public final NavHostController navController;
    public final int variant;

    public NavStringAction(NavHostController navController, int i) {
        this.variant = i;
        this.navController = navController;
    }

    @Override // functions.EventHandler
    public final Object invoke(Object obj) {
        // Each branch casts obj to String. A non-String throws ClassCastException, while null
        // passes the cast and is handed on as null.
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                return AdminAppKt$AdminApp$2.navigateToRoute(this.navController, str);
            case 1:
                String str2 = (String) obj;
                // Cases 1 and 2 call navigateToQuoteDetail on two different classes, $10 and $11.
                // Cases 6 and 7 do the same with navigateToJobDetail on $29 and $30, so the
                // variant decides which class's version runs.
                return AdminAppKt$AdminApp$2$4$1$10.navigateToQuoteDetail(this.navController, str2);
            case 2:
                String str3 = (String) obj;
                return AdminAppKt$AdminApp$2$4$1$11.navigateToQuoteDetail(this.navController, str3);
            case 3:
                String str4 = (String) obj;
                return AdminAppKt$AdminApp$2$4$1$15.navigateToAssetEdit(this.navController, str4);
            case 4:
                String str5 = (String) obj;
                return AdminAppKt$AdminApp$2$4$1$19.navigateToMaintenancePlanEdit(this.navController, str5);
            case 5:
                String str6 = (String) obj;
                return AdminAppKt$AdminApp$2$4$1$23.navigateToChecklistTemplateEdit(this.navController, str6);
            case 6:
                String str7 = (String) obj;
                return AdminAppKt$AdminApp$2$4$1$29.navigateToJobDetail(this.navController, str7);
            case 7:
                String str8 = (String) obj;
                return AdminAppKt$AdminApp$2$4$1$30.navigateToJobDetail(this.navController, str8);
            case 8:
                String str9 = (String) obj;
                return AdminAppKt$AdminApp$2$4$1$33.navigateToCustomerDetail(this.navController, str9);
            case 9:
                String str10 = (String) obj;
                // Cases 9 and 10 call two different methods on AdminAppKt$AdminApp$2$4$1$36, the
                // same class NavHostAction variants 19 and 20 use.
                return AdminAppKt$AdminApp$2$4$1$36.navigateToRecordEdit(this.navController, str10);
            case 10:
                String str11 = (String) obj;
                return AdminAppKt$AdminApp$2$4$1$36.navigateToRecord(this.navController, str11);
            default:
                String str12 = (String) obj;
                return FieldAppKt$FieldApp$2$4$1$6.navigateJobDetail(this.navController, str12);
        }
    }
}
