package org.dalvefen.presentation.screens

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.dalvefen.stubs.StandInBackend
import org.dalvefen.stubs.text

// Seeds and waits for the users and settings screen tests, on top of ScreensHarness.

/**
 * Points the app's settings at the run's stand-in: other test classes start backends of their own
 * and leave the properties pointing at those.
 */
internal fun useStandIn() {
    val url = StandIn.backend.baseUrl
    listOf("supabase.url", "bff.baseUrl", "analytics.host").forEach { System.setProperty(it, url) }
}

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

/** Signs [email] in (the session is kept for the app), starts MainActivity and opens [navLabel] until [screenText] shows. */
internal fun ComposeTestRule.openAs(email: String, navLabel: String, screenText: String) {
    runBlocking { signIn(email) }
    launchApp()
    // A click made while the shell is still being set up after start can be lost: repeat it.
    for (attempt in 1..3) {
        clickText(navLabel)
        if (runCatching { waitForText(screenText, timeoutMs = 10_000) }.isSuccess) return
    }
    waitForText(screenText)
}

/** Waits for [condition], letting the app's main thread run between checks. */
internal fun ComposeTestRule.waitUntilSettled(timeoutMillis: Long = 30_000, condition: () -> Boolean) =
    waitUntil(timeoutMillis) {
        waitForIdle()
        condition()
    }

/** The last node showing [text] (a screen's own control comes after the shell's and the rows before it). */
internal fun ComposeTestRule.lastWithText(text: String) =
    onAllNodes(hasText(text)).let { it[it.fetchSemanticsNodes().size - 1] }
