/*
 * Drives the settings screen as an organization member and checks language, subscription, export,
 * external links, sign-out and both deletions against seeded rows. openAsOwner seeds an
 * organization with the given plan, status and cancel flag plus an owner, signs in, and opens
 * settings. The org's slug embeds the part of the owner email before '@', and the export file name
 * repeats it. External pages are observed through the activities Robolectric records as started,
 * and the store-dependent purchase is expected to fail without changing the subscription row.
 */
package org.dalvefen.presentation.screens.settings

import android.app.Application
import android.content.Intent
import android.os.Environment
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.serialization.json.JsonPrimitive
import org.dalvefen.MR
import org.dalvefen.presentation.screens.AppTest
import org.dalvefen.presentation.screens.addMember
import org.dalvefen.presentation.screens.addOrg
import org.dalvefen.presentation.screens.newEmail
import org.dalvefen.presentation.screens.s
import org.dalvefen.presentation.screens.signIn
import org.dalvefen.stubs.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings screen from MainActivity against the stand-in backend. */
@Config(qualifiers = "w1280dp-h1000dp")
class SettingsScreenTest : AppTest() {
    private lateinit var orgId: String
    private val owner = newEmail("dona")

    /**
     * The application context serves both to read started activities and to locate the export
     * directory.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun openAsOwner(plan: String = "autonomo", status: String = "trial", cancelAtPeriodEnd: Boolean = false) {
        orgId = backend.addOrg("Oficina Sul", plan, status, cancelAtPeriodEnd, slug = "oficina-sul-${owner.substringBefore('@')}")
        backend.addMember(orgId, owner, "Dona Ana", "owner")
        signIn(owner)
        launchAt(s(MR.strings.nav_settings), s(MR.strings.settings_danger_zone))
    }

    /** Clicks the last node showing [text] (the screen's own, after the shell's), scrolled into view. */
    private fun click(text: String, inDialog: Boolean = false) =
        lastWithText(text).let { if (inDialog) it else it.performScrollTo() }.performClick()

    /** The URL of the last ACTION_VIEW the app started, if any. */
    private fun openedUrl(): String? =
        shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

    @Test
    fun changesTheAppLanguage() {
        openAsOwner()
        click(s(MR.strings.locale_name_pt_br))
        click(s(MR.strings.locale_name_en))
        val userId = backend.auth.userByEmail(owner)!!.id
        // The chosen locale is checked in the signed-in user's profiles row, polled because the
        // save completes asynchronously.
        waitFor { backend.tables.byId("profiles", userId)?.text("locale") == "en" }
    }

    @Test
    fun showsTheSubscriptionStateWithoutOwnerActionsForOthers() {
        // equipe, past_due and cancelAtPeriodEnd are seeded so that the payment-failed and
        // cancel-scheduled states both show. The screen is viewed by an admin rather than the
        // owner.
        orgId = backend.addOrg("Oficina Sul", plan = "equipe", status = "past_due", cancelAtPeriodEnd = true)
        val admin = newEmail("chefe")
        backend.addMember(orgId, owner, "Dona Ana", "owner")
        backend.addMember(orgId, admin, "Chefe Bia", "admin")
        signIn(admin)
        launchAt(s(MR.strings.nav_settings), s(MR.strings.settings_danger_zone))
        waitForText(s(MR.strings.settings_billing_payment_failed))
        compose.onNodeWithText(s(MR.strings.plan_equipe), substring = true).assertExists()
        compose.onNodeWithText(s(MR.strings.settings_billing_cancel_scheduled)).assertExists()
        // Plan picker, subscribe and delete-organization are the owner's.
        compose.onNodeWithText(s(MR.strings.settings_billing_choose_plan)).assertDoesNotExist()
        compose.onNodeWithText(s(MR.strings.settings_delete_org)).assertDoesNotExist()
        // Deleting one's own account is still offered to a non-owner.
        compose.onNodeWithText(s(MR.strings.settings_delete_account)).assertExists()
    }

    @Test
    fun subscribingWithoutThePlayStorePaysNothing() {
        openAsOwner()
        compose.onNodeWithText(s(MR.strings.settings_billing_trial_ends_on), substring = true).assertExists()
        // The picker is opened from the current plan's name and set to equipe before subscribing.
        click(s(MR.strings.plan_autonomo))
        click(s(MR.strings.plan_equipe))
        click(s(MR.strings.settings_billing_subscribe))
        // The store purchase fails here (no billing service), the button comes back, and the
        // organization stays on its trial plan.
        waitFor {
            // An enabled subscribe button coming back marks the end of the failed purchase.
            compose.onAllNodes(hasText(s(MR.strings.settings_billing_subscribe)) and isEnabled()).fetchSemanticsNodes().isNotEmpty()
        }
        // The subscription row keeps its trial status and autonomo plan, so the failed purchase
        // recorded nothing.
        val sub = backend.tables.rows("subscriptions").first { it.text("org_id") == orgId }
        assertEquals("trial", sub.text("status"))
        assertEquals("autonomo", sub.text("plan"))
    }

    @Test
    fun manageAndCancelOpenTheStoreManagementPage() {
        openAsOwner(plan = "equipe", status = "ativa")
        click(s(MR.strings.settings_billing_manage))
        // nextStartedActivity returns each started intent once. The cancel check therefore
        // inspects intents started after the manage one.
        waitFor { openedUrl()?.contains("/billing/store/manage") == true }
        click(s(MR.strings.settings_billing_cancel))
        // The cancel URL must carry the product id for the equipe plan seeded above.
        waitFor { openedUrl()?.contains("productId=dalvefen.equipe.monthly") == true }
    }

    @Test
    fun exportsTheOrganizationDataToAFile() {
        openAsOwner()
        // The customer is inserted after the screen opened, so the export must read current data,
        // found by its nome in the file.
        backend.tables.insert("customers", mapOf("org_id" to JsonPrimitive(orgId), "nome" to JsonPrimitive("Cliente Exportado")))
        click(s(MR.strings.settings_export_data))
        // The file is expected in the external documents directory, falling back to filesDir when
        // that is null. Its name is built from the same slug openAsOwner seeded.
        val file = File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) ?: app.filesDir, "oficina-sul-${owner.substringBefore('@')}-export.json")
        waitFor { file.exists() && file.length() > 0 }
        assertTrue(file.readText().contains("Cliente Exportado"))
    }

    @Test
    fun downloadLinkOpensAndSignOutReturnsToLogin() {
        openAsOwner()
        click(s(MR.strings.settings_download_android))
        // The download link counts as opened once the started URL ends with .apk.
        waitFor { openedUrl()?.endsWith(".apk") == true }
        click(s(MR.strings.settings_sign_out))
        waitForText(s(MR.strings.login_submit))
    }

    @Test
    fun ownerDeletesTheOrganization() {
        openAsOwner()
        click(s(MR.strings.settings_delete_org))
        waitForText(s(MR.strings.settings_delete_org_confirm, "Oficina Sul"))
        // The confirm button sits in the dialog, so it is clicked without scrolling.
        click(s(MR.strings.common_delete), inDialog = true)
        waitForText(s(MR.strings.login_submit))
        // Deletion ends at the login screen and removes the organizations row.
        assertNull(backend.tables.byId("organizations", orgId))
    }

    @Test
    fun deletingTheAccountNeedsTheConfirmationWord() {
        openAsOwner()
        click(s(MR.strings.settings_delete_account))
        val confirmation = s(MR.strings.settings_delete_account_confirmation)
        // Lowercase "delete" is refused with a validation message and the user remains. The
        // uppercase word then clears the message and lets the deletion go through, removing the
        // user from auth.
        field(confirmation).performTextInput("delete")
        lastWithText(s(MR.strings.settings_delete_account)).performClick()
        waitForText(s(MR.strings.error_validation))
        assertTrue(backend.auth.userByEmail(owner) != null)

        field(confirmation).performTextReplacement("DELETE")
        waitForNoText(s(MR.strings.error_validation))
        lastWithText(s(MR.strings.settings_delete_account)).performClick()
        waitForText(s(MR.strings.login_submit))
        assertNull(backend.auth.userByEmail(owner))
    }
}
