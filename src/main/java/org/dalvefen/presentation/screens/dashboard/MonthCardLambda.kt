/*
 * A private helper that passes each field of a MonthCardData to MonthStatCard, with the modifier
 * the caller supplies, so card data and layout are kept apart.
 */
package org.dalvefen.presentation.screens.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun MonthCardLambda(
    card: MonthCardData,
    cardModifier: Modifier,
) {
    MonthStatCard(
        label = card.label,
        value = card.value,
        link = card.link,
        valueColor = card.valueColor,
        onClick = card.onClick,
        modifier = cardModifier,
    )
}
