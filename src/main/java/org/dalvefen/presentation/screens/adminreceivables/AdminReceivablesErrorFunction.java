/*
 * Captures a Throwable and forwards it with a receivables UI state to one of three helpers chosen
 * by the branch number. Branch 0 calls the edit-confirm helper, branch 1 calls the mark-paid
 * helper, and any other number calls the load helper.
 */
package org.dalvefen.presentation.screens.adminreceivables;

import kotlin.jvm.functions.Function1;

public final class AdminReceivablesErrorFunction implements Function1 {
    public final int classId;
    public final Throwable error;

    public AdminReceivablesErrorFunction(Throwable error, int i) {
        this.classId = i;
        this.error = error;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.classId) {
            case 0:
                return AdminReceivablesViewModel$handleConfirmEdit$3.handleConfirmEdit$lambda$9(this.error, (AdminReceivablesUiState) p0);
            case 1:
                return AdminReceivablesViewModel$handleConfirmMarkPaid$1.handleConfirmMarkPaid$lambda$4(this.error, (AdminReceivablesUiState) p0);
            default:
                return AdminReceivablesViewModel$loadReceivables$1.loadReceivables$lambda$4(this.error, (AdminReceivablesUiState) p0);
        }
    }
}
