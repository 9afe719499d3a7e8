/*
 * Packs the arguments of one of two composable calls so they can be replayed later as a Function2
 * taking a Composer and an int. Each constructor fixes the branch number and stores its values in
 * shared fields. invoke casts the fields back and forwards them, together with both invoke
 * arguments, to the kanban column helper or the month summary row helper.
 */
package org.dalvefen.presentation.screens.adminquotes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.dalvefen.domain.model.MonthlySummary;
import org.dalvefen.domain.model.QuoteStatus;
import org.dalvefen.presentation.screens.dashboard.MonthSummaryRowKt;

public final class AdminQuotesComposable implements Function2 {
    public final int classId;
    /**
     * Shared slot whose type depends on the branch: it holds a List for branch 0 and the first
     * Function0 for branch 1, and invoke casts it according to classId.
     */
    public final Object label;
    public final Function1 onChange;
    /**
     * Holds a Function2 for branch 0 and the third Function0 for branch 1.
     */
    public final Function slot;
    public final Object subject;
    /**
     * Holds a String for branch 0 and the second Function0 for branch 1.
     */
    public final Object extra;
    public final Modifier modifier;
    public final int changed;
    public final int changedDefault;

    public AdminQuotesComposable(QuoteStatus quoteStatus, List list, String str, Function1 onChange, Function2 slot, Modifier modifier, int i, int i2) {
        this.classId = 0;
        this.subject = quoteStatus;
        this.label = list;
        this.extra = str;
        this.onChange = onChange;
        this.slot = slot;
        this.modifier = modifier;
        this.changed = i;
        this.changedDefault = i2;
    }

    /**
     * Sets classId to 1, so the fields filled here are read back with the summary-row casts. Each
     * constructor must stay aligned with its invoke branch, or the casts fail with
     * ClassCastException.
     */
    public AdminQuotesComposable(MonthlySummary monthlySummary, Function1 onChange, Function0 first, Function0 second, Function0 third, Modifier modifier, int i, int i2) {
        this.classId = 1;
        this.subject = monthlySummary;
        this.onChange = onChange;
        this.label = first;
        this.extra = second;
        this.slot = third;
        this.modifier = modifier;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.classId) {
            case 0:
                // p1 is unboxed from Integer, so a null second argument throws
                // NullPointerException before the helper runs.
                return QuoteKanbanColumnKt.KanbanQuoteColumn$lambda$0((QuoteStatus) this.subject, (List) this.label, (String) this.extra, this.onChange, (Function2) this.slot, this.modifier, this.changed, this.changedDefault, (Composer) p0, ((Integer) p1).intValue());
            default:
                return MonthSummaryRowKt.MonthSummaryRow$lambda$0((MonthlySummary) this.subject, this.onChange, (Function0) this.label, (Function0) this.extra, (Function0) this.slot, this.modifier, this.changed, this.changedDefault, (Composer) p0, ((Integer) p1).intValue());
        }
    }
}
