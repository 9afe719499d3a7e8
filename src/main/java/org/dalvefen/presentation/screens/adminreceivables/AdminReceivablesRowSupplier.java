/*
 * Captures a Function1 and a Receivable and, when invoked with no argument, passes both to one of
 * four row helpers. Branches 0 and 1 go to wide-row helpers, and branch 2 and every other number
 * go to compact-row helpers. This lets a per-row callback be used as a no-argument Function0.
 */
package org.dalvefen.presentation.screens.adminreceivables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.dalvefen.domain.model.Receivable;

public final class AdminReceivablesRowSupplier implements Function0 {
    public final int classId;
    public final Function1 source;
    public final Receivable value;

    public AdminReceivablesRowSupplier(Function1 source, Receivable value, int i) {
        this.classId = i;
        this.source = source;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ReceivableRowKt.ReceivableRowWide$lambda$3$0(this.source, this.value);
            case 1:
                return ReceivableRowKt.ReceivableRowWide$lambda$15$0(this.source, this.value);
            case 2:
                return ReceivableRowKt.ReceivableRowCompact$lambda$27$0(this.source, this.value);
            default:
                return ReceivableRowKt.ReceivableRowCompact$lambda$37$0(this.source, this.value);
        }
    }
}
