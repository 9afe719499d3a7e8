/*
 * Builds a fixed-width dark column that scrolls as a whole. From top to bottom it holds the logo
 * and app name, an optional organisation block, an orange create-new button, the grouped nav items
 * and a help row. Everything comes from parameters: currentRoute picks the highlighted entry, and
 * each tap is reported upward through onCreateNewClicked, onNavigate (by route) or onHelp.
 * SidebarItem draws one entry and onNavItemClick turns an entry into its route. Group titles only
 * read correctly when items of one group sit next to each other in navItems.
 */
package org.dalvefen.presentation.components.organisms

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.OrgRole
import org.dalvefen.presentation.components.atoms.SvDalvefenLogo
import org.dalvefen.presentation.i18n.toLabelResource
import org.dalvefen.presentation.theme.svColors

/**
 * The admin shell's side navigation: brand, organisation and role, the "create new" action (only
 * when there are create options), the nav items under their group titles, and the help link at
 * the bottom.
 */
@Composable
fun Sidebar(
    appName: String,
    navItems: List<SvNavItem>,
    currentRoute: String?,
    orgName: String?,
    role: OrgRole?,
    createOptions: List<SvCreateOption>,
    onCreateNewClicked: () -> Unit,
    onNavigate: (String) -> Unit,
    onHelp: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Theme colours are read once for this function; SidebarItem reads its own copy.
    val colors = MaterialTheme.svColors
    // Width and background cover the whole 248dp strip. The padding comes after verticalScroll, so
    // it lies inside the scrolled content and scrolls with it.
    Column(
        modifier = modifier
            .width(SidebarWidth)
            .fillMaxHeight()
            .background(colors.surfaceDark)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 12.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SvDalvefenLogo(size = 32.dp)
            Text(text = appName, style = MaterialTheme.typography.titleLarge, color = colors.onDark)
        }
        // The organisation block is left out entirely when there is no organisation name.
        if (orgName != null) {
            Column(modifier = Modifier.padding(start = 8.dp, end = 8.dp, top = 16.dp)) {
                Text(
                    text = orgName,
                    style = MaterialTheme.typography.labelLarge,
                    color = colors.onDark,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // A role is only ever shown under an organisation name, because this sits inside
                // the orgName check.
                role?.let {
                    Text(
                        text = stringResource(it.toLabelResource()),
                        style = MaterialTheme.typography.bodySmall,
                        color = colors.onDarkSoft,
                    )
                }
            }
        }
        // An empty list hides the button entirely. A tap only calls onCreateNewClicked, and the
        // dialog is not opened here. Clip comes before background and clickable, so both the fill
        // and the ripple get the 10dp corners.
        if (createOptions.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .heightIn(min = 44.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(colors.brandOrange)
                    .clickable(onClick = onCreateNewClicked)
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(Icons.Filled.Add, contentDescription = null, tint = colors.brandInk, modifier = Modifier.size(18.dp))
                Text(
                    text = stringResource(MR.strings.nav_create_new),
                    style = MaterialTheme.typography.labelLarge,
                    color = colors.brandInk,
                )
            }
        }
        // Items keep their order; a group title is written where the group changes.
        navItems.forEachIndexed { index, item ->
            if (index == 0 || navItems[index - 1].group != item.group) {
                // For example, groups A, A, B, A put titles before items 0, 2 and 3, so a group
                // split across the list gets its title twice.
                Text(
                    text = item.group,
                    modifier = Modifier.padding(start = 8.dp, top = 20.dp, bottom = 6.dp),
                    style = MaterialTheme.typography.labelSmall,
                    color = colors.onDarkSoft,
                )
            }
            // Selection is exact string equality with currentRoute, so a null route, or a route
            // such as customers/1 against customers, selects nothing.
            SidebarItem(
                item = item,
                selected = item.route == currentRoute,
                onClick = { onNavItemClick(onNavigate, item) },
            )
        }
        // Pushes the help row toward the bottom; the 24dp minimum keeps a gap above it when the
        // items are long.
        Spacer(modifier = Modifier.weight(1f).heightIn(min = 24.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 44.dp)
                .clip(RoundedCornerShape(10.dp))
                .clickable(onClick = onHelp)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description; the text beside it labels the row.
            Icon(Icons.AutoMirrored.Filled.HelpOutline, contentDescription = null, tint = colors.onDarkSoft, modifier = Modifier.size(20.dp))
            Text(
                text = stringResource(MR.strings.help_need_title),
                style = MaterialTheme.typography.labelMedium,
                color = colors.onDarkSoft,
            )
        }
    }
}

/**
 * Draws one entry: an icon, a label, and a badge. Selection fills the row with brandCream and
 * switches icon and text to brandInk; unselected rows have a transparent background and onDark
 * content.
 */
@Composable
private fun SidebarItem(
    item: SvNavItem,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val colors = MaterialTheme.svColors
    // One colour serves both the icon and the label, so they change together on selection.
    val contentColor = if (selected) colors.brandInk else colors.onDark
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 44.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(if (selected) colors.brandCream else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(item.icon, contentDescription = null, tint = contentColor, modifier = Modifier.size(20.dp))
        // weight(1f) gives the label all the width the icon and badge leave, so a long label is
        // cut with an ellipsis rather than pushing the badge out of the row.
        Text(
            text = item.label,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.labelLarge,
            color = contentColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // A zero badge shows nothing.
        if (item.badge > 0) {
            // RoundedCornerShape(50) means 50 percent corners, giving a pill shape whether the
            // badge reads 3 or 120.
            Text(
                text = item.badge.toString(),
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(colors.brandOrange)
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                style = MaterialTheme.typography.labelSmall,
                color = colors.brandInk,
            )
        }
    }
}

/**
 * Only the route is passed on; the group, label and badge are not sent.
 */
private fun onNavItemClick(onNavigate: (String) -> Unit, item: SvNavItem) {
    onNavigate(item.route)
}

/**
 * Width of the whole sidebar, padding included, so inner rows get 248 − 2 × 12 = 224dp.
 */
private val SidebarWidth = 248.dp
