/*
 * Captures one object that is either a UserSession or a Throwable, and applies it to a
 * JobDetailUiState during loadDetail.
 */
package org.dalvefen.presentation.screens.jobdetail;

import org.dalvefen.domain.model.UserSession;

public final class LoadDetailUpdater implements P1.l_2 {
    // selects which lambda body invoke() runs
    public final int kind;
    public final Object session;

    public LoadDetailUpdater(Object session, int i) {
        this.kind = i;
        this.session = session;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Kind 0 casts the object to UserSession for withUserSession. Any other value casts it to
        // Throwable for withLoadError. A mismatch fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return JobDetailViewModel$loadDetail$1.withUserSession((UserSession) this.session, (JobDetailUiState) arg0);
            default:
                return JobDetailViewModel$loadDetail$1.withLoadError((Throwable) this.session, (JobDetailUiState) arg0);
        }
    }
}
