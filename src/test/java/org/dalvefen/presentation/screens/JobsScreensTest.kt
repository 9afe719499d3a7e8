package org.dalvefen.presentation.screens

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.dalvefen.MR
import org.dalvefen.domain.model.BoardViewMode
import org.dalvefen.domain.model.Customer
import org.dalvefen.domain.model.CustomerAddress
import org.dalvefen.domain.model.CustomerInput
import org.dalvefen.domain.model.Job
import org.dalvefen.domain.model.JobStatus
import org.dalvefen.domain.model.NewJob
import org.dalvefen.domain.repository.BoardViewModeRepository
import org.dalvefen.domain.repository.CustomerRepository
import org.dalvefen.domain.repository.JobRepository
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
@Config(application = ScreensTestApplication::class, qualifiers = "w1280dp-h1000dp")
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

    private fun statusOf(jobId: String): JobStatus = runBlocking { inject<JobRepository>().getJobDetail(jobId).getOrThrow().job.status }

    private fun openJobs() {
        compose.clickText(s(MR.strings.nav_jobs))
        compose.waitForText(s(MR.strings.job_add))
    }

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
        compose.waitFor { statusOf(scheduled.id) == JobStatus.feito }
    }
}
