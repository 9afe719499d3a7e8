/*
 * Adapts one captured Function1 into ten one-argument callbacks for the receivables screen. The
 * constructor fixes the branch, and invoke casts its argument to what that branch needs, a
 * ReceivableSummaryCard, ReceivableFilter, PaymentMethod or String. It then forwards the argument
 * with the captured function to the matching content or screen helper.
 */
package org.dalvefen.presentation.screens.adminreceivables;

import kotlin.jvm.functions.Function1;

import org.dalvefen.domain.model.PaymentMethod;
import org.dalvefen.domain.model.ReceivableFilter;

public final class AdminReceivablesFunction implements Function1 {
    public final int classId;
    public final Function1 source;

    public AdminReceivablesFunction(Function1 source, int i) {
        this.classId = i;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.classId) {
            case 0:
                // Branch 0 expects a ReceivableSummaryCard, and passing another type throws
                // ClassCastException at this cast.
                return AdminReceivablesContentKt$AdminReceivablesContent$3.AdminReceivablesContent$lambda$39(this.source, (ReceivableSummaryCard) p0);
            case 1:
                return AdminReceivablesContentKt$AdminReceivablesContent$3.AdminReceivablesContent$lambda$25(this.source, (ReceivableFilter) p0);
            case 2:
                return AdminReceivablesContentKt$AdminReceivablesContent$3.AdminReceivablesContent$lambda$53(this.source, (String) p0);
            case 3:
                return AdminReceivablesContentKt$AdminReceivablesContent$3.AdminReceivablesContent$lambda$62(this.source, (String) p0);
            case 4:
                // Branch 4 is the only branch that takes a PaymentMethod.
                return AdminReceivablesContentKt$AdminReceivablesContent$3$10.AdminReceivablesContent$lambda$158(this.source, (PaymentMethod) p0);
            case 5:
                // Branches 5 to 8 all take a String and differ only in the nested helper they
                // call.
                return AdminReceivablesContentKt$AdminReceivablesContent$3$2$4.AdminReceivablesContent$lambda$78$22(this.source, (String) p0);
            case 6:
                return AdminReceivablesContentKt$AdminReceivablesContent$3$2$4.AdminReceivablesContent$lambda$78$17(this.source, (String) p0);
            case 7:
                return AdminReceivablesContentKt$AdminReceivablesContent$3$2$4.AdminReceivablesContent$lambda$78$27(this.source, (String) p0);
            case 8:
                return AdminReceivablesContentKt$AdminReceivablesContent$3$2$4.AdminReceivablesContent$lambda$78$12(this.source, (String) p0);
            // Branch numbers 9 and above, and negative numbers, reach the screen-level helper.
            default:
                return AdminReceivablesContentKt.AdminReceivablesScreen$lambda$5(this.source, (String) p0);
        }
    }
}
