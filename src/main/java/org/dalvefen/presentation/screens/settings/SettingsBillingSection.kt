/*
 * Shows the billing part of the settings screen from a Subscription, an owner flag and
 * SettingsUiState, and turns each picker or button action into a SettingsEvent passed to onEvent
 * instead of acting on it. Read-only lines come first: a title, the plan and status, then notices
 * chosen by status and by cancelAtPeriodEnd. Controls follow for owners only. The composable keeps
 * no state of its own; the selected plan and both loading flags are read from state.
 */
package org.dalvefen.presentation.screens.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.icerock.moko.resources.compose.stringResource

import org.dalvefen.MR
import org.dalvefen.domain.model.PlanTier
import org.dalvefen.domain.model.Subscription
import org.dalvefen.domain.model.SubscriptionStatus
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.components.atoms.SvSelectField
import org.dalvefen.presentation.i18n.toLabelResource
import org.dalvefen.presentation.theme.svColors

/**
 * When isOwner is false, only the title, plan, status and notices render, with no picker and no
 * buttons.
 */
@Composable
internal fun SettingsBillingSection(
    subscription: Subscription,
    isOwner: Boolean,
    state: SettingsUiState,
    onEvent: (SettingsEvent) -> Unit
) {
    // Short alias so each string lookup below reads as s.key.
    val s = MR.strings
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(s.settings_billing_title),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.onSurface
        )
        Column {
            Text(
                stringResource(s.settings_billing_current_plan),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.svColors.muted
            )
            // Plan and status labels are joined by a middle dot, for example the plan label, then
            // " · ", then the status label, each resolved through toLabelResource.
            Text(
                text = "${stringResource(subscription.plan.toLabelResource())} · " +
                    stringResource(subscription.status.toLabelResource()),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface
            )
        }
        // Needs both a trial status and a non-null trialEndsAt; a trial without an end date shows
        // no line. The date is put into the text with its default string form and is not formatted
        // here.
        if (subscription.status == SubscriptionStatus.trial) {
            subscription.trialEndsAt?.let { endsAt ->
                Text(
                    "${stringResource(s.settings_billing_trial_ends_on)}: $endsAt",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.svColors.muted
                )
            }
        }
        // Status holds one value, so at most one of the trial, past_due, expirada and cancelada
        // blocks renders, and ativa renders none of them.
        if (subscription.status == SubscriptionStatus.past_due) {
            Text(
                stringResource(s.settings_billing_payment_failed),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.svColors.warning
            )
        }
        // Expirada and cancelada use the error color, while past_due and the scheduled-cancel
        // notice use the warning color.
        if (subscription.status == SubscriptionStatus.expirada) {
            Text(
                stringResource(s.settings_billing_trial_expired),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.error
            )
        }
        if (subscription.status == SubscriptionStatus.cancelada) {
            Text(
                stringResource(s.settings_billing_subscription_canceled),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.error
            )
        }
        // This check does not depend on status, so the scheduled-cancel notice can appear together
        // with a status line or with ativa.
        if (subscription.cancelAtPeriodEnd) {
            Text(
                stringResource(s.settings_billing_cancel_scheduled),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.svColors.warning
            )
        }
        // Plan picker & CTA — only the owner can manage the subscription.
        if (isOwner) {
            // Bottom alignment puts the button level with the lower edge of the select field,
            // which is given a label.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                // Choosing a plan only sends OnPlanSelected, so the shown choice changes when
                // state.selectedPlan comes back updated. The options are every PlanTier entry in
                // declaration order, and weight(1f) gives the field the width the button leaves.
                SvSelectField(
                    label = stringResource(s.settings_billing_choose_plan),
                    selected = state.selectedPlan,
                    options = PlanTier.entries,
                    optionLabel = { it.label() },
                    onSelected = { onEvent(SettingsEvent.OnPlanSelected(it)) },
                    modifier = Modifier.weight(1f)
                )
                // Only ativa reads as manage; every other status, trial and past_due included,
                // reads as subscribe. Manage sends OnManageBillingClicked, subscribe OnSubscribeClicked.
                SvButton(
                    text = stringResource(
                        if (subscription.status == SubscriptionStatus.ativa) {
                            s.settings_billing_manage
                        } else {
                            s.settings_billing_subscribe
                        }
                    ),
                    onClick = {
                        onEvent(
                            if (subscription.status == SubscriptionStatus.ativa) {
                                SettingsEvent.OnManageBillingClicked
                            } else {
                                SettingsEvent.OnSubscribeClicked
                            }
                        )
                    },
                    isLoading = state.isRedirecting
                )
            }
        }
        // Secondary cancel action, shown only for an active subscription
        // not already scheduled to cancel at the period end.
        if (isOwner &&
            subscription.status == SubscriptionStatus.ativa &&
            !subscription.cancelAtPeriodEnd
        ) {
            // Loading is tied to isCancelling rather than isRedirecting, so this button and the
            // subscribe or manage button show busy separately.
            SvButton(
                text = stringResource(s.settings_billing_cancel),
                onClick = { onEvent(SettingsEvent.OnCancelSubscriptionClicked) },
                variant = SvButtonVariant.Secondary,
                isLoading = state.isCancelling
            )
        }
    }
}
