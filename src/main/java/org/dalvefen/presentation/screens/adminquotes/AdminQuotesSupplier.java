/*
 * Turns a captured function into a no-argument Function0 for the quotes screens by calling one of
 * six helpers chosen by the branch number. The field is typed as the general kotlin Function so
 * one class can carry either a Function1, for branches 0 to 4, or a Function0, for the default
 * branch.
 */
package org.dalvefen.presentation.screens.adminquotes;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdminQuotesSupplier implements Function0 {
    public final int classId;
    public final Function source;

    public AdminQuotesSupplier(Function source, int i) {
        this.classId = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return AdminQuotesContentKt$AdminQuotesContent$3.AdminQuotesContent$lambda$31((Function1) this.source);
            case 1:
                return AdminQuotesContentKt$AdminQuotesContent$3$2.AdminQuotesContent$lambda$10((Function1) this.source);
            case 2:
                return AdminQuotesContentKt$AdminQuotesContent$3$2.AdminQuotesContent$lambda$25((Function1) this.source);
            case 3:
                return AdminQuotesContentKt$AdminQuotesContent$3$3.invoke$lambda$38((Function1) this.source);
            case 4:
                return AdminQuotesContentKt.AdminQuotesScreen$lambda$7((Function1) this.source);
            // Numbers 5 and above land here and need a Function0 as source, so a Function1 would
            // throw ClassCastException.
            default:
                return QuoteListRowKt.invokeOnClick((Function0) this.source);
        }
    }
}
