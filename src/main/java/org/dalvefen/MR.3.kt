package org.dalvefen

import dev.icerock.moko.resources.StringResource

// String resource references used by the landing page and login screens.
object MR {
  /**
   * The lowercase name follows the shape of the moko-resources generated accessor, so lookups read
   * as MR.strings.login_submit. This nested object is initialized on its own first access,
   * separately from MR, and at that point every property below is built at once.
   */
  object strings {
    /**
     * Each property name matches its key in org.dalvefen.shared.R.string exactly. The reference is
     * fully qualified because the resources belong to the shared module's R class, not to this
     * package. A key missing there fails compilation rather than lookup at runtime. Adding a
     * string needs both a resource entry and a property here.
     */
    val login_submit = StringResource(org.dalvefen.shared.R.string.login_submit)
    val login_email = StringResource(org.dalvefen.shared.R.string.login_email)
    val login_password = StringResource(org.dalvefen.shared.R.string.login_password)
    val landing_nav_cta = StringResource(org.dalvefen.shared.R.string.landing_nav_cta)
    /**
     * There is one locale-name entry per supported language (en, es, pt_br). Adding a language
     * means adding a key here and a matching resource entry.
     */
    val locale_name_en = StringResource(org.dalvefen.shared.R.string.locale_name_en)
    val locale_name_es = StringResource(org.dalvefen.shared.R.string.locale_name_es)
    val locale_name_pt_br = StringResource(org.dalvefen.shared.R.string.locale_name_pt_br)

    /**
     * From here on, properties are grouped by landing page section (nav, hero, trust, how,
     * maintenance, financial, practical, plans, testimonial, footer). The group order follows the
     * key prefixes only. Nothing in this file depends on that order.
     */
    val landing_nav_features = StringResource(org.dalvefen.shared.R.string.landing_nav_features)
    val landing_nav_maintenance = StringResource(org.dalvefen.shared.R.string.landing_nav_maintenance)
    val landing_nav_practical = StringResource(org.dalvefen.shared.R.string.landing_nav_practical)
    val landing_nav_how = StringResource(org.dalvefen.shared.R.string.landing_nav_how)
    val landing_nav_plans = StringResource(org.dalvefen.shared.R.string.landing_nav_plans)
    val landing_nav_financial = StringResource(org.dalvefen.shared.R.string.landing_nav_financial)
    val landing_nav_testimonial = StringResource(org.dalvefen.shared.R.string.landing_nav_testimonial)
    val landing_nav_login = StringResource(org.dalvefen.shared.R.string.landing_nav_login)
    val landing_nav_view_plans = StringResource(org.dalvefen.shared.R.string.landing_nav_view_plans)
    /**
     * The hero panel rows are separate numbered keys (row1 to row3), each with a name and a
     * status. A fourth row needs two new resources and two new properties, not a list entry.
     */
    val landing_hero_badge = StringResource(org.dalvefen.shared.R.string.landing_hero_badge)
    val landing_hero_title = StringResource(org.dalvefen.shared.R.string.landing_hero_title)
    val landing_hero_subtitle = StringResource(org.dalvefen.shared.R.string.landing_hero_subtitle)
    val landing_hero_cta_primary = StringResource(org.dalvefen.shared.R.string.landing_hero_cta_primary)
    val landing_hero_cta_secondary = StringResource(org.dalvefen.shared.R.string.landing_hero_cta_secondary)
    val landing_hero_trial_note = StringResource(org.dalvefen.shared.R.string.landing_hero_trial_note)
    val landing_hero_panel_badge = StringResource(org.dalvefen.shared.R.string.landing_hero_panel_badge)
    val landing_hero_panel_title = StringResource(org.dalvefen.shared.R.string.landing_hero_panel_title)
    /**
     * Each rowN_name pairs with the rowN_status of the same number. Keep the numbers aligned when
     * adding or removing rows.
     */
    val landing_hero_row1_name = StringResource(org.dalvefen.shared.R.string.landing_hero_row1_name)
    val landing_hero_row1_status = StringResource(org.dalvefen.shared.R.string.landing_hero_row1_status)
    val landing_hero_row2_name = StringResource(org.dalvefen.shared.R.string.landing_hero_row2_name)
    val landing_hero_row2_status = StringResource(org.dalvefen.shared.R.string.landing_hero_row2_status)
    val landing_hero_row3_name = StringResource(org.dalvefen.shared.R.string.landing_hero_row3_name)
    val landing_hero_row3_status = StringResource(org.dalvefen.shared.R.string.landing_hero_row3_status)
    val landing_hero_stat_jobs = StringResource(org.dalvefen.shared.R.string.landing_hero_stat_jobs)
    val landing_hero_stat_quotes = StringResource(org.dalvefen.shared.R.string.landing_hero_stat_quotes)
    val landing_hero_stat_assets = StringResource(org.dalvefen.shared.R.string.landing_hero_stat_assets)
    /**
     * The trust items are five fixed keys, item1 to item5. Their count is set by the properties
     * declared here.
     */
    val landing_trust_item1 = StringResource(org.dalvefen.shared.R.string.landing_trust_item1)
    val landing_trust_item2 = StringResource(org.dalvefen.shared.R.string.landing_trust_item2)
    val landing_trust_item3 = StringResource(org.dalvefen.shared.R.string.landing_trust_item3)
    val landing_trust_item4 = StringResource(org.dalvefen.shared.R.string.landing_trust_item4)
    val landing_trust_item5 = StringResource(org.dalvefen.shared.R.string.landing_trust_item5)
    val landing_how_eyebrow = StringResource(org.dalvefen.shared.R.string.landing_how_eyebrow)
    val landing_how_title = StringResource(org.dalvefen.shared.R.string.landing_how_title)
    val landing_how_subtitle = StringResource(org.dalvefen.shared.R.string.landing_how_subtitle)
    val landing_how_step1_title = StringResource(org.dalvefen.shared.R.string.landing_how_step1_title)
    val landing_how_step1_desc = StringResource(org.dalvefen.shared.R.string.landing_how_step1_desc)
    val landing_how_step2_title = StringResource(org.dalvefen.shared.R.string.landing_how_step2_title)
    val landing_how_step2_desc = StringResource(org.dalvefen.shared.R.string.landing_how_step2_desc)
    val landing_how_step3_title = StringResource(org.dalvefen.shared.R.string.landing_how_step3_title)
    val landing_how_step3_desc = StringResource(org.dalvefen.shared.R.string.landing_how_step3_desc)
    val landing_maintenance_eyebrow = StringResource(org.dalvefen.shared.R.string.landing_maintenance_eyebrow)
    val landing_maintenance_title = StringResource(org.dalvefen.shared.R.string.landing_maintenance_title)
    val landing_maintenance_subtitle = StringResource(org.dalvefen.shared.R.string.landing_maintenance_subtitle)
    val landing_maintenance_asset_name = StringResource(org.dalvefen.shared.R.string.landing_maintenance_asset_name)
    val landing_maintenance_asset_meta = StringResource(org.dalvefen.shared.R.string.landing_maintenance_asset_meta)
    val landing_maintenance_tag1_name = StringResource(org.dalvefen.shared.R.string.landing_maintenance_tag1_name)
    val landing_maintenance_tag1_client = StringResource(org.dalvefen.shared.R.string.landing_maintenance_tag1_client)
    val landing_maintenance_tag2_name = StringResource(org.dalvefen.shared.R.string.landing_maintenance_tag2_name)
    val landing_maintenance_tag2_client = StringResource(org.dalvefen.shared.R.string.landing_maintenance_tag2_client)
    val landing_maintenance_tag3_name = StringResource(org.dalvefen.shared.R.string.landing_maintenance_tag3_name)
    val landing_maintenance_tag3_client = StringResource(org.dalvefen.shared.R.string.landing_maintenance_tag3_client)
    val landing_maintenance_action_quote = StringResource(org.dalvefen.shared.R.string.landing_maintenance_action_quote)
    val landing_maintenance_action_service = StringResource(org.dalvefen.shared.R.string.landing_maintenance_action_service)
    val landing_maintenance_action_history = StringResource(org.dalvefen.shared.R.string.landing_maintenance_action_history)
    val landing_maintenance_timeline_title = StringResource(org.dalvefen.shared.R.string.landing_maintenance_timeline_title)
    /**
     * Timeline dates (tlN_date) are string resources, so each translation supplies its own fixed
     * text. Nothing here formats a date value.
     */
    val landing_maintenance_tl1_date = StringResource(org.dalvefen.shared.R.string.landing_maintenance_tl1_date)
    val landing_maintenance_tl1_desc = StringResource(org.dalvefen.shared.R.string.landing_maintenance_tl1_desc)
    val landing_maintenance_tl2_date = StringResource(org.dalvefen.shared.R.string.landing_maintenance_tl2_date)
    val landing_maintenance_tl2_desc = StringResource(org.dalvefen.shared.R.string.landing_maintenance_tl2_desc)
    val landing_maintenance_tl3_date = StringResource(org.dalvefen.shared.R.string.landing_maintenance_tl3_date)
    val landing_maintenance_tl3_desc = StringResource(org.dalvefen.shared.R.string.landing_maintenance_tl3_desc)
    val landing_maintenance_phone_title = StringResource(org.dalvefen.shared.R.string.landing_maintenance_phone_title)
    val landing_maintenance_phone_greeting = StringResource(org.dalvefen.shared.R.string.landing_maintenance_phone_greeting)
    val landing_financial_title = StringResource(org.dalvefen.shared.R.string.landing_financial_title)
    val landing_financial_subtitle = StringResource(org.dalvefen.shared.R.string.landing_financial_subtitle)
    /**
     * The stat entries come in value/label/delta triples for received, pending and overdue. Values
     * and deltas are translated text rather than numbers, so any figures shown come from the
     * resource files.
     */
    val landing_financial_stat_received_value = StringResource(org.dalvefen.shared.R.string.landing_financial_stat_received_value)
    val landing_financial_stat_received_label = StringResource(org.dalvefen.shared.R.string.landing_financial_stat_received_label)
    val landing_financial_stat_received_delta = StringResource(org.dalvefen.shared.R.string.landing_financial_stat_received_delta)
    val landing_financial_stat_pending_value = StringResource(org.dalvefen.shared.R.string.landing_financial_stat_pending_value)
    val landing_financial_stat_pending_label = StringResource(org.dalvefen.shared.R.string.landing_financial_stat_pending_label)
    val landing_financial_stat_pending_delta = StringResource(org.dalvefen.shared.R.string.landing_financial_stat_pending_delta)
    val landing_financial_stat_overdue_value = StringResource(org.dalvefen.shared.R.string.landing_financial_stat_overdue_value)
    val landing_financial_stat_overdue_label = StringResource(org.dalvefen.shared.R.string.landing_financial_stat_overdue_label)
    val landing_financial_stat_overdue_delta = StringResource(org.dalvefen.shared.R.string.landing_financial_stat_overdue_delta)
    val landing_financial_table_label = StringResource(org.dalvefen.shared.R.string.landing_financial_table_label)
    val landing_financial_status_done = StringResource(org.dalvefen.shared.R.string.landing_financial_status_done)
    val landing_financial_status_billed = StringResource(org.dalvefen.shared.R.string.landing_financial_status_billed)
    val landing_financial_status_paid = StringResource(org.dalvefen.shared.R.string.landing_financial_status_paid)
    val landing_financial_status_overdue = StringResource(org.dalvefen.shared.R.string.landing_financial_status_overdue)
    /**
     * The financial table rows r1 to r4 each have four keys (service, client, value, date). A row
     * is complete only when all four exist for the same number.
     */
    val landing_financial_r1_service = StringResource(org.dalvefen.shared.R.string.landing_financial_r1_service)
    val landing_financial_r1_client = StringResource(org.dalvefen.shared.R.string.landing_financial_r1_client)
    val landing_financial_r1_value = StringResource(org.dalvefen.shared.R.string.landing_financial_r1_value)
    val landing_financial_r1_date = StringResource(org.dalvefen.shared.R.string.landing_financial_r1_date)
    val landing_financial_r2_service = StringResource(org.dalvefen.shared.R.string.landing_financial_r2_service)
    val landing_financial_r2_client = StringResource(org.dalvefen.shared.R.string.landing_financial_r2_client)
    val landing_financial_r2_value = StringResource(org.dalvefen.shared.R.string.landing_financial_r2_value)
    val landing_financial_r2_date = StringResource(org.dalvefen.shared.R.string.landing_financial_r2_date)
    val landing_financial_r3_service = StringResource(org.dalvefen.shared.R.string.landing_financial_r3_service)
    val landing_financial_r3_client = StringResource(org.dalvefen.shared.R.string.landing_financial_r3_client)
    val landing_financial_r3_value = StringResource(org.dalvefen.shared.R.string.landing_financial_r3_value)
    val landing_financial_r3_date = StringResource(org.dalvefen.shared.R.string.landing_financial_r3_date)
    val landing_financial_r4_service = StringResource(org.dalvefen.shared.R.string.landing_financial_r4_service)
    val landing_financial_r4_client = StringResource(org.dalvefen.shared.R.string.landing_financial_r4_client)
    val landing_financial_r4_value = StringResource(org.dalvefen.shared.R.string.landing_financial_r4_value)
    val landing_financial_r4_date = StringResource(org.dalvefen.shared.R.string.landing_financial_r4_date)
    val landing_practical_eyebrow = StringResource(org.dalvefen.shared.R.string.landing_practical_eyebrow)
    val landing_practical_title = StringResource(org.dalvefen.shared.R.string.landing_practical_title)
    val landing_practical_subtitle = StringResource(org.dalvefen.shared.R.string.landing_practical_subtitle)
    val landing_practical_phone_title = StringResource(org.dalvefen.shared.R.string.landing_practical_phone_title)
    val landing_practical_phone_greeting = StringResource(org.dalvefen.shared.R.string.landing_practical_phone_greeting)
    val landing_practical_tag_quote = StringResource(org.dalvefen.shared.R.string.landing_practical_tag_quote)
    val landing_practical_tag_service = StringResource(org.dalvefen.shared.R.string.landing_practical_tag_service)
    val landing_practical_visit1_client = StringResource(org.dalvefen.shared.R.string.landing_practical_visit1_client)
    val landing_practical_visit1_addr = StringResource(org.dalvefen.shared.R.string.landing_practical_visit1_addr)
    val landing_practical_visit2_client = StringResource(org.dalvefen.shared.R.string.landing_practical_visit2_client)
    val landing_practical_visit2_addr = StringResource(org.dalvefen.shared.R.string.landing_practical_visit2_addr)
    val landing_practical_visit3_client = StringResource(org.dalvefen.shared.R.string.landing_practical_visit3_client)
    val landing_practical_visit3_addr = StringResource(org.dalvefen.shared.R.string.landing_practical_visit3_addr)
    val landing_practical_board_label = StringResource(org.dalvefen.shared.R.string.landing_practical_board_label)
    val landing_practical_col_new = StringResource(org.dalvefen.shared.R.string.landing_practical_col_new)
    val landing_practical_col_review = StringResource(org.dalvefen.shared.R.string.landing_practical_col_review)
    val landing_practical_col_approved = StringResource(org.dalvefen.shared.R.string.landing_practical_col_approved)
    val landing_practical_col_done = StringResource(org.dalvefen.shared.R.string.landing_practical_col_done)
    /**
     * The practical board cards card1 to card4 each have service, client and value keys. The four
     * column labels (new, review, approved, done) are separate keys above and are not tied to card
     * numbers in this file.
     */
    val landing_practical_card1_service = StringResource(org.dalvefen.shared.R.string.landing_practical_card1_service)
    val landing_practical_card1_client = StringResource(org.dalvefen.shared.R.string.landing_practical_card1_client)
    val landing_practical_card1_value = StringResource(org.dalvefen.shared.R.string.landing_practical_card1_value)
    val landing_practical_card2_service = StringResource(org.dalvefen.shared.R.string.landing_practical_card2_service)
    val landing_practical_card2_client = StringResource(org.dalvefen.shared.R.string.landing_practical_card2_client)
    val landing_practical_card2_value = StringResource(org.dalvefen.shared.R.string.landing_practical_card2_value)
    val landing_practical_card3_service = StringResource(org.dalvefen.shared.R.string.landing_practical_card3_service)
    val landing_practical_card3_client = StringResource(org.dalvefen.shared.R.string.landing_practical_card3_client)
    val landing_practical_card3_value = StringResource(org.dalvefen.shared.R.string.landing_practical_card3_value)
    val landing_practical_card4_service = StringResource(org.dalvefen.shared.R.string.landing_practical_card4_service)
    val landing_practical_card4_client = StringResource(org.dalvefen.shared.R.string.landing_practical_card4_client)
    val landing_practical_card4_value = StringResource(org.dalvefen.shared.R.string.landing_practical_card4_value)
    val landing_plans_eyebrow = StringResource(org.dalvefen.shared.R.string.landing_plans_eyebrow)
    val landing_plans_title = StringResource(org.dalvefen.shared.R.string.landing_plans_title)
    val landing_plans_subtitle = StringResource(org.dalvefen.shared.R.string.landing_plans_subtitle)
    val landing_plans_badge_popular = StringResource(org.dalvefen.shared.R.string.landing_plans_badge_popular)
    /**
     * The plan period is a single key shared by both plans rather than one per plan.
     */
    val landing_plans_period = StringResource(org.dalvefen.shared.R.string.landing_plans_period)
    /**
     * Each plan (solo, team) has name, price, feature1 to feature4 and cta keys. The price is a
     * string resource, so currency and format come from each translation.
     */
    val landing_plan_solo_name = StringResource(org.dalvefen.shared.R.string.landing_plan_solo_name)
    val landing_plan_solo_price = StringResource(org.dalvefen.shared.R.string.landing_plan_solo_price)
    val landing_plan_solo_feature1 = StringResource(org.dalvefen.shared.R.string.landing_plan_solo_feature1)
    val landing_plan_solo_feature2 = StringResource(org.dalvefen.shared.R.string.landing_plan_solo_feature2)
    val landing_plan_solo_feature3 = StringResource(org.dalvefen.shared.R.string.landing_plan_solo_feature3)
    val landing_plan_solo_feature4 = StringResource(org.dalvefen.shared.R.string.landing_plan_solo_feature4)
    val landing_plan_solo_cta = StringResource(org.dalvefen.shared.R.string.landing_plan_solo_cta)
    val landing_plan_team_name = StringResource(org.dalvefen.shared.R.string.landing_plan_team_name)
    val landing_plan_team_price = StringResource(org.dalvefen.shared.R.string.landing_plan_team_price)
    val landing_plan_team_feature1 = StringResource(org.dalvefen.shared.R.string.landing_plan_team_feature1)
    val landing_plan_team_feature2 = StringResource(org.dalvefen.shared.R.string.landing_plan_team_feature2)
    val landing_plan_team_feature3 = StringResource(org.dalvefen.shared.R.string.landing_plan_team_feature3)
    val landing_plan_team_feature4 = StringResource(org.dalvefen.shared.R.string.landing_plan_team_feature4)
    val landing_plan_team_cta = StringResource(org.dalvefen.shared.R.string.landing_plan_team_cta)
    val landing_testimonial_quote = StringResource(org.dalvefen.shared.R.string.landing_testimonial_quote)
    val landing_testimonial_author_name = StringResource(org.dalvefen.shared.R.string.landing_testimonial_author_name)
    val landing_testimonial_author_role = StringResource(org.dalvefen.shared.R.string.landing_testimonial_author_role)
    /**
     * The footer keys end the landing set. There are no further numbered groups after this point.
     */
    val landing_footer_copyright = StringResource(org.dalvefen.shared.R.string.landing_footer_copyright)
    val landing_footer_privacy = StringResource(org.dalvefen.shared.R.string.landing_footer_privacy)
    val landing_footer_terms = StringResource(org.dalvefen.shared.R.string.landing_footer_terms)
    val landing_footer_contact = StringResource(org.dalvefen.shared.R.string.landing_footer_contact)
  }
}
