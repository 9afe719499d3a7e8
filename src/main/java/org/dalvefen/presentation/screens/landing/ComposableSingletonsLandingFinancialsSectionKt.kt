/*
 * Holds three composable lambdas that each draw one LandingFinancialStat. Their label, value and
 * delta text all come from string resources, not from computed data, so the figures shown are set
 * by the resource files. Each lambda passes the caller's Modifier straight through, so the caller
 * decides size and placement.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.theme.svColors

/**
 * Received pairs a brandTeal delta with a statusPago value colour.
 */
internal val receivedStat: @Composable (Modifier) -> Unit = { mod ->
    LandingFinancialStat(
        label = stringResource(MR.strings.landing_financial_stat_received_label),
        value = stringResource(MR.strings.landing_financial_stat_received_value),
        delta = stringResource(MR.strings.landing_financial_stat_received_delta),
        deltaColor = MaterialTheme.svColors.brandTeal,
        valueColor = MaterialTheme.svColors.statusPago,
        modifier = mod,
    )
}

/**
 * Pending differs from received only in its value colour, muted; its delta stays brandTeal.
 */
internal val pendingStat: @Composable (Modifier) -> Unit = { mod ->
    LandingFinancialStat(
        label = stringResource(MR.strings.landing_financial_stat_pending_label),
        value = stringResource(MR.strings.landing_financial_stat_pending_value),
        delta = stringResource(MR.strings.landing_financial_stat_pending_delta),
        deltaColor = MaterialTheme.svColors.brandTeal,
        valueColor = MaterialTheme.svColors.muted,
        modifier = mod,
    )
}

/**
 * Overdue is the only stat whose delta uses the same colour as its value.
 */
internal val overdueStat: @Composable (Modifier) -> Unit = { mod ->
    LandingFinancialStat(
        label = stringResource(MR.strings.landing_financial_stat_overdue_label),
        value = stringResource(MR.strings.landing_financial_stat_overdue_value),
        delta = stringResource(MR.strings.landing_financial_stat_overdue_delta),
        deltaColor = MaterialTheme.svColors.statusCobrado,
        valueColor = MaterialTheme.svColors.statusCobrado,
        modifier = mod,
    )
}
