/*
 * Click action that binds one SvNavItem to the chord handler. apex 0 sends both to the bottom
 * navigation handler, 1 to the navigation rail handler, and any other value to
 * SidebarKt.onNavItemClick.
 */
package org.dalvefen.presentation.components.organisms;

import P1.a_2;
import P1.l_2;

public final class NavItemThunk implements a_2 {
    public final int apex;
    public final l_2 chord;
    public final SvNavItem field;

    public NavItemThunk(l_2 chord, SvNavItem field, int apex) {
        this.apex = apex;
        this.chord = chord;
        this.field = field;
    }

    @Override
    public final Object invoke() {
        switch (apex) {
            case 0:
                return SvBottomNavKt$SvBottomNav$1.onItemClick(chord, field);
            case 1:
                return SvNavRailKt$SvNavRail$2.onItemClick(chord, field);
            default:
                return SidebarKt.onNavItemClick(chord, field);
        }
    }
}
