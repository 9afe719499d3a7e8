package org.dalvefen.presentation.screens.jobdetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR

/**
 * Stateless composable lambdas shared by the job timer section.
 */
internal object JobTimerSectionLambdas {

    /**
     * OutlinedButton content: the stop-timer label.
     */
    val timerStopLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(MR.strings.timer_stop))
    }

    /**
     * OutlinedButton content: the start-timer label.
     */
    val timerStartLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(MR.strings.timer_start))
    }
}
