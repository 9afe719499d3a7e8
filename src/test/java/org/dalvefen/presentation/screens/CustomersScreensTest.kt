/*
 * Drives the customers section end to end. Each test seeds rows for a signed-in owner, opens the
 * section and acts through the UI. It then checks both the rendered text and the values stored in
 * the customers table. customerRow reads the table directly, so assertions on phone and deleted_at
 * check what was persisted rather than only what is displayed. The form test also deletes the
 * owner's account mid-edit to force a refused save.
 */
package org.dalvefen.presentation.screens

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import kotlinx.coroutines.runBlocking
import org.dalvefen.MR
import org.dalvefen.domain.model.NewJob
import org.dalvefen.domain.repository.JobRepository
import org.dalvefen.domain.repository.SessionRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The customers screens from MainActivity, against the stand-in backend: list with search and
 * filter, detail with its jobs, the form (create, edit, its checks, a failed save) and delete.
 */
@Config(qualifiers = "w1280dp-h1000dp")
class CustomersScreensTest : AppTest() {
    /**
     * singleOrNull yields null when no row matches and also when several do, so a duplicated name
     * reads the same as a missing customer.
     */
    private fun customerRow(orgId: String, nome: String) = rows("customers", "org_id" to orgId, "nome" to nome).singleOrNull()

    private fun openCustomers() = launchAt(s(MR.strings.nav_customers), s(MR.strings.customers_add))

    @Test
    fun `the list searches by text and filters by status`() {
        val orgId = signedInOwner()
        customer(orgId, "Padaria Central", telefone = "81999990000")
        customer(orgId, "Mercado Sol", email = "sol@example.com")
        // This customer is inactive, so the default filter hides it until the inactive filter is
        // chosen.
        customer(orgId, "Bar Antigo", ativo = false)
        openCustomers()
        waitForText("Padaria Central")
        waitForText("Mercado Sol")
        compose.onAllNodesWithText("Bar Antigo").assertCountEquals(0)

        // Name, phone and e-mail are searched.
        type(s(MR.strings.common_search), "example.com")
        waitForNoText("Padaria Central")
        waitForText("Mercado Sol")
        replace(s(MR.strings.common_search), "99999")
        waitForText("Padaria Central")
        waitForNoText("Mercado Sol")

        // Clearing the search first keeps the text filter from hiding the inactive customer.
        replace(s(MR.strings.common_search), "")
        clickText(s(MR.strings.filter_inactive))
        waitForText("Bar Antigo")
        waitForNoText("Padaria Central")
    }

    @Test
    fun `the detail shows the customer's jobs and opens one`() {
        val orgId = signedInOwner()
        val padaria = customer(orgId, "Padaria Central", telefone = "81999990000")
        // The job is created through the repository, outside the UI, so the detail screen has to
        // load it from the backend to list it.
        runBlocking { inject<JobRepository>().createJob(orgId, NewJob(padaria.id, "Troca de compressor")).getOrThrow() }
        openCustomers()
        clickText("Padaria Central")
        waitForText(s(MR.strings.customers_history))
        waitForText("81999990000")

        clickText("Troca de compressor")
        waitForText(s(MR.strings.job_detail_title))
        waitForText(s(MR.strings.job_complete))
    }

    @Test
    fun `the form requires a name, creates and edits a customer, and keeps the form when a save fails`() {
        val orgId = signedInOwner()
        // The owner id is read now, while the session is valid, because the account is deleted
        // later in this test.
        val ownerId = runBlocking { inject<SessionRepository>().getSession().getOrThrow()!!.profile.id }
        openCustomers()
        clickText(s(MR.strings.customers_add))
        waitForText(s(MR.strings.customers_create_title))

        // The name is required; a document must be a valid CPF or CNPJ.
        clickText(s(MR.strings.common_save))
        waitForText(s(MR.strings.error_validation))
        type(s(MR.strings.customers_name), "Oficina Nova")
        waitForNoText(s(MR.strings.error_validation))
        // Three digits cannot form a valid CPF or CNPJ, so the save is refused again. The later
        // save succeeds with the document cleared, which shows an empty document is accepted.
        type(s(MR.strings.customers_document), "123")
        clickText(s(MR.strings.common_save))
        waitForText(s(MR.strings.error_validation))
        replace(s(MR.strings.customers_document), "")
        type(s(MR.strings.customers_phone), "81988887777")
        type(s(MR.strings.customers_address_city), "Recife")
        clickText(s(MR.strings.common_save))

        // Saved: back on the list.
        waitForText(s(MR.strings.customers_add))
        waitForText("Oficina Nova")
        // Checks the stored phone as well as the list row.
        assertEquals("81988887777", customerRow(orgId, "Oficina Nova")?.text("telefone"))

        // Edit: the form opens filled in.
        clickText("Oficina Nova")
        clickText(s(MR.strings.common_edit))
        waitForText(s(MR.strings.customers_edit_title))
        waitForText("81988887777")
        replace(s(MR.strings.customers_phone), "81911112222")
        clickText(s(MR.strings.common_save))
        waitForText(s(MR.strings.customers_add))
        // Polls, because the list reappearing does not by itself prove the row already holds the
        // new phone.
        waitFor { customerRow(orgId, "Oficina Nova")?.text("telefone") == "81911112222" }

        // A save the backend refuses (the account is gone, so its rows are out of reach) leaves the
        // form open with the error.
        clickText("Oficina Nova")
        clickText(s(MR.strings.common_edit))
        waitForText("81911112222")
        replace(s(MR.strings.customers_phone), "81900000000")
        // The user is deleted only after the form has loaded, so only the save fails.
        backend.auth.deleteUser(ownerId)
        clickText(s(MR.strings.common_save))
        waitForText(s(MR.strings.error_not_found))
        waitForText(s(MR.strings.customers_edit_title))
        // The stored phone is still the previous value, so the failed save changed nothing.
        assertEquals("81911112222", customerRow(orgId, "Oficina Nova")?.text("telefone"))
    }

    @Test
    fun `deleting a customer asks first`() {
        val orgId = signedInOwner()
        customer(orgId, "Padaria Central")
        customer(orgId, "Mercado Sol")
        openCustomers()
        clickText("Padaria Central")
        waitForText(s(MR.strings.customers_history))

        clickText(s(MR.strings.common_delete))
        waitForText(s(MR.strings.customers_delete_title))
        clickText(s(MR.strings.common_cancel))
        waitForNoText(s(MR.strings.customers_delete_title))
        // Cancelling leaves deleted_at null, so the customer was not marked.
        assertEquals(null, customerRow(orgId, "Padaria Central")?.text("deleted_at"))

        clickText(s(MR.strings.common_delete))
        waitForText(s(MR.strings.customers_delete_title))
        // The delete label is now both on the detail screen and on the dialog's confirm button, so
        // the last match is clicked.
        clickLast(s(MR.strings.common_delete))
        waitForText(s(MR.strings.customers_add))
        waitForNoText("Padaria Central")
        waitForText("Mercado Sol")
        // Deleting sets deleted_at. The row stays in the table but drops out of the list.
        assertEquals(true, customerRow(orgId, "Padaria Central")?.text("deleted_at") != null)
    }
}
