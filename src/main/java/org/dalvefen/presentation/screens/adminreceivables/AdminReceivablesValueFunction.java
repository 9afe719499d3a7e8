/*
 * Holds one captured value and, when invoked with a receivables UI state, forwards both to one of
 * three helpers by branch number. The value is a UserSession for branch 0, a List for branch 1 and
 * a String otherwise. A mismatch throws ClassCastException at the cast in invoke.
 */
package org.dalvefen.presentation.screens.adminreceivables;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.dalvefen.domain.model.UserSession;

public final class AdminReceivablesValueFunction implements Function1 {
    public final int classId;
    public final Object value;

    public AdminReceivablesValueFunction(Object value, int i) {
        this.classId = i;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.classId) {
            case 0:
                return AdminReceivablesViewModel$loadReceivables$1.loadReceivables$lambda$1((UserSession) this.value, (AdminReceivablesUiState) p0);
            case 1:
                return AdminReceivablesViewModel$loadReceivables$1.loadReceivables$lambda$15((List) this.value, (AdminReceivablesUiState) p0);
            default:
                return AdminReceivablesViewModel.reduce$lambda$9((String) this.value, (AdminReceivablesUiState) p0);
        }
    }
}
