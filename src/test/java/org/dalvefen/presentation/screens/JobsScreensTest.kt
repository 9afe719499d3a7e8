package org.dalvefen.presentation.screens

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.dalvefen.MR
import org.dalvefen.domain.model.BoardViewMode
import org.dalvefen.domain.model.ChecklistTemplateInput
import org.dalvefen.domain.model.Customer
import org.dalvefen.domain.model.CustomerAddress
import org.dalvefen.domain.model.CustomerInput
import org.dalvefen.domain.model.Job
import org.dalvefen.domain.model.JobStatus
import org.dalvefen.domain.model.NewJob
import org.dalvefen.domain.model.NewOrgMember
import org.dalvefen.domain.model.OrgRole
import org.dalvefen.domain.repository.BoardViewModeRepository
import org.dalvefen.domain.repository.ChecklistTemplateRepository
import org.dalvefen.domain.repository.CustomerRepository
import org.dalvefen.domain.repository.JobRepository
import org.dalvefen.domain.repository.OrgMemberRepository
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
 * The jobs screens from MainActivity, against the stand-in backend: the admin list and board, the
 * job form, the job detail and the technician's field list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1000dp")
class JobsScreensTest {
    @get:Rule(order = 0)
    val koin = object : ExternalResource() {
        override fun before() { StandIn.backend }
        override fun after() { stopKoin() }
    }

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun customer(orgId: String, nome: String): Customer = runBlocking {
        inject<CustomerRepository>().createCustomer(orgId, CustomerInput(nome, "", "", "", CustomerAddress(), "", true)).getOrThrow()
    }

    private fun job(orgId: String, customer: Customer, titulo: String, status: JobStatus = JobStatus.agendado, assignedTo: String? = null): Job = runBlocking {
        val jobs = inject<JobRepository>()
        val job = jobs.createJob(orgId, NewJob(customer.id, titulo, scheduledFor = LocalDate(2030, 5, 20), assignedTo = assignedTo)).getOrThrow()
        if (status != JobStatus.agendado) jobs.updateStatus(job.id, status).getOrThrow()
        job
    }

    private fun jobRow(jobId: String) = rows("jobs", "id" to jobId).single()

    private fun myId(): String = runBlocking { inject<SessionRepository>().getSession().getOrThrow()!!.profile.id }

    private fun openJobs() = compose.openSection(s(MR.strings.nav_jobs), s(MR.strings.job_add))

    @Test
    fun `admin filters jobs by status, switches to the board (kept) and moves a job from a card`() {
        val orgId = signedInOwner()
        val scheduled = job(orgId, customer(orgId, "Padaria Central"), "Troca de compressor")
        job(orgId, customer(orgId, "Mercado Sol"), "Limpeza de filtros", JobStatus.feito)
        launchApp()
        openJobs()
        compose.waitForText("Padaria Central")
        compose.waitForText("Mercado Sol")

        // Status filter
        compose.clickText(s(MR.strings.job_status_feito))
        compose.waitForNoText("Padaria Central")
        compose.waitForText("Mercado Sol")

        // Board: every job, a column per status; the card's next-status button moves the job.
        compose.clickText(s(MR.strings.view_kanban))
        compose.waitForText("Troca de compressor")
        assertEquals(BoardViewMode.kanban, inject<BoardViewModeRepository>().read("board-view-mode-jobs"))
        compose.clickText(s(MR.strings.job_status_feito))
        compose.waitFor { jobRow(scheduled.id).text("status") == "feito" }
    }

    @Test
    fun `job form checks the required fields, then creates the job and opens it`() {
        val orgId = signedInOwner()
        customer(orgId, "Padaria Central")
        val ownerId = myId()
        launchApp()
        openJobs()
        compose.clickText(s(MR.strings.job_add))
        compose.waitForText(s(MR.strings.job_form_customer))

        // Nothing filled: the title is required; with a title, the customer is.
        compose.clickText(s(MR.strings.common_save))
        compose.waitForText(s(MR.strings.error_validation))
        compose.type(s(MR.strings.job_form_title), "Instalação de split")
        compose.waitForNoText(s(MR.strings.error_validation))
        compose.clickText(s(MR.strings.common_save))
        compose.waitForText(s(MR.strings.error_validation))

        compose.pick(s(MR.strings.job_form_customer), "Padaria Central")
        compose.pick(s(MR.strings.job_form_type), s(MR.strings.job_type_orcamento))
        compose.pick(s(MR.strings.job_form_technician), "Dona Ana")
        compose.type(s(MR.strings.job_form_scheduled_for), "2030-06-01")
        compose.type(s(MR.strings.job_form_description), "Sala de reuniões")
        compose.clickText(s(MR.strings.common_save))

        // Saved: the detail of the new job opens.
        compose.waitForText(s(MR.strings.job_detail_title))
        compose.waitForText("Instalação de split")
        val created = rows("jobs", "org_id" to orgId).single()
        assertEquals("Instalação de split", created.text("titulo"))
        assertEquals("orcamento", created.text("tipo"))
        assertEquals(ownerId, created.text("assigned_to"))
        assertEquals("2030-06-01", created.text("scheduled_for"))
        assertEquals("Sala de reuniões", created.text("descricao"))
    }

    @Test
    fun `job detail assigns, adds notes and materials, saves drafts, completes with its billing and moves on`() {
        val orgId = signedInOwner()
        val job = job(orgId, customer(orgId, "Padaria Central"), "Troca de compressor")
        val ownerId = myId()
        fun notes() = rows("job_notes", "job_id" to job.id).map { it.text("texto") }
        fun materials() = rows("job_materials", "job_id" to job.id).map { it.text("descricao") }
        launchApp()
        openJobs()
        compose.clickText("Padaria Central")
        compose.waitForText("Troca de compressor")

        compose.pick(s(MR.strings.job_form_technician), "Dona Ana")
        compose.waitFor { jobRow(job.id).text("assigned_to") == ownerId }

        compose.type(s(MR.strings.job_add_note), "Cliente pediu visita pela manhã")
        compose.clickText(s(MR.strings.job_add_note))
        compose.waitFor { notes() == listOf("Cliente pediu visita pela manhã") }

        compose.type(s(MR.strings.material_description), "Compressor")
        compose.replace(s(MR.strings.material_cost), "850")
        compose.clickText(s(MR.strings.material_add))
        compose.waitFor { materials() == listOf("Compressor") }
        compose.waitForText("Compressor")

        // Save keeps the drafts: a material and a note.
        compose.type(s(MR.strings.material_description), "Gás")
        compose.type(s(MR.strings.job_add_note), "Voltar amanhã")
        compose.clickText(s(MR.strings.common_save))
        compose.waitFor { materials().size == 2 && notes().size == 2 }
        compose.waitForText("Voltar amanhã")

        // Completing asks for the billing amount; an empty one is refused.
        compose.clickText(s(MR.strings.job_complete))
        compose.replace(s(MR.strings.job_billing_amount), "")
        compose.clickText(s(MR.strings.common_confirm))
        compose.waitForText(s(MR.strings.job_billing_amount_hint))
        compose.replace(s(MR.strings.job_billing_amount), "1200")
        compose.clickText(s(MR.strings.common_confirm))
        compose.waitFor { jobRow(job.id).text("status") == "feito" }
        assertEquals(1200.0, jobRow(job.id).text("valor_cobranca")!!.toDouble(), 0.001)
        compose.waitFor { rows("receivables", "job_id" to job.id).size == 1 }
        compose.waitForText(s(MR.strings.job_mark_paid))

        // A status change saves the drafts first.
        compose.type(s(MR.strings.job_add_note), "Pago no pix")
        compose.clickText(s(MR.strings.job_mark_paid))
        compose.waitFor { jobRow(job.id).text("status") == "pago" }
        assertEquals("Pago no pix", notes().last())
    }

    @Test
    fun `job detail starts and stops the timer and runs a checklist with an observation`() {
        val orgId = signedInOwner()
        val job = job(orgId, customer(orgId, "Padaria Central"), "Revisão anual")
        runBlocking {
            inject<ChecklistTemplateRepository>().createTemplate(orgId, ChecklistTemplateInput("Revisão", listOf("Verificar gás", "Limpar filtro"))).getOrThrow()
        }
        fun item(descricao: String) = rows("checklist_run_items", "descricao" to descricao).singleOrNull()
        launchApp()
        openJobs()
        compose.clickText("Padaria Central")
        compose.waitForText("Revisão anual")

        compose.clickText(s(MR.strings.timer_start))
        compose.clickText(s(MR.strings.timer_stop))
        compose.waitFor { rows("time_entries", "job_id" to job.id).singleOrNull()?.text("ended_at") != null }

        compose.clickText("Revisão")
        compose.clickText(s(MR.strings.job_checklist_start))
        compose.waitForText("Verificar gás")
        compose.onAllNodes(isToggleable())[0].also { it.performScrollTo() }.performClick()
        compose.waitFor { item("Verificar gás")?.text("feito") == "true" }
        compose.type(s(MR.strings.job_note_hint), "Pressão baixa")
        compose.clickText(s(MR.strings.common_save))
        compose.waitFor { item("Verificar gás")?.text("observacao") == "Pressão baixa" }
        compose.clickText(s(MR.strings.job_checklist_complete))
        compose.waitForText(s(MR.strings.job_checklist_completed))
        compose.waitFor { rows("checklist_runs", "job_id" to job.id).single().text("completed_at") != null }
    }

    @Test
    fun `a technician sees only his jobs in the field list and opens one`() {
        val tecEmail = newEmail("tec")
        val tecId = StandIn.backend.signUp(tecEmail, PASSWORD, "Téc Bruno")
        val orgId = signedInOwner()
        job(orgId, customer(orgId, "Padaria Central"), "Troca de compressor", assignedTo = tecId)
        job(orgId, customer(orgId, "Mercado Sol"), "Limpeza de filtros")
        runBlocking {
            inject<OrgMemberRepository>().inviteMember(orgId, NewOrgMember("Téc Bruno", tecEmail, OrgRole.tecnico)).getOrThrow()
            signIn(tecEmail)
            inject<OrgMemberRepository>().acceptInvite(orgId).getOrThrow()
            inject<SessionRepository>().invalidate()
        }
        launchApp()
        compose.waitForText(s(MR.strings.job_list_title))
        compose.waitForText("Padaria Central")
        compose.onAllNodesWithText("Mercado Sol").assertCountEquals(0)

        compose.clickText("Padaria Central")
        compose.waitForText("Troca de compressor")
    }
}
