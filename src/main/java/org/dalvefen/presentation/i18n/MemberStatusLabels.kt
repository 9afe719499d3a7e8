/*
 * Maps a team member's status, pending, active or revoked, to the resource of its display label.
 */
package org.dalvefen.presentation.i18n

import dev.icerock.moko.resources.StringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.MemberStatus

fun MemberStatus.toLabelResource(): StringResource = when (this) {
    MemberStatus.pending -> MR.strings.member_status_pending
    MemberStatus.active -> MR.strings.member_status_active
    MemberStatus.revoked -> MR.strings.member_status_revoked
}
