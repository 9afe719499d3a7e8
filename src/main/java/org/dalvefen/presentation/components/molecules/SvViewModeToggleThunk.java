/*
 * Zero-argument action that passes its captured chord to a handler chosen by apex. 0 calls
 * onFirstOptionClick, 1 calls onSecondOptionClick, and any other value calls ParserDslKt.a.
 */
package org.dalvefen.presentation.components.molecules;

import P1.a_2;
import P1.l_2;

import io.ktor.http.parsing.ParserDslKt;

public final class SvViewModeToggleThunk implements a_2 {
    public final int apex;
    public final l_2 chord;

    public SvViewModeToggleThunk(l_2 chord, int apex) {
        this.apex = apex;
        this.chord = chord;
    }

    @Override
    public final Object invoke() {
        switch (apex) {
            case 0:
                return SvViewModeToggleKt.onFirstOptionClick(chord);
            case 1:
                return SvViewModeToggleKt.onSecondOptionClick(chord);
            default:
                return ParserDslKt.a(chord);
        }
    }
}
