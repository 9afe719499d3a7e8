/*
 * Returns the result of one of three no-argument calls chosen by the variant fixed at
 * construction; any variant other than 0 or 1 reaches FieldAppKt.emptyAction.
 */
package org.dalvefen;

import functions.NodeFactory;

public final class DefaultLambda implements NodeFactory {
    public final int variant;

    public DefaultLambda(int i) {
        this.variant = i;
    }

    @Override // functions.NodeFactory
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return FieldAppKt$FieldApp$2$4$1$4.emptyAction();
            case 1:
                return AdminAppKt.unitAction();
            default:
                return FieldAppKt.emptyAction();
        }
    }
}
