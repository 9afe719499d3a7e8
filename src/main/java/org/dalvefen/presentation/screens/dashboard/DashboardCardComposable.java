/*
 * Stores every argument of a dashboard card or summary-row call so the call can be replayed later
 * with a fresh Composer. invoke takes the Composer and a boxed Integer and passes both, after the
 * stored values, to recomposeSummaryItem or recomposeStatCard. The constructor used fixes the
 * selector: the one taking a String text sets 0 and the one taking an ImageVector sets 1, and that
 * choice also decides how content is cast.
 */
package org.dalvefen.presentation.screens.dashboard;

import functions.ComposableContent;
import functions.NodeFactory;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class DashboardCardComposable implements ComposableContent {
    // Selects which lambda body invoke() runs.
    public final int switchingField;
    /**
     * Holds either a String or an ImageVector; which one is set by the constructor that ran, and
     * the matching invoke branch recovers it by a cast.
     */
    public final Object content;
    /**
     * Colour as a raw long, passed through unchanged to either target function.
     */
    public final long colorValue;
    public final NodeFactory onClick;
    public final Modifier modifier;
    /**
     * changedBits and defaultBits are stored as given and forwarded as-is; this class never reads
     * them itself.
     */
    public final int changedBits;
    public final int defaultBits;
    public final String title;
    public final String subtitle;

    /**
     * Sets selector 0, so invoke calls recomposeSummaryItem with the text placed after title and
     * subtitle.
     */
    public DashboardCardComposable(String title, String subtitle, String text, long colorValue, NodeFactory onClick, Modifier modifier, int changedBits, int defaultBits) {
        this.switchingField = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.content = text;
        this.colorValue = colorValue;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Sets selector 1; unlike the text constructor, the image comes first, before title and
     * subtitle.
     */
    public DashboardCardComposable(ImageVector imageVector, String title, String subtitle, long colorValue, NodeFactory onClick, Modifier modifier, int changedBits, int defaultBits) {
        this.switchingField = 1;
        this.content = imageVector;
        this.title = title;
        this.subtitle = subtitle;
        this.colorValue = colorValue;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.switchingField) {
            case 0:
                // changed is the boxed Integer the caller supplies with the Composer; it is
                // unboxed and passed as the final argument.
                Integer num = (Integer) changed;
                String text = (String) this.content;
                String label = this.title;
                String caption = this.subtitle;
                long color = this.colorValue;
                NodeFactory nodeFactory = this.onClick;
                Modifier rowModifier = this.modifier;
                return MonthSummaryRowKt.recomposeSummaryItem(label, caption, text, color, nodeFactory, rowModifier, this.changedBits, this.defaultBits, (Composer) obj, num.intValue());
            // Only the ImageVector constructor sets 1, and this default branch handles it.
            default:
                Integer cardChanged = (Integer) changed;
                ImageVector imageVector = (ImageVector) this.content;
                String cardTitle = this.title;
                String cardSubtitle = this.subtitle;
                long cardColor = this.colorValue;
                NodeFactory cardOnClick = this.onClick;
                Modifier cardModifier = this.modifier;
                return StatCardKt.recomposeStatCard(imageVector, cardTitle, cardSubtitle, cardColor, cardOnClick, cardModifier, this.changedBits, this.defaultBits, (Composer) obj, cardChanged.intValue());
        }
    }
}
