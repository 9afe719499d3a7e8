package org.dalvefen

import org.dalvefen.shared.R
import resources.StringResource

/**
 * Every entry wraps an id from org.dalvefen.shared.R. If a referenced key is removed from the shared
 * resources, this file stops compiling, so the break never waits until runtime.
 */
public class MR {
    /**
     * All properties below are built together the first time any of them is read. The lowercase
     * object name keeps call sites reading as MR.strings.key. Each property holds only a resource
     * id wrapped in StringResource, not the text, so the displayed words come from whatever
     * resolves that id later.
     */
    public object strings {
        /**
         * Each property name must match its R.string field exactly, since that match is the only
         * link between them. When a key is renamed in the shared string resources, the matching
         * property has to be renamed here as well.
         */
        public val nav_dashboard: StringResource = StringResource(R.string.nav_dashboard)

        public val nav_assets: StringResource = StringResource(R.string.nav_assets)

        public val nav_jobs: StringResource = StringResource(R.string.nav_jobs)

        public val nav_quotes: StringResource = StringResource(R.string.nav_quotes)

        /**
         * nav_quotes_short is its own resource, not derived from nav_quotes. Shortening or
         * translating one label leaves the other as it was.
         */
        public val nav_quotes_short: StringResource = StringResource(R.string.nav_quotes_short)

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
         * The quote statuses are four separate keys. Adding a status means adding both a string in
         * the shared resources and a property here, because nothing is generated from the status
         * name.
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

        public val quote_item_description: StringResource =
                StringResource(R.string.quote_item_description)

        public val quote_item_quantity: StringResource =
                StringResource(R.string.quote_item_quantity)

        public val quote_item_unit_price: StringResource =
                StringResource(R.string.quote_item_unit_price)

        public val quote_item_add: StringResource = StringResource(R.string.quote_item_add)

        public val quote_item_remove: StringResource =
                StringResource(R.string.quote_item_remove)

        public val quote_subtotal: StringResource = StringResource(R.string.quote_subtotal)

        public val quote_discount: StringResource = StringResource(R.string.quote_discount)

        public val quote_total: StringResource = StringResource(R.string.quote_total)

        public val quote_notes: StringResource = StringResource(R.string.quote_notes)

        public val quote_payment_condition: StringResource =
                StringResource(R.string.quote_payment_condition)

        /**
         * The no-condition label is a separate id from the quote_payment_condition field label. An
         * empty choice therefore shows its own text rather than a blank.
         */
        public val quote_payment_condition_none: StringResource =
                StringResource(R.string.quote_payment_condition_none)

        public val quote_share: StringResource = StringResource(R.string.quote_share)

        public val quote_share_whatsapp: StringResource =
                StringResource(R.string.quote_share_whatsapp)

        /**
         * The message prefix and the powered-by line are separate resources. Any message built
         * from them is assembled outside this object, so rewording one never changes the other.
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

        public val quote_job_open: StringResource = StringResource(R.string.quote_job_open)

        public val quote_job_schedule: StringResource =
                StringResource(R.string.quote_job_schedule)

        public val quote_job_scheduled_for: StringResource =
                StringResource(R.string.quote_job_scheduled_for)

        public val quote_job_created: StringResource =
                StringResource(R.string.quote_job_created)

        public val nav_receivables: StringResource = StringResource(R.string.nav_receivables)

        /**
         * nav_receivables_short is likewise independent of nav_receivables, so each needs its own
         * translation.
         */
        public val nav_receivables_short: StringResource =
                StringResource(R.string.nav_receivables_short)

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
         * The generic greeting and the named greeting are two separate ids. Nothing here picks
         * between them, so that choice belongs to the caller.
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
         * Each receivable status has its own key alongside its quote counterpart. The quote
         * statuses and receivable statuses share no resource, so text changes must be made in both
         * places when they are meant to match.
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
         * Each summary figure has a base key and a separate delta or count key. Formatting of the
         * numbers is not defined in this object.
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

        public val receivables_table_client_service: StringResource =
                StringResource(R.string.receivables_table_client_service)

        public val receivables_table_value: StringResource =
                StringResource(R.string.receivables_table_value)

        public val receivables_table_date: StringResource =
                StringResource(R.string.receivables_table_date)

        public val receivables_table_status: StringResource =
                StringResource(R.string.receivables_table_status)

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
         * The payment_condition_* ids and the receivable_method_* ids are separate resources even
         * where their wording overlaps. Changing or translating one set leaves the other
         * untouched.
         */
        public val payment_condition_pix: StringResource =
                StringResource(R.string.payment_condition_pix)

        public val payment_condition_cartao: StringResource =
                StringResource(R.string.payment_condition_cartao)

        public val payment_condition_dinheiro: StringResource =
                StringResource(R.string.payment_condition_dinheiro)

        public val nav_customers: StringResource = StringResource(R.string.nav_customers)

        public val nav_users: StringResource = StringResource(R.string.nav_users)

        public val nav_settings: StringResource = StringResource(R.string.nav_settings)

        public val nav_checklists: StringResource = StringResource(R.string.nav_checklists)

        public val nav_maintenance: StringResource = StringResource(R.string.nav_maintenance)

        public val nav_more: StringResource = StringResource(R.string.nav_more)

        public val nav_group_day: StringResource = StringResource(R.string.nav_group_day)

        public val nav_group_maintenance: StringResource =
                StringResource(R.string.nav_group_maintenance)

        public val nav_group_registry: StringResource =
                StringResource(R.string.nav_group_registry)

        public val nav_group_account: StringResource =
                StringResource(R.string.nav_group_account)

        public val nav_create_new: StringResource = StringResource(R.string.nav_create_new)

        public val plan_autonomo: StringResource = StringResource(R.string.plan_autonomo)

        public val plan_equipe: StringResource = StringResource(R.string.plan_equipe)

        public val member_status_active: StringResource =
                StringResource(R.string.member_status_active)

        public val member_status_pending: StringResource =
                StringResource(R.string.member_status_pending)

        public val member_status_revoked: StringResource =
                StringResource(R.string.member_status_revoked)

        public val role_admin: StringResource = StringResource(R.string.role_admin)

        public val role_owner: StringResource = StringResource(R.string.role_owner)

        public val role_administrativo: StringResource =
                StringResource(R.string.role_administrativo)

        public val role_supervisor: StringResource = StringResource(R.string.role_supervisor)

        public val role_tecnico: StringResource = StringResource(R.string.role_tecnico)

        public val photo_load_failed: StringResource =
                StringResource(R.string.photo_load_failed)

        public val photo_open_external: StringResource =
                StringResource(R.string.photo_open_external)

        public val photo_zoom_in: StringResource = StringResource(R.string.photo_zoom_in)

        public val photo_zoom_out: StringResource = StringResource(R.string.photo_zoom_out)

        public val photo_reset_zoom: StringResource =
                StringResource(R.string.photo_reset_zoom)

        public val maintenance_title: StringResource =
                StringResource(R.string.maintenance_title)

        public val maintenance_create_title: StringResource =
                StringResource(R.string.maintenance_create_title)

        public val maintenance_edit_title: StringResource =
                StringResource(R.string.maintenance_edit_title)

        public val maintenance_empty_title: StringResource =
                StringResource(R.string.maintenance_empty_title)

        public val maintenance_empty_message: StringResource =
                StringResource(R.string.maintenance_empty_message)

        public val maintenance_active: StringResource =
                StringResource(R.string.maintenance_active)

        public val maintenance_inactive: StringResource =
                StringResource(R.string.maintenance_inactive)

        public val maintenance_next_execution: StringResource =
                StringResource(R.string.maintenance_next_execution)

        public val maintenance_due_overdue: StringResource =
                StringResource(R.string.maintenance_due_overdue)

        public val maintenance_due_soon: StringResource =
                StringResource(R.string.maintenance_due_soon)

        public val maintenance_due_on_track: StringResource =
                StringResource(R.string.maintenance_due_on_track)

        public val maintenance_days_overdue: StringResource =
                StringResource(R.string.maintenance_days_overdue)

        public val maintenance_contract_end_short: StringResource =
                StringResource(R.string.maintenance_contract_end_short)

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

        public val maintenance_form_checklist_template: StringResource =
                StringResource(R.string.maintenance_form_checklist_template)

        /**
         * The no-template label sits next to the template field label, mirroring the quote payment
         * condition pair. Both must exist for the empty option to show text.
         */
        public val maintenance_form_checklist_template_none: StringResource =
                StringResource(R.string.maintenance_form_checklist_template_none)

        public val maintenance_form_active: StringResource =
                StringResource(R.string.maintenance_form_active)

        public val maintenance_form_contract_end: StringResource =
                StringResource(R.string.maintenance_form_contract_end)

        public val material_description: StringResource =
                StringResource(R.string.material_description)

        public val material_quantity: StringResource =
                StringResource(R.string.material_quantity)

        public val material_cost: StringResource = StringResource(R.string.material_cost)

        public val material_total: StringResource = StringResource(R.string.material_total)

        public val material_empty: StringResource = StringResource(R.string.material_empty)

        public val settings_danger_zone: StringResource =
                StringResource(R.string.settings_danger_zone)

        public val settings_delete_org: StringResource =
                StringResource(R.string.settings_delete_org)

        public val settings_delete_org_hint: StringResource =
                StringResource(R.string.settings_delete_org_hint)

        /**
         * The organization deletion confirm text is separate from the account deletion confirm
         * text. Editing one leaves the other as it was.
         */
        public val settings_delete_org_confirm: StringResource =
                StringResource(R.string.settings_delete_org_confirm)

        public val settings_download_android: StringResource =
                StringResource(R.string.settings_download_android)

        public val settings_delete_account: StringResource =
                StringResource(R.string.settings_delete_account)

        public val settings_delete_account_hint: StringResource =
                StringResource(R.string.settings_delete_account_hint)

        public val settings_delete_account_confirm: StringResource =
                StringResource(R.string.settings_delete_account_confirm)

        public val settings_delete_account_confirm_title: StringResource =
                StringResource(R.string.settings_delete_account_confirm_title)

        /**
         * The confirmation text and the confirmation title are distinct ids from the hint and the
         * button label. The delete-account flow reads four separate strings, and each needs its
         * own translation.
         */
        public val settings_delete_account_confirmation: StringResource =
                StringResource(R.string.settings_delete_account_confirmation)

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
         * This entry sits outside the maintenance group. Lookups go by property name, so position
         * in this object has no effect on behaviour.
         */
        public val maintenance_add: StringResource = StringResource(R.string.maintenance_add)
    }
}
