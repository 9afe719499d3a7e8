/*
 * Drives the checklist-template and maintenance-plan screens through the UI, then checks both what
 * they show and what ends up in the stored rows. Tests seed data directly through repositories
 * taken from inject, using the template, asset and plan helpers. They then open a screen with
 * launchAt and act on it through compose, waiting on text before each step because loads and saves
 * finish asynchronously. Results are read back with rows by table name and compared column by
 * column, so each test checks the UI reaction and the persisted effect together.
 */
package org.dalvefen.presentation.screens.adminchecklists

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import kotlinx.serialization.json.JsonPrimitive
import org.dalvefen.MR
import org.dalvefen.domain.model.Asset
import org.dalvefen.domain.model.AssetInput
import org.dalvefen.domain.model.ChecklistTemplateDetail
import org.dalvefen.domain.model.ChecklistTemplateInput
import org.dalvefen.domain.model.Customer
import org.dalvefen.domain.model.MaintenancePlan
import org.dalvefen.domain.model.MaintenancePlanInput
import org.dalvefen.domain.repository.AssetRepository
import org.dalvefen.domain.repository.AuthRepository
import org.dalvefen.domain.repository.ChecklistTemplateRepository
import org.dalvefen.domain.repository.MaintenancePlanRepository
import org.dalvefen.presentation.screens.OwnerAppTest
import org.dalvefen.presentation.screens.customer
import org.dalvefen.presentation.screens.inject
import org.dalvefen.presentation.screens.s
import org.dalvefen.presentation.screens.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Checklist templates and maintenance plans, from MainActivity against the stand-in. */
@Config(qualifiers = "w1280dp-h1000dp")
class ChecklistMaintenanceScreensTest : OwnerAppTest() {
    /**
     * Read once per test instance from the system clock in the default zone. The urgency test
     * offsets every due date from it, so its overdue count stays 3 on whatever day the suite runs.
     */
    private val today: LocalDate = Clock.System.todayIn(TimeZone.currentSystemDefault())

    /**
     * Unwraps the repository result with getOrThrow, so a failed seed fails the test here rather
     * than later in the UI. runBlocking makes the row exist before any screen is opened.
     */
    private fun template(nome: String, vararg items: String): ChecklistTemplateDetail = runBlocking {
        inject<ChecklistTemplateRepository>().createTemplate(orgId, ChecklistTemplateInput(nome, items.toList())).getOrThrow()
    }

    /**
     * Passes empty strings for the second and third input fields and hands customerId through as
     * given, which may be null.
     */
    private fun asset(descricao: String, customerId: String?): Asset = runBlocking {
        inject<AssetRepository>().createAsset(orgId, AssetInput(descricao, "", "", customerId)).getOrThrow()
    }

    /**
     * Every seeded plan gets an interval of 30 and two null arguments after the next date. ativo
     * defaults to true, and only the urgency test passes false.
     */
    private fun plan(titulo: String, asset: Asset, customer: Customer, next: LocalDate, ativo: Boolean = true): MaintenancePlan = runBlocking {
        inject<MaintenancePlanRepository>().createPlan(
            orgId, MaintenancePlanInput(asset.id, customer.id, titulo, 30, next, null, null, ativo),
        ).getOrThrow()
    }

    /**
     * launchAt gets the navigation entry to click and the title text that marks the screen as
     * open.
     */
    private fun openChecklists() = launchAt(s(MR.strings.nav_checklists), s(MR.strings.checklists_title))

    private fun openMaintenance() = launchAt(s(MR.strings.nav_maintenance), s(MR.strings.maintenance_title))

    /** The template form's text fields: the name first, then one per item, in order. */
    private fun textField(index: Int) = compose.onAllNodes(hasSetTextAction())[index]

    /**
     * Rebuilds a template's items in stored order. It filters checklist_items by template_id,
     * sorts them by ordem parsed as an Int from its JSON primitive, and maps them to descricao.
     * Because ordem is compared as a number, 10 sorts after 2, where a text sort would put it
     * before.
     */
    private fun itemRows(templateId: String) =
        rows("checklist_items").filter { it.text("template_id") == templateId }
            .sortedBy { (it["ordem"] as JsonPrimitive).content.toInt() }.map { it.text("descricao") }

    @Test
    fun `templates are listed and one is deleted after confirming`() {
        // Two templates are seeded so the test can show that only the confirmed one disappears and
        // the other stays.
        template("Preventiva split", "Limpar filtros")
        val old = template("Checklist antigo", "Item")
        openChecklists()
        waitForText("Preventiva split")
        compose.onNodeWithText("Checklist antigo").assertExists()

        // Each row has its own delete icon, so the icon is matched by content description together
        // with a parent whose text contains the target template's name.
        compose.onNode(hasContentDescription(s(MR.strings.common_delete)) and hasParent(hasText("Checklist antigo", substring = true)))
            .performClick()
        compose.onNodeWithText(s(MR.strings.checklists_delete_message, "Checklist antigo")).assertExists()
        // This second common_delete click hits the dialog's button. The row icons carry the label
        // as a content description, not as text, so onNodeWithText does not match them.
        compose.onNodeWithText(s(MR.strings.common_delete)).performClick()
        waitForNoText("Checklist antigo")
        compose.onNodeWithText("Preventiva split").assertExists()
        // Storage is checked by the id returned when seeding, not by name, so the row itself must
        // be gone and not merely hidden.
        assertTrue(rows("checklist_templates").none { it.text("id") == old.template.id })
    }

    @Test
    fun `a new template is saved with its items in order after adding, editing and removing`() {
        openChecklists()
        // Indexing [0] takes the first match, because onAllNodes may find the add label more than
        // once.
        compose.onAllNodes(hasText(s(MR.strings.checklists_add)))[0].performClick()
        waitForText(s(MR.strings.checklists_create_title))

        replace(s(MR.strings.checklist_form_name), "Preventiva câmara fria")
        // Field 0 is the name, so field 1 is the first item. The form must start with one empty
        // item field, since it is typed into before any add-item click.
        textField(1).performTextInput("Verificar vedação")
        compose.onNodeWithText(s(MR.strings.checklist_form_add_item)).performClick()
        // Each add-item click appends a field, so after two clicks fields 1, 2 and 3 hold the
        // three items.
        textField(2).performTextInput("Item errado")
        compose.onNodeWithText(s(MR.strings.checklist_form_add_item)).performClick()
        textField(3).performTextInput("Medir temperatura")
        // Clearing and retyping the first item checks that edits to an existing item are kept, not
        // only new input.
        textField(1).performTextClearance()
        textField(1).performTextInput("Verificar vedação da porta")
        // Delete icon [1] belongs to the second item. The expected saved list is therefore the
        // edited first item followed by "Medir temperatura".
        compose.onAllNodesWithContentDescription(s(MR.strings.common_delete))[1].performClick()
        compose.onNodeWithText("Item errado").assertDoesNotExist()
        compose.onNodeWithText(s(MR.strings.common_save)).performClick()

        waitForNoText(s(MR.strings.checklists_create_title))
        waitForText("Preventiva câmara fria")
        // single() also asserts that this save created exactly one template.
        val saved = rows("checklist_templates").single()
        assertEquals("Preventiva câmara fria", saved.text("nome"))
        assertEquals(listOf("Verificar vedação da porta", "Medir temperatura"), itemRows(saved.text("id")!!))
    }

    @Test
    fun `a template opens filled in and its edit replaces the items`() {
        val saved = template("Corretiva", "Trocar capacitor", "Testar partida")
        openChecklists()
        waitForText("Corretiva")
        compose.onNodeWithText("Corretiva").performClick()
        waitForText(s(MR.strings.checklists_edit_title))
        // Waiting for the last item's text ensures the stored items are in the form before any
        // field is changed.
        waitFor(hasText("Testar partida"))

        replace(s(MR.strings.checklist_form_name), "Corretiva compressor")
        // Field 2 is the second item, "Testar partida", since field 0 is the name.
        textField(2).performTextClearance()
        textField(2).performTextInput("Testar partida a quente")
        // Delete icon [0] removes the first item. The stored list must then shrink from two
        // entries to one, showing that an edit replaces the items rather than adding to them.
        compose.onAllNodesWithContentDescription(s(MR.strings.common_delete))[0].performClick()
        compose.onNodeWithText(s(MR.strings.common_save)).performClick()

        waitForNoText(s(MR.strings.checklists_edit_title))
        waitForText("Corretiva compressor")
        assertEquals("Corretiva compressor", rows("checklist_templates").single().text("nome"))
        assertEquals(listOf("Testar partida a quente"), itemRows(saved.template.id))
    }

    @Test
    fun `a template needs a name and an item, and a failed save shows its error`() {
        val saved = template("Inspeção", "Olhar")
        openChecklists()
        compose.onAllNodes(hasText(s(MR.strings.checklists_add)))[0].performClick()
        waitForText(s(MR.strings.checklists_create_title))

        // No name: the name field shows the error.
        compose.onNodeWithText(s(MR.strings.common_save)).performClick()
        // Saving with everything empty reports the name first, as an error on the field with that
        // label.
        waitForFieldError(s(MR.strings.checklist_form_name))
        // A name but only a blank item: the items error shows under the list.
        replace(s(MR.strings.checklist_form_name), "Sem itens")
        // A whitespace-only item fails as a general validation message. The next assertion checks
        // that no node then carries the Error semantic.
        textField(1).performTextInput("   ")
        compose.onNodeWithText(s(MR.strings.common_save)).performClick()
        waitForText(s(MR.strings.error_validation))
        assertTrue(compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Error)).fetchSemanticsNodes().isEmpty())
        // Only the seeded template remains, so neither rejected attempt reached storage.
        assertEquals(1, rows("checklist_templates").size)

        // Editing a template that was deleted meanwhile fails with not found.
        compose.onNodeWithText(s(MR.strings.common_cancel)).performClick()
        waitForText("Inspeção")
        compose.onNodeWithText("Inspeção").performClick()
        waitFor(hasText("Olhar"))
        // The template is deleted through the repository while its form is open. The following
        // save then targets a missing id, and the form must stay on the edit title while showing
        // not found.
        runBlocking { inject<ChecklistTemplateRepository>().deleteTemplate(saved.template.id).getOrThrow() }
        compose.onNodeWithText(s(MR.strings.common_save)).performClick()
        waitForText(s(MR.strings.error_not_found))
        compose.onNodeWithText(s(MR.strings.checklists_edit_title)).assertExists()
    }

    @Test
    fun `plans are listed by urgency, with the help box`() {
        val padaria = customer(orgId, "Padaria Central")
        val camara = asset("Câmara fria", padaria.id)
        // Four plans share one asset: inactive and 10 days past, 3 days overdue, 30 days ahead,
        // and 2 days ahead. The expected order places the inactive plan after the two urgent ones
        // and before the one 30 days away, even though its date is the oldest.
        plan("Parado", camara, padaria, today.minus(DatePeriod(days = 10)), ativo = false)
        plan("Atrasado", camara, padaria, today.minus(DatePeriod(days = 3)))
        plan("Em dia", camara, padaria, today.plus(DatePeriod(days = 30)))
        plan("Logo", camara, padaria, today.plus(DatePeriod(days = 2)))
        openMaintenance()
        waitForText("Atrasado")

        // Visual order is measured by sorting the titles by each node's top edge in root
        // coordinates. fetchSemanticsNode fails if a title is not composed, so all four must be
        // laid out.
        val order = listOf("Atrasado", "Logo", "Parado", "Em dia")
            .sortedBy { compose.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.top }
        assertEquals(listOf("Atrasado", "Logo", "Parado", "Em dia"), order)
        // The Long 3 matches the 3-day offset seeded above.
        compose.onNodeWithText(s(MR.strings.maintenance_days_overdue, 3L)).assertExists()
        compose.onNodeWithText(s(MR.strings.maintenance_due_overdue)).assertExists()
        compose.onNodeWithText(s(MR.strings.maintenance_due_soon)).assertExists()

        // The help text is hidden until help_how_works is clicked, and help_close hides it again.
        compose.onNodeWithText(s(MR.strings.help_maintenance_1)).assertDoesNotExist()
        compose.onNodeWithText(s(MR.strings.help_how_works)).performClick()
        compose.onNodeWithText(s(MR.strings.help_maintenance_1)).assertExists()
        compose.onNodeWithText(s(MR.strings.help_close)).performClick()
        compose.onNodeWithText(s(MR.strings.help_maintenance_1)).assertDoesNotExist()
    }

    @Test
    fun `a new plan is saved with asset, customer, interval, dates, template and active flag`() {
        val padaria = customer(orgId, "Padaria Central")
        // A second customer exists, so the customer filled in after picking the asset must come
        // from the asset's own link, not from being the only choice.
        customer(orgId, "Mercado Sol")
        val camara = asset("Câmara fria", padaria.id)
        val preventiva = template("Preventiva", "Limpar")
        openMaintenance()
        compose.onAllNodes(hasText(s(MR.strings.maintenance_add)))[0].performClick()
        waitForText(s(MR.strings.maintenance_create_title))

        // Picking the asset fills in its customer.
        pick(s(MR.strings.maintenance_form_asset), "Câmara fria")
        // The customer field is found as a node holding both its label and the linked customer's
        // name.
        compose.onNode(hasText(s(MR.strings.maintenance_form_customer)) and hasText("Padaria Central")).assertExists()
        replace(s(MR.strings.maintenance_form_title), "Limpeza trimestral")
        replace(s(MR.strings.maintenance_form_interval_days), "90")
        // Dates are typed as yyyy-MM-dd, and the same strings are expected back from
        // proxima_execucao and contrato_fim.
        replace(s(MR.strings.maintenance_form_next_execution), "2031-03-10")
        replace(s(MR.strings.maintenance_form_contract_end), "2032-03-10")
        pick(s(MR.strings.maintenance_form_checklist_template), "Preventiva")
        // The form has exactly one toggleable node, the active flag. One click must store ativo as
        // false, so the flag starts on.
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText(s(MR.strings.common_save)).performClick()

        waitForNoText(s(MR.strings.maintenance_create_title))
        waitForText("Limpeza trimestral")
        val row = rows("maintenance_plans").single()
        assertEquals(camara.id, row.text("asset_id"))
        assertEquals(padaria.id, row.text("customer_id"))
        // Numeric columns are compared through the JsonPrimitive content, so 90 is checked as the
        // string "90".
        assertEquals("90", (row["intervalo_dias"] as JsonPrimitive).content)
        assertEquals("2031-03-10", row.text("proxima_execucao"))
        assertEquals("2032-03-10", row.text("contrato_fim"))
        assertEquals(preventiva.template.id, row.text("checklist_template_id"))
        assertEquals("false", (row["ativo"] as JsonPrimitive).content)
    }

    @Test
    fun `a plan opens filled in and its edit is saved`() {
        val padaria = customer(orgId, "Padaria Central")
        val camara = asset("Câmara fria", padaria.id)
        val saved = plan("Revisão", camara, padaria, LocalDate(2031, 1, 5))
        openMaintenance()
        waitForText("Revisão")
        compose.onNodeWithText("Revisão").performClick()
        waitForText(s(MR.strings.maintenance_edit_title))
        // The stored next date appearing in the form shows the plan has loaded before any field is
        // replaced.
        waitFor(hasText("2031-01-05"))
        compose.onNode(hasText(s(MR.strings.maintenance_form_asset)) and hasText("Câmara fria")).assertExists()

        replace(s(MR.strings.maintenance_form_title), "Revisão semestral")
        replace(s(MR.strings.maintenance_form_interval_days), "180")
        compose.onNodeWithText(s(MR.strings.common_save)).performClick()

        waitForNoText(s(MR.strings.maintenance_edit_title))
        waitForText("Revisão semestral")
        val row = rows("maintenance_plans").single { it.text("id") == saved.id }
        assertEquals("Revisão semestral", row.text("titulo"))
        assertEquals("180", (row["intervalo_dias"] as JsonPrimitive).content)
        // The untouched next date must survive the save unchanged.
        assertEquals("2031-01-05", row.text("proxima_execucao"))
    }

    @Test
    fun `the plan form checks its fields, and a failed save shows its error`() {
        val padaria = customer(orgId, "Padaria Central")
        asset("Câmara fria", padaria.id)
        openMaintenance()
        compose.onAllNodes(hasText(s(MR.strings.maintenance_add)))[0].performClick()
        waitForText(s(MR.strings.maintenance_create_title))
        val error = s(MR.strings.error_validation)

        // No asset: the asset field shows the error.
        waitForText(s(MR.strings.common_save))
        compose.onNodeWithText(s(MR.strings.common_save)).performClick()
        waitForFieldError(s(MR.strings.maintenance_form_asset))

        pick(s(MR.strings.maintenance_form_asset), "Câmara fria")
        replace(s(MR.strings.maintenance_form_title), "Limpeza")
        // A zero interval is refused.
        replace(s(MR.strings.maintenance_form_interval_days), "0")
        replace(s(MR.strings.maintenance_form_next_execution), "2031-03-10")
        compose.onNodeWithText(s(MR.strings.common_save)).performClick()
        waitForFieldError(s(MR.strings.maintenance_form_interval_days))
        // A date that does not parse.
        replace(s(MR.strings.maintenance_form_interval_days), "30")
        replace(s(MR.strings.maintenance_form_next_execution), "10/03/2031")
        compose.onNodeWithText(s(MR.strings.common_save)).performClick()
        waitForFieldError(s(MR.strings.maintenance_form_next_execution))
        // A contract that ends before the next execution.
        replace(s(MR.strings.maintenance_form_next_execution), "2031-03-10")
        // A contract end of 2031-01-01 falls before the next execution on 2031-03-10, so the
        // contract-end field gets the error.
        replace(s(MR.strings.maintenance_form_contract_end), "2031-01-01")
        compose.onNodeWithText(s(MR.strings.common_save)).performClick()
        waitForFieldError(s(MR.strings.maintenance_form_contract_end))
        // None of the four rejected saves wrote a plan row.
        assertTrue(rows("maintenance_plans").isEmpty())

        // Valid, but the session is gone: the backend refuses it.
        replace(s(MR.strings.maintenance_form_contract_end), "")
        // With the optional contract end cleared, no validation message may remain, so the failure
        // below can only come from the backend.
        compose.onNodeWithText(error).assertDoesNotExist()
        // Signing out while the form stays open makes the save go out without a session. Either
        // forbidden or unauthorized is accepted, the form must stay open, and no plan row may be
        // written.
        runBlocking { inject<AuthRepository>().signOut().getOrThrow() }
        compose.onNodeWithText(s(MR.strings.common_save)).performClick()
        waitFor(hasText(s(MR.strings.error_forbidden)) or hasText(s(MR.strings.error_unauthorized)))
        compose.onNodeWithText(s(MR.strings.maintenance_create_title)).assertExists()
        assertTrue(rows("maintenance_plans").isEmpty())
    }
}
