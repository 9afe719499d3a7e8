/*
 * Holds the arguments for one of three composable calls and runs that call when invoked with a
 * Composer and an int. Each constructor fixes variant and fills content, argument and flag with
 * the types its target expects. invoke reads variant to pick the target and casts the stored
 * fields back. The stored changed and defaults go ahead of the composer, and the int given at call
 * time goes last.
 */
package org.dalvefen;

import functions.ComposableContent;
import functions.EventHandler;
import functions.NodeFactory;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import org.dalvefen.presentation.screens.landing.LandingScanPhoneKt;
import org.dalvefen.presentation.screens.login.LoginContentKt;
import org.dalvefen.presentation.screens.login.LoginUiState;

public final class ComposableLambdaHolder implements ComposableContent {
    /**
     * content holds a String for variants 0 and 1 and a LoginUiState for variant 2. argument holds
     * a NodeFactory, a Modifier or an EventHandler for variants 0, 1 and 2 in that order.
     */
    public final Object content;
    public final Object argument;
    public final boolean flag;
    public final int changed;
    public final int defaults;
    public final int variant;

    public ComposableLambdaHolder(String content, boolean showFolder, Modifier modifier, int changed, int defaults) {
        this.variant = 1;
        this.content = content;
        this.flag = showFolder;
        this.argument = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposableLambdaHolder(LoginUiState state, EventHandler onEvent, boolean showNotification, int changed, int defaults) {
        this.variant = 2;
        this.content = state;
        this.argument = onEvent;
        this.flag = showNotification;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposableLambdaHolder(boolean showNotification, String content, NodeFactory modifier, int changed, int defaults) {
        this.variant = 0;
        this.flag = showNotification;
        this.content = content;
        this.argument = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // functions.ComposableContent
    public final Object invoke(Object obj, Object obj2) {
        // The fields are final, and each constructor sets variant together with matching field
        // types, so the casts of content and argument cannot fail. Only obj and obj2 can be the
        // wrong type, which throws ClassCastException, and a null obj2 throws NullPointerException
        // when unboxed.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                String str = (String) this.content;
                return AdminAppKt.adminAppUpdate(this.flag, str, (NodeFactory) this.argument, this.changed, this.defaults, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                String str2 = (String) this.content;
                return LandingScanPhoneKt.updateQuickAction(str2, this.flag, (Modifier) this.argument, this.changed, this.defaults, composer2, intValue2);
            // Reached for variant 2, which only the LoginUiState constructor sets.
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                LoginUiState loginUiState = (LoginUiState) this.content;
                return LoginContentKt.recomposeLoginContent(loginUiState, (EventHandler) this.argument, this.flag, this.changed, this.defaults, composer3, intValue3);
        }
    }
}
