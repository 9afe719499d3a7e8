/*
 * Captures every argument of a checklist-section composable: run, items, template, enabled flag,
 * four callbacks and an index. Given a Composer and an int, invoke forwards all of them to one of
 * three JobChecklistSectionKt functions. Each call receives the captured values in the same order,
 * so the branches differ only in which function runs.
 */
package org.dalvefen.presentation.screens.jobdetail;

import androidx.compose.runtime.Composer;

import java.util.List;

import org.dalvefen.domain.model.ChecklistRun;
import org.dalvefen.domain.model.ChecklistTemplate;

public final class JobChecklistSectionRenderer implements P1.p_2 {
    // selects which lambda body invoke() runs
    public final int kind;
    public final boolean enabled;
    public final ChecklistRun run;
    public final List items;
    public final ChecklistTemplate template;
    public final int index;
    public final P1.l_2 onStart;
    public final P1.a_2 onToggle;
    /**
     * content is the only captured callback that takes two arguments. It is passed along
     * unchanged, between onToggle and onComplete.
     */
    public final P1.p_2 content;
    public final P1.a_2 onComplete;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Kind 0 calls rerunJobChecklistSectionAfterMarker and 1 calls
        // rerunJobChecklistSectionAfterRun. Any other value, such as 2, calls
        // rerunJobChecklistSection. arg1 is unboxed, so a null Integer fails with
        // NullPointerException.
        switch (this.kind) {
            case 0:
                return JobChecklistSectionKt.rerunJobChecklistSectionAfterMarker(this.run, this.items, this.template, this.enabled, this.onStart, this.onToggle, this.content, this.onComplete, this.index, (Composer) arg0, ((Integer) arg1).intValue());
            case 1:
                return JobChecklistSectionKt.rerunJobChecklistSectionAfterRun(this.run, this.items, this.template, this.enabled, this.onStart, this.onToggle, this.content, this.onComplete, this.index, (Composer) arg0, ((Integer) arg1).intValue());
            default:
                return JobChecklistSectionKt.rerunJobChecklistSection(this.run, this.items, this.template, this.enabled, this.onStart, this.onToggle, this.content, this.onComplete, this.index, (Composer) arg0, ((Integer) arg1).intValue());
        }
    }

    /**
     * The callbacks are taken in the order onStart, onToggle, content, onComplete, which is the
     * order invoke forwards them. index and kind come last.
     */
    public JobChecklistSectionRenderer(ChecklistRun run, List items, ChecklistTemplate template, boolean enabled, P1.l_2 onStart, P1.a_2 onToggle, P1.p_2 content, P1.a_2 onComplete, int index, int kind) {
        this.kind = kind;
        this.run = run;
        this.items = items;
        this.template = template;
        this.enabled = enabled;
        this.onStart = onStart;
        this.onToggle = onToggle;
        this.content = content;
        this.onComplete = onComplete;
        this.index = index;
    }
}
