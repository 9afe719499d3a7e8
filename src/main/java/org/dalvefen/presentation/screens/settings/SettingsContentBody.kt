/*
 * Renders the settings screen from a SettingsUiState snapshot: a spinner while loading, otherwise
 * a scrollable column of cards followed by any confirmation modals whose flags are set. The child
 * sections and the modals' dismiss handlers report user actions through the onEvent callback. The
 * instance is invoked like a function and must be called from composition.
 */
package org.dalvefen.presentation.screens.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.icerock.moko.resources.compose.stringResource

import org.dalvefen.MR
import org.dalvefen.domain.model.UserSession
import org.dalvefen.presentation.components.atoms.SvCard
import org.dalvefen.presentation.components.atoms.SvModal
import org.dalvefen.presentation.components.atoms.SvSpinner

internal class SettingsContentBody(
  private val state: SettingsUiState,
  private val onEvent: (SettingsEvent) -> Unit,
  private val session: UserSession?,
  private val isOwner: Boolean,
) {
  @Composable
  public operator fun invoke() {
    // The early return skips rememberScrollState, so the scroll position is dropped while loading
    // and the list starts at the top once loading ends.
    if (state.isLoading) {
      SvSpinner()
      return
    }
    val scrollState = rememberScrollState()
    // Cards are laid out top to bottom with 16dp between them and scroll as one column.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .widthIn(max = 640.dp)
        .verticalScroll(scrollState),
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalAlignment = Alignment.Start,
    ) {
      SvCard(
        modifier = Modifier
          .fillMaxWidth(),
      ) { SettingsOrgInfo(session = session) }
      SvCard(
        modifier = Modifier
          .fillMaxWidth(),
      ) { LocaleSelectContent(state = state, onEvent = onEvent) }
      // The billing card appears only when the state carries a subscription; isOwner is passed on
      // so that section can vary by role.
      state.subscription?.let { sub ->
        SvCard(
          modifier = Modifier
            .fillMaxWidth(),
        ) { SettingsBillingSection(subscription = sub, isOwner = isOwner, state = state, onEvent = onEvent) }
      }
      SvCard(
        modifier = Modifier
          .fillMaxWidth(),
      ) { SettingsPrivacySection(state = state, onEvent = onEvent) }
      SvCard(
        modifier = Modifier
          .fillMaxWidth(),
      ) { SettingsDownloadAppSection(onEvent = onEvent) }
      SvCard(
        modifier = Modifier
          .fillMaxWidth(),
      ) { SettingsAccountSection(onEvent = onEvent, isOwner = isOwner) }
    }
    // Each modal flag is checked on its own, so more than one modal can be composed in the same
    // pass. The dismiss lambda is rebuilt only when onEvent changes, so SvModal receives a stable
    // instance across recompositions.
    if (state.showDeleteOrgConfirm) {
      SvModal(
        onDismiss = remember(onEvent) { dispatchCancelDeleteOrg(action = onEvent) },
        title = stringResource(MR.strings.settings_delete_org),
      ) { SettingsDeleteOrgConfirm(session = session, onEvent = onEvent, state = state) }
    }
    if (state.showDeleteAccountConfirm) {
      SvModal(
        onDismiss = remember(onEvent) { dispatchCancelDeleteAccount(action = onEvent) },
        title = stringResource(MR.strings.settings_delete_account_confirm_title),
      ) { SettingsContentLambda5(state = state, onEvent = onEvent) }
    }
    if (state.showCancellationModal) {
      SvModal(
        onDismiss = remember(onEvent) { dispatchCloseCancellation(action = onEvent) },
        title = stringResource(MR.strings.settings_billing_cancel),
      ) { SettingsContentLambda7(state = state, onEvent = onEvent) }
    }
  }

  /**
   * These factories wrap one fixed event in a no-argument lambda suitable for a modal's onDismiss.
   */
  public companion object {
    private fun dispatchCloseCancellation(action: (SettingsEvent) -> Unit): () -> Unit = {
      action(SettingsEvent.OnCloseCancellation)
    }

    private fun dispatchCancelDeleteOrg(action: (SettingsEvent) -> Unit): () -> Unit = {
      action(SettingsEvent.OnCancelDeleteOrg)
    }

    private fun dispatchCancelDeleteAccount(action: (SettingsEvent) -> Unit): () -> Unit = {
      action(SettingsEvent.OnCancelDeleteAccount)
    }
  }
}
