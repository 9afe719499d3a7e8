package org.dalvefen

import dev.icerock.moko.resources.StringResource
import org.dalvefen.shared.R

/**
 * Entry point for the shared module's resources. Each entry holds only an id, so the text is
 * looked up when resolved and follows the locale of the context used then.
 */
object MR {
  // String resources of the shared module, addressed by their Android resource id.
  object strings {
    /**
     * Each property name mirrors its resource name one to one, so renaming one without the other
     * breaks the reference.
     */
    public val demo_nav_checklists: StringResource = StringResource(R.string.demo_nav_checklists)

    public val demo_nav_clients: StringResource = StringResource(R.string.demo_nav_clients)

    public val demo_nav_home: StringResource = StringResource(R.string.demo_nav_home)

    public val demo_nav_jobs: StringResource = StringResource(R.string.demo_nav_jobs)

    public val demo_nav_preventive: StringResource = StringResource(R.string.demo_nav_preventive)

    public val demo_nav_quotes: StringResource = StringResource(R.string.demo_nav_quotes)

    public val demo_nav_settings: StringResource = StringResource(R.string.demo_nav_settings)

    public val demo_paid: StringResource = StringResource(R.string.demo_paid)

    public val demo_quote_badge: StringResource = StringResource(R.string.demo_quote_badge)

    public val demo_quote_client: StringResource = StringResource(R.string.demo_quote_client)

    public val demo_quote_label: StringResource = StringResource(R.string.demo_quote_label)

    public val demo_quote_note: StringResource = StringResource(R.string.demo_quote_note)

    public val demo_quote_total: StringResource = StringResource(R.string.demo_quote_total)

    public val demo_scene_day_greeting: StringResource = StringResource(R.string.demo_scene_day_greeting)

    public val demo_scene_day_title: StringResource = StringResource(R.string.demo_scene_day_title)

    /**
     * Steps 1 to 4 each pair a title with a text. Adding a step means adding both entries and
     * their R.string resources.
     */
    public val demo_step_1_text: StringResource = StringResource(R.string.demo_step_1_text)

    public val demo_step_1_title: StringResource = StringResource(R.string.demo_step_1_title)

    public val demo_step_2_text: StringResource = StringResource(R.string.demo_step_2_text)

    public val demo_step_2_title: StringResource = StringResource(R.string.demo_step_2_title)

    public val demo_step_3_text: StringResource = StringResource(R.string.demo_step_3_text)

    public val demo_step_3_title: StringResource = StringResource(R.string.demo_step_3_title)

    public val demo_step_4_text: StringResource = StringResource(R.string.demo_step_4_text)

    public val demo_step_4_title: StringResource = StringResource(R.string.demo_step_4_title)

    public val demo_subtitle: StringResource = StringResource(R.string.demo_subtitle)

    public val demo_tag_quote: StringResource = StringResource(R.string.demo_tag_quote)

    public val demo_tag_service: StringResource = StringResource(R.string.demo_tag_service)

    public val demo_toast_approved: StringResource = StringResource(R.string.demo_toast_approved)

    public val demo_toast_payment: StringResource = StringResource(R.string.demo_toast_payment)

    public val demo_toast_preventive: StringResource = StringResource(R.string.demo_toast_preventive)

    public val demo_toast_sent: StringResource = StringResource(R.string.demo_toast_sent)

    /**
     * User-facing error messages. Each name must exist in R.string, because a missing id fails at
     * compile time instead of falling back at runtime.
     */
    public val error_conflict: StringResource = StringResource(R.string.error_conflict)

    public val error_email_delivery_failed: StringResource = StringResource(R.string.error_email_delivery_failed)

    public val error_email_unavailable: StringResource = StringResource(R.string.error_email_unavailable)

    public val error_forbidden: StringResource = StringResource(R.string.error_forbidden)

    public val error_invalid_credentials: StringResource = StringResource(R.string.error_invalid_credentials)

    public val error_network: StringResource = StringResource(R.string.error_network)

    public val error_not_found: StringResource = StringResource(R.string.error_not_found)
  }
}
