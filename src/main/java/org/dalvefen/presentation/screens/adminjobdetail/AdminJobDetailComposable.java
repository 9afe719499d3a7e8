/*
 * Stores a JobDetailUiState, a SnackbarHostState, a content object and a flags value. On each
 * two-argument call it passes all four, plus the Composer and Integer arguments, to one of two
 * static functions chosen by kind.
 */
package org.dalvefen.presentation.screens.adminjobdetail;

import P1.l_2;
import P1.p_2;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;

import org.dalvefen.presentation.screens.jobdetail.JobDetailContentKt;
import org.dalvefen.presentation.screens.jobdetail.JobDetailUiState;

public final class AdminJobDetailComposable implements p_2 {
    // Selects which composable this instance restarts.
    public final int kind;
    public final JobDetailUiState state;
    public final SnackbarHostState snackbarState;
    public final l_2 content;
    /**
     * Passed through unchanged on every call; this class never reads or alters it.
     */
    public final int flags;

    public AdminJobDetailComposable(JobDetailUiState jobDetailUiState, SnackbarHostState snackbarState, l_2 content, int flags, int kind) {
        this.kind = kind;
        this.state = jobDetailUiState;
        this.snackbarState = snackbarState;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return AdminJobDetailContentKt.restartAdminJobDetailContent(this.state, this.snackbarState, this.content, this.flags, (Composer) obj, (Integer) obj2);
            // Every kind other than 0 calls JobDetailContentKt.recompose in another package with
            // the same argument list.
            default:
                return JobDetailContentKt.recompose(this.state, this.snackbarState, this.content, this.flags, (Composer) obj, (Integer) obj2);
        }
    }
}
