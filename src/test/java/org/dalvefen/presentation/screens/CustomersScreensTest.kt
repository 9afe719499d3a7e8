package org.dalvefen.presentation.screens

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import kotlinx.coroutines.runBlocking
import org.dalvefen.MR
import org.dalvefen.domain.model.Customer
import org.dalvefen.domain.model.CustomerAddress
import org.dalvefen.domain.model.CustomerInput
import org.dalvefen.domain.model.NewJob
import org.dalvefen.domain.repository.CustomerRepository
import org.dalvefen.domain.repository.JobRepository
import org.dalvefen.domain.repository.SessionRepository
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The customers screens from MainActivity, against the stand-in backend: list with search and
 * filter, detail with its jobs, the form (create, edit, its checks, a failed save) and delete.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1000dp")
class CustomersScreensTest {
    @get:Rule(order = 0)
    val koin = object : ExternalResource() {
        override fun before() { StandIn.backend }
        override fun after() { stopKoin() }
    }

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun customer(orgId: String, nome: String, telefone: String = "", email: String = "", ativo: Boolean = true): Customer =
        runBlocking {
            inject<CustomerRepository>().createCustomer(orgId, CustomerInput(nome, "", telefone, email, CustomerAddress(), "", ativo)).getOrThrow()
        }

    private fun customerRow(orgId: String, nome: String) = rows("customers", "org_id" to orgId, "nome" to nome).singleOrNull()

    private fun openCustomers() = compose.openSection(s(MR.strings.nav_customers), s(MR.strings.customers_add))

    @Test
    fun `the list searches by text and filters by status`() {
        val orgId = signedInOwner()
        customer(orgId, "Padaria Central", telefone = "81999990000")
        customer(orgId, "Mercado Sol", email = "sol@example.com")
        customer(orgId, "Bar Antigo", ativo = false)
        launchApp()
        openCustomers()
        compose.waitForText("Padaria Central")
        compose.waitForText("Mercado Sol")
        compose.onAllNodesWithText("Bar Antigo").assertCountEquals(0)

        // Name, phone and e-mail are searched.
        compose.type(s(MR.strings.common_search), "example.com")
        compose.waitForNoText("Padaria Central")
        compose.waitForText("Mercado Sol")
        compose.replace(s(MR.strings.common_search), "99999")
        compose.waitForText("Padaria Central")
        compose.waitForNoText("Mercado Sol")

        compose.replace(s(MR.strings.common_search), "")
        compose.clickText(s(MR.strings.filter_inactive))
        compose.waitForText("Bar Antigo")
        compose.waitForNoText("Padaria Central")
    }

    @Test
    fun `the detail shows the customer's jobs and opens one`() {
        val orgId = signedInOwner()
        val padaria = customer(orgId, "Padaria Central", telefone = "81999990000")
        runBlocking { inject<JobRepository>().createJob(orgId, NewJob(padaria.id, "Troca de compressor")).getOrThrow() }
        launchApp()
        openCustomers()
        compose.clickText("Padaria Central")
        compose.waitForText(s(MR.strings.customers_history))
        compose.waitForText("81999990000")

        compose.clickText("Troca de compressor")
        compose.waitForText(s(MR.strings.job_detail_title))
        compose.waitForText(s(MR.strings.job_complete))
    }

    @Test
    fun `the form requires a name, creates and edits a customer, and keeps the form when a save fails`() {
        val orgId = signedInOwner()
        val ownerId = runBlocking { inject<SessionRepository>().getSession().getOrThrow()!!.profile.id }
        launchApp()
        openCustomers()
        compose.clickText(s(MR.strings.customers_add))
        compose.waitForText(s(MR.strings.customers_create_title))

        // The name is required; a document must be a valid CPF or CNPJ.
        compose.clickText(s(MR.strings.common_save))
        compose.waitForText(s(MR.strings.error_validation))
        compose.type(s(MR.strings.customers_name), "Oficina Nova")
        compose.waitForNoText(s(MR.strings.error_validation))
        compose.type(s(MR.strings.customers_document), "123")
        compose.clickText(s(MR.strings.common_save))
        compose.waitForText(s(MR.strings.error_validation))
        compose.replace(s(MR.strings.customers_document), "")
        compose.type(s(MR.strings.customers_phone), "81988887777")
        compose.type(s(MR.strings.customers_address_city), "Recife")
        compose.clickText(s(MR.strings.common_save))

        // Saved: back on the list.
        compose.waitForText(s(MR.strings.customers_add))
        compose.waitForText("Oficina Nova")
        assertEquals("81988887777", customerRow(orgId, "Oficina Nova")?.text("telefone"))

        // Edit: the form opens filled in.
        compose.clickText("Oficina Nova")
        compose.clickText(s(MR.strings.common_edit))
        compose.waitForText(s(MR.strings.customers_edit_title))
        compose.waitForText("81988887777")
        compose.replace(s(MR.strings.customers_phone), "81911112222")
        compose.clickText(s(MR.strings.common_save))
        compose.waitForText(s(MR.strings.customers_add))
        compose.waitFor { customerRow(orgId, "Oficina Nova")?.text("telefone") == "81911112222" }

        // A save the backend refuses (the account is gone, so its rows are out of reach) leaves the
        // form open with the error.
        compose.clickText("Oficina Nova")
        compose.clickText(s(MR.strings.common_edit))
        compose.waitForText("81911112222")
        compose.replace(s(MR.strings.customers_phone), "81900000000")
        StandIn.backend.auth.deleteUser(ownerId)
        compose.clickText(s(MR.strings.common_save))
        compose.waitForText(s(MR.strings.error_not_found))
        compose.waitForText(s(MR.strings.customers_edit_title))
        assertEquals("81911112222", customerRow(orgId, "Oficina Nova")?.text("telefone"))
    }

    @Test
    fun `deleting a customer asks first`() {
        val orgId = signedInOwner()
        customer(orgId, "Padaria Central")
        customer(orgId, "Mercado Sol")
        launchApp()
        openCustomers()
        compose.clickText("Padaria Central")
        compose.waitForText(s(MR.strings.customers_history))

        compose.clickText(s(MR.strings.common_delete))
        compose.waitForText(s(MR.strings.customers_delete_title))
        compose.clickText(s(MR.strings.common_cancel))
        compose.waitForNoText(s(MR.strings.customers_delete_title))
        assertEquals(null, customerRow(orgId, "Padaria Central")?.text("deleted_at"))

        compose.clickText(s(MR.strings.common_delete))
        compose.waitForText(s(MR.strings.customers_delete_title))
        compose.clickLast(s(MR.strings.common_delete))
        compose.waitForText(s(MR.strings.customers_add))
        compose.waitForNoText("Padaria Central")
        compose.waitForText("Mercado Sol")
        assertEquals(true, customerRow(orgId, "Padaria Central")?.text("deleted_at") != null)
    }
}
