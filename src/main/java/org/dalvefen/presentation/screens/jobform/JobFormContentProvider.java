/*
 * Zero-argument counterpart of the form's event adapter: invoke takes no input and passes the
 * stored callback to one of three action handlers chosen by kind.
 */
package org.dalvefen.presentation.screens.jobform;

import P1.a_2;
import P1.l_2;

public final class JobFormContentProvider implements a_2 {
    public final l_2 callback;
    // Selects which lambda body invoke() runs.
    public final int kind;

    public JobFormContentProvider(l_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kind 0 falls out of the switch to onFirstAction, and any value other than 0 or 1 takes
        // the default.
        switch (this.kind) {
            default: {
                return JobFormContentKt.onAction(this.callback);
            }
            case 1: {
                return JobFormContentKt$JobFormContent$3.onSecondAction(this.callback);
            }
            case 0: 
        }
        return JobFormContentKt$JobFormContent$3.onFirstAction(this.callback);
    }
}
