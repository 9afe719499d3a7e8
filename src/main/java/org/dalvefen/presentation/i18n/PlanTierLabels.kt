/*
 * Maps a subscription plan tier to the resource of its display label.
 */
package org.dalvefen.presentation.i18n

import dev.icerock.moko.resources.StringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.PlanTier

fun PlanTier.toLabelResource(): StringResource = when (this) {
    PlanTier.autonomo -> MR.strings.plan_autonomo
    PlanTier.equipe -> MR.strings.plan_equipe
}
