/*
 * Draws the asset tag: invoke casts its argument to a Compose DrawScope and forwards it to a
 * single drawing function, together with kind and the two stored long values.
 */
package org.dalvefen.presentation.screens.landing;

import P1.l_2;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class LandingAssetTagDrawer implements l_2 {
    // Passed through to the draw call as its first argument.
    public final int kind;
    public final long primary;
    public final long secondary;

    public LandingAssetTagDrawer(long primary, long secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object object) {
        // There is no switch here; kind is only a draw argument, so every instance calls
        // drawAssetTag.
        DrawScope drawScope = (DrawScope)object;
        return LandingAssetTagKt.drawAssetTag(this.kind, this.primary, this.secondary, drawScope);
    }
}
