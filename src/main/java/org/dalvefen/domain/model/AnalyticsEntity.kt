package org.dalvefen.domain.model

/**
 * Known entity type values for analytics event properties. Closed vocabulary
 * so dashboards filter on real values instead of spelling variants.
 */
object AnalyticsEntity {
    /**
     * Dashboards filter on these exact strings; changing a value splits old data from new.
     */
    const val JOB = "job"
    const val CUSTOMER = "customer"
    const val ASSET = "asset"
    const val USER = "user"
    const val QUOTE = "quote"
    const val RECEIVABLE = "receivable"
    const val MAINTENANCE_PLAN = "maintenance_plan"
    const val CHECKLIST_TEMPLATE = "checklist_template"
    const val ORGANIZATION = "organization"
}
