package org.dalvefen.presentation.screens

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.icerock.moko.resources.StringResource
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import org.dalvefen.MainActivity
import org.dalvefen.domain.model.Customer
import org.dalvefen.domain.model.CustomerAddress
import org.dalvefen.domain.model.CustomerInput
import org.dalvefen.domain.model.LoginCredentials
import org.dalvefen.domain.model.NewJob
import org.dalvefen.domain.model.NewQuote
import org.dalvefen.domain.model.NewQuoteItem
import org.dalvefen.domain.model.OrgRole
import org.dalvefen.domain.model.Quote
import org.dalvefen.domain.model.QuoteStatus
import org.dalvefen.domain.model.Receivable
import org.dalvefen.domain.repository.AuthRepository
import org.dalvefen.domain.repository.CustomerRepository
import org.dalvefen.domain.repository.JobRepository
import org.dalvefen.domain.repository.OrganizationRepository
import org.dalvefen.domain.repository.QuoteRepository
import org.dalvefen.domain.repository.ReceivableRepository
import org.dalvefen.domain.repository.SessionRepository
import org.dalvefen.domain.usecase.AcceptInviteUseCase
import org.dalvefen.domain.usecase.InviteOrgMemberUseCase
import org.dalvefen.stubs.StandInBackend
import org.dalvefen.stubs.text
import org.junit.Before
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The harness of the app's tests: the real app (the manifest's DalvefenApplication with its Koin graph,
 * MainActivity) against the run's one backend stand-in. Accounts and data are made through the app's
 * own repositories and use cases before MainActivity starts; every test makes its own.
 */
internal object StandIn {
    /** Ten seats a plan, so that owners can invite their team. */
    val backend: StandInBackend by lazy { StandInBackend(seatsByPlan = mapOf("autonomo" to 10, "equipe" to 10)).apply { start() } }
}

internal const val PASSWORD = "segredo123"

internal inline fun <reified T : Any> inject(): T = KoinJavaComponent.get(T::class.java)

/** The app's text for a key, as the screens show it. */
internal fun s(res: StringResource, vararg args: Any): String =
    ApplicationProvider.getApplicationContext<Context>().getString(res.resourceId, *args)

internal fun newEmail(who: String) = "$who-${UUID.randomUUID()}@example.com"

/** Signs in as a new account that owns a new organization; returns the org id. */
internal fun signedInOwner(email: String = newEmail("dono"), orgName: String = "Oficina Teste", nome: String = "Dona Ana"): String {
    StandIn.backend.signUp(email, PASSWORD, nome)
    signIn(email)
    return runBlocking { inject<OrganizationRepository>().createOrganization(orgName, "org-${UUID.randomUUID()}").getOrThrow().id }
        .also { inject<SessionRepository>().invalidate() }
}

internal fun signIn(email: String, password: String = PASSWORD) = runBlocking {
    inject<AuthRepository>().login(LoginCredentials(email, password)).getOrThrow()
    inject<SessionRepository>().invalidate()
}

internal fun signOut() = runBlocking { inject<AuthRepository>().signOut().getOrThrow() }

/** The signed-in owner invites [email] into [orgId] as a technician. */
internal fun inviteTechnician(orgId: String, email: String) = runBlocking {
    inject<InviteOrgMemberUseCase>()(OrgRole.owner, orgId, "Tec Bruno", email, OrgRole.tecnico).getOrThrow()
}

/** Signs [email] in and accepts its invite into [orgId]. */
internal fun signInAndAccept(email: String, orgId: String, password: String = PASSWORD) {
    signIn(email, password)
    runBlocking { inject<AcceptInviteUseCase>()(orgId).getOrThrow() }
}

internal fun customer(orgId: String, nome: String, telefone: String = "", email: String = "", ativo: Boolean = true): Customer = runBlocking {
    inject<CustomerRepository>().createCustomer(orgId, CustomerInput(nome, "", telefone, email, CustomerAddress(), "", ativo)).getOrThrow()
}

/** A quote of one line (2 x 150.00), moved along the allowed path to [status]. */
internal fun quote(orgId: String, customer: Customer, status: QuoteStatus = QuoteStatus.rascunho): Quote = runBlocking {
    val quotes = inject<QuoteRepository>()
    val item = NewQuoteItem("Troca de compressor", 2.0, 150.0)
    val quote = quotes.createQuote(orgId, NewQuote(customer.id, null, 0.0, null, "", listOf(item))).getOrThrow()
    // The allowed path: rascunho -> enviado -> aprovado/recusado.
    if (status != QuoteStatus.rascunho) quotes.updateStatus(quote.id, QuoteStatus.enviado).getOrThrow()
    if (status == QuoteStatus.aprovado || status == QuoteStatus.recusado) quotes.updateStatus(quote.id, status).getOrThrow()
    quote
}

/** A billed job's receivable of [valor], due on [vencimento]. */
internal fun receivable(orgId: String, customer: Customer, valor: Double, vencimento: LocalDate): Receivable = runBlocking {
    val jobs = inject<JobRepository>()
    val receivables = inject<ReceivableRepository>()
    val job = jobs.createJob(orgId, NewJob(customer.id, "Servico ${customer.nome}")).getOrThrow()
    jobs.updateBillingAmount(job.id, valor).getOrThrow()
    jobs.ensureReceivable(job.id).getOrThrow()
    val r = receivables.getReceivables(orgId).getOrThrow().single { it.jobId == job.id }
    receivables.updateReceivable(r.id, valor, vencimento).getOrThrow()
    r
}

/** The URL of the next VIEW intent the app started (the UrlOpener's), if any. */
internal fun startedUrl(): String? =
    shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        ?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

/** The stand-in's rows of [table] whose columns equal [where] (as text). */
internal fun rows(table: String, vararg where: Pair<String, String?>): List<JsonObject> =
    StandIn.backend.rows(table).filter { row -> where.all { (column, value) -> row.text(column) == value } }

internal fun JsonObject.text(column: String): String? = (this[column] as? JsonPrimitive)?.contentOrNull

/**
 * An organization with its subscription row as the billing side keeps it (the app cannot write
 * subscriptions); returns its id.
 */
internal fun StandInBackend.addOrg(
    nome: String,
    plan: String = "equipe",
    status: String = "trial",
    cancelAtPeriodEnd: Boolean = false,
    slug: String = "org-${UUID.randomUUID()}",
): String {
    val orgId = tables.insert("organizations", mapOf("nome" to JsonPrimitive(nome), "slug" to JsonPrimitive(slug))).text("id")!!
    tables.insert(
        "subscriptions",
        mapOf(
            "org_id" to JsonPrimitive(orgId), "plan" to JsonPrimitive(plan), "status" to JsonPrimitive(status),
            "trial_ends_at" to JsonPrimitive("2030-01-31T12:00:00.000000+00:00"),
            "cancel_at_period_end" to JsonPrimitive(cancelAtPeriodEnd),
        ),
    )
    return orgId
}

/** A user holding [role] in [orgId] (an active one can sign in with PASSWORD); returns the user id. */
internal fun StandInBackend.addMember(orgId: String, email: String, nome: String, role: String, status: String = "active"): String {
    val userId = auth.createUser(email, PASSWORD.takeIf { status == "active" }, nome).id
    tables.insert(
        "org_members",
        mapOf(
            "org_id" to JsonPrimitive(orgId), "user_id" to JsonPrimitive(userId),
            "role" to JsonPrimitive(role), "status" to JsonPrimitive(status),
        ),
    )
    return userId
}

/** The member row of [email] in [orgId] as the backend holds it. */
internal fun StandInBackend.memberRow(orgId: String, email: String) =
    tables.rows("org_members").first { it.text("org_id") == orgId && it.text("user_id") == auth.userByEmail(email)?.id }

/** Sets [column] of the [table] row [id] as the backend's own triggers and jobs would. */
internal fun StandInBackend.link(table: String, id: String, column: String, value: String) {
    tables.rows(table).single { it.text("id") == id }[column] = JsonPrimitive(value)
}

/**
 * A test of the running app: each test's Application starts Koin with the settings on [StandIn]; the
 * activity, the session and Koin end with the test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val backend: StandInBackend get() = StandIn.backend

    var scenario: ActivityScenario<MainActivity>? = null
        private set

    @get:Rule(order = 0)
    val running = object : ExternalResource() {
        override fun before() =
            listOf("supabase.url", "bff.baseUrl", "analytics.host").forEach { System.setProperty(it, backend.baseUrl) }

        override fun after() {
            scenario?.close()
            // The saved session outlives this test's Application: sign out so the next starts clean.
            if (GlobalContext.getOrNull() != null) runCatching { signOut() }
            stopKoin()
        }
    }

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** Starts MainActivity, with [link] as its intent's data when given (as an e-mail's link opens it). */
    fun launch(link: String? = null) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        if (link != null) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
        scenario = ActivityScenario.launch(intent)
    }

    /**
     * Starts MainActivity for the signed-in user and waits until its start has settled. The admin or field
     * graph builds its first screen, then its auth effect sends the user there once more; each build starts
     * loading the screen with the request [method] [path] [query] (by default the dashboard's count of
     * open quotes). Once the second build has sent it, a tap is no longer undone.
     */
    fun launchSignedIn(method: String = "HEAD", path: String = "/rest/v1/quotes", query: Map<String, String> = mapOf("status" to "in.(rascunho,enviado)")) {
        val loads = backend.served(method, path, query)
        launch()
        waitFor { backend.served(method, path, query) >= loads + 2 }
    }

    fun onActivity(block: (MainActivity) -> Unit) = scenario!!.onActivity(block)

    /** An intent to the running MainActivity carrying [link], as an e-mail's link arrives. */
    fun deliver(link: String) = onActivity { activity ->
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link), activity, MainActivity::class.java)
        android.app.Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java)
            .apply { isAccessible = true }.invoke(activity, intent)
    }

    /** Waits until [check] holds, letting the app run between checks; prints the screen when it times out. */
    fun waitFor(timeoutMs: Long = 20_000, check: () -> Boolean) {
        try {
            compose.waitUntil(timeoutMs) {
                compose.waitForIdle()
                check()
            }
        } catch (e: Throwable) {
            System.err.println(compose.onAllNodes(isRoot()).printToString(99))
            throw e
        }
    }

    fun waitFor(matcher: SemanticsMatcher) = waitFor { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    /** Waits until the field labelled [label] is marked as in error. */
    fun waitForFieldError(label: String) = waitFor(hasText(label) and SemanticsMatcher.keyIsDefined(SemanticsProperties.Error))

    fun hasNo(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()

    fun waitForText(text: String, substring: Boolean = false) =
        waitFor { compose.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty() }

    fun waitForNoText(text: String) = waitFor { hasNo(text) }

    /** The enabled clickable node showing [text] (a button, a nav item, a row; no text field), scrolled into view and clicked. */
    fun clickText(text: String) {
        val matcher = hasText(text) and hasClickAction() and isEnabled() and !hasSetTextAction()
        waitFor { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(matcher)[0].also { runCatching { it.performScrollTo() } }.performClick()
    }

    /** The last node showing [text] (a dialog's or a menu's over the screen's own). */
    fun lastWithText(text: String): SemanticsNodeInteraction {
        waitForText(text)
        return compose.onAllNodesWithText(text).let { it[it.fetchSemanticsNodes().size - 1] }
    }

    fun clickLast(text: String) = lastWithText(text).performClick()

    /** Opens a section from the shell's navigation and waits for [shows]. */
    fun openSection(navLabel: String, shows: String) {
        clickText(navLabel)
        waitForText(shows)
    }

    /** Starts the app for the signed-in user and, once it has settled, opens a section as [openSection]. */
    fun launchAt(navLabel: String, shows: String) {
        launchSignedIn()
        openSection(navLabel, shows)
    }

    /** Opens the select field labelled [label] and picks [option] from its menu. */
    fun pick(label: String, option: String) {
        waitForText(label)
        compose.onAllNodesWithText(label)[0].also { runCatching { it.performScrollTo() } }.performClick()
        clickLast(option)
    }

    /** The text field labelled [label], scrolled into view. */
    fun field(label: String): SemanticsNodeInteraction {
        waitFor { compose.onAllNodes(hasText(label) and hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        return compose.onAllNodes(hasText(label) and hasSetTextAction())[0].also { runCatching { it.performScrollTo() } }
    }

    fun type(label: String, text: String) = field(label).performTextInput(text)

    fun replace(label: String, text: String) = field(label).performTextReplacement(text)
}

/** An [AppTest] signed in, before each test, as the owner of a new organization, [orgId]. */
abstract class OwnerAppTest : AppTest() {
    lateinit var orgId: String

    @Before
    fun owner() {
        orgId = signedInOwner()
    }

    /** The rows of [table] that belong to [orgId] (all rows of a table without org_id). */
    fun rows(table: String) = backend.rows(table).filter { "org_id" !in it || it.text("org_id") == orgId }
}
