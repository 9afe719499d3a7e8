/*
 * Builds the analytics events the app records: each top-level function returns an AnalyticsEvent
 * whose name is a fixed snake_case string and whose properties are a map keyed by snake_case
 * strings. The functions hold no state and call nothing else, so their order does not matter.
 * Nullable parameters are not filtered out: their keys stay in the map with a null value. Events
 * with no details pass only the name, so AnalyticsEvent must accept a name alone.
 */
package org.dalvefen.domain.model

/**
 * stepIndex and totalSteps are passed through unchecked, so nothing here keeps the index below the
 * total.
 */
fun onboardingStepCompleted(step: String, stepIndex: Int, totalSteps: Int) = AnalyticsEvent(
    "onboarding_step_completed",
    mapOf("step" to step, "step_index" to stepIndex, "total_steps" to totalSteps),
)

fun onboardingCompleted(durationMs: Long, stepsSkipped: Int) = AnalyticsEvent(
    "onboarding_completed",
    mapOf("duration_ms" to durationMs, "steps_skipped" to stepsSkipped),
)

fun trialStarted(plan: String, trialDays: Int) = AnalyticsEvent(
    "trial_started",
    mapOf("plan" to plan, "trial_days" to trialDays),
)

fun checkoutStarted(plan: String, provider: String) = AnalyticsEvent(
    "checkout_started",
    mapOf("plan" to plan, "provider" to provider),
)

/**
 * amount may be null, and the "amount" key is still added. A consumer sees "amount" mapped to
 * null, not a missing key.
 */
fun checkoutCompleted(plan: String, provider: String, amount: Double?) = AnalyticsEvent(
    "checkout_completed",
    mapOf("plan" to plan, "provider" to provider, "amount" to amount),
)

fun checkoutAbandoned(plan: String, stage: String) = AnalyticsEvent(
    "checkout_abandoned",
    mapOf("plan" to plan, "stage" to stage),
)

/**
 * In "to" to to, the first word is the key string, the middle is Kotlin's infix pair builder, and
 * the last is the parameter named to. The pattern repeats in jobStatusChanged.
 */
fun planChanged(from: String, to: String) = AnalyticsEvent(
    "plan_changed",
    mapOf("from" to from, "to" to to),
)

fun paymentFailed(plan: String, provider: String) = AnalyticsEvent(
    "payment_failed",
    mapOf("plan" to plan, "provider" to provider),
)

/**
 * daysToRecover is nullable and stays in the map as a null entry when unknown, as do the other
 * nullable day and hour counts below.
 */
fun paymentRecovered(plan: String, daysToRecover: Long?) = AnalyticsEvent(
    "payment_recovered",
    mapOf("plan" to plan, "days_to_recover" to daysToRecover),
)

fun inviteSent(role: String) = AnalyticsEvent(
    "invite_sent",
    mapOf("role" to role),
)

fun inviteAccepted(role: String) = AnalyticsEvent(
    "invite_accepted",
    mapOf("role" to role),
)

fun jobStatusChanged(from: String, to: String) = AnalyticsEvent(
    "job_status_changed",
    mapOf("from" to from, "to" to to),
)

fun jobCompleted(origin: String, durationDays: Long?, value: Double?) = AnalyticsEvent(
    "job_completed",
    mapOf("origin" to origin, "duration_days" to durationDays, "value" to value),
)

fun receivablePaid(value: Double, daysOverdue: Long?) = AnalyticsEvent(
    "receivable_paid",
    mapOf("value" to value, "days_overdue" to daysOverdue),
)

fun quoteCreated(totalItems: Int, totalValue: Double) = AnalyticsEvent(
    "quote_created",
    mapOf("total_items" to totalItems, "total_value" to totalValue),
)

fun quoteSent(channel: String, totalValue: Double) = AnalyticsEvent(
    "quote_sent",
    mapOf("channel" to channel, "total_value" to totalValue),
)

/**
 * This event has no properties, so only the name is passed. appBackgrounded does the same.
 */
fun quoteSharedViaLink() = AnalyticsEvent("quote_shared_via_link")

fun quoteAccepted(totalValue: Double, hoursToAccept: Long?) = AnalyticsEvent(
    "quote_accepted",
    mapOf("total_value" to totalValue, "hours_to_accept" to hoursToAccept),
)

fun quoteRejected(totalValue: Double, reason: String?) = AnalyticsEvent(
    "quote_rejected",
    mapOf("total_value" to totalValue, "reason" to reason),
)

fun maintenancePlanCreated(intervalDays: Int) = AnalyticsEvent(
    "maintenance_plan_created",
    mapOf("interval_days" to intervalDays),
)

/**
 * completionRate is passed as given; no range is enforced here.
 */
fun checklistRunCompleted(completionRate: Double, itemCount: Int) = AnalyticsEvent(
    "checklist_run_completed",
    mapOf("completion_rate" to completionRate, "item_count" to itemCount),
)

fun featureUsed(feature: String, isFirstUse: Boolean) = AnalyticsEvent(
    "feature_used",
    mapOf("feature" to feature, "is_first_use" to isFirstUse),
)

/**
 * screen and message are both optional, but all five keys are always present, with null values
 * where absent.
 */
fun errorOccurred(
    area: String,
    errorKind: String,
    fatal: Boolean,
    screen: String?,
    message: String?,
) = AnalyticsEvent(
    "error_occurred",
    mapOf("area" to area, "error_kind" to errorKind, "fatal" to fatal, "screen" to screen, "message" to message),
)

fun apiError(endpoint: String, statusCode: Int, area: String) = AnalyticsEvent(
    "api_error",
    mapOf("endpoint" to endpoint, "status_code" to statusCode, "area" to area),
)

fun slowOperation(operation: String, durationMs: Long) = AnalyticsEvent(
    "slow_operation",
    mapOf("operation" to operation, "duration_ms" to durationMs),
)

fun loginCompleted(method: String) = AnalyticsEvent("login_completed", mapOf("method" to method))

fun loginFailed(reason: String) = AnalyticsEvent("login_failed", mapOf("reason" to reason))

/**
 * daysSinceInstall is a non-null Long, unlike the nullable day counts elsewhere, so callers must
 * always supply it.
 */
fun appOpened(platform: String, appVersion: String, isFirstOpen: Boolean, daysSinceInstall: Long) = AnalyticsEvent(
    "app_opened",
    mapOf(
        "platform" to platform,
        "app_version" to appVersion,
        "is_first_open" to isFirstOpen,
        "days_since_install" to daysSinceInstall,
    ),
)

fun appForegrounded(sinceBackgroundMs: Long?) = AnalyticsEvent(
    "app_foregrounded",
    mapOf("since_background_ms" to sinceBackgroundMs),
)

fun appBackgrounded() = AnalyticsEvent("app_backgrounded")

/**
 * timeOnPreviousMs and entryPoint may be null, for example on a view with no previous screen. Both
 * keys are kept either way.
 */
fun screenViewed(screen: String, timeOnPreviousMs: Long?, isFirstView: Boolean, entryPoint: String?) = AnalyticsEvent(
    "screen_viewed",
    mapOf("screen" to screen, "time_on_previous_ms" to timeOnPreviousMs, "is_first_view" to isFirstView, "entry_point" to entryPoint),
)

fun sessionStarted(sessionId: String, isNewSession: Boolean) = AnalyticsEvent(
    "session_started",
    mapOf("session_id" to sessionId, "is_new_session" to isNewSession),
)

/**
 * The key session_id, which sessionStarted also uses, lets start and end events share the same
 * identifier.
 */
fun sessionEnded(sessionId: String, durationMs: Long, screensViewed: Int) = AnalyticsEvent(
    "session_ended",
    mapOf("session_id" to sessionId, "duration_ms" to durationMs, "screens_viewed" to screensViewed),
)

/**
 * value defaults to null, so callers may leave it out. The "value" key is still emitted, with a
 * null value.
 */
fun entityCreated(entity: String, source: String, value: Double? = null) = AnalyticsEvent(
    "entity_created",
    mapOf("entity" to entity, "source" to source, "value" to value),
)

fun entityUpdated(entity: String, fieldsChanged: Int) = AnalyticsEvent(
    "entity_updated",
    mapOf("entity" to entity, "fields_changed" to fieldsChanged),
)

fun entityDeleted(entity: String, ageDays: Long?) = AnalyticsEvent(
    "entity_deleted",
    mapOf("entity" to entity, "age_days" to ageDays),
)

/**
 * Only the length of the search term is recorded, not the term itself. For example, a search for
 * "pump" records term_length 4.
 */
fun searchPerformed(entity: String, termLength: Int, resultCount: Int) = AnalyticsEvent(
    "search_performed",
    mapOf("entity" to entity, "term_length" to termLength, "result_count" to resultCount),
)

fun filterApplied(entity: String, filters: Int, resultCount: Int) = AnalyticsEvent(
    "filter_applied",
    mapOf("entity" to entity, "filters" to filters, "result_count" to resultCount),
)

fun exportGenerated(format: String, rowCount: Int) = AnalyticsEvent(
    "export_generated",
    mapOf("format" to format, "row_count" to rowCount),
)

fun pdfGenerated(document: String) = AnalyticsEvent(
    "pdf_generated",
    mapOf("document" to document),
)

fun emptyStateShown(screen: String, reason: String) = AnalyticsEvent(
    "empty_state_shown",
    mapOf("screen" to screen, "reason" to reason),
)

/**
 * feedback is optional free text and may be null. reason is required.
 */
fun cancelInitiated(reason: String, feedback: String?) = AnalyticsEvent(
    "cancel_initiated",
    mapOf("reason" to reason, "feedback" to feedback),
)

fun subscriptionBlocked(plan: String, previousStatus: String) = AnalyticsEvent(
    "subscription_blocked",
    mapOf("plan" to plan, "previous_status" to previousStatus),
)

fun subscriptionReactivated(plan: String, daysBlocked: Long?) = AnalyticsEvent(
    "subscription_reactivated",
    mapOf("plan" to plan, "days_blocked" to daysBlocked),
)

fun signUpCompleted(source: String) = AnalyticsEvent("sign_up_completed", mapOf("source" to source))

fun trialConverted(plan: String, daysToConvert: Long?) = AnalyticsEvent(
    "trial_converted",
    mapOf("plan" to plan, "days_to_convert" to daysToConvert),
)

fun trialExpired(plan: String) = AnalyticsEvent("trial_expired", mapOf("plan" to plan))

fun subscriptionPastDue(plan: String, graceDays: Int) = AnalyticsEvent(
    "subscription_past_due",
    mapOf("plan" to plan, "grace_days" to graceDays),
)

fun subscriptionGraceExpired(plan: String) = AnalyticsEvent(
    "subscription_grace_expired",
    mapOf("plan" to plan),
)

fun orgCreated(plan: String) = AnalyticsEvent("org_created", mapOf("plan" to plan))

fun logout(reason: String) = AnalyticsEvent("logout", mapOf("reason" to reason))
