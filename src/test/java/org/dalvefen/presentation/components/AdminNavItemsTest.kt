/*
 * Checks which navigation routes and create shortcuts each organisation role receives, and how the
 * bottom bar splits a role's list into visible and overflow items. adminNavItems and
 * adminCreateOptions are called inside setContent, so they run within a composition. Their results
 * are stored in maps keyed by role, with null included, and asserted once the composition is idle.
 * The owner's and supervisor's lists are then passed to the bottom-bar split functions outside any
 * composition.
 */
package org.dalvefen.presentation.components

import androidx.compose.ui.test.junit4.v2.createComposeRule
import org.dalvefen.domain.model.OrgRole
import org.dalvefen.presentation.components.organisms.SvCreateOption
import org.dalvefen.presentation.components.organisms.SvNavItem
import org.dalvefen.presentation.components.organisms.adminCreateOptions
import org.dalvefen.presentation.components.organisms.adminNavItems
import org.dalvefen.presentation.components.organisms.bottomNavOverflowItems
import org.dalvefen.presentation.components.organisms.bottomNavVisibleItems
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdminNavItemsTest {
    /**
     * Order 0 makes the host rule the outer one, so it registers the activity before the compose
     * rule launches ComponentActivity.
     */
    @get:Rule(order = 0)
    val host = ComponentHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun eachRoleSeesItsItemsAndCreateOptions() {
        // null is one of the keys, so the no-role case is captured in the same pass as the four
        // real roles.
        val roles = listOf(OrgRole.owner, OrgRole.administrativo, OrgRole.supervisor, OrgRole.tecnico, null)
        val items = mutableMapOf<OrgRole?, List<SvNavItem>>()
        val options = mutableMapOf<OrgRole?, List<SvCreateOption>>()
        // The loop runs during composition. A recomposition would overwrite each entry under its
        // role key rather than add a second one.
        compose.setContent {
            roles.forEach { role ->
                items[role] = adminNavItems(role, receivablesBadge = 3)
                options[role] = adminCreateOptions(role)
            }
        }
        // Waits so the maps are filled before the getValue calls below, which throw on a missing
        // key.
        compose.waitForIdle()

        val all = listOf(
            "dashboard", "quotes", "jobs", "receivables", "customers", "assets",
            "maintenance-plans", "checklist-templates", "users", "settings",
        )
        // basic keeps the same order as the matching routes in all, so these asserts fix the
        // ordering as well as membership.
        val basic = listOf("dashboard", "jobs", "customers", "assets", "settings")
        assertEquals(all, items.getValue(OrgRole.owner).map { it.route })
        // Subtracting an element from a list drops only that route and keeps the order, so the
        // administrative role gets the other nine routes in sequence.
        assertEquals(all - "users", items.getValue(OrgRole.administrativo).map { it.route })
        assertEquals(basic, items.getValue(OrgRole.supervisor).map { it.route })
        assertEquals(basic, items.getValue(OrgRole.tecnico).map { it.route })
        // No role yet (session still loading) shows only what every role sees.
        assertEquals(basic, items.getValue(null).map { it.route })
        // single fails if receivables appears twice or not at all, so this also proves there is
        // exactly one such item, carrying the badge value 3 passed above.
        assertEquals(3, items.getValue(OrgRole.owner).single { it.route == "receivables" }.badge)

        // Only the administrative list is fixed here. Supervisor and no-role must get an empty
        // list of create options.
        val creates = listOf("quotes/create", "jobs/create", "customers/create", "maintenance-plans/new")
        assertEquals(creates, options.getValue(OrgRole.administrativo).map { it.route })
        assertEquals(emptyList<String>(), options.getValue(OrgRole.supervisor).map { it.route })
        assertEquals(emptyList<String>(), options.getValue(null).map { it.route })

        // The bottom bar: an owner's ten items give four and "more"; a supervisor's five all show.
        assertEquals(listOf("dashboard", "quotes", "jobs", "receivables"), bottomNavVisibleItems(items.getValue(OrgRole.owner)).map { it.route })
        // Ten owner items minus the four visible ones leaves six in overflow.
        assertEquals(6, bottomNavOverflowItems(items.getValue(OrgRole.owner)).size)
        assertEquals(basic, bottomNavVisibleItems(items.getValue(OrgRole.supervisor)).map { it.route })
        // Five items all fit in the bar, so the overflow is empty.
        assertEquals(0, bottomNavOverflowItems(items.getValue(OrgRole.supervisor)).size)
    }
}
