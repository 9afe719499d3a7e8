package org.dalvefen

import resources.StringResource

// Generated string resource references, one per id in the shared R string table.
object MR {

    /**
     * Each property wraps one id from the shared R.string table and is named exactly after that
     * id. Renaming or removing a string in the resource files breaks compilation here, so this
     * list has to change with it. Kotlin creates the object and all of its properties together on
     * first access, so one StringResource is built for every entry at once, not just for the entry
     * being read.
     */
    object strings {
        /**
         * The entries are sorted alphabetically by id, and grouped by prefix as a result. A new
         * string should go in at its sorted position so that a missing or duplicate id is easy to
         * spot by eye.
         */
        private val demo_toast_approved = StringResource(org.dalvefen.shared.R.string.demo_toast_approved)
        private val demo_toast_payment = StringResource(org.dalvefen.shared.R.string.demo_toast_payment)
        private val demo_toast_preventive = StringResource(org.dalvefen.shared.R.string.demo_toast_preventive)
        private val demo_toast_sent = StringResource(org.dalvefen.shared.R.string.demo_toast_sent)
        /**
         * The error group has one entry per error kind, plus error_unknown for anything that
         * matches none of them. A new error kind needs its own id here and in the R table, or it
         * can only fall back to error_unknown.
         */
        private val error_conflict = StringResource(org.dalvefen.shared.R.string.error_conflict)
        private val error_email_delivery_failed = StringResource(org.dalvefen.shared.R.string.error_email_delivery_failed)
        private val error_email_unavailable = StringResource(org.dalvefen.shared.R.string.error_email_unavailable)
        private val error_forbidden = StringResource(org.dalvefen.shared.R.string.error_forbidden)
        private val error_invalid_credentials = StringResource(org.dalvefen.shared.R.string.error_invalid_credentials)
        private val error_network = StringResource(org.dalvefen.shared.R.string.error_network)
        private val error_not_found = StringResource(org.dalvefen.shared.R.string.error_not_found)
        private val error_rate_limit = StringResource(org.dalvefen.shared.R.string.error_rate_limit)
        private val error_seat_limit_reached = StringResource(org.dalvefen.shared.R.string.error_seat_limit_reached)
        private val error_service_unavailable = StringResource(org.dalvefen.shared.R.string.error_service_unavailable)
        private val error_unauthorized = StringResource(org.dalvefen.shared.R.string.error_unauthorized)
        private val error_unknown = StringResource(org.dalvefen.shared.R.string.error_unknown)
        private val error_validation = StringResource(org.dalvefen.shared.R.string.error_validation)
        /**
         * The filter strings come in two families. filter_label_status and filter_label_situation
         * head two separate filter groups, and filter_all, filter_empty and the state names supply
         * the options and the empty result.
         */
        private val filter_active = StringResource(org.dalvefen.shared.R.string.filter_active)
        private val filter_all = StringResource(org.dalvefen.shared.R.string.filter_all)
        private val filter_empty = StringResource(org.dalvefen.shared.R.string.filter_empty)
        private val filter_inactive = StringResource(org.dalvefen.shared.R.string.filter_inactive)
        private val filter_label_situation = StringResource(org.dalvefen.shared.R.string.filter_label_situation)
        private val filter_label_status = StringResource(org.dalvefen.shared.R.string.filter_label_status)
        private val filter_only_active_toggle = StringResource(org.dalvefen.shared.R.string.filter_only_active_toggle)
        private val filter_overdue = StringResource(org.dalvefen.shared.R.string.filter_overdue)
        private val filter_paid = StringResource(org.dalvefen.shared.R.string.filter_paid)
        private val filter_to_receive = StringResource(org.dalvefen.shared.R.string.filter_to_receive)
        /**
         * The help strings share a box title, a close label and the help_how_works and
         * help_need_title headings. Each topic then has exactly three numbered lines, _1 to _3.
         */
        private val help_box_title = StringResource(org.dalvefen.shared.R.string.help_box_title)
        private val help_close = StringResource(org.dalvefen.shared.R.string.help_close)
        /**
         * The numbered suffix fixes the order of the lines within a topic. A fourth line for one
         * topic would need a matching id in the R table.
         */
        private val help_customers_1 = StringResource(org.dalvefen.shared.R.string.help_customers_1)
        private val help_customers_2 = StringResource(org.dalvefen.shared.R.string.help_customers_2)
        private val help_customers_3 = StringResource(org.dalvefen.shared.R.string.help_customers_3)
        private val help_how_works = StringResource(org.dalvefen.shared.R.string.help_how_works)
        private val help_jobs_1 = StringResource(org.dalvefen.shared.R.string.help_jobs_1)
        private val help_jobs_2 = StringResource(org.dalvefen.shared.R.string.help_jobs_2)
        private val help_jobs_3 = StringResource(org.dalvefen.shared.R.string.help_jobs_3)
        private val help_maintenance_1 = StringResource(org.dalvefen.shared.R.string.help_maintenance_1)
        private val help_maintenance_2 = StringResource(org.dalvefen.shared.R.string.help_maintenance_2)
        private val help_maintenance_3 = StringResource(org.dalvefen.shared.R.string.help_maintenance_3)
        private val help_need_title = StringResource(org.dalvefen.shared.R.string.help_need_title)
        private val help_quotes_1 = StringResource(org.dalvefen.shared.R.string.help_quotes_1)
        private val help_quotes_2 = StringResource(org.dalvefen.shared.R.string.help_quotes_2)
        private val help_quotes_3 = StringResource(org.dalvefen.shared.R.string.help_quotes_3)
        private val help_receivables_1 = StringResource(org.dalvefen.shared.R.string.help_receivables_1)
        private val help_receivables_2 = StringResource(org.dalvefen.shared.R.string.help_receivables_2)
        private val help_receivables_3 = StringResource(org.dalvefen.shared.R.string.help_receivables_3)
        /**
         * The attention strings come in sets of action, badge and detail. Overdue, quote and
         * receivable each have a badge_ and a _detail entry. The action_ entries are named charge,
         * nudge and schedule, so the action names do not line up one to one with the badge names.
         */
        private val home_attention_action_charge = StringResource(org.dalvefen.shared.R.string.home_attention_action_charge)
        private val home_attention_action_nudge = StringResource(org.dalvefen.shared.R.string.home_attention_action_nudge)
        private val home_attention_action_schedule = StringResource(org.dalvefen.shared.R.string.home_attention_action_schedule)
        private val home_attention_badge_overdue = StringResource(org.dalvefen.shared.R.string.home_attention_badge_overdue)
        private val home_attention_badge_quote = StringResource(org.dalvefen.shared.R.string.home_attention_badge_quote)
        private val home_attention_badge_receivable = StringResource(org.dalvefen.shared.R.string.home_attention_badge_receivable)
        private val home_attention_overdue_detail = StringResource(org.dalvefen.shared.R.string.home_attention_overdue_detail)
        private val home_attention_quote_detail = StringResource(org.dalvefen.shared.R.string.home_attention_quote_detail)
        private val home_attention_receivable_detail = StringResource(org.dalvefen.shared.R.string.home_attention_receivable_detail)
        private val home_attention_title = StringResource(org.dalvefen.shared.R.string.home_attention_title)
        /**
         * The greetings cover exactly three periods of the day: morning, afternoon and evening.
         * The split between them is not defined here.
         */
        private val home_greeting_afternoon = StringResource(org.dalvefen.shared.R.string.home_greeting_afternoon)
        private val home_greeting_evening = StringResource(org.dalvefen.shared.R.string.home_greeting_evening)
        private val home_greeting_morning = StringResource(org.dalvefen.shared.R.string.home_greeting_morning)
        private val home_month_jobs_scheduled = StringResource(org.dalvefen.shared.R.string.home_month_jobs_scheduled)
        private val home_month_quotes_waiting = StringResource(org.dalvefen.shared.R.string.home_month_quotes_waiting)
        private val home_month_received = StringResource(org.dalvefen.shared.R.string.home_month_received)
        private val home_month_title = StringResource(org.dalvefen.shared.R.string.home_month_title)
        private val home_month_to_receive = StringResource(org.dalvefen.shared.R.string.home_month_to_receive)
        private val home_no_attention = StringResource(org.dalvefen.shared.R.string.home_no_attention)
        /**
         * home_onboarding_empty, home_onboarding_progress and home_onboarding_title form the
         * onboarding block. The home_step_ entries that follow are its steps.
         */
        private val home_onboarding_empty = StringResource(org.dalvefen.shared.R.string.home_onboarding_empty)
        private val home_onboarding_progress = StringResource(org.dalvefen.shared.R.string.home_onboarding_progress)
        private val home_onboarding_title = StringResource(org.dalvefen.shared.R.string.home_onboarding_title)
        /**
         * Every onboarding step has a title and a _hint with the same stem: asset, customer, job
         * and quote. A new step needs both ids, or the pair is incomplete.
         */
        private val home_step_asset = StringResource(org.dalvefen.shared.R.string.home_step_asset)
        private val home_step_asset_hint = StringResource(org.dalvefen.shared.R.string.home_step_asset_hint)
        private val home_step_customer = StringResource(org.dalvefen.shared.R.string.home_step_customer)
        private val home_step_customer_hint = StringResource(org.dalvefen.shared.R.string.home_step_customer_hint)
        private val home_step_job = StringResource(org.dalvefen.shared.R.string.home_step_job)
        private val home_step_job_hint = StringResource(org.dalvefen.shared.R.string.home_step_job_hint)
        private val home_step_quote = StringResource(org.dalvefen.shared.R.string.home_step_quote)
        private val home_step_quote_hint = StringResource(org.dalvefen.shared.R.string.home_step_quote_hint)
        private val home_subtitle = StringResource(org.dalvefen.shared.R.string.home_subtitle)
        private val home_view_jobs = StringResource(org.dalvefen.shared.R.string.home_view_jobs)
        private val home_view_quotes = StringResource(org.dalvefen.shared.R.string.home_view_quotes)
        private val home_view_receivables = StringResource(org.dalvefen.shared.R.string.home_view_receivables)
        /**
         * invite_accept is the action and invite_accepted is the confirmation after it. The two
         * differ by one letter, so they are easy to swap by mistake.
         */
        private val invite_accept = StringResource(org.dalvefen.shared.R.string.invite_accept)
        private val invite_accepted = StringResource(org.dalvefen.shared.R.string.invite_accepted)
        private val invite_create_org_instead = StringResource(org.dalvefen.shared.R.string.invite_create_org_instead)
        private val invite_empty_message = StringResource(org.dalvefen.shared.R.string.invite_empty_message)
        private val invite_empty_title = StringResource(org.dalvefen.shared.R.string.invite_empty_title)
        private val invite_password = StringResource(org.dalvefen.shared.R.string.invite_password)
        private val invite_password_hint = StringResource(org.dalvefen.shared.R.string.invite_password_hint)
        private val invite_role_label = StringResource(org.dalvefen.shared.R.string.invite_role_label)
        private val invite_subtitle = StringResource(org.dalvefen.shared.R.string.invite_subtitle)
        private val invite_title = StringResource(org.dalvefen.shared.R.string.invite_title)
        /**
         * The job block covers the list, the form, the detail view, billing, the checklist,
         * materials and notes. Inside the block, the sub-prefixes (job_form_, job_billing_,
         * job_checklist_) keep each screen's strings together.
         */
        private val job_add = StringResource(org.dalvefen.shared.R.string.job_add)
        private val job_add_material = StringResource(org.dalvefen.shared.R.string.job_add_material)
        private val job_add_note = StringResource(org.dalvefen.shared.R.string.job_add_note)
        private val job_billing_amount = StringResource(org.dalvefen.shared.R.string.job_billing_amount)
        private val job_billing_amount_hint = StringResource(org.dalvefen.shared.R.string.job_billing_amount_hint)
        private val job_billing_created = StringResource(org.dalvefen.shared.R.string.job_billing_created)
        private val job_billing_suggestion = StringResource(org.dalvefen.shared.R.string.job_billing_suggestion)
        private val job_checklist_complete = StringResource(org.dalvefen.shared.R.string.job_checklist_complete)
        private val job_checklist_completed = StringResource(org.dalvefen.shared.R.string.job_checklist_completed)
        private val job_checklist_no_templates = StringResource(org.dalvefen.shared.R.string.job_checklist_no_templates)
        private val job_checklist_start = StringResource(org.dalvefen.shared.R.string.job_checklist_start)
        private val job_checklist_title = StringResource(org.dalvefen.shared.R.string.job_checklist_title)
        private val job_complete = StringResource(org.dalvefen.shared.R.string.job_complete)
        private val job_complete_success = StringResource(org.dalvefen.shared.R.string.job_complete_success)
        private val job_complete_title = StringResource(org.dalvefen.shared.R.string.job_complete_title)
        private val job_create_title = StringResource(org.dalvefen.shared.R.string.job_create_title)
        private val job_detail_technician = StringResource(org.dalvefen.shared.R.string.job_detail_technician)
        private val job_detail_title = StringResource(org.dalvefen.shared.R.string.job_detail_title)
        private val job_empty_message = StringResource(org.dalvefen.shared.R.string.job_empty_message)
        private val job_empty_title = StringResource(org.dalvefen.shared.R.string.job_empty_title)
        private val job_form_customer = StringResource(org.dalvefen.shared.R.string.job_form_customer)
        private val job_form_description = StringResource(org.dalvefen.shared.R.string.job_form_description)
        /**
         * job_form_scheduled_for sits next to job_no_date further down. A job can therefore be
         * shown both with and without a scheduled date.
         */
        private val job_form_scheduled_for = StringResource(org.dalvefen.shared.R.string.job_form_scheduled_for)
        private val job_form_technician = StringResource(org.dalvefen.shared.R.string.job_form_technician)
        private val job_form_technician_none = StringResource(org.dalvefen.shared.R.string.job_form_technician_none)
        private val job_form_title = StringResource(org.dalvefen.shared.R.string.job_form_title)
        private val job_form_type = StringResource(org.dalvefen.shared.R.string.job_form_type)
        private val job_generate_billing = StringResource(org.dalvefen.shared.R.string.job_generate_billing)
        private val job_list_empty = StringResource(org.dalvefen.shared.R.string.job_list_empty)
        private val job_list_title = StringResource(org.dalvefen.shared.R.string.job_list_title)
        private val job_list_title_all = StringResource(org.dalvefen.shared.R.string.job_list_title_all)
        private val job_mark_executed = StringResource(org.dalvefen.shared.R.string.job_mark_executed)
        private val job_mark_paid = StringResource(org.dalvefen.shared.R.string.job_mark_paid)
        private val job_materials = StringResource(org.dalvefen.shared.R.string.job_materials)
        private val job_no_date = StringResource(org.dalvefen.shared.R.string.job_no_date)
        private val job_note_hint = StringResource(org.dalvefen.shared.R.string.job_note_hint)
        private val job_notes = StringResource(org.dalvefen.shared.R.string.job_notes)
        /**
         * These three origin ids are manual, preventive_contract and quote. Each job origin shown
         * to the user needs one of them.
         */
        private val job_origin_manual = StringResource(org.dalvefen.shared.R.string.job_origin_manual)
        private val job_origin_preventive_contract = StringResource(org.dalvefen.shared.R.string.job_origin_preventive_contract)
        private val job_origin_quote = StringResource(org.dalvefen.shared.R.string.job_origin_quote)
        private val job_quote_observations = StringResource(org.dalvefen.shared.R.string.job_quote_observations)
        private val job_quote_reference = StringResource(org.dalvefen.shared.R.string.job_quote_reference)
        private val job_save_success = StringResource(org.dalvefen.shared.R.string.job_save_success)
        /**
         * Every job status has a label and a _hint with the same stem: agendado,
         * aguardando_pagamento, feito and pago. The stems are used exactly as written, so a new
         * status needs both a label id and a hint id under the same stem.
         */
        private val job_status_agendado = StringResource(org.dalvefen.shared.R.string.job_status_agendado)
        private val job_status_agendado_hint = StringResource(org.dalvefen.shared.R.string.job_status_agendado_hint)
        private val job_status_aguardando_pagamento = StringResource(org.dalvefen.shared.R.string.job_status_aguardando_pagamento)
        private val job_status_aguardando_pagamento_hint = StringResource(org.dalvefen.shared.R.string.job_status_aguardando_pagamento_hint)
        private val job_status_feito = StringResource(org.dalvefen.shared.R.string.job_status_feito)
        private val job_status_feito_hint = StringResource(org.dalvefen.shared.R.string.job_status_feito_hint)
        private val job_status_pago = StringResource(org.dalvefen.shared.R.string.job_status_pago)
        private val job_status_pago_hint = StringResource(org.dalvefen.shared.R.string.job_status_pago_hint)
        private val job_technician_updated = StringResource(org.dalvefen.shared.R.string.job_technician_updated)
        /**
         * The job type ids keep the same stems as they have in the R table: execucao and
         * orcamento.
         */
        private val job_type_execucao = StringResource(org.dalvefen.shared.R.string.job_type_execucao)
        private val job_type_orcamento = StringResource(org.dalvefen.shared.R.string.job_type_orcamento)
        /**
         * The landing strings are split into sections: closing, demo, faq, features and financial.
         * Most sections have an eyebrow, a title and sometimes a subtitle.
         */
        private val landing_closing_cta = StringResource(org.dalvefen.shared.R.string.landing_closing_cta)
        private val landing_closing_subtitle = StringResource(org.dalvefen.shared.R.string.landing_closing_subtitle)
        private val landing_closing_title = StringResource(org.dalvefen.shared.R.string.landing_closing_title)
        private val landing_demo_eyebrow = StringResource(org.dalvefen.shared.R.string.landing_demo_eyebrow)
        private val landing_demo_hint = StringResource(org.dalvefen.shared.R.string.landing_demo_hint)
        private val landing_demo_title = StringResource(org.dalvefen.shared.R.string.landing_demo_title)
        /**
         * The FAQ answers are paired with the questions by number, so landing_faq_aN answers
         * landing_faq_qN for N from 1 to 6. Adding or removing one side without the other leaves a
         * question without an answer, or an answer without a question.
         */
        private val landing_faq_a1 = StringResource(org.dalvefen.shared.R.string.landing_faq_a1)
        private val landing_faq_a2 = StringResource(org.dalvefen.shared.R.string.landing_faq_a2)
        private val landing_faq_a3 = StringResource(org.dalvefen.shared.R.string.landing_faq_a3)
        private val landing_faq_a4 = StringResource(org.dalvefen.shared.R.string.landing_faq_a4)
        private val landing_faq_a5 = StringResource(org.dalvefen.shared.R.string.landing_faq_a5)
        private val landing_faq_a6 = StringResource(org.dalvefen.shared.R.string.landing_faq_a6)
        private val landing_faq_eyebrow = StringResource(org.dalvefen.shared.R.string.landing_faq_eyebrow)
        private val landing_faq_q1 = StringResource(org.dalvefen.shared.R.string.landing_faq_q1)
        private val landing_faq_q2 = StringResource(org.dalvefen.shared.R.string.landing_faq_q2)
        private val landing_faq_q3 = StringResource(org.dalvefen.shared.R.string.landing_faq_q3)
        private val landing_faq_q4 = StringResource(org.dalvefen.shared.R.string.landing_faq_q4)
        private val landing_faq_q5 = StringResource(org.dalvefen.shared.R.string.landing_faq_q5)
        private val landing_faq_q6 = StringResource(org.dalvefen.shared.R.string.landing_faq_q6)
        private val landing_faq_title = StringResource(org.dalvefen.shared.R.string.landing_faq_title)
        /**
         * Each feature has a _title and a _desc under the same stem: jobs, maintenance and quotes.
         */
        private val landing_feature_jobs_desc = StringResource(org.dalvefen.shared.R.string.landing_feature_jobs_desc)
        private val landing_feature_jobs_title = StringResource(org.dalvefen.shared.R.string.landing_feature_jobs_title)
        private val landing_feature_maintenance_desc = StringResource(org.dalvefen.shared.R.string.landing_feature_maintenance_desc)
        private val landing_feature_maintenance_title = StringResource(org.dalvefen.shared.R.string.landing_feature_maintenance_title)
        private val landing_feature_quotes_desc = StringResource(org.dalvefen.shared.R.string.landing_feature_quotes_desc)
        private val landing_feature_quotes_title = StringResource(org.dalvefen.shared.R.string.landing_feature_quotes_title)
        private val landing_features_eyebrow = StringResource(org.dalvefen.shared.R.string.landing_features_eyebrow)
        private val landing_features_subtitle = StringResource(org.dalvefen.shared.R.string.landing_features_subtitle)
        private val landing_features_title = StringResource(org.dalvefen.shared.R.string.landing_features_title)
        /**
         * landing_financial_eyebrow is the only financial entry in this list.
         */
        private val landing_financial_eyebrow = StringResource(org.dalvefen.shared.R.string.landing_financial_eyebrow)
    }
}
