/*
 * Packages a screen's state, its event callback and a flags value so that the screen content can
 * be recomposed later through one two-argument callable. At invoke time the Compose runtime passes
 * a Composer and an integer, and these are forwarded together with the stored values. Kind chooses
 * among the recompose functions for the quote form, settings and signup screens, not just the
 * quote form.
 */
package org.dalvefen.presentation.screens.quoteform;

import functions.ComposableContent;
import functions.EventHandler;

import androidx.compose.runtime.Composer;

import org.dalvefen.presentation.screens.settings.SettingsContentKt;
import org.dalvefen.presentation.screens.settings.SettingsUiState;
import org.dalvefen.presentation.screens.signup.SignupContentKt;
import org.dalvefen.presentation.screens.signup.SignupUiState;

public final class QuoteFormScreenComposable implements ComposableContent {
    // Selects which screen's content is recomposed.
    public final int kind;
    public final Object state;
    public final EventHandler callback;
    /**
     * Passed through unchanged next to the integer that invoke receives, so the recompose function
     * gets both the flags stored at construction and the ones given at call time.
     */
    public final int changedFlags;

    public QuoteFormScreenComposable(Object state, EventHandler callback, int changedFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing here means a null second argument throws NullPointerException before any
        // recompose function runs.
        int intValue = (Integer) obj2;
        switch (this.kind) {
            case 0:
                return QuoteFormContentKt.recomposeQuoteFormContent(
                        (QuoteFormUiState) this.state, this.callback, this.changedFlags, composer, intValue);
            case 1:
                return SettingsContentKt.recomposeContent(
                        (SettingsUiState) this.state, this.callback, this.changedFlags, composer, intValue);
            // Kind 2 and any other unmatched value recompose the signup screen, so the stored
            // state must be a SignupUiState.
            default:
                return SignupContentKt.recompose(
                        (SignupUiState) this.state, this.callback, this.changedFlags, composer, intValue);
        }
    }
}
