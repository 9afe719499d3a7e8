/*
 * Builds the Koin presentation module. Platform helpers are registered as singletons, and every
 * screen view model is registered as a factory, so each request builds a fresh view model while
 * all of them share one instance of each helper. Constructor arguments come from get() calls. Each
 * call is matched by the parameter's type against any definition in the loaded graph. Screens tied
 * to a record receive their id through injection parameters: params.get<String>() requires the id,
 * while params.getOrNull<String>() yields null when none is passed. appModule at the bottom merges
 * this module with the data and domain modules.
 */
package org.dalvefen.di

import org.koin.core.module.Module
import org.koin.dsl.module
import org.dalvefen.presentation.platform.AuthDeepLinkBus
import org.dalvefen.presentation.platform.FileSaver
import org.dalvefen.presentation.platform.ImagePicker
import org.dalvefen.presentation.platform.NativeBilling
import org.dalvefen.presentation.platform.UrlOpener
import org.dalvefen.presentation.screens.adminassets.AdminAssetsViewModel
import org.dalvefen.presentation.screens.adminchecklists.AdminChecklistsViewModel
import org.dalvefen.presentation.screens.adminjobs.AdminJobsViewModel
import org.dalvefen.presentation.screens.adminmaintenance.AdminMaintenanceViewModel
import org.dalvefen.presentation.screens.adminquotes.AdminQuotesViewModel
import org.dalvefen.presentation.screens.adminreceivables.AdminReceivablesViewModel
import org.dalvefen.presentation.screens.adminusers.AdminUsersViewModel
import org.dalvefen.presentation.screens.assetform.AssetFormViewModel
import org.dalvefen.presentation.screens.authcallback.AuthCallbackViewModel
import org.dalvefen.presentation.screens.checklisttemplateform.ChecklistTemplateFormViewModel
import org.dalvefen.presentation.screens.customerdetail.CustomerDetailViewModel
import org.dalvefen.presentation.screens.customerform.CustomerFormViewModel
import org.dalvefen.presentation.screens.customerslist.CustomersListViewModel
import org.dalvefen.presentation.screens.dashboard.DashboardViewModel
import org.dalvefen.presentation.screens.invite.InviteViewModel
import org.dalvefen.presentation.screens.jobdetail.JobDetailViewModel
import org.dalvefen.presentation.screens.jobform.JobFormViewModel
import org.dalvefen.presentation.screens.joblist.JobListViewModel
import org.dalvefen.presentation.screens.login.LoginViewModel
import org.dalvefen.presentation.screens.login.LoginViewModelParams
import org.dalvefen.presentation.screens.maintenanceplanform.MaintenancePlanFormViewModel
import org.dalvefen.presentation.screens.onboarding.OnboardingViewModel
import org.dalvefen.presentation.screens.passwordreset.PasswordResetViewModel
import org.dalvefen.presentation.screens.quotedetail.QuoteDetailViewModel
import org.dalvefen.presentation.screens.quoteform.QuoteFormViewModel
import org.dalvefen.presentation.screens.settings.SettingsViewModel
import org.dalvefen.presentation.screens.signup.SignupViewModel

/**
 * Koin resolves each definition lazily, only when something requests its type. A view model can
 * therefore depend on use cases declared in another module, and the order of entries here does not
 * dictate construction order. A type that no loaded module defines fails only when the screen
 * needing it is first resolved, not at startup.
 */
val presentationModule = module {
    // Platform-specific root-component dependencies
    single<UrlOpener> { UrlOpener() }
    // Each single is built once, on its first request. Every later injection of that interface
    // returns the same object.
    single<FileSaver> { FileSaver() }
    // Declared with an explicit type argument, so requests resolve by the declared type, not by
    // any other type the instance might have.
    single<ImagePicker> { ImagePicker() }
    // Kept as a single like the other platform helpers, so all view models that inject it see the
    // same instance and whatever state it holds.
    single<NativeBilling> { NativeBilling() }
    // Any two components that inject AuthDeepLinkBus receive the very same object. This lets one
    // side hand values to the other through it without passing references around.
    single<AuthDeepLinkBus> { AuthDeepLinkBus() }

    // Auth — login reads its flags from LoginViewModelParams
    factory { AuthCallbackViewModel(get(), get(), get()) }
    // The caller must supply a LoginViewModelParams through parametersOf.
    // params.get<LoginViewModelParams>() looks the value up by type and throws if it is absent.
    // Both flags are read from that single object, so the two lookups always see the same
    // instance. The remaining arguments are named, which keeps them bound correctly even if the
    // constructor's parameter order changes.
    factory { params ->
        LoginViewModel(
            loginUseCase = get(),
            getSessionUseCase = get(),
            sendPasswordResetEmailUseCase = get(),
            getPendingInvitesUseCase = get(),
            trackEventUseCase = get(),
            identifyUserUseCase = get(),
            emailConfirmationPending = params.get<LoginViewModelParams>().emailConfirmationPending,
            recoveryMode = params.get<LoginViewModelParams>().recoveryMode,
        )
    }

    // Onboarding
    factory { SignupViewModel(get()) }
    // Each positional get() is resolved by the type of the matching constructor parameter, so
    // adding or reordering parameters needs no change here as long as every new type has a
    // definition somewhere in the graph.
    factory { PasswordResetViewModel(get()) }
    // A factory, so leaving and re-entering the screen yields a new view model with no state
    // carried over from the previous visit.
    factory { OnboardingViewModel(get()) }
    // The four arguments are positional. If two constructor parameters share a type, both receive
    // the same definition, because get() cannot tell them apart.
    factory { InviteViewModel(get(), get(), get(), get()) }

    // Jobs list
    factory { JobListViewModel(get(), get()) }

    // Owner — jobs management
    factory { AdminJobsViewModel(get(), get(), get(), get(), get()) }

    // Job form
    factory { JobFormViewModel(get(), get(), get(), get(), get()) }

    // Owner — user management
    factory { AdminUsersViewModel(get(), get(), get(), get(), get(), get()) }

    // Owner — quotes
    factory { AdminQuotesViewModel(get(), get(), get(), get(), get()) }

    // Quote form
    factory { QuoteFormViewModel(get(), get(), get(), get()) }

    // Owner — receivables
    factory { AdminReceivablesViewModel(get(), get(), get(), get(), get()) }

    // Owner — assets
    factory { AdminAssetsViewModel(get(), get(), get(), get()) }

    // Asset form (create/edit) — optional assetId param
    factory { params -> AssetFormViewModel(params.getOrNull<String>(), get(), get(), get(), get(), get(), get(), get()) }

    // Owner — checklist templates
    factory { AdminChecklistsViewModel(get(), get(), get(), get()) }

    // Owner — checklist template form (create/edit)
    factory { params -> ChecklistTemplateFormViewModel(params.getOrNull<String>(), get(), get(), get(), get()) }

    // Owner — maintenance plans
    factory { AdminMaintenanceViewModel(get(), get(), get()) }

    // Maintenance plan form
    factory { params -> MaintenancePlanFormViewModel(params.getOrNull<String>(), get(), get(), get(), get(), get(), get(), get()) }

    // Owner — settings
    factory { SettingsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    // Owner — dashboard
    factory { DashboardViewModel(get(), get(), get(), get()) }

    // Owner — customers list
    factory { CustomersListViewModel(get(), get(), get()) }

    // Owner — customer detail (takes one param)
    factory { params ->
        CustomerDetailViewModel(
            customerId = params.get<String>(),
            getSessionUseCase = get(),
            getCustomerDetailUseCase = get(),
            deleteCustomerUseCase = get(),
            signOutUseCase = get(),
        )
    }

    // Owner — customer form (one optional param: customerId)
    factory { params -> CustomerFormViewModel(params.getOrNull<String>(), get(), get(), get(), get()) }

    // Job detail (one param)
    factory { params ->
        JobDetailViewModel(
            jobId = params.get<String>(),
            getSessionUseCase = get(),
            getJobDetailUseCase = get(),
            updateJobStatusUseCase = get(),
            addJobNoteUseCase = get(),
            addJobMaterialUseCase = get(),
            saveJobDraftsUseCase = get(),
            completeJobUseCase = get(),
            startTimeEntryUseCase = get(),
            stopTimeEntryUseCase = get(),
            getTechniciansUseCase = get(),
            assignJobTechnicianUseCase = get(),
            getChecklistTemplatesUseCase = get(),
            getChecklistRunForJobUseCase = get(),
            startChecklistRunUseCase = get(),
            toggleChecklistRunItemUseCase = get(),
            updateChecklistRunItemObservationUseCase = get(),
            completeChecklistRunUseCase = get(),
            signOutUseCase = get(),
        )
    }

    // Quote detail screen
    factory { params ->
        QuoteDetailViewModel(
            quoteId = params.get<String>(),
            getSessionUseCase = get(),
            getQuoteDetailUseCase = get(),
            updateQuoteStatusUseCase = get(),
            shareQuoteUseCase = get(),
            emailQuoteUseCase = get(),
            signOutUseCase = get(),
        )
    }
}

/**
 * The list is built from the three module values in this order. The data and domain modules must
 * be defined elsewhere in the same package or imported, otherwise this line does not compile.
 * Loading the whole list is what lets presentation definitions resolve the use cases and
 * repositories they ask for.
 */
val appModule: List<Module> = listOf(dataModule, domainModule, presentationModule)
