/*
 * Exercises single UI building blocks in isolation: the select field, Tab focus movement between
 * text fields, the switch together with the create dialog, and two cards. Each test renders a
 * small tree and drives it through semantics nodes. Values that the composition reads are held in
 * mutableStateOf, so callbacks feed back into the UI as they would on a screen. Values that only
 * the asserts read are plain vars. The two rules run in the same order as in the navigation test,
 * so the activity is registered before the compose rule needs it.
 */
package org.dalvefen.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.assertIsNotFocused
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.withKeyDown
import org.dalvefen.domain.model.Asset
import org.dalvefen.domain.model.OrgRole
import org.dalvefen.domain.model.PendingInvite
import org.dalvefen.presentation.components.atoms.SvSelectField
import org.dalvefen.presentation.components.atoms.SvSwitch
import org.dalvefen.presentation.components.atoms.SvTextField
import org.dalvefen.presentation.components.organisms.CreateNewDialog
import org.dalvefen.presentation.components.organisms.SvCreateOption
import org.dalvefen.presentation.screens.adminassets.AssetCard
import org.dalvefen.presentation.screens.invite.InviteCard
import org.dalvefen.presentation.theme.SvTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    @get:Rule(order = 0)
    val host = ComponentHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun selectFieldShowsPlaceholderThenThePickedOption() {
        // Held in Compose state, so the field recomposes with the picked value once onSelected
        // runs.
        var selected by mutableStateOf<String?>(null)
        compose.setContent {
            SvTheme {
                SvSelectField(
                    label = "Fruit",
                    selected = selected,
                    options = listOf("apple", "pear"),
                    optionLabel = { it.uppercase() },
                    onSelected = { selected = it },
                    placeholder = "Pick one",
                    error = "Required",
                )
            }
        }
        // The error text shows from the start, before any interaction.
        compose.onNodeWithText("Required").assertExists()
        // Clicking the placeholder opens the menu. Labels pass through optionLabel, so the options
        // appear upper-cased while onSelected receives the original value.
        compose.onNodeWithText("Pick one").performClick()
        compose.onNodeWithText("PEAR").performClick()
        assertEquals("pear", selected)
        // The menu closed and the field shows the picked option's label.
        compose.onNodeWithText("APPLE").assertDoesNotExist()
        compose.onNodeWithText("PEAR").assertExists()
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun tabMovesFocusBetweenFieldsWithoutTypingIt() {
        // Held in Compose state, so any character a key press typed would reach both the field and
        // this variable.
        var first by mutableStateOf("a")
        compose.setContent {
            Column {
                // Multi-line, so without the modifier Tab would type a tab character here.
                SvTextField(value = first, onValueChange = { first = it }, label = "First", singleLine = false)
                SvTextField(value = "", onValueChange = {}, label = "Second")
            }
        }
        // Both text fields expose a set-text action, and the nodes come back in composition order,
        // so index 0 is First and index 1 is Second.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performClick()
        fields[0].performKeyInput { pressKey(Key.Tab) }
        fields[1].assertIsFocused()
        fields[0].assertIsNotFocused()
        // first is still "a", which shows the Tab press moved focus and inserted nothing into the
        // multi-line field.
        assertEquals("a", first)
        // Shift+Tab moves focus back to the previous field.
        fields[1].performKeyInput { withKeyDown(Key.ShiftLeft) { pressKey(Key.Tab) } }
        fields[0].assertIsFocused()
    }

    @Test
    fun switchRowTogglesAndDialogNavigatesToTheChosenRoute() {
        var active by mutableStateOf(false)
        // Plain vars, because only the asserts read them and the composition never does.
        var route: String? = null
        var dismissed = false
        compose.setContent {
            Column {
                SvSwitch(label = "Active", checked = active, onCheckedChange = { active = it })
                // The dialog opens once the switch is on, so the two never overlap.
                if (active) CreateNewDialog(
                    options = listOf(
                        SvCreateOption("Quote", "Send a price", "quotes/create"),
                        SvCreateOption("Job", "Book a visit", "jobs/create"),
                    ),
                    onNavigate = { route = it },
                    onDismiss = { dismissed = true },
                )
            }
        }
        // The switch starts off because active begins as false.
        compose.onNode(isToggleable()).assertIsOff()
        // Clicking the label text toggles the switch, which shows the label is part of the
        // clickable row.
        compose.onNodeWithText("Active").performClick()
        assertEquals(true, active)

        // The dialog exists only now that active is true. Choosing an option reports its third
        // SvCreateOption argument as the route.
        compose.onNodeWithText("Job").performClick()
        assertEquals("jobs/create", route)
        // Choosing an option calls onNavigate without also calling onDismiss.
        assertEquals(false, dismissed)
    }

    @Test
    fun inviteCardShowsTheInvitedRole() {
        compose.setContent {
            SvTheme { InviteCard(PendingInvite("o1", "Oficina Norte", "pt-BR", OrgRole.tecnico, ""), isSelected = false, onClick = {}) }
        }
        // The text lies inside the card's merged semantics, so it is looked up in the unmerged
        // tree.
        compose.onNodeWithText("Invite role label: Role tecnico", useUnmergedTree = true).assertExists()
    }

    @Test
    fun assetCardShowsItsLinesOneUnderAnother() {
        compose.setContent {
            SvTheme { AssetCard(Asset("a1", "o1", descricao = "Câmara fria", numeroSerie = "SN-77", qrCode = "q"), onClick = {}, onDeleteClick = {}) }
        }
        // Both nodes are found in the unmerged tree, and their bounds are measured relative to the
        // root so the two can be compared.
        val description = compose.onNodeWithText("Câmara fria", useUnmergedTree = true).fetchSemanticsNode().boundsInRoot
        val serial = compose.onNodeWithText("Asset serial number: SN-77", useUnmergedTree = true).fetchSemanticsNode().boundsInRoot
        // Passes only if the description's bottom edge is at or above the serial's top edge. A
        // side-by-side or overlapping layout fails, and the message prints both rectangles.
        assertTrue("$description overlaps $serial", description.bottom <= serial.top)
    }
}
