/*
 * Routes one builder argument to one of thirty navigation-option methods, all on
 * AdminAppKt$AdminApp$2$4$1 nested classes. The branch is picked from the variant fixed at
 * construction. Each branch casts the argument to NavOptionsBuilder or PopUpToBuilder and returns
 * the target's result unchanged. Most target classes show up as a run of two or more adjacent
 * cases, typically one method for each builder type, so the options for one class are split across
 * neighboring variants. The caller must pair each variant with the builder type its branch casts
 * to.
 */
package org.dalvefen;

import functions.EventHandler;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

public final class NavOptionsAction implements EventHandler {
    /**
     * 0 to 28 select their own case, and every other int selects the default.
     */
    public final int variant;

    public NavOptionsAction(int i) {
        this.variant = i;
    }

    @Override // functions.EventHandler
    public final Object invoke(Object obj) {
        // Within a pair, the position of each builder type is not fixed. Variant 0 wants a
        // NavOptionsBuilder and variant 1 a PopUpToBuilder, while variant 2 wants a PopUpToBuilder
        // and variant 3 a NavOptionsBuilder. Giving variant 2 a NavOptionsBuilder therefore throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                NavOptionsBuilder navOptionsBuilderPopUpToAssets = (NavOptionsBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$18.popUpToAssets(navOptionsBuilderPopUpToAssets);
            case 1:
                PopUpToBuilder popUpToBuilderSetPopUpToInclusive = (PopUpToBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$18.setPopUpToInclusive(popUpToBuilderSetPopUpToInclusive);
            case 2:
                PopUpToBuilder popUpToBuilderSetPopUpToInclusive2 = (PopUpToBuilder) obj;
                // Cases 2 to 9 follow the same pattern for classes $20, $22, $24 and $26, with the
                // PopUpToBuilder method first each time.
                return AdminAppKt$AdminApp$2$4$1$20.setPopUpToInclusive(popUpToBuilderSetPopUpToInclusive2);
            case 3:
                NavOptionsBuilder navOptionsBuilderPopUpToMaintenancePlans = (NavOptionsBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$20.popUpToMaintenancePlans(navOptionsBuilderPopUpToMaintenancePlans);
            case 4:
                PopUpToBuilder popUpToBuilderSetPopUpToInclusive3 = (PopUpToBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$22.setPopUpToInclusive(popUpToBuilderSetPopUpToInclusive3);
            case 5:
                NavOptionsBuilder navOptionsBuilderPopUpToMaintenancePlans2 = (NavOptionsBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$22.popUpToMaintenancePlans(navOptionsBuilderPopUpToMaintenancePlans2);
            case 6:
                PopUpToBuilder popUpToBuilderSetPopUpToInclusive4 = (PopUpToBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$24.setPopUpToInclusive(popUpToBuilderSetPopUpToInclusive4);
            case 7:
                NavOptionsBuilder navOptionsBuilderPopUpToChecklistTemplates = (NavOptionsBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$24.popUpToChecklistTemplates(navOptionsBuilderPopUpToChecklistTemplates);
            case 8:
                PopUpToBuilder popUpToBuilderSetPopUpToInclusive5 = (PopUpToBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$26.setPopUpToInclusive(popUpToBuilderSetPopUpToInclusive5);
            case 9:
                NavOptionsBuilder navOptionsBuilderPopUpToChecklistTemplates2 = (NavOptionsBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$26.popUpToChecklistTemplates(navOptionsBuilderPopUpToChecklistTemplates2);
            case 10:
                NavOptionsBuilder navOptionsBuilderPopUpToJobs = (NavOptionsBuilder) obj;
                // Cases 10 to 12 all reach AdminAppKt$AdminApp$2$4$1$30: two NavOptionsBuilder
                // methods, then a PopUpToBuilder one.
                return AdminAppKt$AdminApp$2$4$1$30.popUpToJobs(navOptionsBuilderPopUpToJobs);
            case 11:
                NavOptionsBuilder navOptionsBuilderPopUpToJobsInclusive = (NavOptionsBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$30.popUpToJobsInclusive(navOptionsBuilderPopUpToJobsInclusive);
            case 12:
                PopUpToBuilder popUpToBuilderSetPopUpInclusive = (PopUpToBuilder) obj;
                // Cases 12 and 13 call setPopUpInclusive, while cases 1 to 8 call
                // setPopUpToInclusive. The names differ by class, so take the name from the target
                // when adding a case.
                return AdminAppKt$AdminApp$2$4$1$30.setPopUpInclusive(popUpToBuilderSetPopUpInclusive);
            case 13:
                PopUpToBuilder popUpToBuilderSetPopUpInclusive2 = (PopUpToBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$34.setPopUpInclusive(popUpToBuilderSetPopUpInclusive2);
            case 14:
                NavOptionsBuilder navOptionsBuilderPopUpToCustomers = (NavOptionsBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$34.popUpToCustomers(navOptionsBuilderPopUpToCustomers);
            case 15:
                PopUpToBuilder popUpToBuilderSetPopUpToInclusiveRecords = (PopUpToBuilder) obj;
                // Cases 15 to 18 span two classes, $36 and $38, with the PopUpToBuilder method
                // first in each pair.
                return AdminAppKt$AdminApp$2$4$1$36.setPopUpToInclusiveRecords(popUpToBuilderSetPopUpToInclusiveRecords);
            case 16:
                NavOptionsBuilder navOptionsBuilderPopUpToRecords = (NavOptionsBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$36.popUpToRecords(navOptionsBuilderPopUpToRecords);
            case 17:
                PopUpToBuilder popUpToBuilderSetPopUpToInclusiveRecord = (PopUpToBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$38.setPopUpToInclusiveRecord(popUpToBuilderSetPopUpToInclusiveRecord);
            case 18:
                NavOptionsBuilder navOptionsBuilderPopUpToRecordsRoot = (NavOptionsBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$38.popUpToRecordsRoot(navOptionsBuilderPopUpToRecordsRoot);
            case 19:
                NavOptionsBuilder navOptionsBuilderPopUpToProfile = (NavOptionsBuilder) obj;
                // Cases 19 to 22 all reach AdminAppKt$AdminApp$2$4$1$4, alternating between
                // NavOptionsBuilder and PopUpToBuilder. NavHostAction variants 22 to 25 call
                // navigation methods on the same class.
                return AdminAppKt$AdminApp$2$4$1$4.popUpToProfile(navOptionsBuilderPopUpToProfile);
            case 20:
                PopUpToBuilder popUpToBuilderSetPopUpToInclusiveProfile = (PopUpToBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$4.setPopUpToInclusiveProfile(popUpToBuilderSetPopUpToInclusiveProfile);
            case 21:
                NavOptionsBuilder navOptionsBuilderPopUpToSettings = (NavOptionsBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$4.popUpToSettings(navOptionsBuilderPopUpToSettings);
            case 22:
                PopUpToBuilder popUpToBuilderSetPopUpToInclusiveSettings = (PopUpToBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$4.setPopUpToInclusiveSettings(popUpToBuilderSetPopUpToInclusiveSettings);
            case 23:
                PopUpToBuilder popUpToBuilderSetPopUpToInclusiveReports = (PopUpToBuilder) obj;
                // Cases 23 to 26 reach AdminAppKt$AdminApp$2$4$1$5 with the types the other way
                // round: PopUpToBuilder for 23 and 26, NavOptionsBuilder for 24 and 25.
                return AdminAppKt$AdminApp$2$4$1$5.setPopUpToInclusiveReports(popUpToBuilderSetPopUpToInclusiveReports);
            case 24:
                NavOptionsBuilder navOptionsBuilderPopUpToReports = (NavOptionsBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$5.popUpToReports(navOptionsBuilderPopUpToReports);
            case 25:
                NavOptionsBuilder navOptionsBuilderPopUpToInvoices = (NavOptionsBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$5.popUpToInvoices(navOptionsBuilderPopUpToInvoices);
            case 26:
                PopUpToBuilder popUpToBuilderSetPopUpToInclusiveInvoices = (PopUpToBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$5.setPopUpToInclusiveInvoices(popUpToBuilderSetPopUpToInclusiveInvoices);
            case 27:
                NavOptionsBuilder navOptionsBuilderClearBackStackOnNavigate = (NavOptionsBuilder) obj;
                // Case 27 and the default both call a clearBackStackOnNavigate method, on $6 and
                // $7. The PopUpToBuilder counterpart on $7 is reached through NavGraphAction
                // variant 0, not from this class.
                return AdminAppKt$AdminApp$2$4$1$6.clearBackStackOnNavigate(navOptionsBuilderClearBackStackOnNavigate);
            case 28:
                PopUpToBuilder popUpToBuilderSetInclusivePopUp = (PopUpToBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$6.setInclusivePopUp(popUpToBuilderSetInclusivePopUp);
            default:
                NavOptionsBuilder navOptionsBuilderClearBackStackOnNavigate2 = (NavOptionsBuilder) obj;
                // Every variant outside 0 to 28 lands here and must be given a NavOptionsBuilder.
                return AdminAppKt$AdminApp$2$4$1$7.clearBackStackOnNavigate(navOptionsBuilderClearBackStackOnNavigate2);
        }
    }
}
