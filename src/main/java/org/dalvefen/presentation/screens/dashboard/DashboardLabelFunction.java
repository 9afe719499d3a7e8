/*
 * Captures a String and combines it with the numeric argument of invoke to build a label: a Double
 * is passed to formatAmount, an Integer to formatCount.
 */
package org.dalvefen.presentation.screens.dashboard;

import functions.EventHandler;

public final class DashboardLabelFunction implements EventHandler {
    // Selects which lambda body invoke() runs.
    public final int switchingField;
    public final String text;

    public DashboardLabelFunction(String str, int i) {
        this.switchingField = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchingField) {
            case 0:
                // Case 0 unboxes obj, so a null argument throws NullPointerException; case 1
                // passes the Integer still boxed, leaving null handling to formatCount.
                return DashboardContentKt$DashboardContent$3$4.formatAmount(this.text, ((Double) obj).doubleValue());
            default:
                return DashboardContentKt$DashboardContent$3$4.formatCount((Integer) obj, this.text);
        }
    }
}
