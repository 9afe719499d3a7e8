/*
 * Stores a title, a url string, an enabled flag, a click callback, a modifier and two flag ints,
 * and replays them with a fresh Composer and boxed Integer. The constructor used picks the target:
 * the one taking enabled before the callback sets 0 and calls recomposeStepRow, the one taking it
 * after the modifier sets 1 and calls recomposeShareLinkBlock. Both targets get the same argument
 * order.
 */
package org.dalvefen.presentation.screens.dashboard;

import functions.ComposableContent;
import functions.NodeFactory;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import org.dalvefen.presentation.screens.quotedetail.ShareLinkBlockKt;

public final class DashboardShareLinkComposable implements ComposableContent {
    // Selects which lambda body invoke() runs.
    public final int switchingField;
    public final Modifier modifier;
    public final NodeFactory onClick;
    public final String title;
    public final String url;
    public final boolean enabled;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Parameter order is title, url, enabled, callback, modifier; passing the same values through
     * the other constructor changes the target, not just the order.
     */
    public DashboardShareLinkComposable(String title, String url, boolean enabled, NodeFactory nodeFactory, Modifier modifier, int changedBits, int defaultBits) {
        this.switchingField = 0;
        this.title = title;
        this.url = url;
        this.enabled = enabled;
        this.onClick = nodeFactory;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * The overloads differ only in where the boolean sits, so Java picks one by the boolean's
     * position; boolean after the modifier selects the share-link block.
     */
    public DashboardShareLinkComposable(String title, String url, NodeFactory nodeFactory, Modifier modifier, boolean enabled, int changedBits, int defaultBits) {
        this.switchingField = 1;
        this.title = title;
        this.url = url;
        this.onClick = nodeFactory;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.switchingField) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) changed).intValue();
                // The step row also gets enabled after the modifier, though this constructor took
                // it before the callback.
                return OnboardingChecklistKt.recomposeStepRow(this.title, this.url, this.onClick, this.modifier, this.enabled, this.changedBits, this.defaultBits, composer, intValue);
            default:
                Composer linkComposer = (Composer) obj;
                int linkChanged = ((Integer) changed).intValue();
                String linkTitle = this.title;
                String linkUrl = this.url;
                NodeFactory nodeFactory = this.onClick;
                Modifier linkModifier = this.modifier;
                boolean linkEnabled = this.enabled;
                return ShareLinkBlockKt.recomposeShareLinkBlock(linkTitle, linkUrl, nodeFactory, linkModifier, linkEnabled, this.changedBits, this.defaultBits, linkComposer, linkChanged);
        }
    }
}
