/*
 * Stores the arguments of one of two composable calls, a receivable quick-action button or a job
 * action section, and replays them as a Function2 whose arguments are a Composer and an int. The
 * constructor used fixes classId. invoke relies on it to cast subject and value back to the types
 * that constructor stored.
 */
package org.dalvefen.presentation.screens.adminreceivables;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.datetime.LocalDate;

import org.dalvefen.domain.model.JobStatus;
import org.dalvefen.domain.model.Receivable;
import org.dalvefen.presentation.screens.jobdetail.JobActionSectionKt;

public final class AdminReceivablesComposable implements Function2 {
    public final int classId;
    public final boolean enabled;
    public final Function1 onAction;
    /**
     * Holds a Receivable for branch 0 and a JobStatus for branch 1.
     */
    public final Object subject;
    /**
     * Holds a LocalDate for branch 0 and a Function0 callback for branch 1.
     */
    public final Object value;
    /**
     * Stored int that both helpers receive unchanged, just before the Composer.
     */
    public final int changed;

    public AdminReceivablesComposable(Receivable receivable, LocalDate localDate, Function1 onAction, boolean enabled, int i) {
        this.classId = 0;
        this.subject = receivable;
        this.value = localDate;
        this.onAction = onAction;
        this.enabled = enabled;
        this.changed = i;
    }

    public AdminReceivablesComposable(JobStatus jobStatus, boolean enabled, Function1 onAction, Function0 callback, int i) {
        this.classId = 1;
        this.subject = jobStatus;
        this.enabled = enabled;
        this.onAction = onAction;
        this.value = callback;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.classId) {
            case 0:
                return ReceivableRowKt.invokeReceivableQuickActionButton$ReceivableQuickActionButton((Receivable) this.subject, (LocalDate) this.value, this.onAction, this.enabled, this.changed, (Composer) p0, ((Integer) p1).intValue());
            default:
                // p1 is unboxed, so it must be a non-null Integer in either branch.
                return JobActionSectionKt.recomposeJobActionSection((JobStatus) this.subject, this.enabled, this.onAction, (Function0) this.value, this.changed, (Composer) p0, ((Integer) p1).intValue());
        }
    }
}
