/*
 * Registers the domain layer's use cases with the Koin dependency-injection container so callers
 * can resolve them by type. Every entry except the last is a factory, so each injection builds a
 * fresh object. Its constructor arguments are looked up with get() from the definitions loaded
 * into the same Koin application. The final screen-view tracker is a single and reuses the
 * event-tracking definition registered just above it. Definitions are only evaluated when a use
 * case is first requested, so a missing dependency surfaces as a Koin resolution error at that
 * moment rather than when the module is loaded.
 */
package org.dalvefen.di

import org.koin.core.module.Module
import org.koin.dsl.module
import org.dalvefen.domain.usecase.AcceptInviteUseCase
import org.dalvefen.domain.usecase.AddJobMaterialUseCase
import org.dalvefen.domain.usecase.AddJobNoteUseCase
import org.dalvefen.domain.usecase.AssignJobTechnicianUseCase
import org.dalvefen.domain.usecase.CancelSubscriptionUseCase
import org.dalvefen.domain.usecase.CompleteChecklistRunUseCase
import org.dalvefen.domain.usecase.CompleteJobUseCase
import org.dalvefen.domain.usecase.CreateJobUseCase
import org.dalvefen.domain.usecase.CreateOrganizationUseCase
import org.dalvefen.domain.usecase.CreateQuoteUseCase
import org.dalvefen.domain.usecase.DeleteAccountUseCase
import org.dalvefen.domain.usecase.DeleteAssetUseCase
import org.dalvefen.domain.usecase.DeleteChecklistTemplateUseCase
import org.dalvefen.domain.usecase.DeleteCustomerUseCase
import org.dalvefen.domain.usecase.DeleteOrganizationUseCase
import org.dalvefen.domain.usecase.EmailQuoteUseCase
import org.dalvefen.domain.usecase.ExportOrgDataUseCase
import org.dalvefen.domain.usecase.GetAssetDetailUseCase
import org.dalvefen.domain.usecase.GetAssetPhotoUrlUseCase
import org.dalvefen.domain.usecase.GetAssetsUseCase
import org.dalvefen.domain.usecase.GetChecklistRunForJobUseCase
import org.dalvefen.domain.usecase.GetChecklistTemplateDetailUseCase
import org.dalvefen.domain.usecase.GetChecklistTemplatesUseCase
import org.dalvefen.domain.usecase.GetCustomerDetailUseCase
import org.dalvefen.domain.usecase.GetCustomersUseCase
import org.dalvefen.domain.usecase.GetDashboardOverviewUseCase
import org.dalvefen.domain.usecase.GetJobDetailUseCase
import org.dalvefen.domain.usecase.GetJobsUseCase
import org.dalvefen.domain.usecase.GetMaintenancePlanDetailUseCase
import org.dalvefen.domain.usecase.GetMaintenancePlansUseCase
import org.dalvefen.domain.usecase.GetOrgMembersUseCase
import org.dalvefen.domain.usecase.GetPendingInvitesUseCase
import org.dalvefen.domain.usecase.GetQuoteDetailUseCase
import org.dalvefen.domain.usecase.GetQuotesUseCase
import org.dalvefen.domain.usecase.GetReceivablesUseCase
import org.dalvefen.domain.usecase.GetSessionUseCase
import org.dalvefen.domain.usecase.GetSubscriptionUseCase
import org.dalvefen.domain.usecase.GetTechniciansUseCase
import org.dalvefen.domain.usecase.IdentifyUserUseCase
import org.dalvefen.domain.usecase.ImportAuthSessionUseCase
import org.dalvefen.domain.usecase.InviteOrgMemberUseCase
import org.dalvefen.domain.usecase.LoginUseCase
import org.dalvefen.domain.usecase.MarkReceivableAsPaidUseCase
import org.dalvefen.domain.usecase.OpenBillingPortalUseCase
import org.dalvefen.domain.usecase.OpenStoreManagementUseCase
import org.dalvefen.domain.usecase.PurchaseStorePlanUseCase
import org.dalvefen.domain.usecase.RestoreStorePurchasesUseCase
import org.dalvefen.domain.usecase.SaveAssetUseCase
import org.dalvefen.domain.usecase.SaveChecklistTemplateUseCase
import org.dalvefen.domain.usecase.SaveCustomerUseCase
import org.dalvefen.domain.usecase.SaveJobDraftsUseCase
import org.dalvefen.domain.usecase.SaveMaintenancePlanUseCase
import org.dalvefen.domain.usecase.SendPasswordResetEmailUseCase
import org.dalvefen.domain.usecase.ShareQuoteUseCase
import org.dalvefen.domain.usecase.SignOutUseCase
import org.dalvefen.domain.usecase.SignUpUseCase
import org.dalvefen.domain.usecase.StartChecklistRunUseCase
import org.dalvefen.domain.usecase.StartCheckoutUseCase
import org.dalvefen.domain.usecase.StartTimeEntryUseCase
import org.dalvefen.domain.usecase.StopTimeEntryUseCase
import org.dalvefen.domain.usecase.ToggleChecklistRunItemUseCase
import org.dalvefen.domain.usecase.TrackErrorUseCase
import org.dalvefen.domain.usecase.TrackEventUseCase
import org.dalvefen.domain.usecase.TrackScreenViewUseCase
import org.dalvefen.domain.usecase.UpdateChecklistRunItemObservationUseCase
import org.dalvefen.domain.usecase.UpdateJobStatusUseCase
import org.dalvefen.domain.usecase.UpdateLocaleUseCase
import org.dalvefen.domain.usecase.UpdateOrgMemberRoleUseCase
import org.dalvefen.domain.usecase.UpdateOrgMemberStatusUseCase
import org.dalvefen.domain.usecase.UpdatePasswordUseCase
import org.dalvefen.domain.usecase.UpdateQuoteStatusUseCase
import org.dalvefen.domain.usecase.UpdateReceivableUseCase
import org.dalvefen.domain.usecase.UploadAssetPhotoUseCase

/**
 * Inside this block, lookup is by type when an instance is requested, so the order of the entries
 * does not change which dependency any get() receives.
 */
val domainModule: Module = module {
    // Each bare get() takes its type from the constructor parameter it fills, so the two calls
    // here resolve two separate dependencies. If both parameters had the same type, both would
    // come from the same definition.
    factory { LoginUseCase(get(), get()) }
    factory { SendPasswordResetEmailUseCase(get()) }
    factory { UpdatePasswordUseCase(get()) }
    factory { DeleteAccountUseCase(get()) }
    factory { SignUpUseCase(get()) }
    // A two-argument constructor like this one needs a definition for each parameter type. Koin
    // throws if either is absent, and it does so when this use case is requested.
    factory { CreateOrganizationUseCase(get(), get()) }
    factory { GetJobsUseCase(get()) }
    factory { GetJobDetailUseCase(get()) }
    factory { CreateJobUseCase(get()) }
    factory { UpdateJobStatusUseCase(get()) }
    factory { AddJobNoteUseCase(get()) }
    factory { AddJobMaterialUseCase(get()) }
    // Being a factory, this use case is built anew for each caller, so any fields it keeps are not
    // seen by other callers that inject it separately.
    factory { SaveJobDraftsUseCase(get(), get()) }
    factory { CompleteJobUseCase(get(), get()) }
    factory { StartTimeEntryUseCase(get()) }
    factory { StopTimeEntryUseCase(get()) }
    factory { GetSessionUseCase(get()) }
    factory { GetDashboardOverviewUseCase(get()) }
    factory { SignOutUseCase(get(), get()) }
    factory { GetCustomersUseCase(get()) }
    factory { GetCustomerDetailUseCase(get()) }
    factory { SaveCustomerUseCase(get()) }
    factory { DeleteCustomerUseCase(get()) }
    factory { GetQuotesUseCase(get()) }
    factory { GetQuoteDetailUseCase(get()) }
    factory { CreateQuoteUseCase(get()) }
    factory { UpdateQuoteStatusUseCase(get()) }
    factory { GetReceivablesUseCase(get()) }
    factory { MarkReceivableAsPaidUseCase(get()) }
    factory { UpdateReceivableUseCase(get()) }
    factory { GetAssetsUseCase(get()) }
    factory { GetAssetDetailUseCase(get()) }
    factory { SaveAssetUseCase(get()) }
    factory { DeleteAssetUseCase(get()) }
    factory { UploadAssetPhotoUseCase(get()) }
    factory { GetAssetPhotoUrlUseCase(get()) }
    factory { UpdateLocaleUseCase(get()) }
    factory { DeleteOrganizationUseCase(get()) }
    factory { ShareQuoteUseCase(get()) }
    factory { EmailQuoteUseCase(get()) }
    factory { GetSubscriptionUseCase(get()) }
    factory { StartCheckoutUseCase(get()) }
    // These three store-related use cases each resolve two dependencies. As factories, every
    // caller that injects one gets its own instance, and nothing is carried over between them
    // through the use-case object itself.
    factory { PurchaseStorePlanUseCase(get(), get()) }
    factory { RestoreStorePurchasesUseCase(get(), get()) }
    factory { OpenStoreManagementUseCase(get(), get()) }
    factory { OpenBillingPortalUseCase(get()) }
    factory { CancelSubscriptionUseCase(get()) }
    // This is one-dependency, like most entries here. Adding a constructor parameter to any of
    // these use cases means adding a matching get() to its entry, or construction fails to
    // compile.
    factory { ExportOrgDataUseCase(get()) }
    // Checklists
    factory { GetChecklistTemplatesUseCase(get()) }
    factory { GetChecklistTemplateDetailUseCase(get()) }
    factory { SaveChecklistTemplateUseCase(get()) }
    factory { DeleteChecklistTemplateUseCase(get()) }
    // Maintenance plans
    factory { GetMaintenancePlansUseCase(get()) }
    factory { GetMaintenancePlanDetailUseCase(get()) }
    factory { SaveMaintenancePlanUseCase(get()) }
    // Checklist runs
    factory { GetChecklistRunForJobUseCase(get()) }
    // The checklist-run use cases from here on are independent factories. Toggling an item and
    // updating its observation therefore go through different objects, and any state they share
    // must live in their injected dependencies.
    factory { StartChecklistRunUseCase(get()) }
    factory { ToggleChecklistRunItemUseCase(get()) }
    factory { UpdateChecklistRunItemObservationUseCase(get()) }
    factory { CompleteChecklistRunUseCase(get()) }
    // This entry sits after the checklist entries but resolves two dependencies like the login
    // entry. Its position in the block has no effect on how Koin finds it.
    factory { ImportAuthSessionUseCase(get(), get()) }
    factory { AssignJobTechnicianUseCase(get()) }
    // Organization members
    factory { GetOrgMembersUseCase(get()) }
    factory { GetTechniciansUseCase(get()) }
    factory { InviteOrgMemberUseCase(get()) }
    factory { UpdateOrgMemberRoleUseCase(get()) }
    factory { UpdateOrgMemberStatusUseCase(get()) }
    factory { GetPendingInvitesUseCase(get()) }
    // This is the only organization-member entry with two dependencies. Both must be resolvable
    // when an invite is accepted, or the request fails at injection time.
    factory { AcceptInviteUseCase(get(), get()) }
    // Observability
    factory { TrackEventUseCase(get()) }
    factory { IdentifyUserUseCase(get()) }
    // The error tracker is a plain factory, so each injection point gets its own instance.
    factory { TrackErrorUseCase(get()) }
    // A single is created once, on first request, and the same instance is returned afterwards for
    // the life of the Koin application.
    single {
        // The explicit type argument pins get() to the event-tracking factory above. Because the
        // outer definition is a single, that factory runs only once here. The resulting
        // TrackEventUseCase stays held by the shared screen-view tracker, while callers that
        // inject TrackEventUseCase directly still receive new instances.
        TrackScreenViewUseCase(get<TrackEventUseCase>())
    }
}
