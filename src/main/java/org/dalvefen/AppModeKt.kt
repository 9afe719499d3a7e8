/*
 * Maps the current session to an app mode. The branches are checked in order, so a session that
 * needs onboarding stays in login mode whatever its role.
 */
@file:JvmName("AppModeKt")

package org.dalvefen

import org.dalvefen.domain.model.OrgRole
import org.dalvefen.domain.model.UserSession

fun resolveAppMode(session: UserSession?): AppMode =
    when {
        session == null -> AppMode.FIELD_LOGIN
        session.needsOnboarding -> AppMode.FIELD_LOGIN
        session.activeRole != null && session.activeRole != OrgRole.tecnico -> AppMode.ADMIN
        else -> AppMode.FIELD_JOBS
    }
