/*
 * Lays out a Material 3 navigation rail with the logo and app name as its header, then one rail
 * item per entry in list order. currentRoute selects the item whose route matches it exactly, and
 * a tap sends that item's route to onNavigate. The rail holds no state, so the highlight moves
 * only when the caller passes a new currentRoute.
 */
package org.dalvefen.presentation.components.organisms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.dalvefen.presentation.components.atoms.SvDalvefenLogo
import org.dalvefen.presentation.theme.svColors

/**
 * The medium-width navigation: every item in a rail, under the brand. Items show their short
 * label when they have one, and a badge when their count is above zero.
 */
@Composable
fun SvNavRail(
    appName: String,
    items: List<SvNavItem>,
    currentRoute: String?,
    onNavigate: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    NavigationRail(
        modifier = modifier,
        containerColor = MaterialTheme.colorScheme.surface,
        header = {
            Column(
                modifier = Modifier.padding(vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                SvDalvefenLogo(size = 32.dp)
                Text(
                    text = appName,
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.svColors.brandInk,
                )
            }
        },
    ) {
        // Items appear in one flat run; group titles are not drawn here, unlike in Sidebar.
        items.forEach { item ->
            NavigationRailItem(
                selected = item.route == currentRoute,
                onClick = { onNavigate(item.route) },
                icon = {
                    if (item.badge > 0) {
                        // A count above zero wraps the icon in a badge showing the number; zero or
                        // a negative count draws the bare icon.
                        BadgedBox(badge = { Badge { Text(item.badge.toString()) } }) {
                            // The full label stays the content description even when a shorter
                            // label is displayed, so screen readers still hear the long name.
                            Icon(item.icon, contentDescription = item.label)
                        }
                    } else {
                        Icon(item.icon, contentDescription = item.label)
                    }
                },
                label = {
                    Text(
                        text = item.shortLabel ?: item.label,
                        style = MaterialTheme.typography.labelSmall,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                },
            )
        }
    }
}
