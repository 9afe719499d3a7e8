/*
 * Holds the path strings for the organization admin area: plain constants for list and create
 * screens, brace-marked patterns for screens that take an id, and builder functions that fill
 * those patterns. Each builder produces its pattern's text with the placeholder replaced, so the
 * two must be changed together.
 */
package org.dalvefen.presentation.components.organisms

/**
 * URL path string constants for the Organization Admin area.
 */
object AdminRoutes {
    // Inicio
    const val DASHBOARD = "dashboard"

    // Presupuestos
    const val QUOTES = "quotes"
    /**
     * This is the registration pattern; navigation to a quote goes through quoteDetail, so
     * quoteDetail("7") gives "quotes/detail/7".
     */
    const val QUOTE_DETAIL = "quotes/detail/{quoteId}"
    const val QUOTE_NEW = "quotes/create"

    // Trabajos
    const val JOBS = "jobs"
    const val JOB_NEW = "jobs/create"
    const val JOB_DETAIL = "jobs/detail/{jobId}"

    // Clientes
    const val CUSTOMERS = "customers"
    const val CUSTOMER_NEW = "customers/create"
    const val CUSTOMER_DETAIL = "customers/detail/{customerId}"
    /**
     * Extends the detail pattern with an edit segment; customerEdit("42") yields
     * "customers/detail/42/edit".
     */
    const val CUSTOMER_EDIT = "customers/detail/{customerId}/edit"

    // Activos
    const val ASSETS = "assets"
    const val ASSET_NEW = "assets/new"
    const val ASSET_EDIT = "assets/{assetId}/edit"

    // Operaciones
    const val RECEIVABLES = "receivables"
    const val MAINTENANCE_PLANS = "maintenance-plans"
    const val MAINTENANCE_PLAN_NEW = "maintenance-plans/new"
    const val MAINTENANCE_PLAN_EDIT = "maintenance-plans/{planId}/edit"

    // Plantillas de checklist
    const val CHECKLIST_TEMPLATES = "checklist-templates"
    const val CHECKLIST_TEMPLATE_NEW = "checklist-templates/new"
    const val CHECKLIST_TEMPLATE_EDIT = "checklist-templates/{templateId}/edit"

    // Cuenta
    const val SETTINGS = "settings"
    const val USERS = "users"

    /**
     * Ids are inserted as given, without encoding.
     */
    fun quoteDetail(quoteId: String) = "quotes/detail/$quoteId"
    fun jobDetail(jobId: String) = "jobs/detail/$jobId"
    fun customerDetail(customerId: String) = "customers/detail/$customerId"
    fun customerEdit(customerId: String) = "customers/detail/$customerId/edit"
    fun assetEdit(assetId: String) = "assets/$assetId/edit"
    fun maintenancePlanEdit(planId: String) = "maintenance-plans/$planId/edit"
    fun checklistTemplateEdit(templateId: String) = "checklist-templates/$templateId/edit"
}
