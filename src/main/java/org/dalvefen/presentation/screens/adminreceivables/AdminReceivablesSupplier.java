/*
 * Turns a captured Function1 into a no-argument Function0 by passing it to one of eight helpers
 * chosen by the branch number set in the constructor. Branches 0 to 4 call main content helpers,
 * branches 5 and 6 call helpers of a nested content block, and the rest call the screen-level
 * helper.
 */
package org.dalvefen.presentation.screens.adminreceivables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdminReceivablesSupplier implements Function0 {
    public final int classId;
    public final Function1 source;

    public AdminReceivablesSupplier(Function1 source, int i) {
        this.classId = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return AdminReceivablesContentKt$AdminReceivablesContent$3.source(this.source);
            case 1:
                return AdminReceivablesContentKt$AdminReceivablesContent$3.AdminReceivablesContent$lambda$16(this.source);
            case 2:
                return AdminReceivablesContentKt$AdminReceivablesContent$3.AdminReceivablesContent$lambda$38(this.source);
            case 3:
                return AdminReceivablesContentKt$AdminReceivablesContent$3.AdminReceivablesContent$lambda$52(this.source);
            case 4:
                return AdminReceivablesContentKt$AdminReceivablesContent$3.AdminReceivablesContent$lambda$61(this.source);
            case 5:
                return AdminReceivablesContentKt$AdminReceivablesContent$3$10.AdminReceivablesContent$lambda$153(this.source);
            case 6:
                return AdminReceivablesContentKt$AdminReceivablesContent$3$10.AdminReceivablesContent$lambda$181(this.source);
            // Numbers 7 and above, or below 0, reach the screen-level helper.
            default:
                return AdminReceivablesContentKt.AdminReceivablesScreen$lambda$7(this.source);
        }
    }
}
