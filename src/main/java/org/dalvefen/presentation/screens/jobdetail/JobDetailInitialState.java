/*
 * A stateless zero-argument action that returns what JobDetailViewModel.noOp() returns.
 */
package org.dalvefen.presentation.screens.jobdetail;

public final class JobDetailInitialState implements P1.a_2 {
    @Override
    public final Object invoke() {
        return JobDetailViewModel.noOp();
    }
}
