package org.dalvefen

import dev.icerock.moko.resources.StringResource
import org.dalvefen.shared.R

/**
 * A single shared instance. The nested object is set up on first access, and that builds every
 * property in it at once. Each one only wraps an integer id, so this costs little.
 */
public object MR {
  /**
   * Each property here mirrors the key of the same name in org.dalvefen.shared.R.string. The name
   * and the key must stay identical. If a key is renamed or removed in the string resources, the
   * matching line here stops compiling, so the error shows up at build time rather than at
   * runtime.
   */
  public object strings {
    /**
     * A StringResource holds only the resource id, not the text. The text is looked up from the
     * configuration active when it is resolved, so a stored StringResource follows a later locale
     * change instead of keeping one translation.
     */
    public val landing_features_eyebrow: StringResource = StringResource(R.string.landing_features_eyebrow)

    public val landing_features_subtitle: StringResource = StringResource(R.string.landing_features_subtitle)

    public val landing_features_title: StringResource = StringResource(R.string.landing_features_title)

    public val landing_financial_eyebrow: StringResource = StringResource(R.string.landing_financial_eyebrow)

    /**
     * The financial rows r1 to r4 each need four keys: client, date, service and value. Adding or
     * dropping a row means adding or dropping all four, or a row is left with a missing field.
     */
    public val landing_financial_r1_client: StringResource = StringResource(R.string.landing_financial_r1_client)

    public val landing_financial_r1_date: StringResource = StringResource(R.string.landing_financial_r1_date)

    public val landing_financial_r1_service: StringResource = StringResource(R.string.landing_financial_r1_service)

    public val landing_financial_r1_value: StringResource = StringResource(R.string.landing_financial_r1_value)

    public val landing_financial_r2_client: StringResource = StringResource(R.string.landing_financial_r2_client)

    public val landing_financial_r2_date: StringResource = StringResource(R.string.landing_financial_r2_date)

    public val landing_financial_r2_service: StringResource = StringResource(R.string.landing_financial_r2_service)

    public val landing_financial_r2_value: StringResource = StringResource(R.string.landing_financial_r2_value)

    public val landing_financial_r3_client: StringResource = StringResource(R.string.landing_financial_r3_client)

    public val landing_financial_r3_date: StringResource = StringResource(R.string.landing_financial_r3_date)

    public val landing_financial_r3_service: StringResource = StringResource(R.string.landing_financial_r3_service)

    public val landing_financial_r3_value: StringResource = StringResource(R.string.landing_financial_r3_value)

    public val landing_financial_r4_client: StringResource = StringResource(R.string.landing_financial_r4_client)

    public val landing_financial_r4_date: StringResource = StringResource(R.string.landing_financial_r4_date)

    public val landing_financial_r4_service: StringResource = StringResource(R.string.landing_financial_r4_service)

    public val landing_financial_r4_value: StringResource = StringResource(R.string.landing_financial_r4_value)

    /**
     * The stats come in triples of delta, label and value, for overdue, pending and received. Each
     * triple must stay complete.
     */
    public val landing_financial_stat_overdue_delta: StringResource = StringResource(R.string.landing_financial_stat_overdue_delta)

    public val landing_financial_stat_overdue_label: StringResource = StringResource(R.string.landing_financial_stat_overdue_label)

    public val landing_financial_stat_overdue_value: StringResource = StringResource(R.string.landing_financial_stat_overdue_value)

    public val landing_financial_stat_pending_delta: StringResource = StringResource(R.string.landing_financial_stat_pending_delta)

    public val landing_financial_stat_pending_label: StringResource = StringResource(R.string.landing_financial_stat_pending_label)

    public val landing_financial_stat_pending_value: StringResource = StringResource(R.string.landing_financial_stat_pending_value)

    public val landing_financial_stat_received_delta: StringResource = StringResource(R.string.landing_financial_stat_received_delta)

    public val landing_financial_stat_received_label: StringResource = StringResource(R.string.landing_financial_stat_received_label)

    public val landing_financial_stat_received_value: StringResource = StringResource(R.string.landing_financial_stat_received_value)

    /**
     * The status set is billed, done, overdue and paid. Entries throughout are sorted
     * alphabetically by name, not grouped by meaning. A new key goes at its alphabetical place.
     */
    public val landing_financial_status_billed: StringResource = StringResource(R.string.landing_financial_status_billed)

    public val landing_financial_status_done: StringResource = StringResource(R.string.landing_financial_status_done)

    public val landing_financial_status_overdue: StringResource = StringResource(R.string.landing_financial_status_overdue)

    public val landing_financial_status_paid: StringResource = StringResource(R.string.landing_financial_status_paid)

    public val landing_financial_subtitle: StringResource = StringResource(R.string.landing_financial_subtitle)

    public val landing_financial_table_label: StringResource = StringResource(R.string.landing_financial_table_label)

    public val landing_financial_title: StringResource = StringResource(R.string.landing_financial_title)

    public val landing_footer_contact: StringResource = StringResource(R.string.landing_footer_contact)

    public val landing_footer_copyright: StringResource = StringResource(R.string.landing_footer_copyright)

    public val landing_footer_privacy: StringResource = StringResource(R.string.landing_footer_privacy)

    public val landing_footer_terms: StringResource = StringResource(R.string.landing_footer_terms)

    public val landing_hero_badge: StringResource = StringResource(R.string.landing_hero_badge)

    public val landing_hero_cta_primary: StringResource = StringResource(R.string.landing_hero_cta_primary)

    public val landing_hero_cta_secondary: StringResource = StringResource(R.string.landing_hero_cta_secondary)

    public val landing_hero_panel_badge: StringResource = StringResource(R.string.landing_hero_panel_badge)

    public val landing_hero_panel_title: StringResource = StringResource(R.string.landing_hero_panel_title)

    /**
     * The hero rows 1 to 3 each pair a name with a status, so a fourth row would need both keys.
     */
    public val landing_hero_row1_name: StringResource = StringResource(R.string.landing_hero_row1_name)

    public val landing_hero_row1_status: StringResource = StringResource(R.string.landing_hero_row1_status)

    public val landing_hero_row2_name: StringResource = StringResource(R.string.landing_hero_row2_name)

    public val landing_hero_row2_status: StringResource = StringResource(R.string.landing_hero_row2_status)

    public val landing_hero_row3_name: StringResource = StringResource(R.string.landing_hero_row3_name)

    public val landing_hero_row3_status: StringResource = StringResource(R.string.landing_hero_row3_status)

    /**
     * The three hero stats are assets, jobs and quotes. Each is a separate key, so a fourth stat
     * needs its own entry.
     */
    public val landing_hero_stat_assets: StringResource = StringResource(R.string.landing_hero_stat_assets)

    public val landing_hero_stat_jobs: StringResource = StringResource(R.string.landing_hero_stat_jobs)

    public val landing_hero_stat_quotes: StringResource = StringResource(R.string.landing_hero_stat_quotes)

    public val landing_hero_subtitle: StringResource = StringResource(R.string.landing_hero_subtitle)

    public val landing_hero_title: StringResource = StringResource(R.string.landing_hero_title)

    public val landing_hero_trial_note: StringResource = StringResource(R.string.landing_hero_trial_note)

    public val landing_how_eyebrow: StringResource = StringResource(R.string.landing_how_eyebrow)

    /**
     * The steps 1 to 3 each pair a desc with a title. Because of the alphabetical sort, desc comes
     * before title within each step.
     */
    public val landing_how_step1_desc: StringResource = StringResource(R.string.landing_how_step1_desc)

    public val landing_how_step1_title: StringResource = StringResource(R.string.landing_how_step1_title)

    public val landing_how_step2_desc: StringResource = StringResource(R.string.landing_how_step2_desc)

    public val landing_how_step2_title: StringResource = StringResource(R.string.landing_how_step2_title)

    public val landing_how_step3_desc: StringResource = StringResource(R.string.landing_how_step3_desc)

    public val landing_how_step3_title: StringResource = StringResource(R.string.landing_how_step3_title)

    public val landing_how_subtitle: StringResource = StringResource(R.string.landing_how_subtitle)

    public val landing_how_title: StringResource = StringResource(R.string.landing_how_title)

    public val landing_maintenance_action_history: StringResource = StringResource(R.string.landing_maintenance_action_history)

    public val landing_maintenance_action_quote: StringResource = StringResource(R.string.landing_maintenance_action_quote)

    public val landing_maintenance_action_service: StringResource = StringResource(R.string.landing_maintenance_action_service)

    public val landing_maintenance_asset_meta: StringResource = StringResource(R.string.landing_maintenance_asset_meta)

    public val landing_maintenance_asset_name: StringResource = StringResource(R.string.landing_maintenance_asset_name)

    public val landing_maintenance_eyebrow: StringResource = StringResource(R.string.landing_maintenance_eyebrow)

    public val landing_maintenance_phone_greeting: StringResource = StringResource(R.string.landing_maintenance_phone_greeting)

    public val landing_maintenance_phone_title: StringResource = StringResource(R.string.landing_maintenance_phone_title)

    public val landing_maintenance_subtitle: StringResource = StringResource(R.string.landing_maintenance_subtitle)

    /**
     * The maintenance tags 1 to 3 each pair a client with a name. They are distinct from the
     * timeline entries at tl1 to tl3 below, which pair a date with a desc.
     */
    public val landing_maintenance_tag1_client: StringResource = StringResource(R.string.landing_maintenance_tag1_client)

    public val landing_maintenance_tag1_name: StringResource = StringResource(R.string.landing_maintenance_tag1_name)

    public val landing_maintenance_tag2_client: StringResource = StringResource(R.string.landing_maintenance_tag2_client)

    public val landing_maintenance_tag2_name: StringResource = StringResource(R.string.landing_maintenance_tag2_name)

    public val landing_maintenance_tag3_client: StringResource = StringResource(R.string.landing_maintenance_tag3_client)

    public val landing_maintenance_tag3_name: StringResource = StringResource(R.string.landing_maintenance_tag3_name)

    public val landing_maintenance_timeline_title: StringResource = StringResource(R.string.landing_maintenance_timeline_title)

    public val landing_maintenance_title: StringResource = StringResource(R.string.landing_maintenance_title)

    /**
     * The timeline entries tl1 to tl3 each need a date and a desc. Removing one entry means
     * removing both keys.
     */
    public val landing_maintenance_tl1_date: StringResource = StringResource(R.string.landing_maintenance_tl1_date)

    public val landing_maintenance_tl1_desc: StringResource = StringResource(R.string.landing_maintenance_tl1_desc)

    public val landing_maintenance_tl2_date: StringResource = StringResource(R.string.landing_maintenance_tl2_date)

    public val landing_maintenance_tl2_desc: StringResource = StringResource(R.string.landing_maintenance_tl2_desc)

    public val landing_maintenance_tl3_date: StringResource = StringResource(R.string.landing_maintenance_tl3_date)

    public val landing_maintenance_tl3_desc: StringResource = StringResource(R.string.landing_maintenance_tl3_desc)

    /**
     * The nav keys sit between the maintenance and plan blocks only because of the alphabetical
     * order. For example, landing_nav_cta sorts before landing_nav_features.
     */
    public val landing_nav_cta: StringResource = StringResource(R.string.landing_nav_cta)

    public val landing_nav_features: StringResource = StringResource(R.string.landing_nav_features)

    public val landing_nav_financial: StringResource = StringResource(R.string.landing_nav_financial)

    public val landing_nav_how: StringResource = StringResource(R.string.landing_nav_how)

    public val landing_nav_login: StringResource = StringResource(R.string.landing_nav_login)

    public val landing_nav_maintenance: StringResource = StringResource(R.string.landing_nav_maintenance)

    public val landing_nav_plans: StringResource = StringResource(R.string.landing_nav_plans)

    public val landing_nav_practical: StringResource = StringResource(R.string.landing_nav_practical)

    public val landing_nav_testimonial: StringResource = StringResource(R.string.landing_nav_testimonial)

    public val landing_nav_view_plans: StringResource = StringResource(R.string.landing_nav_view_plans)

    /**
     * The solo plan has seven keys: cta, feature1 to feature4, name and price. The team plan below
     * has the same seven. Adding a fifth feature to one plan does not add it to the other.
     */
    public val landing_plan_solo_cta: StringResource = StringResource(R.string.landing_plan_solo_cta)

    public val landing_plan_solo_feature1: StringResource = StringResource(R.string.landing_plan_solo_feature1)

    public val landing_plan_solo_feature2: StringResource = StringResource(R.string.landing_plan_solo_feature2)

    public val landing_plan_solo_feature3: StringResource = StringResource(R.string.landing_plan_solo_feature3)

    public val landing_plan_solo_feature4: StringResource = StringResource(R.string.landing_plan_solo_feature4)

    public val landing_plan_solo_name: StringResource = StringResource(R.string.landing_plan_solo_name)

    public val landing_plan_solo_price: StringResource = StringResource(R.string.landing_plan_solo_price)

    public val landing_plan_team_cta: StringResource = StringResource(R.string.landing_plan_team_cta)

    public val landing_plan_team_feature1: StringResource = StringResource(R.string.landing_plan_team_feature1)

    public val landing_plan_team_feature2: StringResource = StringResource(R.string.landing_plan_team_feature2)

    public val landing_plan_team_feature3: StringResource = StringResource(R.string.landing_plan_team_feature3)

    public val landing_plan_team_feature4: StringResource = StringResource(R.string.landing_plan_team_feature4)

    public val landing_plan_team_name: StringResource = StringResource(R.string.landing_plan_team_name)

    public val landing_plan_team_price: StringResource = StringResource(R.string.landing_plan_team_price)

    /**
     * The keys landing_plans_ (plural) hold text shared by both plans: the popular badge, eyebrow,
     * period, subtitle and title. They sort after the per-plan landing_plan_ keys.
     */
    public val landing_plans_badge_popular: StringResource = StringResource(R.string.landing_plans_badge_popular)

    public val landing_plans_eyebrow: StringResource = StringResource(R.string.landing_plans_eyebrow)

    public val landing_plans_period: StringResource = StringResource(R.string.landing_plans_period)

    public val landing_plans_subtitle: StringResource = StringResource(R.string.landing_plans_subtitle)

    public val landing_plans_title: StringResource = StringResource(R.string.landing_plans_title)

    public val landing_practical_board_label: StringResource = StringResource(R.string.landing_practical_board_label)

    /**
     * The practical cards 1 to 4 each need client, service and value. This is the same three-field
     * shape as the financial rows, but without a date.
     */
    public val landing_practical_card1_client: StringResource = StringResource(R.string.landing_practical_card1_client)

    public val landing_practical_card1_service: StringResource = StringResource(R.string.landing_practical_card1_service)

    public val landing_practical_card1_value: StringResource = StringResource(R.string.landing_practical_card1_value)

    public val landing_practical_card2_client: StringResource = StringResource(R.string.landing_practical_card2_client)

    public val landing_practical_card2_service: StringResource = StringResource(R.string.landing_practical_card2_service)

    public val landing_practical_card2_value: StringResource = StringResource(R.string.landing_practical_card2_value)

    public val landing_practical_card3_client: StringResource = StringResource(R.string.landing_practical_card3_client)

    public val landing_practical_card3_service: StringResource = StringResource(R.string.landing_practical_card3_service)

    public val landing_practical_card3_value: StringResource = StringResource(R.string.landing_practical_card3_value)

    public val landing_practical_card4_client: StringResource = StringResource(R.string.landing_practical_card4_client)

    public val landing_practical_card4_service: StringResource = StringResource(R.string.landing_practical_card4_service)

    public val landing_practical_card4_value: StringResource = StringResource(R.string.landing_practical_card4_value)

    /**
     * The column keys follow alphabetical order (approved, done, new, review), which says nothing
     * about any other ordering of the columns.
     */
    public val landing_practical_col_approved: StringResource = StringResource(R.string.landing_practical_col_approved)

    public val landing_practical_col_done: StringResource = StringResource(R.string.landing_practical_col_done)

    public val landing_practical_col_new: StringResource = StringResource(R.string.landing_practical_col_new)

    public val landing_practical_col_review: StringResource = StringResource(R.string.landing_practical_col_review)

    public val landing_practical_eyebrow: StringResource = StringResource(R.string.landing_practical_eyebrow)

    public val landing_practical_phone_greeting: StringResource = StringResource(R.string.landing_practical_phone_greeting)

    public val landing_practical_phone_title: StringResource = StringResource(R.string.landing_practical_phone_title)

    public val landing_practical_subtitle: StringResource = StringResource(R.string.landing_practical_subtitle)

    public val landing_practical_tag_quote: StringResource = StringResource(R.string.landing_practical_tag_quote)

    public val landing_practical_tag_service: StringResource = StringResource(R.string.landing_practical_tag_service)

    public val landing_practical_title: StringResource = StringResource(R.string.landing_practical_title)

    /**
     * The visits 1 to 3 each pair an addr with a client.
     */
    public val landing_practical_visit1_addr: StringResource = StringResource(R.string.landing_practical_visit1_addr)

    public val landing_practical_visit1_client: StringResource = StringResource(R.string.landing_practical_visit1_client)

    public val landing_practical_visit2_addr: StringResource = StringResource(R.string.landing_practical_visit2_addr)

    public val landing_practical_visit2_client: StringResource = StringResource(R.string.landing_practical_visit2_client)

    public val landing_practical_visit3_addr: StringResource = StringResource(R.string.landing_practical_visit3_addr)

    public val landing_practical_visit3_client: StringResource = StringResource(R.string.landing_practical_visit3_client)

    public val landing_testimonial_author_name: StringResource = StringResource(R.string.landing_testimonial_author_name)

    public val landing_testimonial_author_role: StringResource = StringResource(R.string.landing_testimonial_author_role)

    public val landing_testimonial_quote: StringResource = StringResource(R.string.landing_testimonial_quote)

    /**
     * The trust items are numbered 1 to 5 with no other fields. Each number is one key.
     */
    public val landing_trust_item1: StringResource = StringResource(R.string.landing_trust_item1)

    public val landing_trust_item2: StringResource = StringResource(R.string.landing_trust_item2)

    public val landing_trust_item3: StringResource = StringResource(R.string.landing_trust_item3)

    public val landing_trust_item4: StringResource = StringResource(R.string.landing_trust_item4)

    public val landing_trust_item5: StringResource = StringResource(R.string.landing_trust_item5)

    /**
     * There is one display-name key per locale: en, es and pt_br. A locale added to the string
     * resources needs its own locale_name_ key here to have a name.
     */
    public val locale_name_en: StringResource = StringResource(R.string.locale_name_en)

    public val locale_name_es: StringResource = StringResource(R.string.locale_name_es)

    public val locale_name_pt_br: StringResource = StringResource(R.string.locale_name_pt_br)

    /**
     * These login keys, and the maintenance keys after them, are the only entries outside the
     * landing_ prefix. Under the alphabetical sort they fall after the landing block.
     */
    public val login_email: StringResource = StringResource(R.string.login_email)

    public val login_password: StringResource = StringResource(R.string.login_password)

    public val login_submit: StringResource = StringResource(R.string.login_submit)

    public val maintenance_active: StringResource = StringResource(R.string.maintenance_active)

    public val maintenance_add: StringResource = StringResource(R.string.maintenance_add)

    public val maintenance_contract_end_short: StringResource = StringResource(R.string.maintenance_contract_end_short)

    public val maintenance_create_title: StringResource = StringResource(R.string.maintenance_create_title)

    public val maintenance_days_overdue: StringResource = StringResource(R.string.maintenance_days_overdue)

    public val maintenance_due_on_track: StringResource = StringResource(R.string.maintenance_due_on_track)

    public val maintenance_due_overdue: StringResource = StringResource(R.string.maintenance_due_overdue)

    public val maintenance_due_soon: StringResource = StringResource(R.string.maintenance_due_soon)

    public val maintenance_edit_title: StringResource = StringResource(R.string.maintenance_edit_title)

    public val maintenance_empty_message: StringResource = StringResource(R.string.maintenance_empty_message)
  }
}
