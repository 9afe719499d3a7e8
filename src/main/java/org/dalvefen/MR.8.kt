package org.dalvefen

import androidx.compose.runtime.internal.StabilityInferred
import org.dalvefen.shared.R
import r1.b_2

@StabilityInferred(parameters = 1)
object MR {
    /** String resource references backed by the shared module's Android string ids. */
    object strings {
        /**
         * Each property is named after the R.string id it wraps, so a string added or renamed in
         * the shared module needs a matching line here. Removing an id makes this object fail to
         * compile until its line goes too.
         */
        val maintenance_empty_title = b_2(R.string.maintenance_empty_title)
        val maintenance_form_active = b_2(R.string.maintenance_form_active)
        val maintenance_form_asset = b_2(R.string.maintenance_form_asset)
        val maintenance_form_checklist_template = b_2(R.string.maintenance_form_checklist_template)
        val maintenance_form_checklist_template_none = b_2(R.string.maintenance_form_checklist_template_none)
        val maintenance_form_contract_end = b_2(R.string.maintenance_form_contract_end)
        val maintenance_form_customer = b_2(R.string.maintenance_form_customer)
        val maintenance_form_interval_days = b_2(R.string.maintenance_form_interval_days)
        val maintenance_form_next_execution = b_2(R.string.maintenance_form_next_execution)
        val maintenance_form_title = b_2(R.string.maintenance_form_title)
        val maintenance_inactive = b_2(R.string.maintenance_inactive)
        val maintenance_next_execution = b_2(R.string.maintenance_next_execution)
        val maintenance_title = b_2(R.string.maintenance_title)
        val material_cost = b_2(R.string.material_cost)
        val material_description = b_2(R.string.material_description)
        val material_empty = b_2(R.string.material_empty)
        val material_quantity = b_2(R.string.material_quantity)
        val material_total = b_2(R.string.material_total)
        val member_status_active = b_2(R.string.member_status_active)
        val member_status_pending = b_2(R.string.member_status_pending)
        val member_status_revoked = b_2(R.string.member_status_revoked)
        val nav_assets = b_2(R.string.nav_assets)
        val nav_checklists = b_2(R.string.nav_checklists)
        val nav_create_new = b_2(R.string.nav_create_new)
        val nav_customers = b_2(R.string.nav_customers)
        val nav_dashboard = b_2(R.string.nav_dashboard)
        val nav_group_account = b_2(R.string.nav_group_account)
        val nav_group_day = b_2(R.string.nav_group_day)
        val nav_group_maintenance = b_2(R.string.nav_group_maintenance)
        val nav_group_registry = b_2(R.string.nav_group_registry)
        val nav_jobs = b_2(R.string.nav_jobs)
        val nav_maintenance = b_2(R.string.nav_maintenance)
        val nav_more = b_2(R.string.nav_more)
        val nav_quotes = b_2(R.string.nav_quotes)
        /**
         * The _short entries are separate resource ids, not cut from the full labels, so each
         * needs its own text in every locale.
         */
        val nav_quotes_short = b_2(R.string.nav_quotes_short)
        val nav_receivables = b_2(R.string.nav_receivables)
        val nav_receivables_short = b_2(R.string.nav_receivables_short)
        val nav_settings = b_2(R.string.nav_settings)
    }
}
