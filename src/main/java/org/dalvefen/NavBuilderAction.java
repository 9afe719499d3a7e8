/*
 * Routes one argument to one of thirty navigation-builder callbacks behind a single EventHandler,
 * chosen by the variant given at construction. invoke casts the argument to the builder type its
 * branch expects, PopUpToBuilder, NavOptionsBuilder or NavArgumentBuilder, and returns whatever
 * the target returns. Branches 0 to 14 call AdminAppKt$AdminApp$2 and 15 to 24 call
 * AdminAppKt$AdminApp$2$3$1$1. The rest split between AdminAppKt$AdminApp$2$4$1$11 and
 * AdminAppKt$AdminApp$2$4$1$16. The caller must pass the builder type that matches the chosen
 * variant, and nothing checks this until the cast runs.
 */
package org.dalvefen;

import functions.EventHandler;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

public final class NavBuilderAction implements EventHandler {
    /**
     * Read on every invoke. Values 0 to 28 select their own case, and any other int, such as 29 or
     * -1, selects the default.
     */
    public final int variant;

    public NavBuilderAction(int i) {
        this.variant = i;
    }

    @Override // functions.EventHandler
    public final Object invoke(Object obj) {
        // The argument type depends on the case, not on the class. Variant 4, for example, expects
        // a NavArgumentBuilder, so giving it a PopUpToBuilder throws ClassCastException at that
        // case's cast.
        switch (this.variant) {
            case 0:
                PopUpToBuilder popUpToBuilderPopUpToInclusiveOnboarding = (PopUpToBuilder) obj;
                return AdminAppKt$AdminApp$2.popUpToInclusiveOnboarding(popUpToBuilderPopUpToInclusiveOnboarding);
            case 1:
                NavOptionsBuilder navOptionsBuilderPopUpToStartForLogin = (NavOptionsBuilder) obj;
                return AdminAppKt$AdminApp$2.popUpToStartForLogin(navOptionsBuilderPopUpToStartForLogin);
            case 2:
                // Cases 2 to 10 are the only ones here that take a NavArgumentBuilder. Their
                // targets' numeric suffixes do not follow the variant: variant 4 reaches
                // stringArgument19 and variant 10 reaches stringArgument25.
                NavArgumentBuilder navArgumentBuilderBooleanArgumentB = (NavArgumentBuilder) obj;
                return AdminAppKt$AdminApp$2.booleanArgumentB(navArgumentBuilderBooleanArgumentB);
            case 3:
                NavArgumentBuilder navArgumentBuilderBooleanArgumentA = (NavArgumentBuilder) obj;
                return AdminAppKt$AdminApp$2.booleanArgumentA(navArgumentBuilderBooleanArgumentA);
            case 4:
                NavArgumentBuilder navArgumentBuilderStringArgument19 = (NavArgumentBuilder) obj;
                return AdminAppKt$AdminApp$2.stringArgument19(navArgumentBuilderStringArgument19);
            case 5:
                NavArgumentBuilder navArgumentBuilderStringArgument20 = (NavArgumentBuilder) obj;
                return AdminAppKt$AdminApp$2.stringArgument20(navArgumentBuilderStringArgument20);
            case 6:
                NavArgumentBuilder navArgumentBuilderStringArgument21 = (NavArgumentBuilder) obj;
                return AdminAppKt$AdminApp$2.stringArgument21(navArgumentBuilderStringArgument21);
            case 7:
                NavArgumentBuilder navArgumentBuilderStringArgument22 = (NavArgumentBuilder) obj;
                return AdminAppKt$AdminApp$2.stringArgument22(navArgumentBuilderStringArgument22);
            case 8:
                NavArgumentBuilder navArgumentBuilderStringArgument23 = (NavArgumentBuilder) obj;
                return AdminAppKt$AdminApp$2.stringArgument23(navArgumentBuilderStringArgument23);
            case 9:
                NavArgumentBuilder navArgumentBuilderStringArgument24 = (NavArgumentBuilder) obj;
                return AdminAppKt$AdminApp$2.stringArgument24(navArgumentBuilderStringArgument24);
            case 10:
                NavArgumentBuilder navArgumentBuilderStringArgument25 = (NavArgumentBuilder) obj;
                return AdminAppKt$AdminApp$2.stringArgument25(navArgumentBuilderStringArgument25);
            case 11:
                // Case 11 goes back to PopUpToBuilder after the argument-builder run, so
                // neighboring variants need different argument types.
                PopUpToBuilder popUpToBuilderPopUpToInclusiveInvite = (PopUpToBuilder) obj;
                return AdminAppKt$AdminApp$2.popUpToInclusiveInvite(popUpToBuilderPopUpToInclusiveInvite);
            case 12:
                NavOptionsBuilder navOptionsBuilderPopUpToStartForOnboarding = (NavOptionsBuilder) obj;
                return AdminAppKt$AdminApp$2.popUpToStartForOnboarding(navOptionsBuilderPopUpToStartForOnboarding);
            case 13:
                NavOptionsBuilder navOptionsBuilderPopUpToStartForInvite = (NavOptionsBuilder) obj;
                return AdminAppKt$AdminApp$2.popUpToStartForInvite(navOptionsBuilderPopUpToStartForInvite);
            case 14:
                PopUpToBuilder popUpToBuilderPopUpToInclusive = (PopUpToBuilder) obj;
                return AdminAppKt$AdminApp$2.popUpToInclusive(popUpToBuilderPopUpToInclusive);
            case 15:
                PopUpToBuilder popUpToBuilderPopUpInclusiveBlock7 = (PopUpToBuilder) obj;
                // From case 15 the target class changes. The block numbers are not in variant
                // order: variant 15 reaches Block7, 16 reaches Block3, 22 reaches Block1, 23
                // reaches Block5 and 24 reaches Block9.
                return AdminAppKt$AdminApp$2$3$1$1.popUpInclusiveBlock7(popUpToBuilderPopUpInclusiveBlock7);
            case 16:
                PopUpToBuilder popUpToBuilderPopUpInclusiveBlock3 = (PopUpToBuilder) obj;
                return AdminAppKt$AdminApp$2$3$1$1.popUpInclusiveBlock3(popUpToBuilderPopUpInclusiveBlock3);
            case 17:
                NavOptionsBuilder navOptionsBuilderPopUpToRootBlock1 = (NavOptionsBuilder) obj;
                // Cases 17 to 21 take a NavOptionsBuilder and reach the odd-numbered popUpToRoot
                // blocks 1 to 9 in order.
                return AdminAppKt$AdminApp$2$3$1$1.popUpToRootBlock1(navOptionsBuilderPopUpToRootBlock1);
            case 18:
                NavOptionsBuilder navOptionsBuilderPopUpToRootBlock3 = (NavOptionsBuilder) obj;
                return AdminAppKt$AdminApp$2$3$1$1.popUpToRootBlock3(navOptionsBuilderPopUpToRootBlock3);
            case 19:
                NavOptionsBuilder navOptionsBuilderPopUpToRootBlock5 = (NavOptionsBuilder) obj;
                return AdminAppKt$AdminApp$2$3$1$1.popUpToRootBlock5(navOptionsBuilderPopUpToRootBlock5);
            case 20:
                NavOptionsBuilder navOptionsBuilderPopUpToRootBlock7 = (NavOptionsBuilder) obj;
                return AdminAppKt$AdminApp$2$3$1$1.popUpToRootBlock7(navOptionsBuilderPopUpToRootBlock7);
            case 21:
                NavOptionsBuilder navOptionsBuilderPopUpToRootBlock9 = (NavOptionsBuilder) obj;
                return AdminAppKt$AdminApp$2$3$1$1.popUpToRootBlock9(navOptionsBuilderPopUpToRootBlock9);
            case 22:
                PopUpToBuilder popUpToBuilderPopUpInclusiveBlock1 = (PopUpToBuilder) obj;
                return AdminAppKt$AdminApp$2$3$1$1.popUpInclusiveBlock1(popUpToBuilderPopUpInclusiveBlock1);
            case 23:
                PopUpToBuilder popUpToBuilderPopUpInclusiveBlock5 = (PopUpToBuilder) obj;
                return AdminAppKt$AdminApp$2$3$1$1.popUpInclusiveBlock5(popUpToBuilderPopUpInclusiveBlock5);
            case 24:
                PopUpToBuilder popUpToBuilderPopUpInclusiveBlock9 = (PopUpToBuilder) obj;
                return AdminAppKt$AdminApp$2$3$1$1.popUpInclusiveBlock9(popUpToBuilderPopUpInclusiveBlock9);
            case 25:
                NavOptionsBuilder navOptionsBuilderPopUpToQuotesInclusive = (NavOptionsBuilder) obj;
                // Cases 25 to 27 share AdminAppKt$AdminApp$2$4$1$11, two with a NavOptionsBuilder
                // and one with a PopUpToBuilder.
                return AdminAppKt$AdminApp$2$4$1$11.popUpToQuotesInclusive(navOptionsBuilderPopUpToQuotesInclusive);
            case 26:
                PopUpToBuilder popUpToBuilderSetPopUpToInclusive = (PopUpToBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$11.setPopUpToInclusive(popUpToBuilderSetPopUpToInclusive);
            case 27:
                NavOptionsBuilder navOptionsBuilderPopUpToQuotes = (NavOptionsBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$11.popUpToQuotes(navOptionsBuilderPopUpToQuotes);
            case 28:
                // Case 28 and the default together cover AdminAppKt$AdminApp$2$4$1$16, one method
                // for each builder type.
                NavOptionsBuilder navOptionsBuilderPopUpToAssets = (NavOptionsBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$16.popUpToAssets(navOptionsBuilderPopUpToAssets);
            default:
                // Any variant outside 0 to 28 arrives here and needs a PopUpToBuilder. An
                // unexpected variant given a NavOptionsBuilder therefore fails with
                // ClassCastException rather than reaching another branch.
                PopUpToBuilder popUpToBuilderSetPopUpToInclusive2 = (PopUpToBuilder) obj;
                return AdminAppKt$AdminApp$2$4$1$16.setPopUpToInclusive(popUpToBuilderSetPopUpToInclusive2);
        }
    }
}
