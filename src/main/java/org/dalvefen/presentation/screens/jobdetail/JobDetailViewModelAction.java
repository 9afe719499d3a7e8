/*
 * A zero-argument action whose single captured object is read as a JobDetailViewModel or as a
 * String, depending on kind.
 */
package org.dalvefen.presentation.screens.jobdetail;

public final class JobDetailViewModelAction implements P1.a_2 {
    // selects which lambda body invoke() runs
    public final int kind;
    public final Object viewModel;

    public JobDetailViewModelAction(Object viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 cast the object to JobDetailViewModel and reset note, status or material
        // state. Any other value casts it to String and passes it to createJobIdParameters. A
        // mismatched type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return JobDetailViewModel.resetNoteState((JobDetailViewModel) this.viewModel);
            case 1:
                return JobDetailViewModel.resetStatusFlags((JobDetailViewModel) this.viewModel);
            case 2:
                return JobDetailViewModel.resetMaterialState((JobDetailViewModel) this.viewModel);
            default:
                return JobDetailScreenKt.createJobIdParameters((String) this.viewModel);
        }
    }
}
