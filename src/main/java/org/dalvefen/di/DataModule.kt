/*
 * Builds the data layer's object graph: settings feed three config objects, the configs feed the
 * Supabase and BFF clients, the clients feed the remote data sources, and those feed the
 * repositories the app resolves by interface. Koin resolves each get() by the parameter's type
 * only when an instance is first requested, so the order of definitions in this block does not
 * matter. Every type that a constructor asks for must still have a definition in the started
 * graph, or that first request fails. Because every entry is a single, each bound type maps to one
 * instance for the whole process.
 */
package org.dalvefen.di

import org.dalvefen.data.AccountRepositoryImpl
import org.dalvefen.data.AnalyticsConfig
import org.dalvefen.data.AnalyticsRepositoryImpl
import org.dalvefen.data.AssetRepositoryImpl
import org.dalvefen.data.AuthRepositoryImpl
import org.dalvefen.data.BffClient
import org.dalvefen.data.BffConfig
import org.dalvefen.data.BillingRepositoryImpl
import org.dalvefen.data.ChecklistRunRepositoryImpl
import org.dalvefen.data.ChecklistTemplateRepositoryImpl
import org.dalvefen.data.CustomerRepositoryImpl
import org.dalvefen.data.DalvefenSettings
import org.dalvefen.data.DashboardRepositoryImpl
import org.dalvefen.data.ExportRepositoryImpl
import org.dalvefen.data.JobRepositoryImpl
import org.dalvefen.data.MaintenancePlanRepositoryImpl
import org.dalvefen.data.OrgMemberRepositoryImpl
import org.dalvefen.data.OrganizationRepositoryImpl
import org.dalvefen.data.ProfileRepositoryImpl
import org.dalvefen.data.QuoteRepositoryImpl
import org.dalvefen.data.ReceivableRepositoryImpl
import org.dalvefen.data.SessionRepositoryImpl
import org.dalvefen.data.StoreBillingRepositoryImpl
import org.dalvefen.data.SubscriptionRepositoryImpl
import org.dalvefen.data.SupabaseClient
import org.dalvefen.data.SupabaseConfig
import org.dalvefen.data.datasource.AccountRemoteDataSource
import org.dalvefen.data.datasource.AnalyticsRemoteDataSource
import org.dalvefen.data.datasource.AssetRemoteDataSource
import org.dalvefen.data.datasource.AuthRemoteDataSource
import org.dalvefen.data.datasource.BillingRemoteDataSource
import org.dalvefen.data.datasource.ChecklistRunRemoteDataSource
import org.dalvefen.data.datasource.ChecklistTemplateRemoteDataSource
import org.dalvefen.data.datasource.CustomerRemoteDataSource
import org.dalvefen.data.datasource.DashboardRemoteDataSource
import org.dalvefen.data.datasource.ExportRemoteDataSource
import org.dalvefen.data.datasource.JobRemoteDataSource
import org.dalvefen.data.datasource.MaintenancePlanRemoteDataSource
import org.dalvefen.data.datasource.OrgMemberInviteRemoteDataSource
import org.dalvefen.data.datasource.OrgMemberRemoteDataSource
import org.dalvefen.data.datasource.OrganizationRemoteDataSource
import org.dalvefen.data.datasource.ProfileRemoteDataSource
import org.dalvefen.data.datasource.QuoteRemoteDataSource
import org.dalvefen.data.datasource.QuoteSharingRemoteDataSource
import org.dalvefen.data.datasource.ReceivableRemoteDataSource
import org.dalvefen.data.datasource.SessionRemoteDataSource
import org.dalvefen.data.datasource.StoreBillingRemoteDataSource
import org.dalvefen.data.datasource.SubscriptionRemoteDataSource
import org.dalvefen.data.datasource.analytics.PosthogAnalyticsDataSource
import org.dalvefen.data.datasource.bff.BffAccountDataSource
import org.dalvefen.data.datasource.bff.BffBillingDataSource
import org.dalvefen.data.datasource.bff.BffOrgMemberInviteDataSource
import org.dalvefen.data.datasource.bff.BffQuoteSharingDataSource
import org.dalvefen.data.datasource.bff.BffStoreBillingDataSource
import org.dalvefen.data.datasource.supabase.SupabaseAssetDataSource
import org.dalvefen.data.datasource.supabase.SupabaseAuthDataSource
import org.dalvefen.data.datasource.supabase.SupabaseChecklistRunDataSource
import org.dalvefen.data.datasource.supabase.SupabaseChecklistTemplateDataSource
import org.dalvefen.data.datasource.supabase.SupabaseCustomerDataSource
import org.dalvefen.data.datasource.supabase.SupabaseDashboardDataSource
import org.dalvefen.data.datasource.supabase.SupabaseExportDataSource
import org.dalvefen.data.datasource.supabase.SupabaseJobDataSource
import org.dalvefen.data.datasource.supabase.SupabaseMaintenancePlanDataSource
import org.dalvefen.data.datasource.supabase.SupabaseOrgMemberDataSource
import org.dalvefen.data.datasource.supabase.SupabaseOrganizationDataSource
import org.dalvefen.data.datasource.supabase.SupabaseProfileDataSource
import org.dalvefen.data.datasource.supabase.SupabaseQuoteDataSource
import org.dalvefen.data.datasource.supabase.SupabaseReceivableDataSource
import org.dalvefen.data.datasource.supabase.SupabaseSessionDataSource
import org.dalvefen.data.datasource.supabase.SupabaseSubscriptionDataSource
import org.dalvefen.data.local.analytics.createAnalyticsEventStore
import org.dalvefen.data.local.preferences.createPreferenceStore
import org.dalvefen.domain.repository.AccountRepository
import org.dalvefen.domain.repository.AnalyticsEventStore
import org.dalvefen.domain.repository.AnalyticsRepository
import org.dalvefen.domain.repository.AssetRepository
import org.dalvefen.domain.repository.AuthRepository
import org.dalvefen.domain.repository.BillingRepository
import org.dalvefen.domain.repository.BoardViewModeRepository
import org.dalvefen.domain.repository.ChecklistRunRepository
import org.dalvefen.domain.repository.ChecklistTemplateRepository
import org.dalvefen.domain.repository.CustomerRepository
import org.dalvefen.domain.repository.DashboardRepository
import org.dalvefen.domain.repository.ExportRepository
import org.dalvefen.domain.repository.JobRepository
import org.dalvefen.domain.repository.MaintenancePlanRepository
import org.dalvefen.domain.repository.OrgMemberRepository
import org.dalvefen.domain.repository.OrganizationRepository
import org.dalvefen.domain.repository.PreferenceStore
import org.dalvefen.domain.repository.ProfileRepository
import org.dalvefen.domain.repository.QuoteRepository
import org.dalvefen.domain.repository.ReceivableRepository
import org.dalvefen.domain.repository.SessionRepository
import org.dalvefen.domain.repository.StoreBillingRepository
import org.dalvefen.domain.repository.SubscriptionRepository
import org.koin.dsl.module

/**
 * Configs, clients, data sources, local stores and repositories. Everything is a single: the
 * clients hold connections and the session cache lives in SessionRepositoryImpl. The stores need
 * the Android Context that the Application binds with androidContext.
 */
val dataModule = module {
    // Configs, from DalvefenSettings
    single { SupabaseConfig(url = DalvefenSettings.supabaseUrl, anonKey = DalvefenSettings.supabaseAnonKey) }
    // The DalvefenSettings getters reread the properties on every access, but this single captures
    // bffBaseUrl once, at first resolve, so a system property set after that is not seen by the
    // config.
    single { BffConfig(baseUrl = DalvefenSettings.bffBaseUrl) }
    // isEnabled goes through String.toBoolean, which is true only for "true" in any letter case:
    // "TRUE" turns analytics on, while "yes", "1" or a missing key leave it off.
    single {
        // Only four fields come from settings, and platform, batchSize, maxAttempts, maxRetries
        // and retryBackoffMs keep their defaults. With maxRetries 3 and retryBackoffMs 500, a
        // flush waits 500 ms after the first failed send and 1000 ms after the second.
        AnalyticsConfig(
            apiKey = DalvefenSettings.analyticsApiKey,
            host = DalvefenSettings.analyticsHost,
            isEnabled = DalvefenSettings.analyticsEnabled,
            appVersion = DalvefenSettings.appVersion,
        )
    }

    // Clients
    single { SupabaseClient(get()) }
    // Both arguments are matched by parameter type, so BffClient's own constructor decides which
    // definitions it receives. A parameter type with no definition fails only when BffClient is
    // first resolved, not when Koin starts.
    single { BffClient(get(), get()) }

    // Local stores
    single<AnalyticsEventStore> { createAnalyticsEventStore(this) }
    // The factory gets the Koin scope instead of a Context, so it can resolve what it needs lazily
    // on first use, after the Application has bound the Context.
    single<PreferenceStore> { createPreferenceStore(this) }

    // Supabase data sources
    single<AssetRemoteDataSource> { SupabaseAssetDataSource(get()) }
    // Each data source is registered only under its interface type. Consumers must ask for the
    // interface; asking for a Supabase class itself finds no definition.
    single<AuthRemoteDataSource> { SupabaseAuthDataSource(get()) }
    single<ChecklistRunRemoteDataSource> { SupabaseChecklistRunDataSource(get()) }
    single<ChecklistTemplateRemoteDataSource> { SupabaseChecklistTemplateDataSource(get()) }
    single<CustomerRemoteDataSource> { SupabaseCustomerDataSource(get()) }
    single<DashboardRemoteDataSource> { SupabaseDashboardDataSource(get()) }
    single<ExportRemoteDataSource> { SupabaseExportDataSource(get()) }
    single<JobRemoteDataSource> { SupabaseJobDataSource(get()) }
    single<MaintenancePlanRemoteDataSource> { SupabaseMaintenancePlanDataSource(get()) }
    single<OrgMemberRemoteDataSource> { SupabaseOrgMemberDataSource(get()) }
    single<OrganizationRemoteDataSource> { SupabaseOrganizationDataSource(get()) }
    single<ProfileRemoteDataSource> { SupabaseProfileDataSource(get()) }
    single<QuoteRemoteDataSource> { SupabaseQuoteDataSource(get()) }
    single<ReceivableRemoteDataSource> { SupabaseReceivableDataSource(get()) }
    // The one session data source feeds SessionRepositoryImpl below, so every session read goes
    // through a single instance.
    single<SessionRemoteDataSource> { SupabaseSessionDataSource(get()) }
    single<SubscriptionRemoteDataSource> { SupabaseSubscriptionDataSource(get()) }

    // BFF data sources
    single<AccountRemoteDataSource> { BffAccountDataSource(get()) }
    // These use the same interface-only binding as the Supabase ones. Switching a feature between
    // backends therefore means changing only its line here, with no change to repositories.
    single<BillingRemoteDataSource> { BffBillingDataSource(get()) }
    single<OrgMemberInviteRemoteDataSource> { BffOrgMemberInviteDataSource(get()) }
    single<QuoteSharingRemoteDataSource> { BffQuoteSharingDataSource(get()) }
    single<StoreBillingRemoteDataSource> { BffStoreBillingDataSource(get()) }

    // Analytics data source, queueing in the AnalyticsEventStore
    single<AnalyticsRemoteDataSource> { PosthogAnalyticsDataSource(get(), get()) }

    // Repositories
    single<AccountRepository> { AccountRepositoryImpl(get()) }
    // The repository wraps the single PosthogAnalyticsDataSource, so captures from every screen go
    // into one shared queue and flush together in batches.
    single<AnalyticsRepository> { AnalyticsRepositoryImpl(get()) }
    single<AssetRepository> { AssetRepositoryImpl(get()) }
    single<AuthRepository> { AuthRepositoryImpl(get()) }
    single<BillingRepository> { BillingRepositoryImpl(get()) }
    single<ChecklistRunRepository> { ChecklistRunRepositoryImpl(get()) }
    single<ChecklistTemplateRepository> { ChecklistTemplateRepositoryImpl(get()) }
    single<CustomerRepository> { CustomerRepositoryImpl(get()) }
    single<DashboardRepository> { DashboardRepositoryImpl(get()) }
    single<ExportRepository> { ExportRepositoryImpl(get()) }
    single<JobRepository> { JobRepositoryImpl(get()) }
    single<MaintenancePlanRepository> { MaintenancePlanRepositoryImpl(get()) }
    // Two dependencies are injected by type. If both constructor parameters had the same type,
    // both would receive the same single.
    single<OrgMemberRepository> { OrgMemberRepositoryImpl(get(), get()) }
    single<OrganizationRepository> { OrganizationRepositoryImpl(get()) }
    single<ProfileRepository> { ProfileRepositoryImpl(get()) }
    single<QuoteRepository> { QuoteRepositoryImpl(get(), get()) }
    single<ReceivableRepository> { ReceivableRepositoryImpl(get()) }
    // As a single, its session cache is shared by every consumer; declaring it as a factory would
    // give each injection site its own empty cache.
    single<SessionRepository> { SessionRepositoryImpl(get()) }
    single<StoreBillingRepository> { StoreBillingRepositoryImpl(get()) }
    single<SubscriptionRepository> { SubscriptionRepositoryImpl(get()) }
    // Unlike the other repositories, this one is registered under its concrete class with no
    // interface binding, so consumers must request BoardViewModeRepository itself.
    single { BoardViewModeRepository(get()) }
}
