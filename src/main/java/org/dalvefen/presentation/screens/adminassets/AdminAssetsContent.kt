/*
 * Renders the admin assets screen from an AdminAssetsUiState snapshot and turns every user action
 * into an AdminAssetsEvent passed to onEvent, keeping no state of its own. Everything sits inside
 * AppShell, which gets the session details and the "assets" route. The body shows a spinner, an
 * empty state or a grid of asset cards. Deleting takes two steps: a card's delete action sends
 * OnDeleteClicked, and once the state carries assetPendingDelete, a modal asks the user to confirm
 * or cancel.
 */
package org.dalvefen.presentation.screens.adminassets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.components.atoms.SvEmptyState
import org.dalvefen.presentation.components.atoms.SvModal
import org.dalvefen.presentation.components.atoms.SvSpinner
import org.dalvefen.presentation.components.organisms.AppShell
import org.dalvefen.presentation.components.organisms.adminNavItems

/**
 * Stateless: whatever the user does is reported through onEvent, and the screen changes only when
 * a new state is passed in.
 */
@Composable
fun AdminAssetsContent(state: AdminAssetsUiState, onEvent: (AdminAssetsEvent) -> Unit) {
    // With no session the role is null, and adminNavItems decides which items, if any, appear.
    val navItems = adminNavItems(state.session?.activeRole)

    // Each session field is read with safe calls, so the shell still renders with null names and
    // role before a session exists. The route "assets" marks this screen as the current nav entry.
    AppShell(
        title = stringResource(MR.strings.assets_title),
        appName = stringResource(MR.strings.app_name),
        navItems = navItems,
        currentRoute = "assets",
        orgName = state.session?.activeOrg?.nome,
        role = state.session?.activeRole,
        userName = state.session?.profile?.nome,
        onNavigate = { route -> onEvent(AdminAssetsEvent.OnNavigate(route)) },
        onSignOut = { onEvent(AdminAssetsEvent.OnSignOut) },
    ) {
        // Loading takes priority: while isLoading is true, the action bar, list and delete modal
        // are all hidden.
        when {
            state.isLoading -> SvSpinner()

            else -> {
                // Action bar
                Row(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The empty state shows the same add button, and both send OnCreateClicked, so
                    // creation is reachable whether or not assets exist.
                    SvButton(
                        text = stringResource(MR.strings.assets_add),
                        onClick = { onEvent(AdminAssetsEvent.OnCreateClicked) },
                    )
                }

                // The delete modal lives in the else branch, so it renders only while the list
                // holds at least one asset. A pending delete set on an empty list shows no modal.
                if (state.assets.isEmpty()) {
                    SvEmptyState(
                        title = stringResource(MR.strings.assets_empty_title),
                        message = stringResource(MR.strings.assets_empty_message),
                        icon = {
                            Icon(imageVector = Icons.Default.Info, contentDescription = null)
                        },
                        action = {
                            SvButton(
                                text = stringResource(MR.strings.assets_add),
                                onClick = { onEvent(AdminAssetsEvent.OnCreateClicked) },
                            )
                        },
                    )
                } else {
                    // Responsive grid — minimum 152dp per card
                    LazyVerticalGrid(
                        columns = GridCells.Adaptive(minSize = 152.dp),
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // Keying by id keeps each card tied to its asset when items are removed or
                        // reordered. Ids must be unique in the list, because lazy grids reject
                        // duplicate keys.
                        items(items = state.assets, key = { it.id }) { asset ->
                            AssetCard(
                                asset = asset,
                                onClick = { id -> onEvent(AdminAssetsEvent.OnAssetClicked(id)) },
                                onDeleteClick = { a -> onEvent(AdminAssetsEvent.OnDeleteClicked(a)) },
                            )
                        }
                    }

                    // Delete confirmation modal
                    state.assetPendingDelete?.let { asset ->
                        SvModal(
                            onDismiss = { onEvent(AdminAssetsEvent.OnCancelDelete) },
                            title = stringResource(MR.strings.assets_delete_title),
                        ) {
                            // The confirmation text inserts the pending asset's descricao, so the
                            // user sees which asset will be removed.
                            Text(
                                text = stringResource(MR.strings.assets_delete_message, asset.descricao),
                                style = MaterialTheme.typography.bodyMedium,
                                modifier = Modifier.padding(bottom = 16.dp),
                            )
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(12.dp),
                                verticalAlignment = Alignment.Top,
                            ) {
                                // OnConfirmDelete carries no asset, so the handler must delete the
                                // one held in assetPendingDelete. The button shows loading while
                                // isDeleting is true.
                                SvButton(
                                    text = stringResource(MR.strings.common_delete),
                                    onClick = { onEvent(AdminAssetsEvent.OnConfirmDelete) },
                                    variant = SvButtonVariant.Danger,
                                    isLoading = state.isDeleting,
                                )
                                // Cancel and dismissing the modal both send OnCancelDelete, so
                                // either way clears the pending delete in the same manner.
                                SvButton(
                                    text = stringResource(MR.strings.common_cancel),
                                    onClick = { onEvent(AdminAssetsEvent.OnCancelDelete) },
                                    variant = SvButtonVariant.Secondary,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
