/*
 * Adapts an AnimatedContentTransitionScope callback into a NavHostKt call: invoke casts its single
 * argument to that scope and forwards it to one of two NavHostKt functions chosen by id, together
 * with the navigator, the two handlers and the MutableState fixed at construction.
 */
package androidx.navigation.compose;

import functions.EventHandler;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.MutableState;

public final class ComposeNavigatorTransition implements EventHandler {
    public final int id;
    public final ComposeNavigator navigator;
    public final EventHandler firstHandler;
    public final EventHandler secondHandler;
    public final MutableState state;

    public ComposeNavigatorTransition(ComposeNavigator navigator, EventHandler firstHandler, EventHandler secondHandler, MutableState state, int id) {
        this.id = id;
        this.navigator = navigator;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.state = state;
    }

    @Override
    public final Object invoke(Object argument) {
        AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope)argument;
        // id 0 goes to NavHostKt.C; any other value, such as 1 or -3, falls to the default and
        // goes to NavHostKt.b with the same arguments.
        switch (this.id) {
            case 0:
                return NavHostKt.C(this.navigator, this.firstHandler, this.secondHandler, this.state, scope);
            default:
                return NavHostKt.b(this.navigator, this.firstHandler, this.secondHandler, this.state, scope);
        }
    }
}
