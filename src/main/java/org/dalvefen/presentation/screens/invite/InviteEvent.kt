package org.dalvefen.presentation.screens.invite

/**
 * Events emitted by the Invite screen.
 */
sealed interface InviteEvent {

    /**
     * These events carry no payload, so equality and toString depend only on the type.
     */
    data object OnRefresh : InviteEvent

    /** Fired when the user taps an invite card; carries the [orgId] of the selected invite. */
    data class OnSelectInvite(val orgId: String) : InviteEvent

    /** Fired when the text in the password field changes. */
    data class OnPasswordChanged(val value: String) : InviteEvent

    data object OnAccept : InviteEvent

    data object OnCreateOrgInstead : InviteEvent
}
