/*
 * A zero-argument action that captures an l_2 and passes it to one of thirteen job-detail handlers
 * chosen by kind. Each button or screen action can then get its own instance sharing one class.
 * Kind 0 and the default both reach a markPaid, but through different classes.
 */
package org.dalvefen.presentation.screens.jobdetail;

public final class JobDetailThunk implements P1.a_2 {
    // selects which lambda body invoke() runs
    public final int kind;
    public final P1.l_2 source;

    @Override
    public final Object invoke() {
        // 0 calls JobActionSection's markPaid and 1 calls onBack. 2 to 11 are JobDetailContent
        // handlers: complete, timer start and stop, add material, add note, save, checklist start
        // and complete, and confirm and cancel completion. Any other value, such as 12, calls
        // JobActionSectionKt.markPaid.
        switch (this.kind) {
            case 0:
                return JobActionSectionKt$JobActionSection$1.markPaid(this.source);
            case 1:
                return JobDetailContentKt$JobDetailContent$1$1.onBack(this.source);
            case 2:
                return JobDetailContentKt$JobDetailContent$3.completeJob(this.source);
            case 3:
                return JobDetailContentKt$JobDetailContent$3.startTimer(this.source);
            case 4:
                return JobDetailContentKt$JobDetailContent$3.stopTimer(this.source);
            case 5:
                return JobDetailContentKt$JobDetailContent$3.addMaterial(this.source);
            case 6:
                return JobDetailContentKt$JobDetailContent$3.addNote(this.source);
            case 7:
                return JobDetailContentKt$JobDetailContent$3.save(this.source);
            case 8:
                return JobDetailContentKt$JobDetailContent$3.startChecklist(this.source);
            case 9:
                return JobDetailContentKt$JobDetailContent$3.completeChecklist(this.source);
            case 10:
                return JobDetailContentKt$JobDetailContent$3.confirmComplete(this.source);
            case 11:
                return JobDetailContentKt$JobDetailContent$3.cancelComplete(this.source);
            default:
                return JobActionSectionKt.markPaid(this.source);
        }
    }

    /**
     * The constructor sets kind before source. Both are final and cannot change after this.
     */
    public JobDetailThunk(P1.l_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
