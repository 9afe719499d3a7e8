/*
 * Captures every input that a member row needs: the member, its option list, the enabled flag, an
 * event callback, a click action and a changed value. invoke(), given a Composer and an int, can
 * then rerun one of three row layouts: standard, wide or compact.
 */
package org.dalvefen.presentation.screens.adminusers;

import P1.l_2;
import P1.p_2;

import androidx.compose.runtime.Composer;

import java.util.List;

import org.dalvefen.domain.model.OrgMemberDetail;

public final class OrgMemberRowContent implements p_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final OrgMemberDetail member;
    public final List options;
    public final boolean enabled;
    public final l_2 onEvent;
    public final P1.a_2 onClick;
    /**
     * Passed back unchanged to the restart function together with the captured row inputs. It is
     * separate from the int that invoke() receives as its second argument.
     */
    public final int changed;

    public OrgMemberRowContent(OrgMemberDetail orgMemberDetail, List list, boolean z, l_2 onEvent, P1.a_2 onClick, int i, int i2) {
        this.kind = i2;
        this.member = orgMemberDetail;
        this.options = list;
        this.enabled = z;
        this.onEvent = onEvent;
        this.onClick = onClick;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The second argument is unboxed from Integer, so a null here throws
                // NullPointerException.
                int i = (Integer) obj2;
                return OrgMemberRowKt.restartOrgMemberRow(this.member, this.options, this.enabled, this.onEvent, this.onClick, this.changed, composer, i);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                return OrgMemberRowKt.restartOrgMemberRowWide(this.member, this.options, this.enabled, this.onEvent, this.onClick, this.changed, composer, i);
            }
            // Any selector other than 0 or 1 restarts the compact layout.
            default: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                return OrgMemberRowKt.restartOrgMemberRowCompact(this.member, this.options, this.enabled, this.onEvent, this.onClick, this.changed, composer, i);
            }
        }
    }
}
