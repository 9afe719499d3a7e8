/*
 * Adapts a captured Function1 into five differently typed callbacks for the quotes screen. invoke
 * casts its argument to the type the chosen branch expects, a QuoteFilter, a Boolean or a String,
 * and passes it with the captured function to the matching helper. The branch number is fixed in
 * the constructor.
 */
package org.dalvefen.presentation.screens.adminquotes;

import kotlin.jvm.functions.Function1;

import org.dalvefen.domain.model.QuoteFilter;

public final class AdminQuotesFunction implements Function1 {
    public final int classId;
    public final Function1 source;

    public AdminQuotesFunction(Function1 source, int i) {
        this.classId = i;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.classId) {
            case 0:
                return AdminQuotesContentKt$AdminQuotesContent$3.AdminQuotesContent$lambda$34(this.source, (QuoteFilter) p0);
            case 1:
                // Boolean arguments are unboxed before forwarding, so a null argument in branch 1
                // or branch 2 throws NullPointerException.
                boolean booleanValue = ((Boolean) p0).booleanValue();
                return AdminQuotesContentKt$AdminQuotesContent$3$2.AdminQuotesContent$lambda$17(this.source, booleanValue);
            case 2:
                boolean booleanValue2 = ((Boolean) p0).booleanValue();
                return AdminQuotesContentKt$AdminQuotesContent$3$2.AdminQuotesContent$lambda$28(this.source, booleanValue2);
            case 3:
                return AdminQuotesContentKt$AdminQuotesContent$3$5$1.invoke$lambda$54(this.source, (String) p0);
            default:
                return AdminQuotesContentKt.AdminQuotesScreen$lambda$5(this.source, (String) p0);
        }
    }
}
