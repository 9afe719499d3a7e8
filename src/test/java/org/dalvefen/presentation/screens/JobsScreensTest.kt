/*
 * Covers the jobs area end to end. It tests the admin list with its status filter and board view,
 * the create form, and the job detail with assignment, notes, materials, timer, checklist and
 * billing. It also covers a technician's field list. Jobs are seeded through the repositories
 * rather than the UI, then the tests drive the screens. Results are checked both on screen and in
 * the backend rows, mostly by polling with waitFor until a row reaches the expected value.
 */
package org.dalvefen.presentation.screens

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.dalvefen.MR
import org.dalvefen.domain.model.BoardViewMode
import org.dalvefen.domain.model.ChecklistTemplateInput
import org.dalvefen.domain.model.Customer
import org.dalvefen.domain.model.Job
import org.dalvefen.domain.model.JobStatus
import org.dalvefen.domain.model.NewJob
import org.dalvefen.domain.model.NewOrgMember
import org.dalvefen.domain.model.OrgRole
import org.dalvefen.domain.repository.BoardViewModeRepository
import org.dalvefen.domain.repository.ChecklistTemplateRepository
import org.dalvefen.domain.repository.JobRepository
import org.dalvefen.domain.repository.OrgMemberRepository
import org.dalvefen.domain.repository.SessionRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The jobs screens from MainActivity, against the stand-in backend: the admin list and board, the
 * job form, the job detail and the technician's field list.
 */
@Config(qualifiers = "w1280dp-h1000dp")
class JobsScreensTest : AppTest() {
    /**
     * A new job starts as agendado, so only other statuses need the second updateStatus call.
     * getOrThrow turns any setup failure into a test failure.
     */
    private fun job(orgId: String, customer: Customer, titulo: String, status: JobStatus = JobStatus.agendado, assignedTo: String? = null): Job = runBlocking {
        val jobs = inject<JobRepository>()
        val job = jobs.createJob(orgId, NewJob(customer.id, titulo, scheduledFor = LocalDate(2030, 5, 20), assignedTo = assignedTo)).getOrThrow()
        if (status != JobStatus.agendado) jobs.updateStatus(job.id, status).getOrThrow()
        job
    }

    /**
     * single throws if the id matches no row or several.
     */
    private fun jobRow(jobId: String) = rows("jobs", "id" to jobId).single()

    /**
     * Reads the signed-in user's profile id. The !! fails the test if there is no session.
     */
    private fun myId(): String = runBlocking { inject<SessionRepository>().getSession().getOrThrow()!!.profile.id }

    private fun openJobs() = launchAt(s(MR.strings.nav_jobs), s(MR.strings.job_add))

    @Test
    fun `admin filters jobs by status, switches to the board (kept) and moves a job from a card`() {
        val orgId = signedInOwner()
        val scheduled = job(orgId, customer(orgId, "Padaria Central"), "Troca de compressor")
        job(orgId, customer(orgId, "Mercado Sol"), "Limpeza de filtros", JobStatus.feito)
        openJobs()
        waitForText("Padaria Central")
        waitForText("Mercado Sol")

        // Status filter
        clickText(s(MR.strings.job_status_feito))
        waitForNoText("Padaria Central")
        waitForText("Mercado Sol")

        // Board: every job, a column per status; the card's next-status button moves the job.
        clickText(s(MR.strings.view_kanban))
        waitForText("Troca de compressor")
        // The chosen view is stored under this key, which is how it is kept.
        assertEquals(BoardViewMode.kanban, inject<BoardViewModeRepository>().read("board-view-mode-jobs"))
        // On the board the same label names the scheduled card's next status, so clicking it moves
        // that job. The row is polled until the change lands.
        clickText(s(MR.strings.job_status_feito))
        waitFor { jobRow(scheduled.id).text("status") == "feito" }
    }

    @Test
    fun `job form checks the required fields, then creates the job and opens it`() {
        val orgId = signedInOwner()
        customer(orgId, "Padaria Central")
        val ownerId = myId()
        openJobs()
        clickText(s(MR.strings.job_add))
        waitForText(s(MR.strings.job_form_customer))

        // Nothing filled: the title is required; with a title, the customer is.
        clickText(s(MR.strings.common_save))
        waitForText(s(MR.strings.error_validation))
        type(s(MR.strings.job_form_title), "Instalação de split")
        waitForNoText(s(MR.strings.error_validation))
        clickText(s(MR.strings.common_save))
        waitForText(s(MR.strings.error_validation))

        pick(s(MR.strings.job_form_customer), "Padaria Central")
        pick(s(MR.strings.job_form_type), s(MR.strings.job_type_orcamento))
        // The name picked is the owner's, as the assigned_to check below confirms.
        pick(s(MR.strings.job_form_technician), "Dona Ana")
        // The date is typed as ISO text and stored in the same form.
        type(s(MR.strings.job_form_scheduled_for), "2030-06-01")
        type(s(MR.strings.job_form_description), "Sala de reuniões")
        clickText(s(MR.strings.common_save))

        // Saved: the detail of the new job opens.
        waitForText(s(MR.strings.job_detail_title))
        waitForText("Instalação de split")
        // single also proves the refused saves created no job, leaving exactly one.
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
        // These local helpers reread the rows on each call, so waitFor sees fresh data.
        fun notes() = rows("job_notes", "job_id" to job.id).map { it.text("texto") }
        fun materials() = rows("job_materials", "job_id" to job.id).map { it.text("descricao") }
        openJobs()
        clickText("Padaria Central")
        waitForText("Troca de compressor")

        pick(s(MR.strings.job_form_technician), "Dona Ana")
        waitFor { jobRow(job.id).text("assigned_to") == ownerId }

        type(s(MR.strings.job_add_note), "Cliente pediu visita pela manhã")
        clickText(s(MR.strings.job_add_note))
        waitFor { notes() == listOf("Cliente pediu visita pela manhã") }

        type(s(MR.strings.material_description), "Compressor")
        // replace rather than type, so the cost is not appended to whatever the field already
        // shows.
        replace(s(MR.strings.material_cost), "850")
        clickText(s(MR.strings.material_add))
        waitFor { materials() == listOf("Compressor") }
        waitForText("Compressor")

        // Save keeps the drafts: a material and a note.
        type(s(MR.strings.material_description), "Gás")
        type(s(MR.strings.job_add_note), "Voltar amanhã")
        clickText(s(MR.strings.common_save))
        waitFor { materials().size == 2 && notes().size == 2 }
        waitForText("Voltar amanhã")

        // Completing asks for the billing amount; an empty one is refused.
        clickText(s(MR.strings.job_complete))
        // Clearing the amount makes confirm show the hint instead of completing the job.
        replace(s(MR.strings.job_billing_amount), "")
        clickText(s(MR.strings.common_confirm))
        waitForText(s(MR.strings.job_billing_amount_hint))
        replace(s(MR.strings.job_billing_amount), "1200")
        clickText(s(MR.strings.common_confirm))
        waitFor { jobRow(job.id).text("status") == "feito" }
        // The amount is stored as text and compared as a double within 0.001, so "1200" and
        // "1200.00" both pass.
        assertEquals(1200.0, jobRow(job.id).text("valor_cobranca")!!.toDouble(), 0.001)
        // Completing with an amount also creates exactly one receivable for the job.
        waitFor { rows("receivables", "job_id" to job.id).size == 1 }
        waitForText(s(MR.strings.job_mark_paid))

        // A status change saves the drafts first.
        type(s(MR.strings.job_add_note), "Pago no pix")
        clickText(s(MR.strings.job_mark_paid))
        waitFor { jobRow(job.id).text("status") == "pago" }
        assertEquals("Pago no pix", notes().last())
    }

    @Test
    fun `job detail starts and stops the timer and runs a checklist with an observation`() {
        val orgId = signedInOwner()
        val job = job(orgId, customer(orgId, "Padaria Central"), "Revisão anual")
        runBlocking {
            // The template has two items. Clicking its name on the detail then selects it for the
            // run.
            inject<ChecklistTemplateRepository>().createTemplate(orgId, ChecklistTemplateInput("Revisão", listOf("Verificar gás", "Limpar filtro"))).getOrThrow()
        }
        // Finds a run item by its description. The result is null until the checklist has been
        // started.
        fun item(descricao: String) = rows("checklist_run_items", "descricao" to descricao).singleOrNull()
        openJobs()
        clickText("Padaria Central")
        waitForText("Revisão anual")

        clickText(s(MR.strings.timer_start))
        clickText(s(MR.strings.timer_stop))
        // The entry gets ended_at only after stop. singleOrNull also fails the wait if more than
        // one entry exists.
        waitFor { rows("time_entries", "job_id" to job.id).singleOrNull()?.text("ended_at") != null }

        clickText("Revisão")
        clickText(s(MR.strings.job_checklist_start))
        waitForText("Verificar gás")
        // Index 0 is the first checklist item, as the wait on its feito value confirms. It is
        // scrolled into view before the click.
        compose.onAllNodes(isToggleable())[0].also { it.performScrollTo() }.performClick()
        // Values are read as text, so the flag is compared with "true".
        waitFor { item("Verificar gás")?.text("feito") == "true" }
        type(s(MR.strings.job_note_hint), "Pressão baixa")
        clickText(s(MR.strings.common_save))
        // The observation is stored on the same run item, once the general save is clicked.
        waitFor { item("Verificar gás")?.text("observacao") == "Pressão baixa" }
        clickText(s(MR.strings.job_checklist_complete))
        waitForText(s(MR.strings.job_checklist_completed))
        waitFor { rows("checklist_runs", "job_id" to job.id).single().text("completed_at") != null }
    }

    @Test
    fun `a technician sees only his jobs in the field list and opens one`() {
        // The technician account exists before the owner's organisation is set up, so it can be
        // invited by e-mail.
        val tecEmail = newEmail("tec")
        val tecId = backend.signUp(tecEmail, PASSWORD, "Téc Bruno")
        val orgId = signedInOwner()
        job(orgId, customer(orgId, "Padaria Central"), "Troca de compressor", assignedTo = tecId)
        job(orgId, customer(orgId, "Mercado Sol"), "Limpeza de filtros")
        // The owner invites, then the technician signs in and accepts. The session is invalidated
        // before the app is launched.
        runBlocking {
            inject<OrgMemberRepository>().inviteMember(orgId, NewOrgMember("Téc Bruno", tecEmail, OrgRole.tecnico)).getOrThrow()
            signIn(tecEmail)
            inject<OrgMemberRepository>().acceptInvite(orgId).getOrThrow()
            inject<SessionRepository>().invalidate()
        }
        launchSignedIn("GET", "/rest/v1/jobs", emptyMap())
        waitForText(s(MR.strings.job_list_title))
        waitForText("Padaria Central")
        // The job not assigned to the technician must not appear, so the field list shows only the
        // technician's own jobs.
        compose.onAllNodesWithText("Mercado Sol").assertCountEquals(0)

        clickText("Padaria Central")
        waitForText("Troca de compressor")
    }
}
