/*
 * Applies a stored value to a CustomerFormUiState, casting it according to kind. Kind 0 sends a
 * DomainError to the submit-error reducer, kind 1 applies a UserSession, kind 2 applies a
 * Customer, and any other kind sends a Throwable to the load-error reducer. Only kind 0 and the
 * default path handle errors; kinds 1 and 2 load session and customer data.
 */
package org.dalvefen.presentation.screens.customerform;

import P1.l_2;

import org.dalvefen.domain.model.Customer;
import org.dalvefen.domain.model.DomainError;
import org.dalvefen.domain.model.UserSession;

public final class CustomerFormErrorHandler implements l_2 {
    // Selects which of the shared callbacks this instance runs.
    public final int kind;
    /**
     * Not always a session, because its type follows kind as cast in invoke. A wrong pairing
     * throws ClassCastException when invoked.
     */
    public final Object $session;

    public CustomerFormErrorHandler(Object object, int n) {
        this.kind = n;
        this.$session = object;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 exits through the empty case to applySubmitError, and kind 3 or more takes
        // default.
        switch (this.kind) {
            default: {
                CustomerFormUiState customerFormUiState = (CustomerFormUiState)object;
                return CustomerFormViewModel$load$1.applyLoadError((Throwable)this.$session, (CustomerFormUiState)customerFormUiState);
            }
            case 2: {
                CustomerFormUiState customerFormUiState = (CustomerFormUiState)object;
                return CustomerFormViewModel$load$1.applyCustomer((Customer)this.$session, (CustomerFormUiState)customerFormUiState);
            }
            case 1: {
                CustomerFormUiState customerFormUiState = (CustomerFormUiState)object;
                return CustomerFormViewModel$load$1.applySession((UserSession)this.$session, (CustomerFormUiState)customerFormUiState);
            }
            case 0: 
        }
        CustomerFormUiState customerFormUiState = (CustomerFormUiState)object;
        return CustomerFormViewModel$handleSubmit$2.applySubmitError((DomainError)this.$session, (CustomerFormUiState)customerFormUiState);
    }
}
