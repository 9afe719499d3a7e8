/*
 * Stateless Function1 that forwards its argument to one of fourteen helpers picked by the branch
 * number fixed at construction. Most branches take a receivables UI state and call load, confirm
 * or reduce helpers. Branch 6 takes a Receivable and branch 7 takes a String, so the argument type
 * must match the branch or the cast throws ClassCastException.
 */
package org.dalvefen.presentation.screens.adminreceivables;

import kotlin.jvm.functions.Function1;

import org.dalvefen.domain.model.Receivable;

public final class AdminReceivablesUiStateFunction implements Function1 {
    public final int classId;

    public AdminReceivablesUiStateFunction(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.classId) {
            // Branches 0 to 5 come in pairs per operation: edit-confirm first, then mark-paid,
            // then load.
            case 0:
                return AdminReceivablesViewModel$handleConfirmEdit$3.handleConfirmEdit$lambda$11((AdminReceivablesUiState) p0);
            case 1:
                return AdminReceivablesViewModel$handleConfirmEdit$3.handleConfirmEdit$lambda$13((AdminReceivablesUiState) p0);
            case 2:
                return AdminReceivablesViewModel$handleConfirmMarkPaid$1.handleConfirmMarkPaid$lambda$0((AdminReceivablesUiState) p0);
            case 3:
                return AdminReceivablesViewModel$handleConfirmMarkPaid$1.handleConfirmMarkPaid$lambda$2((AdminReceivablesUiState) p0);
            case 4:
                return AdminReceivablesViewModel$loadReceivables$1.loadReceivables$lambda$0((AdminReceivablesUiState) p0);
            case 5:
                return AdminReceivablesViewModel$loadReceivables$1.loadReceivables$lambda$2((AdminReceivablesUiState) p0);
            case 6:
                return ReceivablesReportModalKt$ReceivablesReportModal$1.MoraHeader$lambda$8$42$0((Receivable) p0);
            case 7:
                return AdminReceivablesScreenKt.AdminReceivablesContent$lambda$8$0((String) p0);
            // Branches 8 and up call reduce helpers in an order unrelated to their numbering; for
            // example, branch 9 calls reduce$lambda$21 and branch 10 calls reduce$lambda$17.
            case 8:
                return AdminReceivablesViewModel.reduce$lambda$1((AdminReceivablesUiState) p0);
            case 9:
                return AdminReceivablesViewModel.reduce$lambda$21((AdminReceivablesUiState) p0);
            case 10:
                return AdminReceivablesViewModel.reduce$lambda$17((AdminReceivablesUiState) p0);
            case 11:
                return AdminReceivablesViewModel.reduce$lambda$19((AdminReceivablesUiState) p0);
            case 12:
                return AdminReceivablesViewModel.reduce$lambda$27((AdminReceivablesUiState) p0);
            // Numbers 13 and above, or negative numbers, call reduce$lambda$31.
            default:
                return AdminReceivablesViewModel.reduce$lambda$31((AdminReceivablesUiState) p0);
        }
    }
}
