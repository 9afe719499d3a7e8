/*
 * Exercises the repositories against the test backend and checks each result against the domain
 * models. Where a repository needs a session, a test signs up or signs in first. Some tests read
 * or edit the backend's tables directly to check or set state. Results are unwrapped with
 * getOrThrow, so an unexpected failure ends the test with its exception, while errorOf turns an
 * expected failure into the DomainError it carries.
 */
package org.dalvefen.data

import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.JsonPrimitive
import org.dalvefen.domain.model.AnalyticsEvent
import org.dalvefen.domain.model.BoardViewMode
import org.dalvefen.domain.model.CustomerAddress
import org.dalvefen.domain.model.CustomerInput
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.DomainException
import org.dalvefen.domain.model.JobStatus
import org.dalvefen.domain.model.LoginCredentials
import org.dalvefen.domain.model.NewJob
import org.dalvefen.domain.model.NewJobMaterial
import org.dalvefen.domain.model.NewJobNote
import org.dalvefen.domain.model.NewOrgMember
import org.dalvefen.domain.model.NewQuote
import org.dalvefen.domain.model.NewQuoteItem
import org.dalvefen.domain.model.OrgRole
import org.dalvefen.domain.model.QueuedAnalyticsEvent
import org.dalvefen.domain.model.QuoteStatus
import org.dalvefen.domain.model.SignUpOutcome
import org.dalvefen.domain.model.SignupCredentials
import org.dalvefen.domain.repository.AccountRepository
import org.dalvefen.domain.repository.AnalyticsEventStore
import org.dalvefen.domain.repository.AnalyticsRepository
import org.dalvefen.domain.repository.AuthRepository
import org.dalvefen.domain.repository.BoardViewModeRepository
import org.dalvefen.domain.repository.CustomerRepository
import org.dalvefen.domain.repository.DashboardRepository
import org.dalvefen.domain.repository.JobRepository
import org.dalvefen.domain.repository.OrgMemberRepository
import org.dalvefen.domain.repository.OrganizationRepository
import org.dalvefen.domain.repository.QuoteRepository
import org.dalvefen.domain.repository.ReceivableRepository
import org.dalvefen.domain.repository.SessionRepository
import org.dalvefen.domain.repository.SubscriptionRepository
import org.dalvefen.presentation.screens.AppTest
import org.dalvefen.presentation.screens.PASSWORD
import org.dalvefen.presentation.screens.addMember
import org.dalvefen.presentation.screens.inject
import org.dalvefen.presentation.screens.signedInOwner
import org.dalvefen.stubs.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The data layer against the backend stand-in, wired as the app wires it (DalvefenApplication
 * starts Koin), with the settings pointed at the stand-in through system properties.
 */
class DataLayerTest : AppTest() {
    private val password = PASSWORD

    /**
     * Yields null both for a success and for a failure whose exception is not a DomainException,
     * so an assertEquals against an expected error fails in either case.
     */
    private fun errorOf(result: Result<*>): DomainError? = (result.exceptionOrNull() as? DomainException)?.error

    @Test
    fun `sign-up, login and an organization make the session`() = runBlocking {
        // A random address keeps the account unique.
        val email = "nova-${UUID.randomUUID()}@example.com"
        val auth = inject<AuthRepository>()
        val session = inject<SessionRepository>()

        val outcome = auth.signUp(SignupCredentials("Bia Souza", email, password)).getOrThrow()
        // Sign-up may or may not leave the user signed in. When it asks for email confirmation, an
        // explicit login follows, so both outcomes reach the same state.
        if (outcome is SignUpOutcome.EmailConfirmationRequired) {
            auth.login(LoginCredentials(email, password)).getOrThrow()
        }
        assertTrue(auth.isLoggedIn())
        val first = session.getSession().getOrThrow()!!
        assertEquals("Bia Souza", first.profile.nome)
        // A new user with no organization starts with needsOnboarding set.
        assertTrue(first.needsOnboarding)

        val org = inject<OrganizationRepository>().createOrganization("Refrigeração Bia", "refrigeracao-bia").getOrThrow()
        // Invalidated so the next getSession reflects the organization just created.
        session.invalidate()
        val withOrg = session.getSession().getOrThrow()!!
        assertEquals(org.id, withOrg.activeOrg?.id)
        assertEquals(OrgRole.owner, withOrg.activeRole)
        assertFalse(withOrg.needsOnboarding)
        // Creating an organization also gives it a subscription.
        assertNotNull(inject<SubscriptionRepository>().getSubscription(org.id).getOrThrow())

        // Wrong password: invalid credentials; signed out: no session.
        assertEquals(DomainError.InvalidCredentials, errorOf(auth.login(LoginCredentials(email, "errada123"))))
        auth.signOut().getOrThrow()
        assertFalse(auth.isLoggedIn())
        // After sign-out, getSession fails with Unauthorized rather than succeeding with null.
        assertEquals(DomainError.Unauthorized, errorOf(session.getSession()))
    }

    @Test
    fun `customers, jobs, quotes and receivables round-trip`() = runBlocking {
        val orgId = signedInOwner()
        val customers = inject<CustomerRepository>()
        val address = CustomerAddress(rua = "Rua das Flores", numero = "12", cidade = "Recife", estado = "PE")
        val customer = customers.createCustomer(
            orgId,
            CustomerInput("Padaria Central", "", "81999990000", "padaria@example.com", address, "", true),
        ).getOrThrow()
        // The whole address is compared, so every field given must survive storage.
        assertEquals(address, customers.getCustomers(orgId).getOrThrow().single().endereco)

        val jobs = inject<JobRepository>()
        val job = jobs.createJob(orgId, NewJob(customer.id, "Troca de compressor", scheduledFor = LocalDate(2030, 5, 20))).getOrThrow()
        jobs.addNote(job.id, NewJobNote("Cliente pediu visita pela manhã")).getOrThrow()
        jobs.addMaterial(job.id, NewJobMaterial("Compressor", 1.0, 850.0)).getOrThrow()
        // Started and stopped, so the detail later shows exactly one closed entry.
        val entry = jobs.startTimeEntry(job.id).getOrThrow()
        jobs.stopTimeEntry(entry.id).getOrThrow()
        jobs.updateBillingAmount(job.id, 1200.0).getOrThrow()
        jobs.updateStatus(job.id, JobStatus.feito).getOrThrow()
        // Runs after the amount is set, and the receivable checked below carries the 1200.0
        // billing amount, not the 850.0 material cost.
        jobs.ensureReceivable(job.id).getOrThrow()

        val detail = jobs.getJobDetail(job.id).getOrThrow()
        assertEquals(JobStatus.feito, detail.job.status)
        assertEquals("Padaria Central", detail.job.customer?.nome)
        assertEquals(listOf("Cliente pediu visita pela manhã"), detail.notes.map { it.texto })
        // materialsTotal is quantity times cost: 1.0 × 850.0 = 850.0.
        assertEquals(850.0, detail.materialsTotal, 0.001)
        assertNotNull(detail.timeEntries.single().endedAt)
        assertEquals(listOf(job.id), customers.getCustomerDetail(customer.id).getOrThrow().jobs.map { it.id })

        val receivable = inject<ReceivableRepository>().getReceivables(orgId).getOrThrow().single()
        assertEquals(1200.0, receivable.valor, 0.001)
        assertEquals("Padaria Central", receivable.clienteNome)

        val quotes = inject<QuoteRepository>()
        val quote = quotes.createQuote(
            orgId,
            NewQuote(customer.id, null, 50.0, null, "", listOf(NewQuoteItem("Limpeza", 2.0, 100.0), NewQuoteItem("Gás", 1.0, 80.0))),
        ).getOrThrow()
        quotes.updateStatus(quote.id, QuoteStatus.enviado).getOrThrow()
        val quoteDetail = quotes.getQuoteDetail(quote.id).getOrThrow()
        // Items come back in the order they were given.
        assertEquals(listOf("Limpeza", "Gás"), quoteDetail.items.map { it.descricao })
        // The items sum to 2 × 100 + 1 × 80 = 280, and the 50.0 argument lowers the total to 230.
        assertEquals(230.0, quoteDetail.total, 0.001)
        assertEquals(QuoteStatus.enviado, quoteDetail.quote.status)

        val overview = inject<DashboardRepository>().getOverview(orgId).getOrThrow()
        assertTrue(overview.hasCustomers)
        // The quote just set to enviado counts as active.
        assertEquals(1, overview.stats.activeQuotes)
        assertEquals(1, overview.stats.activeJobs)
        // A soft-deleted job no longer counts as active.
        backend.tables.rows("jobs").single { it.text("id") == job.id }["deleted_at"] = JsonPrimitive("2030-01-01T00:00:00Z")
        assertEquals(0, inject<DashboardRepository>().getOverview(orgId).getOrThrow().stats.activeJobs)
    }

    @Test
    fun `BFF calls carry the session and map its errors`() = runBlocking {
        // Signed out: no request, Unauthorized.
        assertEquals(DomainError.Unauthorized, errorOf(inject<AccountRepository>().deleteAccount("DELETE")))

        val orgId = signedInOwner()
        val members = inject<OrgMemberRepository>()
        // Every seat of the trial plan is taken, the owner's among them: the BFF answers 402.
        repeat(9) { backend.addMember(orgId, "vaga-$it-$orgId@example.com", "Vaga $it", "tecnico", status = "pending") }
        val invite = members.inviteMember(orgId, NewOrgMember("Técnico Um", "tec-${UUID.randomUUID()}@example.com", OrgRole.tecnico))
        assertEquals(DomainError.SeatLimitReached, errorOf(invite))
        // Ten members remain, the owner and the nine pending ones, so the refused invite added no
        // one.
        assertEquals(10, members.getMembers(orgId).getOrThrow().size)

        val customer = inject<CustomerRepository>().createCustomer(
            orgId,
            CustomerInput("Mercado Sol", "", "", "", CustomerAddress(), "", true),
        ).getOrThrow()
        val quotes = inject<QuoteRepository>()
        val quote = quotes.createQuote(orgId, NewQuote(customer.id, null, 0.0, null, "", listOf(NewQuoteItem("Visita", 1.0, 90.0)))).getOrThrow()
        // Sharing returns a page URL, a PDF URL and an expiry, each checked only for being
        // non-blank.
        val link = quotes.shareQuote(quote.id).getOrThrow()
        assertTrue(link.url.isNotBlank() && link.pdfUrl.isNotBlank() && link.expiresAt.isNotBlank())
        quotes.emailQuote(quote.id, "cliente@example.com").getOrThrow()

        // With a session and the exact confirmation word, account deletion succeeds; it runs last,
        // as no call after it needs the account.
        inject<AccountRepository>().deleteAccount("DELETE").getOrThrow()
    }

    @Test
    fun `analytics events reach the capture host`() = runBlocking {
        val analytics = inject<AnalyticsRepository>()
        val name = "screen_viewed"
        // A random marker in the properties identifies this test's event among any others
        // captured.
        val marker = UUID.randomUUID().toString()
        analytics.capture(AnalyticsEvent(name, mapOf("screen" to marker)))
        // capture queues in the background, so a flush may run before the event is queued: repeat.
        withTimeout(10_000) {
            // Matching the marker in the event's JSON text avoids depending on where in the event
            // it sits.
            while (backend.capturedEvents().none { it.toString().contains(marker) }) {
                analytics.flush()
                delay(200)
            }
        }
    }

    @Test
    fun `local stores keep preferences and the analytics queue`() = runBlocking {
        val boards = inject<BoardViewModeRepository>()
        // With nothing stored, the board mode reads as lista.
        assertEquals(BoardViewMode.lista, boards.read("board-view-mode-jobs"))
        boards.write("board-view-mode-jobs", BoardViewMode.kanban)
        assertEquals(BoardViewMode.kanban, boards.read("board-view-mode-jobs"))

        // The queue's database lives as long as the process: start from an empty queue.
        val store = inject<AnalyticsEventStore>()
        store.clear()
        store.enqueue(QueuedAnalyticsEvent("a", "app_opened", "anonymous", "{}", "2030-01-01T00:00:00Z"))
        store.enqueue(QueuedAnalyticsEvent("b", "login_completed", "anonymous", "{}", "2030-01-01T00:00:01Z"))
        // Event a now has one attempt. dropExhausted(1) is expected to remove it, as it has
        // reached that limit, and to keep b, which has none.
        store.incrementAttempts(listOf("a"))
        store.dropExhausted(1)
        assertEquals(listOf("b"), store.pending(10).map { it.id })
        store.remove(listOf("b"))
        // remove deletes by id, which leaves the queue empty.
        assertEquals(0L, store.count())
    }
}
