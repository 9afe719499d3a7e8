/*
 * Passes a single field value to a helper chosen by kind, along with the stored handler. The
 * mapping is 0 nome, 1 documento, 2 notas, 3 ativo, 4 bairro, 5 cidade, 6 estado, 7 cep, 8
 * telefone, 9 email, 10 rua, 11 numero, and any other value navigation. Every kind except 3 casts
 * the argument to String, while kind 3 unboxes a Boolean, so it must be paired with a toggle
 * rather than a text field.
 */
package org.dalvefen.presentation.screens.customerform;

import P1.l_2;

public final class CustomerFormStringAdapter implements l_2 {
    // Selects which of the shared callbacks this instance runs.
    public final int kind;
    /**
     * Shared by every branch: each helper receives it along with the new value.
     */
    public final l_2 $action;

    public CustomerFormStringAdapter(l_2 eventHandler, int n) {
        this.kind = n;
        this.$action = eventHandler;
    }

    @Override
    public final Object invoke(Object object) {
        // Only kind 0 falls out of the empty case to onNomeChanged. Kind 12 or any negative number
        // goes to onNavigate.
        switch (this.kind) {
            default: {
                return CustomerFormContentKt.onNavigate(this.$action, (String)object);
            }
            case 11: {
                return CustomerFormContentKt$CustomerFormContent$3$1$9.onNumeroChanged(this.$action, (String)object);
            }
            case 10: {
                return CustomerFormContentKt$CustomerFormContent$3$1$8.onRuaChanged(this.$action, (String)object);
            }
            case 9: {
                return CustomerFormContentKt$CustomerFormContent$3$1$7.onEmailChanged(this.$action, (String)object);
            }
            case 8: {
                return CustomerFormContentKt$CustomerFormContent$3$1$6.onTelefoneChanged(this.$action, (String)object);
            }
            case 7: {
                return CustomerFormContentKt$CustomerFormContent$3$1$13.onCepChanged(this.$action, (String)object);
            }
            case 6: {
                return CustomerFormContentKt$CustomerFormContent$3$1$12.onEstadoChanged(this.$action, (String)object);
            }
            case 5: {
                return CustomerFormContentKt$CustomerFormContent$3$1$11.onCidadeChanged(this.$action, (String)object);
            }
            case 4: {
                return CustomerFormContentKt$CustomerFormContent$3$1$10.onBairroChanged(this.$action, (String)object);
            }
            case 3: {
                // Unboxing here throws NullPointerException for a null argument and
                // ClassCastException for a String.
                boolean bl = (Boolean)object;
                return CustomerFormContentKt$CustomerFormContent$3.onAtivoChanged(this.$action, bl);
            }
            case 2: {
                return CustomerFormContentKt$CustomerFormContent$3.onNotasChanged(this.$action, (String)object);
            }
            case 1: {
                return CustomerFormContentKt$CustomerFormContent$3.onDocumentoChanged(this.$action, (String)object);
            }
            case 0: 
        }
        return CustomerFormContentKt$CustomerFormContent$3.onNomeChanged(this.$action, (String)object);
    }
}
