/*
 * Wraps one of thirty composable calls that each take two stored objects as a two-argument
 * ComposableContent. The first constructor stores two objects, a flags int and a kind. On invoke,
 * the kind chooses the target; the objects are cast to that target's parameter types and forwarded
 * with the flags and invoke's own Composer and Integer. Kinds 0 to 11 reach runtime, foundation,
 * navigation and Koin functions; higher kinds reach screen-level functions. All fields are final,
 * so an instance always reaches the same target with the same arguments.
 */
package androidx.compose.animation.core;

import functions.ComposableContent;
import functions.EventHandler;
import functions.NodeFactory;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import java.util.Collection;
import java.util.List;

import org.koin.compose.KoinApplicationKt;
import org.koin.compose.scope.KoinScopeKt;
import org.koin.core.KoinApplication;
import org.koin.core.scope.Scope;
import org.dalvefen.domain.model.Customer;
import org.dalvefen.domain.model.DashboardActivityItem;
import org.dalvefen.presentation.screens.adminassets.AdminAssetsContentKt;
import org.dalvefen.presentation.screens.adminassets.AdminAssetsUiState;
import org.dalvefen.presentation.screens.adminchecklists.AdminChecklistsContentKt;
import org.dalvefen.presentation.screens.adminchecklists.AdminChecklistsUiState;
import org.dalvefen.presentation.screens.adminjobs.AdminJobsContentKt;
import org.dalvefen.presentation.screens.adminjobs.AdminJobsUiState;
import org.dalvefen.presentation.screens.adminmaintenance.AdminMaintenanceContentKt;
import org.dalvefen.presentation.screens.adminmaintenance.AdminMaintenanceUiState;
import org.dalvefen.presentation.screens.adminquotes.AdminQuotesContentKt;
import org.dalvefen.presentation.screens.adminquotes.AdminQuotesUiState;
import org.dalvefen.presentation.screens.adminreceivables.AdminReceivablesContentKt;
import org.dalvefen.presentation.screens.adminreceivables.AdminReceivablesUiState;
import org.dalvefen.presentation.screens.adminusers.AdminUsersContentKt;
import org.dalvefen.presentation.screens.adminusers.AdminUsersUiState;
import org.dalvefen.presentation.screens.assetform.AssetFormContentKt;
import org.dalvefen.presentation.screens.assetform.AssetFormUiState;
import org.dalvefen.presentation.screens.checklisttemplateform.ChecklistTemplateFormContentKt;
import org.dalvefen.presentation.screens.checklisttemplateform.ChecklistTemplateFormUiState;
import org.dalvefen.presentation.screens.customerform.CustomerFormContentKt;
import org.dalvefen.presentation.screens.customerform.CustomerFormUiState;
import org.dalvefen.presentation.screens.customerslist.CustomerRowKt;
import org.dalvefen.presentation.screens.dashboard.DashboardActivityRowKt;
import org.dalvefen.presentation.screens.dashboard.DashboardContentKt;
import org.dalvefen.presentation.screens.dashboard.DashboardUiState;
import org.dalvefen.presentation.screens.invite.InviteContentKt;
import org.dalvefen.presentation.screens.invite.InviteUiState;
import org.dalvefen.presentation.screens.jobform.JobFormContentKt;
import org.dalvefen.presentation.screens.jobform.JobFormUiState;
import org.dalvefen.presentation.screens.joblist.JobListContentKt;
import org.dalvefen.presentation.screens.joblist.JobListUiState;
import org.dalvefen.presentation.screens.maintenanceplanform.MaintenancePlanFormContentKt;
import org.dalvefen.presentation.screens.maintenanceplanform.MaintenancePlanFormUiState;
import org.dalvefen.presentation.screens.onboarding.OnboardingContentKt;
import org.dalvefen.presentation.screens.onboarding.OnboardingUiState;

public final class l_2 implements ComposableContent {
    /**
     * Selects the case: 29, and any value outside 0 to 28, falls to
     * OnboardingContentKt.restartOnboardingContent.
     */
    public final int e;
    /**
     * First object for the target, cast per case; it must match the type the kind expects, or
     * invoke throws ClassCastException.
     */
    public final Object g;
    /**
     * Second object for the target; kinds 0 and 6 forward it without a cast.
     */
    public final Object h;
    /**
     * Forwarded as an int to every target; in case 7 it is passed between the array and the lambda
     * instead of after both objects.
     */
    public final int f;

    /**
     * Parameters arrive as flags, kind, then the two objects, in a different order from the
     * fields; swapping flags and kind still compiles but reaches the wrong target.
     */
    public l_2(int flags, int kind, Object arg0, Object arg1) {
        this.e = kind;
        this.g = arg0;
        this.h = arg1;
        this.f = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Cases 3 to 5 and 9 to 11 all take a ComposableContent as the second object. The first
        // object is, in turn, a provided value, a provided-value array, a context, a state holder,
        // an application or a scope.
        switch (this.e) {
            case 0:
                return Transition.b((Transition) this.g, this.h, this.f, (Composer) p1, (Integer) p2);
            // Kind 1 needs a Modifier first and an EventHandler second.
            case 1:
                return CanvasKt.b((Modifier) this.g, (EventHandler) this.h, this.f, (Composer) p1, (Integer) p2);
            case 2:
                return ContextMenuScope.a((ContextMenuScope) this.g, (ContextMenuColors) this.h, this.f, (Composer) p1, (Integer) p2);
            case 3:
                return CompositionLocalKt.a((ProvidedValue) this.g, (ComposableContent) this.h, this.f, (Composer) p1, (Integer) p2);
            case 4:
                return CompositionLocalKt.c((ProvidedValue[]) this.g, (ComposableContent) this.h, this.f, (Composer) p1, (Integer) p2);
            case 5:
                return CompositionLocalKt.b((CompositionLocalContext) this.g, (ComposableContent) this.h, this.f, (Composer) p1, (Integer) p2);
            case 6:
                return ComposableLambdaImpl.o((ComposableLambdaImpl) this.g, this.h, this.f, (Composer) p1, (Integer) p2);
            // Kind 7 is the one the second constructor builds: the array comes first, and the
            // flags sit between it and the lambda.
            case 7:
                return ComposableLambdaNImpl.a((Object[]) this.g, this.f, (ComposableLambdaNImpl) this.h, (Composer) p1, (Integer) p2);
            // Kind 8 takes a List and then a Collection.
            case 8:
                return DialogHostKt.e((List) this.g, (Collection) this.h, this.f, (Composer) p1, (Integer) p2);
            case 9:
                return NavBackStackEntryProviderKt.b((SaveableStateHolder) this.g, (ComposableContent) this.h, this.f, (Composer) p1, (Integer) p2);
            case 10:
                return KoinApplicationKt.g((KoinApplication) this.g, (ComposableContent) this.h, this.f, (Composer) p1, (Integer) p2);
            case 11:
                return KoinScopeKt.a((Scope) this.g, (ComposableContent) this.h, this.f, (Composer) p1, (Integer) p2);
            // Kinds 12 to 21 and 24 to 29 take a UI state and an EventHandler. Kind 22 takes a
            // Customer with an EventHandler, and kind 23 takes a DashboardActivityItem with a
            // NodeFactory.
            case 12:
                return AdminAssetsContentKt.recomposeContent((AdminAssetsUiState) this.g, (EventHandler) this.h, this.f, (Composer) p1, (Integer) p2);
            case 13:
                return AdminChecklistsContentKt.recomposeContent((AdminChecklistsUiState) this.g, (EventHandler) this.h, this.f, (Composer) p1, (Integer) p2);
            case 14:
                return AdminJobsContentKt.restartContent((AdminJobsUiState) this.g, (EventHandler) this.h, this.f, (Composer) p1, (Integer) p2);
            case 15:
                return AdminMaintenanceContentKt.rerenderContent((AdminMaintenanceUiState) this.g, (EventHandler) this.h, this.f, (Composer) p1, (Integer) p2);
            case 16:
                return AdminQuotesContentKt.updateAdminQuotesContent((AdminQuotesUiState) this.g, (EventHandler) this.h, this.f, (Composer) p1, (Integer) p2);
            case 17:
                return AdminReceivablesContentKt.updateContent((AdminReceivablesUiState) this.g, (EventHandler) this.h, this.f, (Composer) p1, (Integer) p2);
            case 18:
                return AdminUsersContentKt.recompose((AdminUsersUiState) this.g, (EventHandler) this.h, this.f, (Composer) p1, (Integer) p2);
            case 19:
                return AssetFormContentKt.updateContentFlags((AssetFormUiState) this.g, (EventHandler) this.h, this.f, (Composer) p1, (Integer) p2);
            case 20:
                return ChecklistTemplateFormContentKt.updateContent((ChecklistTemplateFormUiState) this.g, (EventHandler) this.h, this.f, (Composer) p1, (Integer) p2);
            case 21:
                return CustomerFormContentKt.recomposeContent((CustomerFormUiState) this.g, (EventHandler) this.h, this.f, (Composer) p1, (Integer) p2);
            case 22:
                return CustomerRowKt.recomposeCustomerRow((Customer) this.g, (EventHandler) this.h, this.f, (Composer) p1, (Integer) p2);
            // Kind 23 is the only case whose second object is a NodeFactory rather than an
            // EventHandler.
            case 23:
                return DashboardActivityRowKt.invokeDashboardActivityRow((DashboardActivityItem) this.g, (NodeFactory) this.h, this.f, (Composer) p1, (Integer) p2);
            case 24:
                return DashboardContentKt.recomposeDashboardContent((DashboardUiState) this.g, (EventHandler) this.h, this.f, (Composer) p1, (Integer) p2);
            case 25:
                return InviteContentKt.recomposeInviteContent((InviteUiState) this.g, (EventHandler) this.h, this.f, (Composer) p1, (Integer) p2);
            case 26:
                return JobFormContentKt.recomposeJobFormContent((JobFormUiState) this.g, (EventHandler) this.h, this.f, (Composer) p1, (Integer) p2);
            case 27:
                return JobListContentKt.recomposeJobListContent((JobListUiState) this.g, (EventHandler) this.h, this.f, (Composer) p1, (Integer) p2);
            case 28:
                return MaintenancePlanFormContentKt.recomposeMaintenancePlanFormContent((MaintenancePlanFormUiState) this.g, (EventHandler) this.h, this.f, (Composer) p1, (Integer) p2);
            // Kind 29 and any unlisted kind land here, so an out-of-range kind casts its objects
            // to OnboardingUiState and EventHandler.
            default:
                return OnboardingContentKt.restartOnboardingContent((OnboardingUiState) this.g, (EventHandler) this.h, this.f, (Composer) p1, (Integer) p2);
        }
    }

    /**
     * Constructor for kind 7 only: it fixes the kind and takes its arguments in the order case 7
     * passes them, namely array, flags, lambda.
     */
    public l_2(Object[] arg0, int flags, ComposableLambdaNImpl arg1) {
        this.e = 7;
        this.g = arg0;
        this.f = flags;
        this.h = arg1;
    }
}
