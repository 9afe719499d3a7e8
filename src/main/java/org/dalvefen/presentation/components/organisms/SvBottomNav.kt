/*
 * Renders a Material 3 bottom navigation bar of at most five slots. A list that fits is shown
 * whole; a longer one shows its first four items plus a trailing more entry, whose click is passed
 * to the caller. The two generic split helpers divide the list in order, so callers can reuse that
 * split to build the overflow content.
 */
package org.dalvefen.presentation.components.organisms

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR

/**
 * Slot limit; a list of exactly this size shows every item with no more entry.
 */
const val SV_BOTTOM_NAV_MAX_ITEMS = 5
/**
 * Used only when overflowing: four items plus the more entry still fill five slots.
 */
private const val SV_BOTTOM_NAV_ITEMS_WITH_OVERFLOW = 4

@Composable
fun SvBottomNav(
    items: List<SvNavItem>,
    currentRoute: String?,
    onNavigate: (String) -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val visibleItems = bottomNavVisibleItems(items)
    val overflowItems = bottomNavOverflowItems(items)

    NavigationBar(
        modifier = modifier,
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        // The short label, when set, is what is displayed, while the full label remains the icon's
        // content description.
        visibleItems.forEach { item ->
            NavigationBarItem(
                selected = item.route == currentRoute,
                onClick = { onNavigate(item.route) },
                icon = { Icon(item.icon, contentDescription = item.label) },
                label = {
                    Text(
                        text = item.shortLabel ?: item.label,
                        style = MaterialTheme.typography.labelSmall,
                        maxLines = 1,
                        softWrap = false,
                        overflow = TextOverflow.Ellipsis,
                    )
                },
            )
        }

        // The "more" entry is selected when the current route is one of the hidden items.
        if (overflowItems.isNotEmpty()) {
            val moreLabel = stringResource(MR.strings.nav_more)
            NavigationBarItem(
                selected = overflowItems.any { it.route == currentRoute },
                onClick = onMoreClick,
                icon = { Icon(Icons.Filled.MoreHoriz, contentDescription = moreLabel) },
                label = {
                    Text(
                        moreLabel,
                        style = MaterialTheme.typography.labelSmall,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                },
            )
        }
    }
}

/**
 * Example: 5 items returns all 5; 6 items returns the first 4, leaving 2 for overflow.
 */
fun <T> bottomNavVisibleItems(items: List<T>): List<T> =
    if (items.size <= SV_BOTTOM_NAV_MAX_ITEMS) {
        items
    } else {
        items.take(SV_BOTTOM_NAV_ITEMS_WITH_OVERFLOW)
    }

/**
 * Drops exactly what the visible split kept, so the two lists divide the input in order; empty for
 * five or fewer items.
 */
fun <T> bottomNavOverflowItems(items: List<T>): List<T> =
    items.drop(bottomNavVisibleItems(items).size)
