/*
 * Maps a subscription's status to the resource of its display label.
 */
package org.dalvefen.presentation.i18n

import dev.icerock.moko.resources.StringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.SubscriptionStatus

/**
 * The when is exhaustive with no else, so a new SubscriptionStatus value must be given a label
 * before this compiles.
 */
fun SubscriptionStatus.toLabelResource(): StringResource = when (this) {
    SubscriptionStatus.trial -> MR.strings.subscription_status_trial
    SubscriptionStatus.ativa -> MR.strings.subscription_status_ativa
    SubscriptionStatus.past_due -> MR.strings.subscription_status_past_due
    SubscriptionStatus.cancelada -> MR.strings.subscription_status_cancelada
    SubscriptionStatus.expirada -> MR.strings.subscription_status_expirada
}
