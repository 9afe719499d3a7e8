/*
 * On each invoke, supplies the value returned by AdminReceivablesViewModel.todayDate(), and the
 * class keeps no state.
 */
package org.dalvefen.presentation.screens.adminreceivables;

import kotlin.jvm.functions.Function0;

public final class AdminReceivablesDefaultSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return AdminReceivablesViewModel.todayDate();
    }
}
