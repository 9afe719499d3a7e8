/*
 * Binds one receivables event so it can act as a Function1 over the receivables UI state. It
 * forwards the event and the state to one of six reduce helpers selected by the branch number set
 * at construction. The branch order does not follow the helper numbering: branch 0 calls
 * reduce$lambda$25 while branch 1 calls reduce$lambda$3.
 */
package org.dalvefen.presentation.screens.adminreceivables;

import kotlin.jvm.functions.Function1;

public final class AdminReceivablesEventFunction implements Function1 {
    public final int classId;
    public final AdminReceivablesEvent event;

    public AdminReceivablesEventFunction(AdminReceivablesEvent adminReceivablesEvent, int i) {
        this.classId = i;
        this.event = adminReceivablesEvent;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.classId) {
            case 0:
                return AdminReceivablesViewModel.reduce$lambda$25(this.event, (AdminReceivablesUiState) p0);
            case 1:
                return AdminReceivablesViewModel.reduce$lambda$3(this.event, (AdminReceivablesUiState) p0);
            case 2:
                return AdminReceivablesViewModel.reduce$lambda$13(this.event, (AdminReceivablesUiState) p0);
            case 3:
                return AdminReceivablesViewModel.reduce$lambda$11(this.event, (AdminReceivablesUiState) p0);
            case 4:
                return AdminReceivablesViewModel.reduce$lambda$15(this.event, (AdminReceivablesUiState) p0);
            // Any number other than 0 to 4 calls reduce$lambda$29.
            default:
                return AdminReceivablesViewModel.reduce$lambda$29(this.event, (AdminReceivablesUiState) p0);
        }
    }
}
