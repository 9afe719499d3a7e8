/*
 * Draws the Home onboarding checklist as a rounded panel. The panel holds a header with a title, a
 * completed-of-total caption and a fixed-width animated progress bar, followed by one equal-width
 * tappable card per step. OnboardingChecklist passes completed and total to OnboardingProgressBar.
 * For each step pair it resolves the title and hint through titleResource and hintResource, then
 * builds an OnboardingStepCard. The pair's done flag only changes the card's check badge, and a
 * tap returns the pair's id through onStepClicked.
 */
package org.dalvefen.presentation.screens.dashboard

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.OnboardingStepId
import org.dalvefen.presentation.theme.svColors

/**
 * Onboarding en forma de checklist del Home: título, progreso [completed] de [total]
 * y una tarjeta por paso de [steps] (id del paso y si está hecho). Pulsar una tarjeta
 * llama a [onStepClicked] con el id del paso.
 *
 * Solo se pinta mientras [steps] no esté vacía.
 */
@Composable
fun OnboardingChecklist(
    completed: Int,
    total: Int,
    steps: List<Pair<OnboardingStepId, Boolean>>,
    onStepClicked: (OnboardingStepId) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty list draws nothing at all, not even the header, whatever completed and total say.
    if (steps.isEmpty()) return

    // Clip comes before background so the soft fill follows the 12dp corners, and padding comes
    // last so the 18dp inset sits inside the coloured area.
    Column(
        modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.svColors.surfaceSoft)
            .padding(18.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the text all the width left after the 96dp progress bar, which keeps
            // the bar at the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(MR.strings.home_onboarding_title),
                    color = MaterialTheme.svColors.brandInk,
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(
                    text = stringResource(MR.strings.home_onboarding_progress, completed, total),
                    color = MaterialTheme.svColors.muted,
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.padding(top = 2.dp),
                )
            }
            OnboardingProgressBar(completed, total)
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Every card gets weight 1, so the cards split the row equally after the 8dp gaps;
            // with four steps, three gaps take 24dp. Cards follow list order, one per pair,
            // duplicates included.
            steps.forEach { step ->
                OnboardingStepCard(
                    title = stringResource(titleResource(step.first)),
                    hint = stringResource(hintResource(step.first)),
                    done = step.second,
                    onClick = { onStepClicked(step.first) },
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

/**
 * Progreso del onboarding: una barra que se rellena, animada, con el color de hecho
 * sobre un fondo de superficie fuerte.
 */
@Composable
private fun OnboardingProgressBar(
    completed: Int,
    total: Int,
    modifier: Modifier = Modifier,
) {
    // progress = completed / total sin dividir por cero.
    val progress by animateFloatAsState(
        targetValue = if (total > 0) completed.toFloat() / total else 0f,
        animationSpec = tween(durationMillis = 400),
        label = "onboardingProgress",
    )
    // The 3dp radius is half of the 6dp height, giving rounded ends, and clipping the track also
    // trims the fill drawn inside it.
    Box(
        modifier = modifier
            .width(96.dp)
            .height(6.dp)
            .clip(RoundedCornerShape(3.dp))
            .background(MaterialTheme.svColors.surfaceStrong),
    ) {
        // fillMaxWidth(progress) is measured against the 96dp track: completed 1 of total 4 gives
        // 0.25 and a 24dp fill, while total 0 gives an empty track. A new target slides over 400
        // ms instead of jumping.
        Box(
            modifier = Modifier
                .fillMaxWidth(progress)
                .height(6.dp)
                .background(MaterialTheme.svColors.done),
        )
    }
}

/**
 * Una tarjeta del checklist, de alto fijo. Fondo de tarjeta estándar sea cual sea el
 * estado: el check del globo ya marca el paso hecho.
 */
@Composable
private fun OnboardingStepCard(
    title: String,
    hint: String,
    done: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(10.dp)
    // The fixed 72dp height keeps all cards in the row the same size whatever their text.
    // clickable sits after clip and before padding, so the whole card, padding included, reacts to
    // taps and its ripple stays inside the rounded shape.
    Row(
        modifier = modifier
            .height(72.dp)
            .clip(shape)
            .background(MaterialTheme.svColors.surfaceCard)
            .clickable { onClick() }
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The 20dp badge uses the done colour for finished steps and the strong surface colour
        // otherwise.
        Box(
            modifier = Modifier
                .size(20.dp)
                .clip(CircleShape)
                .background(if (done) MaterialTheme.svColors.done else MaterialTheme.svColors.surfaceStrong),
            contentAlignment = Alignment.Center,
        ) {
            // The check icon appears only for done steps, and its null content description makes
            // screen readers skip it.
            if (done) {
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier.size(13.dp),
                    tint = MaterialTheme.svColors.onDark,
                )
            }
        }
        Column {
            // The title is limited to two lines and the hint to one, both ending in an ellipsis,
            // so long text is cut instead of overflowing the fixed-height card.
            Text(
                text = title,
                color = MaterialTheme.svColors.brandInk,
                style = MaterialTheme.typography.labelLarge,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = hint,
                color = MaterialTheme.svColors.muted,
                style = MaterialTheme.typography.labelSmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * There is no else branch, so the when must list every OnboardingStepId value. A new value fails
 * to compile here and in hintResource until both map it. FIRST_EQUIPMENT uses the asset-named
 * keys.
 */
private fun titleResource(stepId: OnboardingStepId): StringResource = when (stepId) {
    OnboardingStepId.FIRST_CUSTOMER -> MR.strings.home_step_customer
    OnboardingStepId.FIRST_QUOTE -> MR.strings.home_step_quote
    OnboardingStepId.FIRST_JOB -> MR.strings.home_step_job
    OnboardingStepId.FIRST_EQUIPMENT -> MR.strings.home_step_asset
}

/**
 * Matches titleResource case by case, so each step's hint pairs with its title.
 */
private fun hintResource(stepId: OnboardingStepId): StringResource = when (stepId) {
    OnboardingStepId.FIRST_CUSTOMER -> MR.strings.home_step_customer_hint
    OnboardingStepId.FIRST_QUOTE -> MR.strings.home_step_quote_hint
    OnboardingStepId.FIRST_JOB -> MR.strings.home_step_job_hint
    OnboardingStepId.FIRST_EQUIPMENT -> MR.strings.home_step_asset_hint
}
