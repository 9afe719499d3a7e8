/*
 * Shows the job's time tracking in one of two layouts chosen by whether an open TimeEntry is
 * given. With an entry, it counts whole seconds since that entry started, as local state refreshed
 * once a second by an effect keyed on the entry id, and offers a stop button. Without one, it
 * shows the caller's stored elapsed total when above zero and offers a start button. Both buttons
 * only forward to the caller's callbacks and share the same enabled rule based on running.
 */
package org.dalvefen.presentation.screens.jobdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlinx.coroutines.delay
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import org.dalvefen.MR
import org.dalvefen.domain.model.TimeEntry
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.theme.svMonoTextStyle
import org.dalvefen.presentation.util.formatDuration

/**
 * A non-null entry alone picks the live layout; running only sets the buttons' enabled flag, and
 * elapsed is read only in the branch with no entry.
 */
@Composable
fun JobTimerSection(
    entry: TimeEntry?,
    elapsed: Long,
    running: Boolean,
    onStartTimer: () -> Unit,
    onStopTimer: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(MR.strings.timer_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleSmall,
        )
        Spacer(modifier = Modifier.height(8.dp))

        if (entry != null) {
            // Live elapsed ticking
            val openEntry = entry
            // Keyed on the entry id so a different entry starts again from 0 instead of briefly
            // showing the previous entry's count.
            val elapsedSeconds = remember(openEntry.id) { mutableStateOf(0L) }
            // Restarted when the id changes and cancelled when this branch leaves composition,
            // which is what ends the otherwise endless loop, at its delay.
            LaunchedEffect(openEntry.id) {
                // startedAt is a wall-clock date-time, turned into an instant using the device's
                // current time zone.
                val start = openEntry.startedAt.toInstant(TimeZone.currentSystemDefault())
                while (true) {
                    val nowInstant = Clock.System.now()
                    // Whole seconds, fraction dropped: started 10:00:00, now 10:01:05.9 gives 65.
                    elapsedSeconds.value = (nowInstant - start).toLong(DurationUnit.SECONDS)
                    // The count is recomputed from the clock on each pass rather than incremented,
                    // so a late tick cannot make it drift.
                    delay(1000)
                }
            }

            Text(
                text = stringResource(MR.strings.timer_elapsed),
                color = MaterialTheme.svColors.muted,
                style = MaterialTheme.typography.bodySmall,
            )
            // Reads 0 on the first frame until the effect's first pass sets the value.
            Text(
                text = formatDuration(elapsedSeconds.value),
                color = MaterialTheme.colorScheme.onSurface,
                style = svMonoTextStyle.copy(fontSize = MaterialTheme.typography.headlineMedium.fontSize),
            )
            Spacer(modifier = Modifier.height(12.dp))
            OutlinedButton(
                onClick = onStopTimer,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                enabled = !running,
                content = JobTimerSectionLambdas.timerStopLambda,
            )
        } else {
            // With no open entry and zero logged time, the total row and its spacer are skipped,
            // leaving only the start button.
            if (elapsed > 0) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(MR.strings.timer_total_logged),
                        color = MaterialTheme.svColors.muted,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Text(
                        text = formatDuration(elapsed),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = svMonoTextStyle,
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
            }
            OutlinedButton(
                onClick = onStartTimer,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                enabled = !running,
                content = JobTimerSectionLambdas.timerStartLambda,
            )
        }
    }
}
