package org.dalvefen

import org.dalvefen.shared.R
import resources.StringResource

/**
 * Exposes the shared module's Android string ids as StringResource values, so callers use
 * MR.strings instead of reading R directly. R is generated from the resource files, so every
 * R.string reference here must name an existing string or the build fails.
 */
object MR {

  /**
   * Each property name matches its resource key exactly. A new string should be added here under
   * the same key so the two lists stay aligned.
   */
  object strings {

    /**
     * Kotlin initialises every property of this object together on its first access, so the first
     * read of any entry builds all of these StringResource instances at once.
     */
    val app_name = StringResource(R.string.app_name)

    val assets_title = StringResource(R.string.assets_title)

    val assets_add = StringResource(R.string.assets_add)

    val assets_empty_title = StringResource(R.string.assets_empty_title)

    val assets_empty_message = StringResource(R.string.assets_empty_message)

    val assets_delete_title = StringResource(R.string.assets_delete_title)

    val assets_delete_message = StringResource(R.string.assets_delete_message)

    val assets_create_title = StringResource(R.string.assets_create_title)

    val assets_edit_title = StringResource(R.string.assets_edit_title)

    val asset_serial_number = StringResource(R.string.asset_serial_number)

    val asset_invoice_number = StringResource(R.string.asset_invoice_number)

    val asset_form_description = StringResource(R.string.asset_form_description)

    val asset_form_customer = StringResource(R.string.asset_form_customer)

    val asset_form_customer_none = StringResource(R.string.asset_form_customer_none)

    val asset_form_photo_section = StringResource(R.string.asset_form_photo_section)

    val asset_form_pick_photo = StringResource(R.string.asset_form_pick_photo)

    val asset_form_photo_selected = StringResource(R.string.asset_form_photo_selected)

    val asset_form_view_current_photo = StringResource(R.string.asset_form_view_current_photo)

    val auth_reset_password = StringResource(R.string.auth_reset_password)

    val auth_forgot_password = StringResource(R.string.auth_forgot_password)

    val auth_recovery_title = StringResource(R.string.auth_recovery_title)

    val auth_recovery_subtitle = StringResource(R.string.auth_recovery_subtitle)

    val auth_recovery_submit = StringResource(R.string.auth_recovery_submit)

    val auth_recovery_back = StringResource(R.string.auth_recovery_back)

    val auth_recovery_sent = StringResource(R.string.auth_recovery_sent)

    val auth_reset_title = StringResource(R.string.auth_reset_title)

    val auth_reset_submit = StringResource(R.string.auth_reset_submit)

    val auth_hide_password = StringResource(R.string.auth_hide_password)

    val auth_onboarding_title = StringResource(R.string.auth_onboarding_title)

    val auth_onboarding_subtitle = StringResource(R.string.auth_onboarding_subtitle)

    val auth_onboarding_org_name = StringResource(R.string.auth_onboarding_org_name)

    val auth_onboarding_slug = StringResource(R.string.auth_onboarding_slug)

    val auth_onboarding_slug_hint = StringResource(R.string.auth_onboarding_slug_hint)

    val auth_onboarding_submit = StringResource(R.string.auth_onboarding_submit)

    val auth_login_no_account = StringResource(R.string.auth_login_no_account)

    val auth_login_sign_up_link = StringResource(R.string.auth_login_sign_up_link)

    /**
     * These status keys keep their resource names as written, including the non-English words. A
     * property renamed here alone would still point at the old R.string key, so the two names
     * would stop matching.
     */
    val subscription_status_trial = StringResource(R.string.subscription_status_trial)

    val subscription_status_ativa = StringResource(R.string.subscription_status_ativa)

    val subscription_status_past_due = StringResource(R.string.subscription_status_past_due)

    val subscription_status_cancelada = StringResource(R.string.subscription_status_cancelada)

    val subscription_status_expirada = StringResource(R.string.subscription_status_expirada)

    val timer_start = StringResource(R.string.timer_start)

    val timer_stop = StringResource(R.string.timer_stop)

    val timer_elapsed = StringResource(R.string.timer_elapsed)

    val timer_total_logged = StringResource(R.string.timer_total_logged)

    val timer_running = StringResource(R.string.timer_running)

    val timer_title = StringResource(R.string.timer_title)

    val view_list = StringResource(R.string.view_list)

    val view_kanban = StringResource(R.string.view_kanban)

    val view_list_hint = StringResource(R.string.view_list_hint)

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
     * Entries are grouped by screen prefix, such as assets, auth, users and settings, but order
     * has no effect. Each entry is looked up by name, not position.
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
  }
}
