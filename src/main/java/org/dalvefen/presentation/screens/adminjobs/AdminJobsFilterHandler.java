/*
 * Forwards one argument and the stored source to one of five handlers picked by kind, first
 * converting the argument to the type that handler takes.
 */
package org.dalvefen.presentation.screens.adminjobs;

import P1.l_2;

import org.dalvefen.domain.model.JobFilter;

public final class AdminJobsFilterHandler implements l_2 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final l_2 source;

    public AdminJobsFilterHandler(l_2 source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AdminJobsContentKt$AdminJobsContent$3.onFilterSelected(this.source, (JobFilter) obj);
            case 1:
                // Unboxing calls booleanValue, so a null argument throws NullPointerException for
                // kinds 1 and 2, and a non-Boolean throws ClassCastException.
                return AdminJobsContentKt$AdminJobsContent$3$3.onExpandedChanged(this.source, ((Boolean) obj).booleanValue());
            case 2:
                return AdminJobsContentKt$AdminJobsContent$3$3.onCheckedChanged(this.source, ((Boolean) obj).booleanValue());
            case 3:
                return AdminJobsContentKt$AdminJobsContent$3$6.onSearchChanged(this.source, (String) obj);
            // Kind 4 and any unlisted kind treat the argument as a String and call onJobClick.
            default:
                return AdminJobsContentKt.onJobClick(this.source, (String) obj);
        }
    }
}
