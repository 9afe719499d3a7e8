/*
 * Holds the event names as compile-time string constants grouped by area. Every value is its
 * member name in lowercase, so a new entry should keep that pairing. Because const values are
 * inlined where they are used, changing a value changes what callers send only once they are
 * recompiled, and events already stored or sent keep the old string.
 */
package org.dalvefen.domain.model

/**
 * Known event names.
 *
 * Naming format: SCREAMING_SNAKE object member, snake_case value.
 */
object AnalyticsEventNames {

    // ============================================================================
    // Lifecycle
    // ============================================================================
    const val APP_OPENED = "app_opened"
    const val APP_BACKGROUNDED = "app_backgrounded"
    const val APP_FOREGROUNDED = "app_foregrounded"
    const val SESSION_STARTED = "session_started"
    const val SESSION_ENDED = "session_ended"

    // ============================================================================
    // Auth / activation
    // ============================================================================
    const val SIGN_UP_COMPLETED = "sign_up_completed"
    /**
     * Login success and failure have separate names rather than one name with an outcome property.
     */
    const val LOGIN_COMPLETED = "login_completed"
    const val LOGIN_FAILED = "login_failed"
    const val LOGOUT = "logout"

    // ============================================================================
    // Navigation / discovery
    // ============================================================================
    /** A distinct surface was shown. */
    const val SCREEN_VIEWED = "screen_viewed"
    const val SEARCH_PERFORMED = "search_performed"
    const val FILTER_APPLIED = "filter_applied"
    const val FEATURE_USED = "feature_used"
    const val EXPORT_GENERATED = "export_generated"
    /** A list/screen rendered zero results. */
    const val EMPTY_STATE_SHOWN = "empty_state_shown"

    // ============================================================================
    // Errors / performance
    // ============================================================================
    const val SLOW_OPERATION = "slow_operation"

    /**
     * ERROR_OCCURRED and API_ERROR are separate values, so counting all errors needs both names.
     */
    const val ERROR_OCCURRED = "error_occurred"

    const val API_ERROR = "api_error"

    // ============================================================================
    // Activation / journey completion
    // ============================================================================
    const val JOB_COMPLETED = "job_completed"
    /**
     * Quote events are spread over four sections: QUOTE_ACCEPTED here, QUOTE_SENT and
     * QUOTE_REJECTED under Growth, and QUOTE_CREATED and QUOTE_SHARED_VIA_LINK under the quote
     * funnel.
     */
    const val QUOTE_ACCEPTED = "quote_accepted"

    // ============================================================================
    // Commercial / monetization
    // ============================================================================
    const val CHECKOUT_STARTED = "checkout_started"
    /**
     * The SUBSCRIPTION_ names share one prefix, so a prefix filter finds all four.
     */
    const val SUBSCRIPTION_PAST_DUE = "subscription_past_due"
    const val SUBSCRIPTION_GRACE_EXPIRED = "subscription_grace_expired"
    const val SUBSCRIPTION_REACTIVATED = "subscription_reactivated"
    const val SUBSCRIPTION_BLOCKED = "subscription_blocked"

    // ============================================================================
    // Trial
    // ============================================================================
    const val TRIAL_STARTED = "trial_started"
    const val TRIAL_EXPIRED = "trial_expired"
    const val TRIAL_CONVERTED = "trial_converted"

    // ============================================================================
    // Conversion / billing
    // ============================================================================
    const val CHECKOUT_COMPLETED = "checkout_completed"
    /**
     * The checkout funnel spans two sections: CHECKOUT_STARTED sits under Commercial, while its
     * completed and abandoned outcomes sit here.
     */
    const val CHECKOUT_ABANDONED = "checkout_abandoned"
    const val PAYMENT_FAILED = "payment_failed"
    const val PAYMENT_RECOVERED = "payment_recovered"
    const val CANCEL_INITIATED = "cancel_initiated"
    const val PLAN_CHANGED = "plan_changed"

    /** Job (ordem de serviço) changed status. */
    const val JOB_STATUS_CHANGED = "job_status_changed"

    /** Entity CRUD. */
    const val ENTITY_CREATED = "entity_created"
    /**
     * The name carries no entity type, so these three cover every kind. AnalyticsEntity lists the
     * type strings kept for event properties.
     */
    const val ENTITY_UPDATED = "entity_updated"
    const val ENTITY_DELETED = "entity_deleted"

    // ============================================================================
    // Growth
    // ============================================================================
    const val MAINTENANCE_PLAN_CREATED = "maintenance_plan_created"

    /**
     * MAINTENANCE_PLAN_CREATED above and ORG_CREATED below are dedicated names that exist
     * alongside the generic ENTITY_CREATED.
     */
    const val CHECKLIST_RUN_COMPLETED = "checklist_run_completed"
    const val QUOTE_SENT = "quote_sent"
    const val QUOTE_REJECTED = "quote_rejected"

    /**
     * ONBOARDING_STEP_COMPLETED and ONBOARDING_COMPLETED share a prefix, so a search on
     * onboarding_ matches both the per-step event and the finished event.
     */
    const val ONBOARDING_STEP_COMPLETED = "onboarding_step_completed"
    const val ONBOARDING_COMPLETED = "onboarding_completed"
    const val ORG_CREATED = "org_created"
    const val RECEIVABLE_PAID = "receivable_paid"

    // ============================================================================
    // Quote / invite funnel
    // ============================================================================
    const val QUOTE_CREATED = "quote_created"
    /**
     * INVITE_SENT and INVITE_ACCEPTED form a two-step pair, and a ratio between them needs both
     * names unchanged.
     */
    const val INVITE_SENT = "invite_sent"
    const val INVITE_ACCEPTED = "invite_accepted"
    const val PDF_GENERATED = "pdf_generated"
    const val QUOTE_SHARED_VIA_LINK = "quote_shared_via_link"
}
