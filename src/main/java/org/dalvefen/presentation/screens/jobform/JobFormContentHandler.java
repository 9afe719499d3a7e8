/*
 * Adapts one-argument job form events into calls on a stored callback: invoke casts its argument
 * to the type the selected handler expects and forwards it, with the callback, to a static
 * handler. Because kind is final, one instance always routes to the same handler.
 */
package org.dalvefen.presentation.screens.jobform;

import P1.l_2;

import org.dalvefen.domain.model.Customer;
import org.dalvefen.domain.model.JobType;
import org.dalvefen.domain.model.OrgMemberDetail;

public final class JobFormContentHandler implements l_2 {
    public final l_2 callback;
    // Selects which lambda body invoke() runs.
    public final int kind;

    public JobFormContentHandler(l_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 leaves the switch through its empty case and reaches the onCustomerSelected
        // branch below. Any value other than 0 to 5, such as 6 or -1, runs the default
        // onTextChanged handler.
        switch (this.kind) {
            default: {
                return JobFormContentKt.onTextChanged(this.callback, (String)object);
            }
            case 5: {
                return JobFormContentKt$JobFormContent$3.onThirdTextChanged(this.callback, (String)object);
            }
            case 4: {
                return JobFormContentKt$JobFormContent$3.onSecondTextChanged(this.callback, (String)object);
            }
            case 3: {
                return JobFormContentKt$JobFormContent$3.onMemberSelected(this.callback, (OrgMemberDetail)object);
            }
            case 2: {
                return JobFormContentKt$JobFormContent$3.onJobTypeSelected(this.callback, (JobType)((Object)object));
            }
            case 1: {
                return JobFormContentKt$JobFormContent$3.onFirstTextChanged(this.callback, (String)object);
            }
            case 0: 
        }
        return JobFormContentKt$JobFormContent$3.onCustomerSelected(this.callback, (Customer)((Object)object));
    }
}
