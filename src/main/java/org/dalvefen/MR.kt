package org.dalvefen

import org.dalvefen.shared.R
import r1.a_2
import r1.b_2

/**
 * Typed handles for the shared string resources in org.dalvefen.shared.R. Each entry passes one
 * R.string id to b_2, so every key referenced here must exist in that R class or this file stops
 * compiling.
 */
public object MR {
  /**
   * Private and fixed. Nothing in this object reads it, so changing it alters none of the handles
   * below.
   */
  private val contentHash: String = "216e80437af0d6abd63ff4caa9067357"

  /**
   * Kotlin initializes this object on first access and runs the initializers in declaration order.
   * That means __platformDetails is built before any b_2 entry, and each entry is created once and
   * then shared by every caller.
   */
  public object strings {
    /**
     * Kept private, so callers reach only the string handles and never this value.
     */
    private val __platformDetails: a_2 = a_2()

    /**
     * The property name and the R.string id are matched by hand. The lookup uses only the id
     * argument, so a mismatch such as assets_title wrapping R.string.assets_add still compiles but
     * shows the wrong text. Keep each property name equal to its resource key.
     */
    public val app_name: b_2 = b_2(R.string.app_name)

    public val asset_form_customer: b_2 =
        b_2(R.string.asset_form_customer)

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

    public val asset_invoice_number: b_2 =
        b_2(R.string.asset_invoice_number)

    public val asset_serial_number: b_2 =
        b_2(R.string.asset_serial_number)

    public val assets_add: b_2 = b_2(R.string.assets_add)

    public val assets_create_title: b_2 =
        b_2(R.string.assets_create_title)

    public val assets_delete_message: b_2 =
        b_2(R.string.assets_delete_message)

    public val assets_delete_title: b_2 = b_2(R.string.assets_delete_title)

    public val assets_edit_title: b_2 = b_2(R.string.assets_edit_title)

    public val assets_empty_message: b_2 =
        b_2(R.string.assets_empty_message)

    public val assets_empty_title: b_2 = b_2(R.string.assets_empty_title)

    public val assets_title: b_2 = b_2(R.string.assets_title)

    /**
     * Renaming a property here breaks every caller that uses MR.strings by that name. Renaming
     * only the resource key breaks the R.string reference on the right-hand side instead.
     */
    public val auth_forgot_password: b_2 =
        b_2(R.string.auth_forgot_password)

    /**
     * auth_hide_password and auth_show_password form a pair. Removing one leaves only one of the
     * two labels available here.
     */
    public val auth_hide_password: b_2 = b_2(R.string.auth_hide_password)

    public val auth_login_no_account: b_2 =
        b_2(R.string.auth_login_no_account)

    public val auth_login_sign_up_link: b_2 =
        b_2(R.string.auth_login_sign_up_link)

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

    public val checklist_form_add_item: b_2 =
        b_2(R.string.checklist_form_add_item)

    public val checklist_form_items: b_2 =
        b_2(R.string.checklist_form_items)

    public val checklist_form_name: b_2 =
        b_2(R.string.checklist_form_name)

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
     * The common_ keys are generic labels that are not tied to one screen. Editing their resource
     * text changes every place that uses them.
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
     * Each create_new_ option has a label and a matching _hint entry: customer, job, maintenance
     * and quote. A new option needs both to keep that pattern.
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

    public val customers_add: b_2 = b_2(R.string.customers_add)

    /**
     * The address parts are separate keys (street, number, neighborhood, city, state, zip), so
     * each one can be labeled on its own. The customers_address key is kept as its own entry apart
     * from these parts.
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

    public val customers_filter_only_active: b_2 =
        b_2(R.string.customers_filter_only_active)

    public val customers_history: b_2 = b_2(R.string.customers_history)

    public val customers_name: b_2 = b_2(R.string.customers_name)

    public val customers_notes: b_2 = b_2(R.string.customers_notes)

    public val customers_phone: b_2 = b_2(R.string.customers_phone)

    public val customers_status: b_2 = b_2(R.string.customers_status)

    /**
     * customers_status_active and customers_status_inactive are the only status labels defined
     * here.
     */
    public val customers_status_active: b_2 =
        b_2(R.string.customers_status_active)

    public val customers_status_inactive: b_2 =
        b_2(R.string.customers_status_inactive)

    public val customers_title: b_2 = b_2(R.string.customers_title)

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
     * The blocked and read-only subscription states each have a title, a message and a cta key.
     * Adding a third state means adding all three entries.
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

    public val demo_app_org: b_2 = b_2(R.string.demo_app_org)

    public val demo_app_owner: b_2 = b_2(R.string.demo_app_owner)

    public val demo_app_role: b_2 = b_2(R.string.demo_app_role)

    public val demo_billing_title: b_2 = b_2(R.string.demo_billing_title)

    public val demo_board_title: b_2 = b_2(R.string.demo_board_title)

    public val demo_col_approved: b_2 = b_2(R.string.demo_col_approved)

    public val demo_col_done: b_2 = b_2(R.string.demo_col_done)

    public val demo_col_new: b_2 = b_2(R.string.demo_col_new)

    public val demo_col_review: b_2 = b_2(R.string.demo_col_review)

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
     * The demo steps run from 1 to 4, each with a _title and a _text. A fifth step needs both
     * entries, following the same numbering.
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
  }
}
