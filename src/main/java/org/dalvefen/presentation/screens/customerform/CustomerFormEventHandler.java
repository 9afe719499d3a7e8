/*
 * Holds one CustomerFormEvent and, given a CustomerFormUiState, returns the result of the field
 * reducer that kind selects. The mapping is 0 nome, 1 estado, 2 cep, 3 notas, 4 ativo, 5
 * documento, 6 telefone, 7 email, 8 rua, 9 numero, 10 bairro, and any other value cidade. All
 * twelve reducers take the same two arguments, so adding a field means adding a new case number
 * with its reducer call.
 */
package org.dalvefen.presentation.screens.customerform;

import P1.l_2;

public final class CustomerFormEventHandler implements l_2 {
    // Selects which of the shared callbacks this instance runs.
    public final int kind;
    /**
     * The same event is handed to whichever reducer kind selects. Nothing here checks that the
     * event's contents belong to that field.
     */
    public final CustomerFormEvent $event;

    /**
     * Kind is not range-checked, so any value outside 0 to 10, such as 11 or -1, selects the
     * cidade reducer.
     */
    public CustomerFormEventHandler(CustomerFormEvent customerFormEvent, int n) {
        this.kind = n;
        this.$event = customerFormEvent;
    }

    @Override
    public final Object invoke(Object object) {
        // Cases 1 through 10 return from their own branches. Case 0 is empty and breaks out, so
        // only kind 0 reaches reduceNome after the switch.
        switch (this.kind) {
            default: {
                // Every branch repeats this cast, so an argument that is not a CustomerFormUiState
                // throws ClassCastException before any reducer is called.
                CustomerFormUiState customerFormUiState = (CustomerFormUiState)object;
                return CustomerFormViewModel.reduceCidade(this.$event, (CustomerFormUiState)customerFormUiState);
            }
            case 10: {
                CustomerFormUiState customerFormUiState = (CustomerFormUiState)object;
                return CustomerFormViewModel.reduceBairro(this.$event, (CustomerFormUiState)customerFormUiState);
            }
            case 9: {
                CustomerFormUiState customerFormUiState = (CustomerFormUiState)object;
                return CustomerFormViewModel.reduceNumero(this.$event, (CustomerFormUiState)customerFormUiState);
            }
            case 8: {
                CustomerFormUiState customerFormUiState = (CustomerFormUiState)object;
                return CustomerFormViewModel.reduceRua(this.$event, (CustomerFormUiState)customerFormUiState);
            }
            case 7: {
                CustomerFormUiState customerFormUiState = (CustomerFormUiState)object;
                return CustomerFormViewModel.reduceEmail(this.$event, (CustomerFormUiState)customerFormUiState);
            }
            case 6: {
                CustomerFormUiState customerFormUiState = (CustomerFormUiState)object;
                return CustomerFormViewModel.reduceTelefone(this.$event, (CustomerFormUiState)customerFormUiState);
            }
            case 5: {
                CustomerFormUiState customerFormUiState = (CustomerFormUiState)object;
                return CustomerFormViewModel.reduceDocumento(this.$event, (CustomerFormUiState)customerFormUiState);
            }
            case 4: {
                CustomerFormUiState customerFormUiState = (CustomerFormUiState)object;
                return CustomerFormViewModel.reduceAtivo(this.$event, (CustomerFormUiState)customerFormUiState);
            }
            case 3: {
                CustomerFormUiState customerFormUiState = (CustomerFormUiState)object;
                return CustomerFormViewModel.reduceNotas(this.$event, (CustomerFormUiState)customerFormUiState);
            }
            case 2: {
                CustomerFormUiState customerFormUiState = (CustomerFormUiState)object;
                return CustomerFormViewModel.reduceCep(this.$event, (CustomerFormUiState)customerFormUiState);
            }
            case 1: {
                CustomerFormUiState customerFormUiState = (CustomerFormUiState)object;
                return CustomerFormViewModel.reduceEstado(this.$event, (CustomerFormUiState)customerFormUiState);
            }
            case 0: 
        }
        CustomerFormUiState customerFormUiState = (CustomerFormUiState)object;
        return CustomerFormViewModel.reduceNome(this.$event, (CustomerFormUiState)customerFormUiState);
    }
}
