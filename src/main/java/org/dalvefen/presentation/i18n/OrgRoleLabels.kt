/*
 * Maps each organization role to the resource of its display label, so role names are shown in the
 * user's language.
 */
package org.dalvefen.presentation.i18n

import dev.icerock.moko.resources.StringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.OrgRole

fun OrgRole.toLabelResource(): StringResource = when (this) {
    OrgRole.owner -> MR.strings.role_owner
    OrgRole.admin -> MR.strings.role_admin
    OrgRole.administrativo -> MR.strings.role_administrativo
    OrgRole.supervisor -> MR.strings.role_supervisor
    OrgRole.tecnico -> MR.strings.role_tecnico
}
