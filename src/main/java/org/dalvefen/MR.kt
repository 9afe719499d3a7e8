/*
 * Maps string ids from the Android class org.dalvefen.shared.R onto typed moko-resources
 * StringResource handles, one property per key, held inside the nested MR.strings singleton. Each
 * property is built once, when MR.strings is first used, by wrapping the R.string id of the same
 * name. b_2 and StringResource are the same class under two names, so the two declaration styles
 * in the body produce values of the same type. The values() function gathers the properties into a
 * new list on each call. That list follows ASCII order of the property names, not the order in
 * which they are declared, so a new handle needs both a property and a list entry at its sorted
 * place.
 */
package org.dalvefen

import org.dalvefen.shared.R
import dev.icerock.moko.resources.ResourcePlatformDetails as a_2
import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.StringResource as b_2

/**
 * Typed handles for the shared string resources in org.dalvefen.shared.R. Each entry passes one
 * R.string id to b_2, so every key referenced here must exist in that R class or this file stops
 * compiling.
 */
public object MR {
  /**
   * Private, fixed string kept on the outer MR object rather than inside strings. Adding, renaming
   * or reordering string properties and list entries leaves it untouched, and callers outside MR
   * cannot read it.
   */
  private val contentHash: String = "216e80437af0d6abd63ff4caa9067357"

  /**
   * Kotlin singleton holding the handles. Its property initializers run in declaration order the
   * first time any member of MR.strings is used, and every later read of a property returns that
   * same instance. The lowercase name stays as it is because callers spell the path as
   * MR.strings.<key>.
   */
  public object strings {
    /**
     * Private ResourcePlatformDetails, imported under the alias a_2 and created with its
     * no-argument constructor as part of initializing strings. Being private, it is not visible
     * through MR.strings and has no place in the list returned by values().
     */
    private val __platformDetails: a_2 = a_2()

    /**
     * First property declared and first entry of values(). The Kotlin name copies the R.string
     * field name exactly. The handle itself carries only the resource id, so that matching name is
     * the only link a reader has from a handle back to its key.
     */
    public val app_name: b_2 = b_2(R.string.app_name)

    /**
     * The asset_ and assets_ handles declare the type through the b_2 alias. Writing b_2 instead
     * of StringResource, or leaving the type out, changes nothing at runtime; the public type seen
     * by callers is StringResource in every case.
     */
    public val asset_form_customer: b_2 =
        b_2(R.string.asset_form_customer)

    /**
     * A separate resource whose name extends asset_form_customer. In values() it comes right after
     * the shorter key, because a name that is a prefix of a longer one sorts first.
     */
    public val asset_form_customer_none: b_2 =
        b_2(R.string.asset_form_customer_none)

    public val asset_form_description: b_2 =
        b_2(R.string.asset_form_description)

    public val asset_form_photo_section: b_2 =
        b_2(R.string.asset_form_photo_section)

    public val asset_form_photo_selected: b_2 =
        b_2(R.string.asset_form_photo_selected)

    public val asset_form_pick_photo: b_2 =
        b_2(R.string.asset_form_pick_photo)

    public val asset_form_view_current_photo: b_2 =
        b_2(R.string.asset_form_view_current_photo)

    /**
     * asset_invoice_number and asset_serial_number use the singular asset_ stem, while the next
     * handles use assets_. In values() every asset_ entry comes before assets_add, because '_'
     * (0x5F) sorts below 's' (0x73) at the character where the stems part.
     */
    public val asset_invoice_number: b_2 =
        b_2(R.string.asset_invoice_number)

    public val asset_serial_number: b_2 =
        b_2(R.string.asset_serial_number)

    /**
     * Start of the assets_ run of eight handles, from assets_add to assets_title. They are
     * declared in the same order values() lists them, so moving one here would not change
     * iteration order.
     */
    public val assets_add: b_2 = b_2(R.string.assets_add)

    public val assets_create_title: b_2 =
        b_2(R.string.assets_create_title)

    /**
     * assets_delete_message and assets_delete_title are two independent ids. A caller that shows
     * both must fetch each handle itself, since nothing here ties one to the other.
     */
    public val assets_delete_message: b_2 =
        b_2(R.string.assets_delete_message)

    public val assets_delete_title: b_2 = b_2(R.string.assets_delete_title)

    public val assets_edit_title: b_2 = b_2(R.string.assets_edit_title)

    public val assets_empty_message: b_2 =
        b_2(R.string.assets_empty_message)

    public val assets_empty_title: b_2 = b_2(R.string.assets_empty_title)

    public val assets_title: b_2 = b_2(R.string.assets_title)

    /**
     * First of the 28 auth_ handles, which run from auth_forgot_password to auth_signup_title.
     * They are already declared in name order, so values() repeats this run unchanged between
     * asset_serial_number's neighbours and cd_navigate_back.
     */
    public val auth_forgot_password: b_2 =
        b_2(R.string.auth_forgot_password)

    /**
     * auth_hide_password and auth_show_password, declared further down, are separate ids. A caller
     * that toggles between them has to pick the handle itself, because no code here links the
     * pair.
     */
    public val auth_hide_password: b_2 = b_2(R.string.auth_hide_password)

    public val auth_login_no_account: b_2 =
        b_2(R.string.auth_login_no_account)

    public val auth_login_sign_up_link: b_2 =
        b_2(R.string.auth_login_sign_up_link)

    /**
     * The six auth_onboarding_ handles are independent properties. auth_onboarding_slug and
     * auth_onboarding_slug_hint are two ids, and in values() the shorter name sorts first.
     */
    public val auth_onboarding_org_name: b_2 =
        b_2(R.string.auth_onboarding_org_name)

    public val auth_onboarding_slug: b_2 =
        b_2(R.string.auth_onboarding_slug)

    public val auth_onboarding_slug_hint: b_2 =
        b_2(R.string.auth_onboarding_slug_hint)

    public val auth_onboarding_submit: b_2 =
        b_2(R.string.auth_onboarding_submit)

    public val auth_onboarding_subtitle: b_2 =
        b_2(R.string.auth_onboarding_subtitle)

    public val auth_onboarding_title: b_2 =
        b_2(R.string.auth_onboarding_title)

    /**
     * The auth_recovery_ and auth_reset_ groups are kept apart by name. In values() all five
     * recovery handles come before the three reset handles, because "rec" sorts below "res".
     */
    public val auth_recovery_back: b_2 = b_2(R.string.auth_recovery_back)

    public val auth_recovery_sent: b_2 = b_2(R.string.auth_recovery_sent)

    public val auth_recovery_submit: b_2 =
        b_2(R.string.auth_recovery_submit)

    public val auth_recovery_subtitle: b_2 =
        b_2(R.string.auth_recovery_subtitle)

    public val auth_recovery_title: b_2 = b_2(R.string.auth_recovery_title)

    public val auth_reset_password: b_2 =
        b_2(R.string.auth_reset_password)

    public val auth_reset_submit: b_2 = b_2(R.string.auth_reset_submit)

    public val auth_reset_title: b_2 = b_2(R.string.auth_reset_title)

    public val auth_show_password: b_2 = b_2(R.string.auth_show_password)

    public val auth_signup_email: b_2 = b_2(R.string.auth_signup_email)

    /**
     * The wrapped line is formatting only. The property still passes
     * R.string.auth_signup_email_confirmation_message, and in values() it comes right after
     * auth_signup_email because that name is its prefix.
     */
    public val auth_signup_email_confirmation_message: b_2 =
        b_2(R.string.auth_signup_email_confirmation_message)

    public val auth_signup_have_account: b_2 =
        b_2(R.string.auth_signup_have_account)

    public val auth_signup_name: b_2 = b_2(R.string.auth_signup_name)

    public val auth_signup_password: b_2 =
        b_2(R.string.auth_signup_password)

    public val auth_signup_sign_in_link: b_2 =
        b_2(R.string.auth_signup_sign_in_link)

    public val auth_signup_submit: b_2 =
        b_2(R.string.auth_signup_submit)

    public val auth_signup_subtitle: b_2 =
        b_2(R.string.auth_signup_subtitle)

    public val auth_signup_title: b_2 =
        b_2(R.string.auth_signup_title)

    /**
     * checklist_form_ handles, with the singular stem, come before the checklists_ handles both
     * here and in values(). After the shared "checklist" stem, '_' sorts below 's'.
     */
    public val checklist_form_add_item: b_2 =
        b_2(R.string.checklist_form_add_item)

    public val checklist_form_items: b_2 =
        b_2(R.string.checklist_form_items)

    public val checklist_form_name: b_2 =
        b_2(R.string.checklist_form_name)

    /**
     * Start of the eight checklists_ handles, declared in name order. A new handle in this group
     * needs its own property line and a matching entry in values(); the list will not pick it up
     * otherwise.
     */
    public val checklists_add: b_2 = b_2(R.string.checklists_add)

    public val checklists_create_title: b_2 =
        b_2(R.string.checklists_create_title)

    public val checklists_delete_message: b_2 =
        b_2(R.string.checklists_delete_message)

    public val checklists_delete_title: b_2 =
        b_2(R.string.checklists_delete_title)

    public val checklists_edit_title: b_2 =
        b_2(R.string.checklists_edit_title)

    public val checklists_empty_message: b_2 =
        b_2(R.string.checklists_empty_message)

    public val checklists_empty_title: b_2 =
        b_2(R.string.checklists_empty_title)

    public val checklists_title: b_2 = b_2(R.string.checklists_title)

    /**
     * Eleven common_ handles, from common_back to common_search, not tied to any single feature
     * prefix. In values() they sit between checklists_title and create_new_customer, in the same
     * order as declared here.
     */
    public val common_back: b_2 = b_2(R.string.common_back)

    public val common_cancel: b_2 = b_2(R.string.common_cancel)

    public val common_close: b_2 = b_2(R.string.common_close)

    public val common_confirm: b_2 = b_2(R.string.common_confirm)

    public val common_delete: b_2 = b_2(R.string.common_delete)

    public val common_edit: b_2 = b_2(R.string.common_edit)

    public val common_open: b_2 = b_2(R.string.common_open)

    public val common_pick_date: b_2 = b_2(R.string.common_pick_date)

    public val common_retry: b_2 = b_2(R.string.common_retry)

    public val common_save: b_2 = b_2(R.string.common_save)

    public val common_search: b_2 = b_2(R.string.common_search)

    /**
     * Ten create_new_ handles: four base keys (customer, job, maintenance, quote), each with a
     * _hint partner, plus two dialog_ keys. In values() each base key is followed directly by its
     * hint, so eight of the ten alternate base, hint.
     */
    public val create_new_customer: b_2 =
        b_2(R.string.create_new_customer)

    public val create_new_customer_hint: b_2 =
        b_2(R.string.create_new_customer_hint)

    public val create_new_dialog_subtitle: b_2 =
        b_2(R.string.create_new_dialog_subtitle)

    public val create_new_dialog_title: b_2 =
        b_2(R.string.create_new_dialog_title)

    public val create_new_job: b_2 = b_2(R.string.create_new_job)

    public val create_new_job_hint: b_2 =
        b_2(R.string.create_new_job_hint)

    public val create_new_maintenance: b_2 =
        b_2(R.string.create_new_maintenance)

    public val create_new_maintenance_hint: b_2 =
        b_2(R.string.create_new_maintenance_hint)

    public val create_new_quote: b_2 = b_2(R.string.create_new_quote)

    public val create_new_quote_hint: b_2 =
        b_2(R.string.create_new_quote_hint)

    /**
     * Start of the 26 customers_ handles, which end at customers_title. None of them wraps an id
     * from another group, so renaming a customers_ key in R touches only its own property and list
     * entry.
     */
    public val customers_add: b_2 = b_2(R.string.customers_add)

    /**
     * customers_address is a key of its own and also the stem of six address-part keys: city,
     * neighborhood, number, state, street and zip. Each is a separate id and needs its own edit
     * when renamed.
     */
    public val customers_address: b_2 = b_2(R.string.customers_address)

    public val customers_address_city: b_2 =
        b_2(R.string.customers_address_city)

    public val customers_address_neighborhood: b_2 =
        b_2(R.string.customers_address_neighborhood)

    public val customers_address_number: b_2 =
        b_2(R.string.customers_address_number)

    public val customers_address_state: b_2 =
        b_2(R.string.customers_address_state)

    public val customers_address_street: b_2 =
        b_2(R.string.customers_address_street)

    public val customers_address_zip: b_2 =
        b_2(R.string.customers_address_zip)

    public val customers_create_title: b_2 =
        b_2(R.string.customers_create_title)

    public val customers_delete_message: b_2 =
        b_2(R.string.customers_delete_message)

    public val customers_delete_title: b_2 =
        b_2(R.string.customers_delete_title)

    public val customers_document: b_2 = b_2(R.string.customers_document)

    public val customers_edit_title: b_2 =
        b_2(R.string.customers_edit_title)

    public val customers_email: b_2 = b_2(R.string.customers_email)

    public val customers_empty_cta: b_2 =
        b_2(R.string.customers_empty_cta)

    public val customers_empty_message: b_2 =
        b_2(R.string.customers_empty_message)

    public val customers_empty_title: b_2 =
        b_2(R.string.customers_empty_title)

    /**
     * Separate id from filter_only_active_toggle, declared later. Changing one resource does not
     * change what the other handle resolves to.
     */
    public val customers_filter_only_active: b_2 =
        b_2(R.string.customers_filter_only_active)

    public val customers_history: b_2 = b_2(R.string.customers_history)

    public val customers_name: b_2 = b_2(R.string.customers_name)

    public val customers_notes: b_2 = b_2(R.string.customers_notes)

    public val customers_phone: b_2 = b_2(R.string.customers_phone)

    public val customers_status: b_2 = b_2(R.string.customers_status)

    public val customers_status_active: b_2 =
        b_2(R.string.customers_status_active)

    public val customers_status_inactive: b_2 =
        b_2(R.string.customers_status_inactive)

    public val customers_title: b_2 = b_2(R.string.customers_title)

    /**
     * Start of the dashboard_ handles. dashboard_activity_kind_job and
     * dashboard_activity_kind_quote are distinct ids, so a caller picking one by activity kind
     * must do that mapping itself.
     */
    public val dashboard_activity_empty: b_2 =
        b_2(R.string.dashboard_activity_empty)

    public val dashboard_activity_kind_job: b_2 =
        b_2(R.string.dashboard_activity_kind_job)

    public val dashboard_activity_kind_quote: b_2 =
        b_2(R.string.dashboard_activity_kind_quote)

    public val dashboard_activity_title: b_2 =
        b_2(R.string.dashboard_activity_title)

    public val dashboard_empty_cta: b_2 =
        b_2(R.string.dashboard_empty_cta)

    public val dashboard_empty_message: b_2 =
        b_2(R.string.dashboard_empty_message)

    public val dashboard_empty_title: b_2 =
        b_2(R.string.dashboard_empty_title)

    public val dashboard_maintenance_alert: b_2 =
        b_2(R.string.dashboard_maintenance_alert)

    /**
     * dashboard_stat_open and the dashboard_stats_ handles differ only by the 's'. Both names
     * exist, so picking the wrong one still compiles. In values() dashboard_stat_open comes first,
     * because '_' sorts below 's'.
     */
    public val dashboard_stat_open: b_2 =
        b_2(R.string.dashboard_stat_open)

    public val dashboard_stats_active_jobs: b_2 =
        b_2(R.string.dashboard_stats_active_jobs)

    public val dashboard_stats_active_quotes: b_2 =
        b_2(R.string.dashboard_stats_active_quotes)

    public val dashboard_stats_monthly_revenue: b_2 =
        b_2(R.string.dashboard_stats_monthly_revenue)

    public val dashboard_stats_pending_payment: b_2 =
        b_2(R.string.dashboard_stats_pending_payment)

    /**
     * The blocked_ and read_only_ subscription handles each form a cta, message and title triple.
     * They are declared in that order, which is also their sorted order, so values() lists the six
     * unchanged.
     */
    public val dashboard_subscription_blocked_cta: b_2 =
        b_2(R.string.dashboard_subscription_blocked_cta)

    public val dashboard_subscription_blocked_message: b_2 =
        b_2(R.string.dashboard_subscription_blocked_message)

    public val dashboard_subscription_blocked_title: b_2 =
        b_2(R.string.dashboard_subscription_blocked_title)

    public val dashboard_subscription_read_only_cta: b_2 =
        b_2(R.string.dashboard_subscription_read_only_cta)

    public val dashboard_subscription_read_only_message: b_2 =
        b_2(R.string.dashboard_subscription_read_only_message)

    public val dashboard_subscription_read_only_title: b_2 =
        b_2(R.string.dashboard_subscription_read_only_title)

    public val dashboard_title: b_2 = b_2(R.string.dashboard_title)

    public val dashboard_welcome: b_2 = b_2(R.string.dashboard_welcome)

    /**
     * The demo_ run is declared in name order from demo_app_org to demo_tag_service. Four
     * demo_toast_ handles are declared much further down, after the settings_ handles, and
     * values() places them between demo_tag_service and error_conflict.
     */
    public val demo_app_org: b_2 = b_2(R.string.demo_app_org)

    public val demo_app_owner: b_2 = b_2(R.string.demo_app_owner)

    public val demo_app_role: b_2 = b_2(R.string.demo_app_role)

    public val demo_billing_title: b_2 = b_2(R.string.demo_billing_title)

    public val demo_board_title: b_2 = b_2(R.string.demo_board_title)

    /**
     * Four demo_col_ handles, declared approved, done, new, review, which is plain name order. A
     * caller that needs them in another sequence must arrange them itself, since values() always
     * yields this order.
     */
    public val demo_col_approved: b_2 = b_2(R.string.demo_col_approved)

    public val demo_col_done: b_2 = b_2(R.string.demo_col_done)

    public val demo_col_new: b_2 = b_2(R.string.demo_col_new)

    public val demo_col_review: b_2 = b_2(R.string.demo_col_review)

    /**
     * The demo_kpi_ handles come in base and _sub pairs for overdue, received and to_receive. In
     * values() each base key is followed at once by its _sub key, because the base name is the
     * prefix.
     */
    public val demo_kpi_overdue: b_2 = b_2(R.string.demo_kpi_overdue)

    public val demo_kpi_overdue_sub: b_2 =
        b_2(R.string.demo_kpi_overdue_sub)

    public val demo_kpi_received: b_2 = b_2(R.string.demo_kpi_received)

    public val demo_kpi_received_sub: b_2 =
        b_2(R.string.demo_kpi_received_sub)

    public val demo_kpi_to_receive: b_2 = b_2(R.string.demo_kpi_to_receive)

    public val demo_kpi_to_receive_sub: b_2 =
        b_2(R.string.demo_kpi_to_receive_sub)

    public val demo_list_title: b_2 = b_2(R.string.demo_list_title)

    /**
     * Nine demo_nav_ handles: assets, billing, checklists, clients, home, jobs, preventive,
     * quotes, settings. They are ids separate from the nav_ handles below, so changing a nav_
     * resource does not change any demo_nav_ text.
     */
    public val demo_nav_assets: b_2 = b_2(R.string.demo_nav_assets)

    public val demo_nav_billing: b_2 = b_2(R.string.demo_nav_billing)

    public val demo_nav_checklists: b_2 =
        b_2(R.string.demo_nav_checklists)

    public val demo_nav_clients: b_2 = b_2(R.string.demo_nav_clients)

    public val demo_nav_home: b_2 = b_2(R.string.demo_nav_home)

    public val demo_nav_jobs: b_2 = b_2(R.string.demo_nav_jobs)

    public val demo_nav_preventive: b_2 = b_2(R.string.demo_nav_preventive)

    public val demo_nav_quotes: b_2 = b_2(R.string.demo_nav_quotes)

    public val demo_nav_settings: b_2 = b_2(R.string.demo_nav_settings)

    public val demo_paid: b_2 = b_2(R.string.demo_paid)

    public val demo_quote_badge: b_2 = b_2(R.string.demo_quote_badge)

    public val demo_quote_client: b_2 = b_2(R.string.demo_quote_client)

    public val demo_quote_label: b_2 = b_2(R.string.demo_quote_label)

    public val demo_quote_note: b_2 = b_2(R.string.demo_quote_note)

    public val demo_quote_total: b_2 = b_2(R.string.demo_quote_total)

    public val demo_scene_day_greeting: b_2 =
        b_2(R.string.demo_scene_day_greeting)

    public val demo_scene_day_title: b_2 =
        b_2(R.string.demo_scene_day_title)

    /**
     * Steps 1 to 4 each have _text and _title handles. Sorting puts _text before _title within a
     * step, so values() yields demo_step_1_text, demo_step_1_title, demo_step_2_text and so on. A
     * demo_step_10_ key would sort before demo_step_1_text, because '0' (0x30) is below '_'
     * (0x5F).
     */
    public val demo_step_1_text: b_2 = b_2(R.string.demo_step_1_text)

    public val demo_step_1_title: b_2 = b_2(R.string.demo_step_1_title)

    public val demo_step_2_text: b_2 = b_2(R.string.demo_step_2_text)

    public val demo_step_2_title: b_2 = b_2(R.string.demo_step_2_title)

    public val demo_step_3_text: b_2 = b_2(R.string.demo_step_3_text)

    public val demo_step_3_title: b_2 = b_2(R.string.demo_step_3_title)

    public val demo_step_4_text: b_2 = b_2(R.string.demo_step_4_text)

    public val demo_step_4_title: b_2 = b_2(R.string.demo_step_4_title)

    public val demo_subtitle: b_2 = b_2(R.string.demo_subtitle)

    public val demo_tag_quote: b_2 = b_2(R.string.demo_tag_quote)

    public val demo_tag_service: b_2 = b_2(R.string.demo_tag_service)

    /**
     * Declared after the demo_ block, out of name order. Its slot in values() is between
     * auth_signup_title and checklist_form_add_item, so where a property is declared has no effect
     * on iteration order.
     */
    public val cd_navigate_back: b_2 = b_2(R.string.cd_navigate_back)

    /**
     * Declared here, far from the other landing_maintenance_ handles near the end. In values() it
     * falls between landing_maintenance_eyebrow and landing_maintenance_phone_greeting, with the
     * 23 later-declared landing_maintenance_ handles around it.
     */
    public val landing_maintenance_heading: b_2 = b_2(R.string.landing_maintenance_heading)

    /**
     * landing_maintenance_sub and landing_maintenance_subtitle are separate ids. In values() the
     * shorter name comes directly before the longer one.
     */
    public val landing_maintenance_sub: b_2 = b_2(R.string.landing_maintenance_sub)

    /**
     * The only material_ handle typed as b_2. The other five material_ handles are declared later
     * as StringResource, and values() lists all six together starting with this one: add, cost,
     * description, empty, quantity, total.
     */
    public val material_add: b_2 = b_2(R.string.material_add)

    /**
     * Six error_ handles are declared here and seven more (error_conflict to error_not_found) near
     * the end. values() merges them into one run of 13 in name order, with the seven later ones
     * first because their names start with c to n and these start with r to v.
     */
    public val error_rate_limit: b_2 = b_2(R.string.error_rate_limit)

    public val error_seat_limit_reached: b_2 = b_2(R.string.error_seat_limit_reached)

    public val error_service_unavailable: b_2 = b_2(R.string.error_service_unavailable)

    public val error_unauthorized: b_2 = b_2(R.string.error_unauthorized)

    public val error_unknown: b_2 = b_2(R.string.error_unknown)

    public val error_validation: b_2 = b_2(R.string.error_validation)

    /**
     * Ten filter_ handles, from filter_active to filter_to_receive, declared in name order.
     * filter_active and filter_inactive are two independent ids, so a caller switching between
     * them does the choosing.
     */
    public val filter_active: b_2 = b_2(R.string.filter_active)

    public val filter_all: b_2 = b_2(R.string.filter_all)

    public val filter_empty: b_2 = b_2(R.string.filter_empty)

    public val filter_inactive: b_2 = b_2(R.string.filter_inactive)

    /**
     * filter_label_situation and filter_label_status are distinct keys. In values() situation
     * comes first, because "si" sorts below "st".
     */
    public val filter_label_situation: b_2 = b_2(R.string.filter_label_situation)

    public val filter_label_status: b_2 = b_2(R.string.filter_label_status)

    public val filter_only_active_toggle: b_2 = b_2(R.string.filter_only_active_toggle)

    public val filter_overdue: b_2 = b_2(R.string.filter_overdue)

    public val filter_paid: b_2 = b_2(R.string.filter_paid)

    public val filter_to_receive: b_2 = b_2(R.string.filter_to_receive)

    /**
     * Nineteen help_ handles: help_box_title, help_close, help_how_works, help_need_title, and
     * five numbered topics with three entries each. The numbered ones are declared topic by topic,
     * in name order.
     */
    public val help_box_title: b_2 = b_2(R.string.help_box_title)

    public val help_close: b_2 = b_2(R.string.help_close)

    /**
     * Each numbered help topic (customers, jobs, maintenance, quotes, receivables) has exactly _1,
     * _2 and _3. Nothing counts them, so a fourth entry for a topic needs its own property and its
     * own line in values().
     */
    public val help_customers_1: b_2 = b_2(R.string.help_customers_1)

    public val help_customers_2: b_2 = b_2(R.string.help_customers_2)

    public val help_customers_3: b_2 = b_2(R.string.help_customers_3)

    public val help_how_works: b_2 = b_2(R.string.help_how_works)

    public val help_jobs_1: b_2 = b_2(R.string.help_jobs_1)

    public val help_jobs_2: b_2 = b_2(R.string.help_jobs_2)

    public val help_jobs_3: b_2 = b_2(R.string.help_jobs_3)

    public val help_maintenance_1: b_2 = b_2(R.string.help_maintenance_1)

    public val help_maintenance_2: b_2 = b_2(R.string.help_maintenance_2)

    public val help_maintenance_3: b_2 = b_2(R.string.help_maintenance_3)

    public val help_need_title: b_2 = b_2(R.string.help_need_title)

    public val help_quotes_1: b_2 = b_2(R.string.help_quotes_1)

    public val help_quotes_2: b_2 = b_2(R.string.help_quotes_2)

    public val help_quotes_3: b_2 = b_2(R.string.help_quotes_3)

    public val help_receivables_1: b_2 = b_2(R.string.help_receivables_1)

    public val help_receivables_2: b_2 = b_2(R.string.help_receivables_2)

    public val help_receivables_3: b_2 = b_2(R.string.help_receivables_3)

    /**
     * Ten home_attention_ handles: three action_ keys, three badge_ keys, three _detail keys and
     * one title. The detail keys carry the topic before "_detail", so in values() they sort as
     * overdue_detail, quote_detail, receivable_detail.
     */
    public val home_attention_action_charge: b_2 = b_2(R.string.home_attention_action_charge)

    public val home_attention_action_nudge: b_2 = b_2(R.string.home_attention_action_nudge)

    public val home_attention_action_schedule: b_2 = b_2(R.string.home_attention_action_schedule)

    public val home_attention_badge_overdue: b_2 = b_2(R.string.home_attention_badge_overdue)

    public val home_attention_badge_quote: b_2 = b_2(R.string.home_attention_badge_quote)

    public val home_attention_badge_receivable: b_2 = b_2(R.string.home_attention_badge_receivable)

    public val home_attention_overdue_detail: b_2 = b_2(R.string.home_attention_overdue_detail)

    public val home_attention_quote_detail: b_2 = b_2(R.string.home_attention_quote_detail)

    public val home_attention_receivable_detail: b_2 =
        b_2(R.string.home_attention_receivable_detail)

    public val home_attention_title: b_2 = b_2(R.string.home_attention_title)

    /**
     * Three greeting handles declared afternoon, evening, morning, which is name order, not
     * time-of-day order. Any code choosing one by the hour must hold that mapping itself; values()
     * will not give them in clock order.
     */
    public val home_greeting_afternoon: b_2 = b_2(R.string.home_greeting_afternoon)

    public val home_greeting_evening: b_2 = b_2(R.string.home_greeting_evening)

    public val home_greeting_morning: b_2 = b_2(R.string.home_greeting_morning)

    /**
     * Five home_month_ handles. home_month_title sorts between home_month_received and
     * home_month_to_receive, because "ti" is below "to".
     */
    public val home_month_jobs_scheduled: b_2 = b_2(R.string.home_month_jobs_scheduled)

    public val home_month_quotes_waiting: b_2 = b_2(R.string.home_month_quotes_waiting)

    public val home_month_received: b_2 = b_2(R.string.home_month_received)

    public val home_month_title: b_2 = b_2(R.string.home_month_title)

    public val home_month_to_receive: b_2 = b_2(R.string.home_month_to_receive)

    public val home_no_attention: b_2 = b_2(R.string.home_no_attention)

    /**
     * Three home_onboarding_ handles, followed by four home_step_ keys that each have a _hint
     * partner. In values() every base key is immediately followed by its hint.
     */
    public val home_onboarding_empty: b_2 = b_2(R.string.home_onboarding_empty)

    public val home_onboarding_progress: b_2 = b_2(R.string.home_onboarding_progress)

    public val home_onboarding_title: b_2 = b_2(R.string.home_onboarding_title)

    public val home_step_asset: b_2 = b_2(R.string.home_step_asset)

    public val home_step_asset_hint: b_2 = b_2(R.string.home_step_asset_hint)

    public val home_step_customer: b_2 = b_2(R.string.home_step_customer)

    public val home_step_customer_hint: b_2 = b_2(R.string.home_step_customer_hint)

    public val home_step_job: b_2 = b_2(R.string.home_step_job)

    public val home_step_job_hint: b_2 = b_2(R.string.home_step_job_hint)

    public val home_step_quote: b_2 = b_2(R.string.home_step_quote)

    public val home_step_quote_hint: b_2 = b_2(R.string.home_step_quote_hint)

    /**
     * The home_view_ handles cover jobs, quotes and receivables. They are ids separate from the
     * nav_ handles with similar words, so changing one resource does not change the other.
     */
    public val home_subtitle: b_2 = b_2(R.string.home_subtitle)

    public val home_view_jobs: b_2 = b_2(R.string.home_view_jobs)

    public val home_view_quotes: b_2 = b_2(R.string.home_view_quotes)

    public val home_view_receivables: b_2 = b_2(R.string.home_view_receivables)

    /**
     * Ten invite_ handles. invite_accept and invite_accepted are different ids, and in values()
     * the shorter name sorts first, just as invite_password sorts before invite_password_hint.
     */
    public val invite_accept: b_2 = b_2(R.string.invite_accept)

    public val invite_accepted: b_2 = b_2(R.string.invite_accepted)

    public val invite_create_org_instead: b_2 = b_2(R.string.invite_create_org_instead)

    public val invite_empty_message: b_2 = b_2(R.string.invite_empty_message)

    public val invite_empty_title: b_2 = b_2(R.string.invite_empty_title)

    public val invite_password: b_2 = b_2(R.string.invite_password)

    public val invite_password_hint: b_2 = b_2(R.string.invite_password_hint)

    public val invite_role_label: b_2 = b_2(R.string.invite_role_label)

    public val invite_subtitle: b_2 = b_2(R.string.invite_subtitle)

    public val invite_title: b_2 = b_2(R.string.invite_title)

    /**
     * Start of 54 job_ handles, running to job_type_orcamento and declared in name order. values()
     * keeps this run intact between invite_title and landing_closing_cta.
     */
    public val job_add: b_2 = b_2(R.string.job_add)

    public val job_add_material: b_2 = b_2(R.string.job_add_material)

    public val job_add_note: b_2 = b_2(R.string.job_add_note)

    public val job_billing_amount: b_2 = b_2(R.string.job_billing_amount)

    public val job_billing_amount_hint: b_2 = b_2(R.string.job_billing_amount_hint)

    public val job_billing_created: b_2 = b_2(R.string.job_billing_created)

    public val job_billing_suggestion: b_2 = b_2(R.string.job_billing_suggestion)

    /**
     * job_checklist_complete and job_checklist_completed are separate ids whose names differ by
     * "d", and job_complete is a third, unrelated id. Choosing between them is left to the caller.
     */
    public val job_checklist_complete: b_2 = b_2(R.string.job_checklist_complete)

    public val job_checklist_completed: b_2 = b_2(R.string.job_checklist_completed)

    public val job_checklist_no_templates: b_2 = b_2(R.string.job_checklist_no_templates)

    public val job_checklist_start: b_2 = b_2(R.string.job_checklist_start)

    public val job_checklist_title: b_2 = b_2(R.string.job_checklist_title)

    public val job_complete: b_2 = b_2(R.string.job_complete)

    public val job_complete_success: b_2 = b_2(R.string.job_complete_success)

    public val job_complete_title: b_2 = b_2(R.string.job_complete_title)

    public val job_create_title: b_2 = b_2(R.string.job_create_title)

    public val job_detail_technician: b_2 = b_2(R.string.job_detail_technician)

    public val job_detail_title: b_2 = b_2(R.string.job_detail_title)

    public val job_empty_message: b_2 = b_2(R.string.job_empty_message)

    public val job_empty_title: b_2 = b_2(R.string.job_empty_title)

    public val job_form_customer: b_2 = b_2(R.string.job_form_customer)

    public val job_form_description: b_2 = b_2(R.string.job_form_description)

    public val job_form_scheduled_for: b_2 = b_2(R.string.job_form_scheduled_for)

    public val job_form_technician: b_2 = b_2(R.string.job_form_technician)

    public val job_form_technician_none: b_2 = b_2(R.string.job_form_technician_none)

    public val job_form_title: b_2 = b_2(R.string.job_form_title)

    public val job_form_type: b_2 = b_2(R.string.job_form_type)

    public val job_generate_billing: b_2 = b_2(R.string.job_generate_billing)

    public val job_list_empty: b_2 = b_2(R.string.job_list_empty)

    public val job_list_title: b_2 = b_2(R.string.job_list_title)

    public val job_list_title_all: b_2 = b_2(R.string.job_list_title_all)

    public val job_mark_executed: b_2 = b_2(R.string.job_mark_executed)

    public val job_mark_paid: b_2 = b_2(R.string.job_mark_paid)

    /**
     * job_materials and job_add_material are job_ keys, apart from the material_ group. A caller
     * labelling material fields must choose between, for example, job_add_material and
     * material_add, which wrap different ids.
     */
    public val job_materials: b_2 = b_2(R.string.job_materials)

    public val job_no_date: b_2 = b_2(R.string.job_no_date)

    public val job_note_hint: b_2 = b_2(R.string.job_note_hint)

    public val job_notes: b_2 = b_2(R.string.job_notes)

    /**
     * Three job_origin_ handles: manual, preventive_contract and quote. Nothing here maps an
     * origin value to its handle, so code showing an origin needs its own lookup from value to
     * property.
     */
    public val job_origin_manual: b_2 = b_2(R.string.job_origin_manual)

    public val job_origin_preventive_contract: b_2 = b_2(R.string.job_origin_preventive_contract)

    public val job_origin_quote: b_2 = b_2(R.string.job_origin_quote)

    public val job_quote_observations: b_2 = b_2(R.string.job_quote_observations)

    public val job_quote_reference: b_2 = b_2(R.string.job_quote_reference)

    public val job_save_success: b_2 = b_2(R.string.job_save_success)

    /**
     * Four job_status_ names, each with a _hint partner. Name order puts the status key before its
     * hint, so values() yields agendado, agendado_hint, aguardando_pagamento,
     * aguardando_pagamento_hint, feito, feito_hint, pago, pago_hint.
     */
    public val job_status_agendado: b_2 = b_2(R.string.job_status_agendado)

    public val job_status_agendado_hint: b_2 = b_2(R.string.job_status_agendado_hint)

    public val job_status_aguardando_pagamento: b_2 = b_2(R.string.job_status_aguardando_pagamento)

    /**
     * The wrapped line is formatting only. The property still wraps
     * R.string.job_status_aguardando_pagamento_hint, and values() places it right after
     * job_status_aguardando_pagamento.
     */
    public val job_status_aguardando_pagamento_hint: b_2 =
        b_2(R.string.job_status_aguardando_pagamento_hint)

    public val job_status_feito: b_2 = b_2(R.string.job_status_feito)

    public val job_status_feito_hint: b_2 = b_2(R.string.job_status_feito_hint)

    public val job_status_pago: b_2 = b_2(R.string.job_status_pago)

    public val job_status_pago_hint: b_2 = b_2(R.string.job_status_pago_hint)

    public val job_technician_updated: b_2 = b_2(R.string.job_technician_updated)

    /**
     * The two job_type_ handles, execucao and orcamento, close the job_ run. Any code choosing
     * between them must map its own type value to the matching property.
     */
    public val job_type_execucao: b_2 = b_2(R.string.job_type_execucao)

    public val job_type_orcamento: b_2 = b_2(R.string.job_type_orcamento)

    /**
     * Start of the landing_ handles typed as b_2, which end at landing_feature_quotes_title. The
     * rest of the landing_ keys are declared much further down, and values() interleaves both
     * parts by name.
     */
    public val landing_closing_cta: b_2 = b_2(R.string.landing_closing_cta)

    public val landing_closing_subtitle: b_2 = b_2(R.string.landing_closing_subtitle)

    public val landing_closing_title: b_2 = b_2(R.string.landing_closing_title)

    public val landing_demo_eyebrow: b_2 = b_2(R.string.landing_demo_eyebrow)

    public val landing_demo_hint: b_2 = b_2(R.string.landing_demo_hint)

    public val landing_demo_title: b_2 = b_2(R.string.landing_demo_title)

    /**
     * Answers a1 to a6 are declared before the eyebrow and the questions q1 to q6. values() keeps
     * this layout: six answers, then the eyebrow, then six questions, then the title. Match qN
     * with aN by number, not by list position.
     */
    public val landing_faq_a1: b_2 = b_2(R.string.landing_faq_a1)

    public val landing_faq_a2: b_2 = b_2(R.string.landing_faq_a2)

    public val landing_faq_a3: b_2 = b_2(R.string.landing_faq_a3)

    public val landing_faq_a4: b_2 = b_2(R.string.landing_faq_a4)

    public val landing_faq_a5: b_2 = b_2(R.string.landing_faq_a5)

    public val landing_faq_a6: b_2 = b_2(R.string.landing_faq_a6)

    public val landing_faq_eyebrow: b_2 = b_2(R.string.landing_faq_eyebrow)

    public val landing_faq_q1: b_2 = b_2(R.string.landing_faq_q1)

    public val landing_faq_q2: b_2 = b_2(R.string.landing_faq_q2)

    public val landing_faq_q3: b_2 = b_2(R.string.landing_faq_q3)

    public val landing_faq_q4: b_2 = b_2(R.string.landing_faq_q4)

    public val landing_faq_q5: b_2 = b_2(R.string.landing_faq_q5)

    public val landing_faq_q6: b_2 = b_2(R.string.landing_faq_q6)

    public val landing_faq_title: b_2 = b_2(R.string.landing_faq_title)

    /**
     * The landing_feature_ keys (six, singular) and the landing_features_ keys (three, declared
     * later) are separate groups. In values() all six singular ones come first, because '_' sorts
     * below 's' after "landing_feature".
     */
    public val landing_feature_jobs_desc: b_2 = b_2(R.string.landing_feature_jobs_desc)

    public val landing_feature_jobs_title: b_2 = b_2(R.string.landing_feature_jobs_title)

    public val landing_feature_maintenance_desc: b_2 =
        b_2(R.string.landing_feature_maintenance_desc)

    public val landing_feature_maintenance_title: b_2 =
        b_2(R.string.landing_feature_maintenance_title)

    public val landing_feature_quotes_desc: b_2 = b_2(R.string.landing_feature_quotes_desc)

    public val landing_feature_quotes_title: b_2 = b_2(R.string.landing_feature_quotes_title)

        /**
         * From here the type is written as StringResource and the lines are indented more deeply.
         * The property is still a member of MR.strings, since no brace closes that object until
         * after values(). Because StringResource and b_2 are one class, these values fit the
         * List<b_2> that values() returns.
         */
        public val nav_dashboard: StringResource = StringResource(R.string.nav_dashboard)

        public val nav_assets: StringResource = StringResource(R.string.nav_assets)

        public val nav_jobs: StringResource = StringResource(R.string.nav_jobs)

        public val nav_quotes: StringResource = StringResource(R.string.nav_quotes)

        /**
         * nav_quotes_short is a separate id, not a derived or shortened form of nav_quotes. The
         * same holds for nav_receivables_short below.
         */
        public val nav_quotes_short: StringResource = StringResource(R.string.nav_quotes_short)

        /**
         * quotes_title (plural) is declared first among the quote handles, but in values() it
         * comes after quote_valid_until, because after "quote" the '_' of the other keys sorts
         * below 's'.
         */
        public val quotes_title: StringResource = StringResource(R.string.quotes_title)

        public val quote_add: StringResource = StringResource(R.string.quote_add)

        public val quote_create_title: StringResource =
                StringResource(R.string.quote_create_title)

        public val quote_empty_title: StringResource =
                StringResource(R.string.quote_empty_title)

        public val quote_empty_message: StringResource =
                StringResource(R.string.quote_empty_message)

        public val quote_number: StringResource = StringResource(R.string.quote_number)

        public val quote_customer: StringResource = StringResource(R.string.quote_customer)

        public val quote_valid_until: StringResource =
                StringResource(R.string.quote_valid_until)

        /**
         * Four quote_status_ handles are declared rascunho, enviado, aprovado, recusado, but
         * values() lists them aprovado, enviado, rascunho, recusado. Code that needs the declared
         * sequence must build it itself.
         */
        public val quote_status_rascunho: StringResource =
                StringResource(R.string.quote_status_rascunho)

        public val quote_status_enviado: StringResource =
                StringResource(R.string.quote_status_enviado)

        public val quote_status_aprovado: StringResource =
                StringResource(R.string.quote_status_aprovado)

        public val quote_status_recusado: StringResource =
                StringResource(R.string.quote_status_recusado)

        public val quote_items: StringResource = StringResource(R.string.quote_items)

        /**
         * The quote_item_ handles cover description, quantity, unit_price, add and remove, and
         * quote_items sits beside them. In values() all five quote_item_ keys come before
         * quote_items, because '_' sorts below 's'.
         */
        public val quote_item_description: StringResource =
                StringResource(R.string.quote_item_description)

        public val quote_item_quantity: StringResource =
                StringResource(R.string.quote_item_quantity)

        public val quote_item_unit_price: StringResource =
                StringResource(R.string.quote_item_unit_price)

        public val quote_item_add: StringResource = StringResource(R.string.quote_item_add)

        public val quote_item_remove: StringResource =
                StringResource(R.string.quote_item_remove)

        /**
         * quote_subtotal, quote_discount and quote_total are plain handles. No arithmetic or
         * formatting happens here, so the numbers shown with these labels come from the calling
         * code.
         */
        public val quote_subtotal: StringResource = StringResource(R.string.quote_subtotal)

        public val quote_discount: StringResource = StringResource(R.string.quote_discount)

        public val quote_total: StringResource = StringResource(R.string.quote_total)

        public val quote_notes: StringResource = StringResource(R.string.quote_notes)

        /**
         * quote_payment_condition and quote_payment_condition_none belong to the quote_ group. The
         * payment_condition_ handles further down are a separate group with their own ids.
         */
        public val quote_payment_condition: StringResource =
                StringResource(R.string.quote_payment_condition)

        public val quote_payment_condition_none: StringResource =
                StringResource(R.string.quote_payment_condition_none)

        /**
         * Eleven quote_share_ handles are declared share, whatsapp (three), email (five), copy
         * (two). values() lists them share, copy_link, copy_pdf_link, then the email keys, then
         * the whatsapp keys.
         */
        public val quote_share: StringResource = StringResource(R.string.quote_share)

        public val quote_share_whatsapp: StringResource =
                StringResource(R.string.quote_share_whatsapp)

        /**
         * quote_share_whatsapp_message_prefix and quote_share_whatsapp_powered_by are separate
         * ids. A caller building a shared message must fetch and join them itself, since no code
         * here combines them.
         */
        public val quote_share_whatsapp_message_prefix: StringResource =
                StringResource(R.string.quote_share_whatsapp_message_prefix)

        public val quote_share_whatsapp_powered_by: StringResource =
                StringResource(R.string.quote_share_whatsapp_powered_by)

        public val quote_share_email: StringResource =
                StringResource(R.string.quote_share_email)

        public val quote_share_email_recipient: StringResource =
                StringResource(R.string.quote_share_email_recipient)

        public val quote_share_email_send: StringResource =
                StringResource(R.string.quote_share_email_send)

        public val quote_share_email_sent: StringResource =
                StringResource(R.string.quote_share_email_sent)

        public val quote_share_email_invalid: StringResource =
                StringResource(R.string.quote_share_email_invalid)

        public val quote_share_copy_link: StringResource =
                StringResource(R.string.quote_share_copy_link)

        public val quote_share_copy_pdf_link: StringResource =
                StringResource(R.string.quote_share_copy_pdf_link)

        /**
         * Four quote_job_ handles declared open, schedule, scheduled_for, created. values() lists
         * created first, then open, schedule and scheduled_for, because name order ignores
         * declaration order.
         */
        public val quote_job_open: StringResource = StringResource(R.string.quote_job_open)

        public val quote_job_schedule: StringResource =
                StringResource(R.string.quote_job_schedule)

        public val quote_job_scheduled_for: StringResource =
                StringResource(R.string.quote_job_scheduled_for)

        public val quote_job_created: StringResource =
                StringResource(R.string.quote_job_created)

        /**
         * A nav_ handle declared between the quote_ and receivables_ keys. values() puts
         * nav_receivables and nav_receivables_short inside the single nav_ run, after
         * nav_quotes_short and before nav_settings.
         */
        public val nav_receivables: StringResource = StringResource(R.string.nav_receivables)

        public val nav_receivables_short: StringResource =
                StringResource(R.string.nav_receivables_short)

        /**
         * receivables_ (plural) and receivable_ (singular) are separate groups. In values() every
         * receivable_ handle comes before any receivables_ handle, because '_' sorts below 's'
         * after "receivable".
         */
        public val receivables_title: StringResource =
                StringResource(R.string.receivables_title)

        public val receivables_section_title: StringResource =
                StringResource(R.string.receivables_section_title)

        public val receivables_empty_title: StringResource =
                StringResource(R.string.receivables_empty_title)

        public val receivables_empty_message: StringResource =
                StringResource(R.string.receivables_empty_message)

        public val receivable_edit_title: StringResource =
                StringResource(R.string.receivable_edit_title)

        public val receivable_amount: StringResource =
                StringResource(R.string.receivable_amount)

        public val receivable_amount_hint: StringResource =
                StringResource(R.string.receivable_amount_hint)

        public val receivable_due_date: StringResource =
                StringResource(R.string.receivable_due_date)

        public val receivable_due_date_hint: StringResource =
                StringResource(R.string.receivable_due_date_hint)

        public val receivable_mark_paid: StringResource =
                StringResource(R.string.receivable_mark_paid)

        public val receivable_method: StringResource =
                StringResource(R.string.receivable_method)

        /**
         * Four receivable_method_ handles declared pix, cartao, dinheiro, boleto; values() lists
         * boleto, cartao, dinheiro, pix. They are ids separate from the payment_condition_ handles
         * with matching suffixes, so each side needs its own mapping.
         */
        public val receivable_method_pix: StringResource =
                StringResource(R.string.receivable_method_pix)

        public val receivable_method_cartao: StringResource =
                StringResource(R.string.receivable_method_cartao)

        public val receivable_method_dinheiro: StringResource =
                StringResource(R.string.receivable_method_dinheiro)

        public val receivable_method_boleto: StringResource =
                StringResource(R.string.receivable_method_boleto)

        public val receivable_edit: StringResource = StringResource(R.string.receivable_edit)

        public val receivable_send_reminder: StringResource =
                StringResource(R.string.receivable_send_reminder)

        /**
         * receivable_reminder_hello_generic and receivable_reminder_hello are distinct ids. In
         * values() the shorter name sorts first, so the generic variant follows
         * receivable_reminder_hello.
         */
        public val receivable_reminder_hello_generic: StringResource =
                StringResource(R.string.receivable_reminder_hello_generic)

        public val receivable_reminder_hello: StringResource =
                StringResource(R.string.receivable_reminder_hello)

        public val receivable_reminder_body: StringResource =
                StringResource(R.string.receivable_reminder_body)

        public val receivable_quick_mark_paid: StringResource =
                StringResource(R.string.receivable_quick_mark_paid)

        /**
         * Four receivables_status_ handles declared aberto, pago, vencido, cobrado; values() lists
         * aberto, cobrado, pago, vencido. A caller mapping a status value to a handle must keep
         * that mapping itself.
         */
        public val receivables_status_aberto: StringResource =
                StringResource(R.string.receivables_status_aberto)

        public val receivables_status_pago: StringResource =
                StringResource(R.string.receivables_status_pago)

        public val receivables_status_vencido: StringResource =
                StringResource(R.string.receivables_status_vencido)

        public val receivables_status_cobrado: StringResource =
                StringResource(R.string.receivables_status_cobrado)

        /**
         * Six receivables_summary_ handles declared received, pending, overdue, each followed by a
         * _delta or _count partner. values() reorders them to overdue, overdue_count, pending,
         * pending_count, received, received_delta.
         */
        public val receivables_summary_received: StringResource =
                StringResource(R.string.receivables_summary_received)

        public val receivables_summary_received_delta: StringResource =
                StringResource(R.string.receivables_summary_received_delta)

        public val receivables_summary_pending: StringResource =
                StringResource(R.string.receivables_summary_pending)

        public val receivables_summary_pending_count: StringResource =
                StringResource(R.string.receivables_summary_pending_count)

        public val receivables_summary_overdue: StringResource =
                StringResource(R.string.receivables_summary_overdue)

        public val receivables_summary_overdue_count: StringResource =
                StringResource(R.string.receivables_summary_overdue_count)

        /**
         * Four receivables_table_ handles declared client_service, value, date, status. values()
         * yields client_service, date, status, value, so a table built from list order would not
         * match the declared column order.
         */
        public val receivables_table_client_service: StringResource =
                StringResource(R.string.receivables_table_client_service)

        public val receivables_table_value: StringResource =
                StringResource(R.string.receivables_table_value)

        public val receivables_table_date: StringResource =
                StringResource(R.string.receivables_table_date)

        public val receivables_table_status: StringResource =
                StringResource(R.string.receivables_table_status)

        /**
         * Six receivables_report_ handles declared total, count, received, pending, overdue,
         * empty. values() lists count, empty, overdue, pending, received, total.
         */
        public val receivables_report_total: StringResource =
                StringResource(R.string.receivables_report_total)

        public val receivables_report_count: StringResource =
                StringResource(R.string.receivables_report_count)

        public val receivables_report_received: StringResource =
                StringResource(R.string.receivables_report_received)

        public val receivables_report_pending: StringResource =
                StringResource(R.string.receivables_report_pending)

        public val receivables_report_overdue: StringResource =
                StringResource(R.string.receivables_report_overdue)

        public val receivables_report_empty: StringResource =
                StringResource(R.string.receivables_report_empty)

        /**
         * Three payment_condition_ handles declared pix, cartao, dinheiro and listed in values()
         * as cartao, dinheiro, pix. They stand apart from quote_payment_condition and the
         * receivable_method_ handles.
         */
        public val payment_condition_pix: StringResource =
                StringResource(R.string.payment_condition_pix)

        public val payment_condition_cartao: StringResource =
                StringResource(R.string.payment_condition_cartao)

        public val payment_condition_dinheiro: StringResource =
                StringResource(R.string.payment_condition_dinheiro)

        /**
         * Six more nav_ handles follow, then the nav_group_ keys and nav_create_new. With the
         * earlier ones this makes 18 nav_ properties, which values() lists as one run from
         * nav_assets to nav_users.
         */
        public val nav_customers: StringResource = StringResource(R.string.nav_customers)

        public val nav_users: StringResource = StringResource(R.string.nav_users)

        public val nav_settings: StringResource = StringResource(R.string.nav_settings)

        public val nav_checklists: StringResource = StringResource(R.string.nav_checklists)

        public val nav_maintenance: StringResource = StringResource(R.string.nav_maintenance)

        public val nav_more: StringResource = StringResource(R.string.nav_more)

        /**
         * Four nav_group_ handles declared day, maintenance, registry, account. values() lists
         * account, day, maintenance, registry, so code that needs the declared sequence must hold
         * it itself.
         */
        public val nav_group_day: StringResource = StringResource(R.string.nav_group_day)

        public val nav_group_maintenance: StringResource =
                StringResource(R.string.nav_group_maintenance)

        public val nav_group_registry: StringResource =
                StringResource(R.string.nav_group_registry)

        public val nav_group_account: StringResource =
                StringResource(R.string.nav_group_account)

        public val nav_create_new: StringResource = StringResource(R.string.nav_create_new)

        /**
         * plan_autonomo and plan_equipe are the only plan_ handles. The landing_plan_ keys below
         * wrap different ids, so editing one group's text does not change the other.
         */
        public val plan_autonomo: StringResource = StringResource(R.string.plan_autonomo)

        public val plan_equipe: StringResource = StringResource(R.string.plan_equipe)

        /**
         * Three member_status_ handles, active, pending and revoked, declared in name order. They
         * are ids separate from users_activate and users_deactivate.
         */
        public val member_status_active: StringResource =
                StringResource(R.string.member_status_active)

        public val member_status_pending: StringResource =
                StringResource(R.string.member_status_pending)

        public val member_status_revoked: StringResource =
                StringResource(R.string.member_status_revoked)

        /**
         * Five role_ handles declared admin, owner, administrativo, supervisor, tecnico. values()
         * lists admin, administrativo, owner, supervisor, tecnico, because admin is a prefix of
         * administrativo and sorts first.
         */
        public val role_admin: StringResource = StringResource(R.string.role_admin)

        public val role_owner: StringResource = StringResource(R.string.role_owner)

        public val role_administrativo: StringResource =
                StringResource(R.string.role_administrativo)

        public val role_supervisor: StringResource = StringResource(R.string.role_supervisor)

        public val role_tecnico: StringResource = StringResource(R.string.role_tecnico)

        /**
         * Five photo_ handles declared load_failed, open_external, zoom_in, zoom_out, reset_zoom.
         * In values() reset_zoom moves ahead of the two zoom_ keys, because 'r' sorts below 'z'.
         */
        public val photo_load_failed: StringResource =
                StringResource(R.string.photo_load_failed)

        public val photo_open_external: StringResource =
                StringResource(R.string.photo_open_external)

        public val photo_zoom_in: StringResource = StringResource(R.string.photo_zoom_in)

        public val photo_zoom_out: StringResource = StringResource(R.string.photo_zoom_out)

        public val photo_reset_zoom: StringResource =
                StringResource(R.string.photo_reset_zoom)

        /**
         * First of 13 maintenance_ handles declared here. Ten more, from maintenance_active to
         * maintenance_empty_message, are declared at the end, and values() merges all 23 into one
         * run by name.
         */
        public val maintenance_title: StringResource =
                StringResource(R.string.maintenance_title)

        public val maintenance_empty_title: StringResource =
                StringResource(R.string.maintenance_empty_title)

        /**
         * maintenance_inactive, maintenance_active (declared later) and maintenance_form_active
         * are three independent ids. None is derived from another, so each must exist in R on its
         * own.
         */
        public val maintenance_inactive: StringResource =
                StringResource(R.string.maintenance_inactive)

        public val maintenance_next_execution: StringResource =
                StringResource(R.string.maintenance_next_execution)

        public val maintenance_form_title: StringResource =
                StringResource(R.string.maintenance_form_title)

        public val maintenance_form_customer: StringResource =
                StringResource(R.string.maintenance_form_customer)

        public val maintenance_form_asset: StringResource =
                StringResource(R.string.maintenance_form_asset)

        public val maintenance_form_interval_days: StringResource =
                StringResource(R.string.maintenance_form_interval_days)

        public val maintenance_form_next_execution: StringResource =
                StringResource(R.string.maintenance_form_next_execution)

        /**
         * maintenance_form_checklist_template_none follows its base key both here and in values(),
         * matching the _none pattern used by asset_form_customer_none and
         * job_form_technician_none.
         */
        public val maintenance_form_checklist_template: StringResource =
                StringResource(R.string.maintenance_form_checklist_template)

        public val maintenance_form_checklist_template_none: StringResource =
                StringResource(R.string.maintenance_form_checklist_template_none)

        public val maintenance_form_active: StringResource =
                StringResource(R.string.maintenance_form_active)

        public val maintenance_form_contract_end: StringResource =
                StringResource(R.string.maintenance_form_contract_end)

        /**
         * Five material_ handles typed as StringResource. Together with material_add declared
         * earlier, values() lists six material_ entries in a row.
         */
        public val material_description: StringResource =
                StringResource(R.string.material_description)

        public val material_quantity: StringResource =
                StringResource(R.string.material_quantity)

        public val material_cost: StringResource = StringResource(R.string.material_cost)

        public val material_total: StringResource = StringResource(R.string.material_total)

        public val material_empty: StringResource = StringResource(R.string.material_empty)

        /**
         * First of 26 settings_ handles declared in this block. Nine more, from settings_title to
         * settings_export_hint, are declared after the users_ handles, and values() merges all 35
         * by name.
         */
        public val settings_danger_zone: StringResource =
                StringResource(R.string.settings_danger_zone)

        public val settings_delete_org: StringResource =
                StringResource(R.string.settings_delete_org)

        public val settings_delete_org_hint: StringResource =
                StringResource(R.string.settings_delete_org_hint)

        public val settings_delete_org_confirm: StringResource =
                StringResource(R.string.settings_delete_org_confirm)

        public val settings_download_android: StringResource =
                StringResource(R.string.settings_download_android)

        /**
         * The settings_delete_account_ cluster has five handles. In values() confirm comes before
         * confirm_title, which comes before confirmation, because '_' sorts below 'a' after
         * "confirm".
         */
        public val settings_delete_account: StringResource =
                StringResource(R.string.settings_delete_account)

        public val settings_delete_account_hint: StringResource =
                StringResource(R.string.settings_delete_account_hint)

        public val settings_delete_account_confirm: StringResource =
                StringResource(R.string.settings_delete_account_confirm)

        public val settings_delete_account_confirm_title: StringResource =
                StringResource(R.string.settings_delete_account_confirm_title)

        public val settings_delete_account_confirmation: StringResource =
                StringResource(R.string.settings_delete_account_confirmation)

        /**
         * Sixteen settings_billing_ handles begin here. values() lists them from
         * settings_billing_cancel to settings_billing_trial_expired, so the six cancel keys come
         * first even though settings_billing_cancel is only the ninth one declared.
         */
        public val settings_billing_title: StringResource =
                StringResource(R.string.settings_billing_title)

        public val settings_billing_current_plan: StringResource =
                StringResource(R.string.settings_billing_current_plan)

        public val settings_billing_manage: StringResource =
                StringResource(R.string.settings_billing_manage)

        public val settings_billing_choose_plan: StringResource =
                StringResource(R.string.settings_billing_choose_plan)

        public val settings_billing_subscribe: StringResource =
                StringResource(R.string.settings_billing_subscribe)

        public val settings_billing_trial_ends_on: StringResource =
                StringResource(R.string.settings_billing_trial_ends_on)

        public val settings_billing_payment_failed: StringResource =
                StringResource(R.string.settings_billing_payment_failed)

        public val settings_billing_payment_failed_cta: StringResource =
                StringResource(R.string.settings_billing_payment_failed_cta)

        /**
         * settings_billing_cancel is the stem of five other keys, four of them declared at the end
         * of this block. In values() the six come out as cancel, cancel_confirm, cancel_feedback,
         * cancel_question, cancel_reason, cancel_scheduled.
         */
        public val settings_billing_cancel: StringResource =
                StringResource(R.string.settings_billing_cancel)

        public val settings_billing_cancel_scheduled: StringResource =
                StringResource(R.string.settings_billing_cancel_scheduled)

        public val settings_billing_subscription_canceled: StringResource =
                StringResource(R.string.settings_billing_subscription_canceled)

        public val settings_billing_trial_expired: StringResource =
                StringResource(R.string.settings_billing_trial_expired)

        public val settings_billing_cancel_question: StringResource =
                StringResource(R.string.settings_billing_cancel_question)

        public val settings_billing_cancel_reason: StringResource =
                StringResource(R.string.settings_billing_cancel_reason)

        public val settings_billing_cancel_feedback: StringResource =
                StringResource(R.string.settings_billing_cancel_feedback)

        public val settings_billing_cancel_confirm: StringResource =
                StringResource(R.string.settings_billing_cancel_confirm)

    /**
     * From here the explicit type is left out and the indent returns to four spaces. Kotlin infers
     * StringResource from the constructor call, and with no visibility modifier the properties are
     * still public. values() lists the five statuses as ativa, cancelada, expirada, past_due,
     * trial.
     */
    val subscription_status_trial = StringResource(R.string.subscription_status_trial)

    val subscription_status_ativa = StringResource(R.string.subscription_status_ativa)

    val subscription_status_past_due = StringResource(R.string.subscription_status_past_due)

    val subscription_status_cancelada = StringResource(R.string.subscription_status_cancelada)

    val subscription_status_expirada = StringResource(R.string.subscription_status_expirada)

    /**
     * Six timer_ handles declared start, stop, elapsed, total_logged, running, title. values()
     * lists elapsed, running, start, stop, title, total_logged.
     */
    val timer_start = StringResource(R.string.timer_start)

    val timer_stop = StringResource(R.string.timer_stop)

    val timer_elapsed = StringResource(R.string.timer_elapsed)

    val timer_total_logged = StringResource(R.string.timer_total_logged)

    val timer_running = StringResource(R.string.timer_running)

    val timer_title = StringResource(R.string.timer_title)

    /**
     * view_list, view_kanban and view_list_hint are declared in that order. values() puts
     * view_kanban first and keeps view_list_hint right after view_list.
     */
    val view_list = StringResource(R.string.view_list)

    val view_kanban = StringResource(R.string.view_kanban)

    val view_list_hint = StringResource(R.string.view_list_hint)

    /**
     * Thirteen users_ handles follow. In values() the three users_invite_ keys come as sent,
     * submit, title, and users_activate comes before users_add because "ac" sorts below "ad".
     */
    val users_title = StringResource(R.string.users_title)

    val users_add = StringResource(R.string.users_add)

    val users_name = StringResource(R.string.users_name)

    val users_email = StringResource(R.string.users_email)

    val users_role = StringResource(R.string.users_role)

    val users_status = StringResource(R.string.users_status)

    val users_empty_title = StringResource(R.string.users_empty_title)

    val users_empty_message = StringResource(R.string.users_empty_message)

    val users_activate = StringResource(R.string.users_activate)

    val users_deactivate = StringResource(R.string.users_deactivate)

    val users_invite_title = StringResource(R.string.users_invite_title)

    val users_invite_submit = StringResource(R.string.users_invite_submit)

    val users_invite_sent = StringResource(R.string.users_invite_sent)

    /**
     * Second block of settings_ handles, with the type inferred. values() places settings_title
     * last of all 35 settings_ entries, because "t" sorts after the other suffixes.
     */
    val settings_title = StringResource(R.string.settings_title)

    val settings_download_title = StringResource(R.string.settings_download_title)

    val settings_download_hint = StringResource(R.string.settings_download_hint)

    val settings_organization = StringResource(R.string.settings_organization)

    val settings_sign_out = StringResource(R.string.settings_sign_out)

    val settings_locale = StringResource(R.string.settings_locale)

    val settings_privacy = StringResource(R.string.settings_privacy)

    val settings_export_data = StringResource(R.string.settings_export_data)

    val settings_export_hint = StringResource(R.string.settings_export_hint)

    /**
     * The type is written out again from here on. demo_toast_ handles declared at this point are
     * listed in values() next to the other demo_ entries, not at this position.
     */
    public val demo_toast_approved: StringResource = StringResource(R.string.demo_toast_approved)

    public val demo_toast_payment: StringResource = StringResource(R.string.demo_toast_payment)

    public val demo_toast_preventive: StringResource = StringResource(R.string.demo_toast_preventive)

    public val demo_toast_sent: StringResource = StringResource(R.string.demo_toast_sent)

    /**
     * The seven error_ handles declared here sort ahead of the six declared earlier. values()
     * starts its error_ run with error_conflict and ends it with error_validation.
     */
    public val error_conflict: StringResource = StringResource(R.string.error_conflict)

    public val error_email_delivery_failed: StringResource = StringResource(R.string.error_email_delivery_failed)

    public val error_email_unavailable: StringResource = StringResource(R.string.error_email_unavailable)

    public val error_forbidden: StringResource = StringResource(R.string.error_forbidden)

    public val error_invalid_credentials: StringResource = StringResource(R.string.error_invalid_credentials)

    public val error_network: StringResource = StringResource(R.string.error_network)

    public val error_not_found: StringResource = StringResource(R.string.error_not_found)

    /**
     * Three landing_features_ handles, which in values() come right after
     * landing_feature_quotes_title, declared much earlier as b_2.
     */
    public val landing_features_eyebrow: StringResource = StringResource(R.string.landing_features_eyebrow)

    public val landing_features_subtitle: StringResource = StringResource(R.string.landing_features_subtitle)

    public val landing_features_title: StringResource = StringResource(R.string.landing_features_title)

    /**
     * landing_financial_ begins with the eyebrow, then rows r1 to r4, each with client, date,
     * service and value (16 handles). A row's four fields share only the rN part of their names,
     * which is the only thing grouping them.
     */
    public val landing_financial_eyebrow: StringResource = StringResource(R.string.landing_financial_eyebrow)

    public val landing_financial_r1_client: StringResource = StringResource(R.string.landing_financial_r1_client)

    public val landing_financial_r1_date: StringResource = StringResource(R.string.landing_financial_r1_date)

    public val landing_financial_r1_service: StringResource = StringResource(R.string.landing_financial_r1_service)

    public val landing_financial_r1_value: StringResource = StringResource(R.string.landing_financial_r1_value)

    public val landing_financial_r2_client: StringResource = StringResource(R.string.landing_financial_r2_client)

    public val landing_financial_r2_date: StringResource = StringResource(R.string.landing_financial_r2_date)

    public val landing_financial_r2_service: StringResource = StringResource(R.string.landing_financial_r2_service)

    public val landing_financial_r2_value: StringResource = StringResource(R.string.landing_financial_r2_value)

    public val landing_financial_r3_client: StringResource = StringResource(R.string.landing_financial_r3_client)

    public val landing_financial_r3_date: StringResource = StringResource(R.string.landing_financial_r3_date)

    public val landing_financial_r3_service: StringResource = StringResource(R.string.landing_financial_r3_service)

    public val landing_financial_r3_value: StringResource = StringResource(R.string.landing_financial_r3_value)

    public val landing_financial_r4_client: StringResource = StringResource(R.string.landing_financial_r4_client)

    public val landing_financial_r4_date: StringResource = StringResource(R.string.landing_financial_r4_date)

    public val landing_financial_r4_service: StringResource = StringResource(R.string.landing_financial_r4_service)

    public val landing_financial_r4_value: StringResource = StringResource(R.string.landing_financial_r4_value)

    /**
     * Nine landing_financial_stat_ handles: overdue, pending and received, each with delta, label
     * and value. They are declared in name order, which values() repeats.
     */
    public val landing_financial_stat_overdue_delta: StringResource = StringResource(R.string.landing_financial_stat_overdue_delta)

    public val landing_financial_stat_overdue_label: StringResource = StringResource(R.string.landing_financial_stat_overdue_label)

    public val landing_financial_stat_overdue_value: StringResource = StringResource(R.string.landing_financial_stat_overdue_value)

    public val landing_financial_stat_pending_delta: StringResource = StringResource(R.string.landing_financial_stat_pending_delta)

    public val landing_financial_stat_pending_label: StringResource = StringResource(R.string.landing_financial_stat_pending_label)

    public val landing_financial_stat_pending_value: StringResource = StringResource(R.string.landing_financial_stat_pending_value)

    public val landing_financial_stat_received_delta: StringResource = StringResource(R.string.landing_financial_stat_received_delta)

    public val landing_financial_stat_received_label: StringResource = StringResource(R.string.landing_financial_stat_received_label)

    public val landing_financial_stat_received_value: StringResource = StringResource(R.string.landing_financial_stat_received_value)

    /**
     * Four landing_financial_status_ handles: billed, done, overdue, paid. They are ids separate
     * from receivables_status_ and filter_, even where the words overlap.
     */
    public val landing_financial_status_billed: StringResource = StringResource(R.string.landing_financial_status_billed)

    public val landing_financial_status_done: StringResource = StringResource(R.string.landing_financial_status_done)

    public val landing_financial_status_overdue: StringResource = StringResource(R.string.landing_financial_status_overdue)

    public val landing_financial_status_paid: StringResource = StringResource(R.string.landing_financial_status_paid)

    public val landing_financial_subtitle: StringResource = StringResource(R.string.landing_financial_subtitle)

    public val landing_financial_table_label: StringResource = StringResource(R.string.landing_financial_table_label)

    public val landing_financial_title: StringResource = StringResource(R.string.landing_financial_title)

    public val landing_footer_contact: StringResource = StringResource(R.string.landing_footer_contact)

    public val landing_footer_copyright: StringResource = StringResource(R.string.landing_footer_copyright)

    public val landing_footer_privacy: StringResource = StringResource(R.string.landing_footer_privacy)

    public val landing_footer_terms: StringResource = StringResource(R.string.landing_footer_terms)

    /**
     * Seventeen landing_hero_ handles, including rows row1 to row3, each with name and status, and
     * three stat_ keys. values() keeps the declared order, which is already name order.
     */
    public val landing_hero_badge: StringResource = StringResource(R.string.landing_hero_badge)

    public val landing_hero_cta_primary: StringResource = StringResource(R.string.landing_hero_cta_primary)

    public val landing_hero_cta_secondary: StringResource = StringResource(R.string.landing_hero_cta_secondary)

    public val landing_hero_panel_badge: StringResource = StringResource(R.string.landing_hero_panel_badge)

    public val landing_hero_panel_title: StringResource = StringResource(R.string.landing_hero_panel_title)

    public val landing_hero_row1_name: StringResource = StringResource(R.string.landing_hero_row1_name)

    public val landing_hero_row1_status: StringResource = StringResource(R.string.landing_hero_row1_status)

    public val landing_hero_row2_name: StringResource = StringResource(R.string.landing_hero_row2_name)

    public val landing_hero_row2_status: StringResource = StringResource(R.string.landing_hero_row2_status)

    public val landing_hero_row3_name: StringResource = StringResource(R.string.landing_hero_row3_name)

    public val landing_hero_row3_status: StringResource = StringResource(R.string.landing_hero_row3_status)

    public val landing_hero_stat_assets: StringResource = StringResource(R.string.landing_hero_stat_assets)

    public val landing_hero_stat_jobs: StringResource = StringResource(R.string.landing_hero_stat_jobs)

    public val landing_hero_stat_quotes: StringResource = StringResource(R.string.landing_hero_stat_quotes)

    public val landing_hero_subtitle: StringResource = StringResource(R.string.landing_hero_subtitle)

    public val landing_hero_title: StringResource = StringResource(R.string.landing_hero_title)

    public val landing_hero_trial_note: StringResource = StringResource(R.string.landing_hero_trial_note)

    /**
     * Nine landing_how_ handles: the eyebrow, three steps each with _desc and _title, then the
     * subtitle and title. Within a step _desc sorts before _title.
     */
    public val landing_how_eyebrow: StringResource = StringResource(R.string.landing_how_eyebrow)

    public val landing_how_step1_desc: StringResource = StringResource(R.string.landing_how_step1_desc)

    public val landing_how_step1_title: StringResource = StringResource(R.string.landing_how_step1_title)

    public val landing_how_step2_desc: StringResource = StringResource(R.string.landing_how_step2_desc)

    public val landing_how_step2_title: StringResource = StringResource(R.string.landing_how_step2_title)

    public val landing_how_step3_desc: StringResource = StringResource(R.string.landing_how_step3_desc)

    public val landing_how_step3_title: StringResource = StringResource(R.string.landing_how_step3_title)

    public val landing_how_subtitle: StringResource = StringResource(R.string.landing_how_subtitle)

    public val landing_how_title: StringResource = StringResource(R.string.landing_how_title)

    /**
     * The main block of landing_maintenance_ handles, 23 of them. values() merges in
     * landing_maintenance_heading and landing_maintenance_sub, declared earlier, at their sorted
     * places.
     */
    public val landing_maintenance_action_history: StringResource = StringResource(R.string.landing_maintenance_action_history)

    public val landing_maintenance_action_quote: StringResource = StringResource(R.string.landing_maintenance_action_quote)

    public val landing_maintenance_action_service: StringResource = StringResource(R.string.landing_maintenance_action_service)

    public val landing_maintenance_asset_meta: StringResource = StringResource(R.string.landing_maintenance_asset_meta)

    public val landing_maintenance_asset_name: StringResource = StringResource(R.string.landing_maintenance_asset_name)

    public val landing_maintenance_eyebrow: StringResource = StringResource(R.string.landing_maintenance_eyebrow)

    public val landing_maintenance_phone_greeting: StringResource = StringResource(R.string.landing_maintenance_phone_greeting)

    public val landing_maintenance_phone_title: StringResource = StringResource(R.string.landing_maintenance_phone_title)

    public val landing_maintenance_subtitle: StringResource = StringResource(R.string.landing_maintenance_subtitle)

    /**
     * The tag1 to tag3 handles each pair _client with _name. In values() _client comes before
     * _name within each tag, so a list walk gives client, name, client, name.
     */
    public val landing_maintenance_tag1_client: StringResource = StringResource(R.string.landing_maintenance_tag1_client)

    public val landing_maintenance_tag1_name: StringResource = StringResource(R.string.landing_maintenance_tag1_name)

    public val landing_maintenance_tag2_client: StringResource = StringResource(R.string.landing_maintenance_tag2_client)

    public val landing_maintenance_tag2_name: StringResource = StringResource(R.string.landing_maintenance_tag2_name)

    public val landing_maintenance_tag3_client: StringResource = StringResource(R.string.landing_maintenance_tag3_client)

    public val landing_maintenance_tag3_name: StringResource = StringResource(R.string.landing_maintenance_tag3_name)

    public val landing_maintenance_timeline_title: StringResource = StringResource(R.string.landing_maintenance_timeline_title)

    public val landing_maintenance_title: StringResource = StringResource(R.string.landing_maintenance_title)

    /**
     * The tl1 to tl3 handles pair _date with _desc. In values() each number's date comes before
     * its desc, and all six follow landing_maintenance_title.
     */
    public val landing_maintenance_tl1_date: StringResource = StringResource(R.string.landing_maintenance_tl1_date)

    public val landing_maintenance_tl1_desc: StringResource = StringResource(R.string.landing_maintenance_tl1_desc)

    public val landing_maintenance_tl2_date: StringResource = StringResource(R.string.landing_maintenance_tl2_date)

    public val landing_maintenance_tl2_desc: StringResource = StringResource(R.string.landing_maintenance_tl2_desc)

    public val landing_maintenance_tl3_date: StringResource = StringResource(R.string.landing_maintenance_tl3_date)

    public val landing_maintenance_tl3_desc: StringResource = StringResource(R.string.landing_maintenance_tl3_desc)

    /**
     * Ten landing_nav_ handles. landing_nav_plans and landing_nav_view_plans are two distinct ids,
     * and the view_ one sorts last.
     */
    public val landing_nav_cta: StringResource = StringResource(R.string.landing_nav_cta)

    public val landing_nav_features: StringResource = StringResource(R.string.landing_nav_features)

    public val landing_nav_financial: StringResource = StringResource(R.string.landing_nav_financial)

    public val landing_nav_how: StringResource = StringResource(R.string.landing_nav_how)

    public val landing_nav_login: StringResource = StringResource(R.string.landing_nav_login)

    public val landing_nav_maintenance: StringResource = StringResource(R.string.landing_nav_maintenance)

    public val landing_nav_plans: StringResource = StringResource(R.string.landing_nav_plans)

    public val landing_nav_practical: StringResource = StringResource(R.string.landing_nav_practical)

    public val landing_nav_testimonial: StringResource = StringResource(R.string.landing_nav_testimonial)

    public val landing_nav_view_plans: StringResource = StringResource(R.string.landing_nav_view_plans)

    /**
     * landing_plan_solo_ and landing_plan_team_ each have seven handles: cta, feature1 to
     * feature4, name and price. In values() all solo entries come before all team entries, and
     * every landing_plan_ entry comes before the landing_plans_ ones.
     */
    public val landing_plan_solo_cta: StringResource = StringResource(R.string.landing_plan_solo_cta)

    public val landing_plan_solo_feature1: StringResource = StringResource(R.string.landing_plan_solo_feature1)

    public val landing_plan_solo_feature2: StringResource = StringResource(R.string.landing_plan_solo_feature2)

    public val landing_plan_solo_feature3: StringResource = StringResource(R.string.landing_plan_solo_feature3)

    public val landing_plan_solo_feature4: StringResource = StringResource(R.string.landing_plan_solo_feature4)

    public val landing_plan_solo_name: StringResource = StringResource(R.string.landing_plan_solo_name)

    public val landing_plan_solo_price: StringResource = StringResource(R.string.landing_plan_solo_price)

    public val landing_plan_team_cta: StringResource = StringResource(R.string.landing_plan_team_cta)

    public val landing_plan_team_feature1: StringResource = StringResource(R.string.landing_plan_team_feature1)

    public val landing_plan_team_feature2: StringResource = StringResource(R.string.landing_plan_team_feature2)

    public val landing_plan_team_feature3: StringResource = StringResource(R.string.landing_plan_team_feature3)

    public val landing_plan_team_feature4: StringResource = StringResource(R.string.landing_plan_team_feature4)

    public val landing_plan_team_name: StringResource = StringResource(R.string.landing_plan_team_name)

    public val landing_plan_team_price: StringResource = StringResource(R.string.landing_plan_team_price)

    /**
     * Five landing_plans_ handles (plural). They follow all fourteen landing_plan_ handles in
     * values(), because '_' sorts below 's' after "landing_plan".
     */
    public val landing_plans_badge_popular: StringResource = StringResource(R.string.landing_plans_badge_popular)

    public val landing_plans_eyebrow: StringResource = StringResource(R.string.landing_plans_eyebrow)

    public val landing_plans_period: StringResource = StringResource(R.string.landing_plans_period)

    public val landing_plans_subtitle: StringResource = StringResource(R.string.landing_plans_subtitle)

    public val landing_plans_title: StringResource = StringResource(R.string.landing_plans_title)

    /**
     * Thirty landing_practical_ handles start here. Cards card1 to card4 each have client, service
     * and value, so the 12 card handles are grouped by number in values().
     */
    public val landing_practical_board_label: StringResource = StringResource(R.string.landing_practical_board_label)

    public val landing_practical_card1_client: StringResource = StringResource(R.string.landing_practical_card1_client)

    public val landing_practical_card1_service: StringResource = StringResource(R.string.landing_practical_card1_service)

    public val landing_practical_card1_value: StringResource = StringResource(R.string.landing_practical_card1_value)

    public val landing_practical_card2_client: StringResource = StringResource(R.string.landing_practical_card2_client)

    public val landing_practical_card2_service: StringResource = StringResource(R.string.landing_practical_card2_service)

    public val landing_practical_card2_value: StringResource = StringResource(R.string.landing_practical_card2_value)

    public val landing_practical_card3_client: StringResource = StringResource(R.string.landing_practical_card3_client)

    public val landing_practical_card3_service: StringResource = StringResource(R.string.landing_practical_card3_service)

    public val landing_practical_card3_value: StringResource = StringResource(R.string.landing_practical_card3_value)

    public val landing_practical_card4_client: StringResource = StringResource(R.string.landing_practical_card4_client)

    public val landing_practical_card4_service: StringResource = StringResource(R.string.landing_practical_card4_service)

    public val landing_practical_card4_value: StringResource = StringResource(R.string.landing_practical_card4_value)

    /**
     * Four landing_practical_col_ handles with the same suffixes as demo_col_. They wrap different
     * ids, so changing a demo_col_ resource does not change these.
     */
    public val landing_practical_col_approved: StringResource = StringResource(R.string.landing_practical_col_approved)

    public val landing_practical_col_done: StringResource = StringResource(R.string.landing_practical_col_done)

    public val landing_practical_col_new: StringResource = StringResource(R.string.landing_practical_col_new)

    public val landing_practical_col_review: StringResource = StringResource(R.string.landing_practical_col_review)

    public val landing_practical_eyebrow: StringResource = StringResource(R.string.landing_practical_eyebrow)

    public val landing_practical_phone_greeting: StringResource = StringResource(R.string.landing_practical_phone_greeting)

    public val landing_practical_phone_title: StringResource = StringResource(R.string.landing_practical_phone_title)

    public val landing_practical_subtitle: StringResource = StringResource(R.string.landing_practical_subtitle)

    public val landing_practical_tag_quote: StringResource = StringResource(R.string.landing_practical_tag_quote)

    public val landing_practical_tag_service: StringResource = StringResource(R.string.landing_practical_tag_service)

    public val landing_practical_title: StringResource = StringResource(R.string.landing_practical_title)

    /**
     * The visit1 to visit3 handles each pair _addr with _client. In values() _addr sorts first for
     * each number, and all six close the landing_practical_ run.
     */
    public val landing_practical_visit1_addr: StringResource = StringResource(R.string.landing_practical_visit1_addr)

    public val landing_practical_visit1_client: StringResource = StringResource(R.string.landing_practical_visit1_client)

    public val landing_practical_visit2_addr: StringResource = StringResource(R.string.landing_practical_visit2_addr)

    public val landing_practical_visit2_client: StringResource = StringResource(R.string.landing_practical_visit2_client)

    public val landing_practical_visit3_addr: StringResource = StringResource(R.string.landing_practical_visit3_addr)

    public val landing_practical_visit3_client: StringResource = StringResource(R.string.landing_practical_visit3_client)

    /**
     * Three landing_testimonial_ handles. In values() author_name and author_role come before
     * quote, matching their order here.
     */
    public val landing_testimonial_author_name: StringResource = StringResource(R.string.landing_testimonial_author_name)

    public val landing_testimonial_author_role: StringResource = StringResource(R.string.landing_testimonial_author_role)

    public val landing_testimonial_quote: StringResource = StringResource(R.string.landing_testimonial_quote)

    /**
     * Five landing_trust_item handles numbered 1 to 5. Single-digit suffixes keep name order equal
     * to numeric order; an item10 would sort between item1 and item2.
     */
    public val landing_trust_item1: StringResource = StringResource(R.string.landing_trust_item1)

    public val landing_trust_item2: StringResource = StringResource(R.string.landing_trust_item2)

    public val landing_trust_item3: StringResource = StringResource(R.string.landing_trust_item3)

    public val landing_trust_item4: StringResource = StringResource(R.string.landing_trust_item4)

    public val landing_trust_item5: StringResource = StringResource(R.string.landing_trust_item5)

    /**
     * Three locale_name_ handles, en, es and pt_br. Nothing here links them to settings_locale or
     * to any locale value; a caller showing a locale picker supplies that mapping.
     */
    public val locale_name_en: StringResource = StringResource(R.string.locale_name_en)

    public val locale_name_es: StringResource = StringResource(R.string.locale_name_es)

    public val locale_name_pt_br: StringResource = StringResource(R.string.locale_name_pt_br)

    /**
     * Three login_ handles, separate from the auth_ group. login_email and auth_signup_email wrap
     * different ids.
     */
    public val login_email: StringResource = StringResource(R.string.login_email)

    public val login_password: StringResource = StringResource(R.string.login_password)

    public val login_submit: StringResource = StringResource(R.string.login_submit)

    /**
     * Ten maintenance_ handles are declared from here to the last property. values() puts them
     * ahead of the thirteen declared earlier, because names starting with a to e sort before those
     * starting with e, f, i, n and t.
     */
    public val maintenance_active: StringResource = StringResource(R.string.maintenance_active)

    public val maintenance_add: StringResource = StringResource(R.string.maintenance_add)

    public val maintenance_contract_end_short: StringResource = StringResource(R.string.maintenance_contract_end_short)

    public val maintenance_create_title: StringResource = StringResource(R.string.maintenance_create_title)

    /**
     * maintenance_days_overdue and maintenance_due_overdue are separate ids. In values() days_
     * comes first, because 'a' sorts below 'u'.
     */
    public val maintenance_days_overdue: StringResource = StringResource(R.string.maintenance_days_overdue)

    /**
     * Three maintenance_due_ handles declared on_track, overdue, soon, which is name order. A
     * caller that picks one by due date must decide the choice itself; nothing here compares
     * dates.
     */
    public val maintenance_due_on_track: StringResource = StringResource(R.string.maintenance_due_on_track)

    public val maintenance_due_overdue: StringResource = StringResource(R.string.maintenance_due_overdue)

    public val maintenance_due_soon: StringResource = StringResource(R.string.maintenance_due_soon)

    public val maintenance_edit_title: StringResource = StringResource(R.string.maintenance_edit_title)

    /**
     * Last property declared. values() builds its list from the property names written there, not
     * by scanning the object, so a handle added after this line is left out of the list unless it
     * is also written into values().
     */
    public val maintenance_empty_message: StringResource = StringResource(R.string.maintenance_empty_message)

        /** @return all of the app's string resources. */
        fun values(): List<b_2> = listOf(
                app_name,
                asset_form_customer,
                asset_form_customer_none,
                asset_form_description,
                asset_form_photo_section,
                asset_form_photo_selected,
                asset_form_pick_photo,
                asset_form_view_current_photo,
                asset_invoice_number,
                asset_serial_number,
                assets_add,
                assets_create_title,
                assets_delete_message,
                assets_delete_title,
                assets_edit_title,
                assets_empty_message,
                assets_empty_title,
                assets_title,
                auth_forgot_password,
                auth_hide_password,
                auth_login_no_account,
                auth_login_sign_up_link,
                auth_onboarding_org_name,
                auth_onboarding_slug,
                auth_onboarding_slug_hint,
                auth_onboarding_submit,
                auth_onboarding_subtitle,
                auth_onboarding_title,
                auth_recovery_back,
                auth_recovery_sent,
                auth_recovery_submit,
                auth_recovery_subtitle,
                auth_recovery_title,
                auth_reset_password,
                auth_reset_submit,
                auth_reset_title,
                auth_show_password,
                auth_signup_email,
                auth_signup_email_confirmation_message,
                auth_signup_have_account,
                auth_signup_name,
                auth_signup_password,
                auth_signup_sign_in_link,
                auth_signup_submit,
                auth_signup_subtitle,
                auth_signup_title,
                cd_navigate_back,
                checklist_form_add_item,
                checklist_form_items,
                checklist_form_name,
                checklists_add,
                checklists_create_title,
                checklists_delete_message,
                checklists_delete_title,
                checklists_edit_title,
                checklists_empty_message,
                checklists_empty_title,
                checklists_title,
                common_back,
                common_cancel,
                common_close,
                common_confirm,
                common_delete,
                common_edit,
                common_open,
                common_pick_date,
                common_retry,
                common_save,
                common_search,
                create_new_customer,
                create_new_customer_hint,
                create_new_dialog_subtitle,
                create_new_dialog_title,
                create_new_job,
                create_new_job_hint,
                create_new_maintenance,
                create_new_maintenance_hint,
                create_new_quote,
                create_new_quote_hint,
                customers_add,
                customers_address,
                customers_address_city,
                customers_address_neighborhood,
                customers_address_number,
                customers_address_state,
                customers_address_street,
                customers_address_zip,
                customers_create_title,
                customers_delete_message,
                customers_delete_title,
                customers_document,
                customers_edit_title,
                customers_email,
                customers_empty_cta,
                customers_empty_message,
                customers_empty_title,
                customers_filter_only_active,
                customers_history,
                customers_name,
                customers_notes,
                customers_phone,
                customers_status,
                customers_status_active,
                customers_status_inactive,
                customers_title,
                dashboard_activity_empty,
                dashboard_activity_kind_job,
                dashboard_activity_kind_quote,
                dashboard_activity_title,
                dashboard_empty_cta,
                dashboard_empty_message,
                dashboard_empty_title,
                dashboard_maintenance_alert,
                dashboard_stat_open,
                dashboard_stats_active_jobs,
                dashboard_stats_active_quotes,
                dashboard_stats_monthly_revenue,
                dashboard_stats_pending_payment,
                dashboard_subscription_blocked_cta,
                dashboard_subscription_blocked_message,
                dashboard_subscription_blocked_title,
                dashboard_subscription_read_only_cta,
                dashboard_subscription_read_only_message,
                dashboard_subscription_read_only_title,
                dashboard_title,
                dashboard_welcome,
                demo_app_org,
                demo_app_owner,
                demo_app_role,
                demo_billing_title,
                demo_board_title,
                demo_col_approved,
                demo_col_done,
                demo_col_new,
                demo_col_review,
                demo_kpi_overdue,
                demo_kpi_overdue_sub,
                demo_kpi_received,
                demo_kpi_received_sub,
                demo_kpi_to_receive,
                demo_kpi_to_receive_sub,
                demo_list_title,
                demo_nav_assets,
                demo_nav_billing,
                demo_nav_checklists,
                demo_nav_clients,
                demo_nav_home,
                demo_nav_jobs,
                demo_nav_preventive,
                demo_nav_quotes,
                demo_nav_settings,
                demo_paid,
                demo_quote_badge,
                demo_quote_client,
                demo_quote_label,
                demo_quote_note,
                demo_quote_total,
                demo_scene_day_greeting,
                demo_scene_day_title,
                demo_step_1_text,
                demo_step_1_title,
                demo_step_2_text,
                demo_step_2_title,
                demo_step_3_text,
                demo_step_3_title,
                demo_step_4_text,
                demo_step_4_title,
                demo_subtitle,
                demo_tag_quote,
                demo_tag_service,
                demo_toast_approved,
                demo_toast_payment,
                demo_toast_preventive,
                demo_toast_sent,
                error_conflict,
                error_email_delivery_failed,
                error_email_unavailable,
                error_forbidden,
                error_invalid_credentials,
                error_network,
                error_not_found,
                error_rate_limit,
                error_seat_limit_reached,
                error_service_unavailable,
                error_unauthorized,
                error_unknown,
                error_validation,
                filter_active,
                filter_all,
                filter_empty,
                filter_inactive,
                filter_label_situation,
                filter_label_status,
                filter_only_active_toggle,
                filter_overdue,
                filter_paid,
                filter_to_receive,
                help_box_title,
                help_close,
                help_customers_1,
                help_customers_2,
                help_customers_3,
                help_how_works,
                help_jobs_1,
                help_jobs_2,
                help_jobs_3,
                help_maintenance_1,
                help_maintenance_2,
                help_maintenance_3,
                help_need_title,
                help_quotes_1,
                help_quotes_2,
                help_quotes_3,
                help_receivables_1,
                help_receivables_2,
                help_receivables_3,
                home_attention_action_charge,
                home_attention_action_nudge,
                home_attention_action_schedule,
                home_attention_badge_overdue,
                home_attention_badge_quote,
                home_attention_badge_receivable,
                home_attention_overdue_detail,
                home_attention_quote_detail,
                home_attention_receivable_detail,
                home_attention_title,
                home_greeting_afternoon,
                home_greeting_evening,
                home_greeting_morning,
                home_month_jobs_scheduled,
                home_month_quotes_waiting,
                home_month_received,
                home_month_title,
                home_month_to_receive,
                home_no_attention,
                home_onboarding_empty,
                home_onboarding_progress,
                home_onboarding_title,
                home_step_asset,
                home_step_asset_hint,
                home_step_customer,
                home_step_customer_hint,
                home_step_job,
                home_step_job_hint,
                home_step_quote,
                home_step_quote_hint,
                home_subtitle,
                home_view_jobs,
                home_view_quotes,
                home_view_receivables,
                invite_accept,
                invite_accepted,
                invite_create_org_instead,
                invite_empty_message,
                invite_empty_title,
                invite_password,
                invite_password_hint,
                invite_role_label,
                invite_subtitle,
                invite_title,
                job_add,
                job_add_material,
                job_add_note,
                job_billing_amount,
                job_billing_amount_hint,
                job_billing_created,
                job_billing_suggestion,
                job_checklist_complete,
                job_checklist_completed,
                job_checklist_no_templates,
                job_checklist_start,
                job_checklist_title,
                job_complete,
                job_complete_success,
                job_complete_title,
                job_create_title,
                job_detail_technician,
                job_detail_title,
                job_empty_message,
                job_empty_title,
                job_form_customer,
                job_form_description,
                job_form_scheduled_for,
                job_form_technician,
                job_form_technician_none,
                job_form_title,
                job_form_type,
                job_generate_billing,
                job_list_empty,
                job_list_title,
                job_list_title_all,
                job_mark_executed,
                job_mark_paid,
                job_materials,
                job_no_date,
                job_note_hint,
                job_notes,
                job_origin_manual,
                job_origin_preventive_contract,
                job_origin_quote,
                job_quote_observations,
                job_quote_reference,
                job_save_success,
                job_status_agendado,
                job_status_agendado_hint,
                job_status_aguardando_pagamento,
                job_status_aguardando_pagamento_hint,
                job_status_feito,
                job_status_feito_hint,
                job_status_pago,
                job_status_pago_hint,
                job_technician_updated,
                job_type_execucao,
                job_type_orcamento,
                landing_closing_cta,
                landing_closing_subtitle,
                landing_closing_title,
                landing_demo_eyebrow,
                landing_demo_hint,
                landing_demo_title,
                landing_faq_a1,
                landing_faq_a2,
                landing_faq_a3,
                landing_faq_a4,
                landing_faq_a5,
                landing_faq_a6,
                landing_faq_eyebrow,
                landing_faq_q1,
                landing_faq_q2,
                landing_faq_q3,
                landing_faq_q4,
                landing_faq_q5,
                landing_faq_q6,
                landing_faq_title,
                landing_feature_jobs_desc,
                landing_feature_jobs_title,
                landing_feature_maintenance_desc,
                landing_feature_maintenance_title,
                landing_feature_quotes_desc,
                landing_feature_quotes_title,
                landing_features_eyebrow,
                landing_features_subtitle,
                landing_features_title,
                landing_financial_eyebrow,
                landing_financial_r1_client,
                landing_financial_r1_date,
                landing_financial_r1_service,
                landing_financial_r1_value,
                landing_financial_r2_client,
                landing_financial_r2_date,
                landing_financial_r2_service,
                landing_financial_r2_value,
                landing_financial_r3_client,
                landing_financial_r3_date,
                landing_financial_r3_service,
                landing_financial_r3_value,
                landing_financial_r4_client,
                landing_financial_r4_date,
                landing_financial_r4_service,
                landing_financial_r4_value,
                landing_financial_stat_overdue_delta,
                landing_financial_stat_overdue_label,
                landing_financial_stat_overdue_value,
                landing_financial_stat_pending_delta,
                landing_financial_stat_pending_label,
                landing_financial_stat_pending_value,
                landing_financial_stat_received_delta,
                landing_financial_stat_received_label,
                landing_financial_stat_received_value,
                landing_financial_status_billed,
                landing_financial_status_done,
                landing_financial_status_overdue,
                landing_financial_status_paid,
                landing_financial_subtitle,
                landing_financial_table_label,
                landing_financial_title,
                landing_footer_contact,
                landing_footer_copyright,
                landing_footer_privacy,
                landing_footer_terms,
                landing_hero_badge,
                landing_hero_cta_primary,
                landing_hero_cta_secondary,
                landing_hero_panel_badge,
                landing_hero_panel_title,
                landing_hero_row1_name,
                landing_hero_row1_status,
                landing_hero_row2_name,
                landing_hero_row2_status,
                landing_hero_row3_name,
                landing_hero_row3_status,
                landing_hero_stat_assets,
                landing_hero_stat_jobs,
                landing_hero_stat_quotes,
                landing_hero_subtitle,
                landing_hero_title,
                landing_hero_trial_note,
                landing_how_eyebrow,
                landing_how_step1_desc,
                landing_how_step1_title,
                landing_how_step2_desc,
                landing_how_step2_title,
                landing_how_step3_desc,
                landing_how_step3_title,
                landing_how_subtitle,
                landing_how_title,
                landing_maintenance_action_history,
                landing_maintenance_action_quote,
                landing_maintenance_action_service,
                landing_maintenance_asset_meta,
                landing_maintenance_asset_name,
                landing_maintenance_eyebrow,
                landing_maintenance_heading,
                landing_maintenance_phone_greeting,
                landing_maintenance_phone_title,
                landing_maintenance_sub,
                landing_maintenance_subtitle,
                landing_maintenance_tag1_client,
                landing_maintenance_tag1_name,
                landing_maintenance_tag2_client,
                landing_maintenance_tag2_name,
                landing_maintenance_tag3_client,
                landing_maintenance_tag3_name,
                landing_maintenance_timeline_title,
                landing_maintenance_title,
                landing_maintenance_tl1_date,
                landing_maintenance_tl1_desc,
                landing_maintenance_tl2_date,
                landing_maintenance_tl2_desc,
                landing_maintenance_tl3_date,
                landing_maintenance_tl3_desc,
                landing_nav_cta,
                landing_nav_features,
                landing_nav_financial,
                landing_nav_how,
                landing_nav_login,
                landing_nav_maintenance,
                landing_nav_plans,
                landing_nav_practical,
                landing_nav_testimonial,
                landing_nav_view_plans,
                landing_plan_solo_cta,
                landing_plan_solo_feature1,
                landing_plan_solo_feature2,
                landing_plan_solo_feature3,
                landing_plan_solo_feature4,
                landing_plan_solo_name,
                landing_plan_solo_price,
                landing_plan_team_cta,
                landing_plan_team_feature1,
                landing_plan_team_feature2,
                landing_plan_team_feature3,
                landing_plan_team_feature4,
                landing_plan_team_name,
                landing_plan_team_price,
                landing_plans_badge_popular,
                landing_plans_eyebrow,
                landing_plans_period,
                landing_plans_subtitle,
                landing_plans_title,
                landing_practical_board_label,
                landing_practical_card1_client,
                landing_practical_card1_service,
                landing_practical_card1_value,
                landing_practical_card2_client,
                landing_practical_card2_service,
                landing_practical_card2_value,
                landing_practical_card3_client,
                landing_practical_card3_service,
                landing_practical_card3_value,
                landing_practical_card4_client,
                landing_practical_card4_service,
                landing_practical_card4_value,
                landing_practical_col_approved,
                landing_practical_col_done,
                landing_practical_col_new,
                landing_practical_col_review,
                landing_practical_eyebrow,
                landing_practical_phone_greeting,
                landing_practical_phone_title,
                landing_practical_subtitle,
                landing_practical_tag_quote,
                landing_practical_tag_service,
                landing_practical_title,
                landing_practical_visit1_addr,
                landing_practical_visit1_client,
                landing_practical_visit2_addr,
                landing_practical_visit2_client,
                landing_practical_visit3_addr,
                landing_practical_visit3_client,
                landing_testimonial_author_name,
                landing_testimonial_author_role,
                landing_testimonial_quote,
                landing_trust_item1,
                landing_trust_item2,
                landing_trust_item3,
                landing_trust_item4,
                landing_trust_item5,
                locale_name_en,
                locale_name_es,
                locale_name_pt_br,
                login_email,
                login_password,
                login_submit,
                maintenance_active,
                maintenance_add,
                maintenance_contract_end_short,
                maintenance_create_title,
                maintenance_days_overdue,
                maintenance_due_on_track,
                maintenance_due_overdue,
                maintenance_due_soon,
                maintenance_edit_title,
                maintenance_empty_message,
                maintenance_empty_title,
                maintenance_form_active,
                maintenance_form_asset,
                maintenance_form_checklist_template,
                maintenance_form_checklist_template_none,
                maintenance_form_contract_end,
                maintenance_form_customer,
                maintenance_form_interval_days,
                maintenance_form_next_execution,
                maintenance_form_title,
                maintenance_inactive,
                maintenance_next_execution,
                maintenance_title,
                material_add,
                material_cost,
                material_description,
                material_empty,
                material_quantity,
                material_total,
                member_status_active,
                member_status_pending,
                member_status_revoked,
                nav_assets,
                nav_checklists,
                nav_create_new,
                nav_customers,
                nav_dashboard,
                nav_group_account,
                nav_group_day,
                nav_group_maintenance,
                nav_group_registry,
                nav_jobs,
                nav_maintenance,
                nav_more,
                nav_quotes,
                nav_quotes_short,
                nav_receivables,
                nav_receivables_short,
                nav_settings,
                nav_users,
                payment_condition_cartao,
                payment_condition_dinheiro,
                payment_condition_pix,
                photo_load_failed,
                photo_open_external,
                photo_reset_zoom,
                photo_zoom_in,
                photo_zoom_out,
                plan_autonomo,
                plan_equipe,
                quote_add,
                quote_create_title,
                quote_customer,
                quote_discount,
                quote_empty_message,
                quote_empty_title,
                quote_item_add,
                quote_item_description,
                quote_item_quantity,
                quote_item_remove,
                quote_item_unit_price,
                quote_items,
                quote_job_created,
                quote_job_open,
                quote_job_schedule,
                quote_job_scheduled_for,
                quote_notes,
                quote_number,
                quote_payment_condition,
                quote_payment_condition_none,
                quote_share,
                quote_share_copy_link,
                quote_share_copy_pdf_link,
                quote_share_email,
                quote_share_email_invalid,
                quote_share_email_recipient,
                quote_share_email_send,
                quote_share_email_sent,
                quote_share_whatsapp,
                quote_share_whatsapp_message_prefix,
                quote_share_whatsapp_powered_by,
                quote_status_aprovado,
                quote_status_enviado,
                quote_status_rascunho,
                quote_status_recusado,
                quote_subtotal,
                quote_total,
                quote_valid_until,
                quotes_title,
                receivable_amount,
                receivable_amount_hint,
                receivable_due_date,
                receivable_due_date_hint,
                receivable_edit,
                receivable_edit_title,
                receivable_mark_paid,
                receivable_method,
                receivable_method_boleto,
                receivable_method_cartao,
                receivable_method_dinheiro,
                receivable_method_pix,
                receivable_quick_mark_paid,
                receivable_reminder_body,
                receivable_reminder_hello,
                receivable_reminder_hello_generic,
                receivable_send_reminder,
                receivables_empty_message,
                receivables_empty_title,
                receivables_report_count,
                receivables_report_empty,
                receivables_report_overdue,
                receivables_report_pending,
                receivables_report_received,
                receivables_report_total,
                receivables_section_title,
                receivables_status_aberto,
                receivables_status_cobrado,
                receivables_status_pago,
                receivables_status_vencido,
                receivables_summary_overdue,
                receivables_summary_overdue_count,
                receivables_summary_pending,
                receivables_summary_pending_count,
                receivables_summary_received,
                receivables_summary_received_delta,
                receivables_table_client_service,
                receivables_table_date,
                receivables_table_status,
                receivables_table_value,
                receivables_title,
                role_admin,
                role_administrativo,
                role_owner,
                role_supervisor,
                role_tecnico,
                settings_billing_cancel,
                settings_billing_cancel_confirm,
                settings_billing_cancel_feedback,
                settings_billing_cancel_question,
                settings_billing_cancel_reason,
                settings_billing_cancel_scheduled,
                settings_billing_choose_plan,
                settings_billing_current_plan,
                settings_billing_manage,
                settings_billing_payment_failed,
                settings_billing_payment_failed_cta,
                settings_billing_subscribe,
                settings_billing_subscription_canceled,
                settings_billing_title,
                settings_billing_trial_ends_on,
                settings_billing_trial_expired,
                settings_danger_zone,
                settings_delete_account,
                settings_delete_account_confirm,
                settings_delete_account_confirm_title,
                settings_delete_account_confirmation,
                settings_delete_account_hint,
                settings_delete_org,
                settings_delete_org_confirm,
                settings_delete_org_hint,
                settings_download_android,
                settings_download_hint,
                settings_download_title,
                settings_export_data,
                settings_export_hint,
                settings_locale,
                settings_organization,
                settings_privacy,
                settings_sign_out,
                settings_title,
                subscription_status_ativa,
                subscription_status_cancelada,
                subscription_status_expirada,
                subscription_status_past_due,
                subscription_status_trial,
                timer_elapsed,
                timer_running,
                timer_start,
                timer_stop,
                timer_title,
                timer_total_logged,
                users_activate,
                users_add,
                users_deactivate,
                users_email,
                users_empty_message,
                users_empty_title,
                users_invite_sent,
                users_invite_submit,
                users_invite_title,
                users_name,
                users_role,
                users_status,
                users_title,
                view_kanban,
                view_list,
                view_list_hint,
                )
  }
}
