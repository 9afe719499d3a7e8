/*
 * Routes a single builder argument to one of twenty-six navigation configuration methods spread
 * over AdminAppKt and FieldAppKt nested classes. The variant set at construction picks the branch.
 * The branch casts the argument to PopUpToBuilder, NavOptionsBuilder or NavArgumentBuilder and
 * returns the target's result as is. Cases 0 to 2 reach AdminAppKt targets, and every later case,
 * default included, reaches a FieldAppKt target. The caller must supply the builder type that the
 * chosen variant's branch casts to.
 */
package org.dalvefen;

import functions.EventHandler;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

public final class NavGraphAction implements EventHandler {
    /**
     * Fixed for each instance. Values 0 to 24 name their own branch, and every other value falls
     * to the default.
     */
    public final int variant;

    public NavGraphAction(int i) {
        this.variant = i;
    }

    @Override // functions.EventHandler
    public final Object invoke(Object obj) {
        // The cast is the only type check. For example, NavGraphAction(2) given a PopUpToBuilder
        // throws ClassCastException, since case 2 expects a NavOptionsBuilder.
        switch (this.variant) {
            case 0:
                PopUpToBuilder popUpToBuilderSetInclusivePopUp = (PopUpToBuilder) obj;
                // AdminAppKt$AdminApp$2$4$1$7 is also reached by the defaults of NavOptionsAction
                // and NavHostAction, so one target class is reached from three dispatchers.
                return AdminAppKt$AdminApp$2$4$1$7.setInclusivePopUp(popUpToBuilderSetInclusivePopUp);
            case 1:
                PopUpToBuilder popUpToBuilderSetInclusivePopUp2 = (PopUpToBuilder) obj;
                // Cases 1 and 2 both target AdminAppKt$AdminApp$2$4$1$8, one for each builder
                // type; NavHostThunk variant 0 reaches the same class.
                return AdminAppKt$AdminApp$2$4$1$8.setInclusivePopUp(popUpToBuilderSetInclusivePopUp2);
            case 2:
                NavOptionsBuilder navOptionsBuilderClearBackStackOnNavigate = (NavOptionsBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$8.clearBackStackOnNavigate(navOptionsBuilderClearBackStackOnNavigate);
            case 3:
                NavArgumentBuilder navArgumentBuilderSetStringArgumentType = (NavArgumentBuilder) obj;
                // Case 3 is the only branch here that takes a NavArgumentBuilder.
                return FieldAppKt$FieldApp$2.setStringArgumentType(navArgumentBuilderSetStringArgumentType);
            case 4:
                PopUpToBuilder popUpToBuilderSetInclusivePasswordReset = (PopUpToBuilder) obj;
                // Cases 4 to 11 all reach FieldAppKt$FieldApp$2$3$1$1. Cases 4 to 6 and 11 take a
                // PopUpToBuilder, and cases 7 to 10 take a NavOptionsBuilder.
                return FieldAppKt$FieldApp$2$3$1$1.setInclusivePasswordReset(popUpToBuilderSetInclusivePasswordReset);
            case 5:
                PopUpToBuilder popUpToBuilderSetInclusiveOnboarding = (PopUpToBuilder) obj;
                return FieldAppKt$FieldApp$2$3$1$1.setInclusiveOnboarding(popUpToBuilderSetInclusiveOnboarding);
            case 6:
                PopUpToBuilder popUpToBuilderSetInclusiveInvite = (PopUpToBuilder) obj;
                return FieldAppKt$FieldApp$2$3$1$1.setInclusiveInvite(popUpToBuilderSetInclusiveInvite);
            case 7:
                NavOptionsBuilder navOptionsBuilderPopUpToPasswordReset = (NavOptionsBuilder) obj;
                return FieldAppKt$FieldApp$2$3$1$1.popUpToPasswordReset(navOptionsBuilderPopUpToPasswordReset);
            case 8:
                NavOptionsBuilder navOptionsBuilderPopUpToInvite = (NavOptionsBuilder) obj;
                return FieldAppKt$FieldApp$2$3$1$1.popUpToInvite(navOptionsBuilderPopUpToInvite);
            case 9:
                NavOptionsBuilder navOptionsBuilderPopUpToOnboarding = (NavOptionsBuilder) obj;
                return FieldAppKt$FieldApp$2$3$1$1.popUpToOnboarding(navOptionsBuilderPopUpToOnboarding);
            case 10:
                NavOptionsBuilder navOptionsBuilderPopUpToJobList = (NavOptionsBuilder) obj;
                return FieldAppKt$FieldApp$2$3$1$1.popUpToJobList(navOptionsBuilderPopUpToJobList);
            case 11:
                PopUpToBuilder popUpToBuilderSetInclusiveJobList = (PopUpToBuilder) obj;
                return FieldAppKt$FieldApp$2$3$1$1.setInclusiveJobList(popUpToBuilderSetInclusiveJobList);
            case 12:
                PopUpToBuilder popUpToBuilderSetInclusiveBeforeInvite = (PopUpToBuilder) obj;
                // Cases 12 to 15 reach FieldAppKt$FieldApp$2$4$1$1, whose navigation methods
                // NavDeferredAction variant 1 and NavHostThunk variants 2 and 3 also call.
                return FieldAppKt$FieldApp$2$4$1$1.setInclusiveBeforeInvite(popUpToBuilderSetInclusiveBeforeInvite);
            case 13:
                NavOptionsBuilder navOptionsBuilderPopUpToLogin = (NavOptionsBuilder) obj;
                return FieldAppKt$FieldApp$2$4$1$1.popUpToLogin(navOptionsBuilderPopUpToLogin);
            case 14:
                NavOptionsBuilder navOptionsBuilderPopUpToRootBeforeInvite = (NavOptionsBuilder) obj;
                return FieldAppKt$FieldApp$2$4$1$1.popUpToRootBeforeInvite(navOptionsBuilderPopUpToRootBeforeInvite);
            case 15:
                PopUpToBuilder popUpToBuilderSetInclusiveLogin = (PopUpToBuilder) obj;
                return FieldAppKt$FieldApp$2$4$1$1.setInclusiveLogin(popUpToBuilderSetInclusiveLogin);
            case 16:
                PopUpToBuilder popUpToBuilderSetInclusiveBeforeJobList = (PopUpToBuilder) obj;
                // Cases 16 to 19 reach FieldAppKt$FieldApp$2$4$1$2, and cases 20 and 21 reach
                // FieldAppKt$FieldApp$2$4$1$3. Both classes have a popUpToRootBeforeJobList and a
                // setInclusiveBeforeJobList, so the variant alone decides which class's pair is
                // used.
                return FieldAppKt$FieldApp$2$4$1$2.setInclusiveBeforeJobList(popUpToBuilderSetInclusiveBeforeJobList);
            case 17:
                PopUpToBuilder popUpToBuilderSetInclusiveBeforeOnboarding = (PopUpToBuilder) obj;
                return FieldAppKt$FieldApp$2$4$1$2.setInclusiveBeforeOnboarding(popUpToBuilderSetInclusiveBeforeOnboarding);
            case 18:
                NavOptionsBuilder navOptionsBuilderPopUpToRootBeforeOnboarding = (NavOptionsBuilder) obj;
                return FieldAppKt$FieldApp$2$4$1$2.popUpToRootBeforeOnboarding(navOptionsBuilderPopUpToRootBeforeOnboarding);
            case 19:
                NavOptionsBuilder navOptionsBuilderPopUpToRootBeforeJobList = (NavOptionsBuilder) obj;
                return FieldAppKt$FieldApp$2$4$1$2.popUpToRootBeforeJobList(navOptionsBuilderPopUpToRootBeforeJobList);
            case 20:
                NavOptionsBuilder navOptionsBuilderPopUpToRootBeforeJobList2 = (NavOptionsBuilder) obj;
                return FieldAppKt$FieldApp$2$4$1$3.popUpToRootBeforeJobList(navOptionsBuilderPopUpToRootBeforeJobList2);
            case 21:
                PopUpToBuilder popUpToBuilderSetInclusiveBeforeJobList2 = (PopUpToBuilder) obj;
                return FieldAppKt$FieldApp$2$4$1$3.setInclusiveBeforeJobList(popUpToBuilderSetInclusiveBeforeJobList2);
            case 22:
                NavOptionsBuilder navOptionsBuilderPopUpToRootBeforeLogin = (NavOptionsBuilder) obj;
                // Cases 22 and 23 use FieldAppKt$FieldApp$2$4$1$4, which NavHostThunk variant 4
                // and DefaultLambda variant 0 also reach.
                return FieldAppKt$FieldApp$2$4$1$4.popUpToRootBeforeLogin(navOptionsBuilderPopUpToRootBeforeLogin);
            case 23:
                PopUpToBuilder popUpToBuilderSetInclusiveBeforeLogin = (PopUpToBuilder) obj;
                return FieldAppKt$FieldApp$2$4$1$4.setInclusiveBeforeLogin(popUpToBuilderSetInclusiveBeforeLogin);
            case 24:
                NavOptionsBuilder navOptionsBuilderPopUpToRootBeforeLoginFromReset = (NavOptionsBuilder) obj;
                return FieldAppKt$FieldApp$2$4$1$5.popUpToRootBeforeLoginFromReset(navOptionsBuilderPopUpToRootBeforeLoginFromReset);
            // Any variant outside 0 to 24 lands here and needs a PopUpToBuilder; together with
            // case 24 it covers FieldAppKt$FieldApp$2$4$1$5.
            default:
                PopUpToBuilder popUpToBuilderSetInclusiveBeforeLoginFromReset = (PopUpToBuilder) obj;
                return FieldAppKt$FieldApp$2$4$1$5.setInclusiveBeforeLoginFromReset(popUpToBuilderSetInclusiveBeforeLoginFromReset);
        }
    }
}
