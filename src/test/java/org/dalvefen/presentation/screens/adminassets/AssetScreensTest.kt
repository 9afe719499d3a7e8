/*
 * Exercises the asset list and the asset form in MainActivity for the owner that OwnerAppTest
 * signs in before each test. Assets are seeded through the asset helper and the repository. Each
 * test opens the section with openAssets, then checks the screen with Compose matchers and the
 * backend through rows, which keeps only this org's rows. Deletion shows as a deleted_at stamp on
 * a row that stays in the table. Photo picking is answered through Robolectric's activity shadow,
 * and the stored photo is reached through a signed storage URL.
 */
package org.dalvefen.presentation.screens.adminassets

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import org.dalvefen.MR
import org.dalvefen.domain.model.Asset
import org.dalvefen.domain.model.AssetInput
import org.dalvefen.domain.repository.AssetRepository
import org.dalvefen.domain.repository.AuthRepository
import org.dalvefen.presentation.screens.OwnerAppTest
import org.dalvefen.presentation.screens.customer
import org.dalvefen.presentation.screens.inject
import org.dalvefen.presentation.screens.s
import org.dalvefen.presentation.screens.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The assets list and the asset form, from MainActivity against the stand-in. */
@Config(qualifiers = "w1280dp-h1000dp")
class AssetScreensTest : OwnerAppTest() {
    /**
     * Writes the asset through the repository before launch, where a failed create throws out of
     * runBlocking and fails the test.
     */
    private fun asset(descricao: String, serie: String = "", nf: String = "", customerId: String? = null): Asset = runBlocking {
        inject<AssetRepository>().createAsset(orgId, AssetInput(descricao, serie, nf, customerId)).getOrThrow()
    }

    private fun openAssets() = launchAt(s(MR.strings.nav_assets), s(MR.strings.assets_title))

    @Test
    fun `the list shows the org's assets and deletes one after confirming`() {
        val padaria = customer(orgId, "Padaria Central")
        asset("Câmara fria", serie = "SN-77", nf = "NF-12", customerId = padaria.id)
        val split = asset("Split 12k")
        openAssets()
        waitForText("Câmara fria")
        compose.onNodeWithText("Split 12k").assertExists()
        compose.onNodeWithText("Padaria Central").assertExists()
        // The serial number is shown with its field label in front, as "label: SN-77".
        compose.onNodeWithText("${s(MR.strings.asset_serial_number)}: SN-77").assertExists()

        // Delete asks first; cancel keeps the asset.
        val deleteSplit = hasContentDescription(s(MR.strings.common_delete)) and hasParent(hasText("Split 12k", substring = true))
        compose.onNode(deleteSplit).performClick()
        compose.onNodeWithText(s(MR.strings.assets_delete_message, "Split 12k")).assertExists()
        compose.onNodeWithText(s(MR.strings.common_cancel)).performClick()
        compose.onNodeWithText(s(MR.strings.assets_delete_title)).assertDoesNotExist()
        // Cancel leaves the row untouched, with deleted_at still null.
        assertNull(rows("assets").single { it.text("id") == split.id }.text("deleted_at"))

        compose.onNode(deleteSplit).performClick()
        // onNodeWithText does not match content descriptions, so this finds only the dialog's
        // delete button and not the row icons.
        compose.onNodeWithText(s(MR.strings.common_delete)).performClick()
        waitForNoText("Split 12k")
        compose.onNodeWithText("Câmara fria").assertExists()
        // Deletion stamps deleted_at and keeps the row, while the list stops showing it.
        assertNotNull(rows("assets").single { it.text("id") == split.id }.text("deleted_at"))
    }

    @Test
    fun `a new asset is saved with its customer, serial and invoice numbers`() {
        val padaria = customer(orgId, "Padaria Central")
        openAssets()
        // More than one node may show the add text, so the first of them is taken.
        compose.onAllNodes(hasText(s(MR.strings.assets_add)))[0].performClick()
        waitForText(s(MR.strings.assets_create_title))

        replace(s(MR.strings.asset_form_description), "Compressor Tecumseh")
        replace(s(MR.strings.asset_serial_number), "TC-2040")
        replace(s(MR.strings.asset_invoice_number), "NF-3321")
        // pick opens the customer select and taps the last node with the name, which is the menu's
        // entry.
        pick(s(MR.strings.asset_form_customer), "Padaria Central")
        compose.onNodeWithText(s(MR.strings.common_save)).performClick()

        waitForNoText(s(MR.strings.assets_create_title))
        waitForText("Compressor Tecumseh")
        val row = rows("assets").single { it.text("descricao") == "Compressor Tecumseh" }
        assertEquals("TC-2040", row.text("numero_serie"))
        assertEquals("NF-3321", row.text("numero_nf"))
        // The chosen customer is stored by its id.
        assertEquals(padaria.id, row.text("customer_id"))
    }

    @Test
    fun `an asset opens filled in and its edit is saved`() {
        val padaria = customer(orgId, "Padaria Central")
        val saved = asset("Freezer horizontal", serie = "FH-1", customerId = padaria.id)
        openAssets()
        waitForText("Freezer horizontal")
        compose.onNodeWithText("Freezer horizontal").performClick()
        waitForText(s(MR.strings.assets_edit_title))
        // The serial field fills only once the asset has loaded, so this wait comes before the
        // customer is checked.
        waitFor(hasText("FH-1"))
        compose.onNode(hasText("Padaria Central")).assertExists()

        replace(s(MR.strings.asset_form_description), "Freezer vertical")
        compose.onNodeWithText(s(MR.strings.common_save)).performClick()

        waitForNoText(s(MR.strings.assets_edit_title))
        waitForText("Freezer vertical")
        val row = rows("assets").single { it.text("id") == saved.id }
        assertEquals("Freezer vertical", row.text("descricao"))
        // Fields that were not edited keep their saved values.
        assertEquals("FH-1", row.text("numero_serie"))
        assertEquals(padaria.id, row.text("customer_id"))
    }

    @Test
    fun `the form needs a description, and a failed save shows its error`() {
        openAssets()
        compose.onAllNodes(hasText(s(MR.strings.assets_add)))[0].performClick()
        waitForText(s(MR.strings.assets_create_title))

        compose.onNodeWithText(s(MR.strings.common_save)).performClick()
        // With an empty description the save is refused: the field is marked in error and no row
        // is written.
        waitForFieldError(s(MR.strings.asset_form_description))
        compose.onNodeWithText(s(MR.strings.error_validation)).assertExists()
        assertTrue(rows("assets").isEmpty())

        // Typing clears the error; with the session gone, the backend refuses the insert.
        replace(s(MR.strings.asset_form_description), "Bomba d'água")
        compose.onNodeWithText(s(MR.strings.error_validation)).assertDoesNotExist()
        // Signing out here leaves the form open, but its next save has no session.
        runBlocking { inject<AuthRepository>().signOut().getOrThrow() }
        compose.onNodeWithText(s(MR.strings.common_save)).performClick()
        // Either refusal message is accepted, forbidden or unauthorized.
        waitFor(hasText(s(MR.strings.error_forbidden)) or hasText(s(MR.strings.error_unauthorized)))
        // The failed save keeps the form open with its input.
        compose.onNodeWithText(s(MR.strings.assets_create_title)).assertExists()
        assertTrue(rows("assets").isEmpty())
    }

    @Test
    fun `a photo picked through MainActivity is uploaded with the asset`() {
        openAssets()
        compose.onAllNodes(hasText(s(MR.strings.assets_add)))[0].performClick()
        waitForText(s(MR.strings.assets_create_title))
        replace(s(MR.strings.asset_form_description), "Ar-condicionado sala 3")

        // The pick button starts an activity for a result, and waitForIdle lets it start before
        // the shadow is read.
        compose.onNodeWithText(s(MR.strings.asset_form_pick_photo)).performClick()
        compose.waitForIdle()
        // A temp file of a few bytes serves as the picked image and is returned as a file Uri.
        val photo = File.createTempFile("placa", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        onActivity { activity ->
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            // Answers the picker with RESULT_OK and the file's Uri, as the system picker would.
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        }
        waitForText(s(MR.strings.asset_form_photo_selected), substring = true)

        compose.onNodeWithText(s(MR.strings.common_save)).performClick()
        waitForNoText(s(MR.strings.assets_create_title))
        // The photo path is set only after the asset row exists, so the test polls for it.
        waitFor {
            rows("assets").singleOrNull()?.text("foto_path") != null
        }
        val row = rows("assets").single()
        val fotoPath = row.text("foto_path")!!
        // The photo is stored under a path made from the org's id and the asset's own id.
        assertTrue(fotoPath, fotoPath.startsWith("org/$orgId/assets/${row.text("id")}/"))
    }

    @Test
    fun `the current photo is shown from its signed URL and opens outside the app`() {
        val saved = asset("Chiller 40TR")
        runBlocking {
            // Uploading before launch gives the asset a stored photo named chiller.jpg.
            inject<AssetRepository>().uploadAssetPhoto(orgId, saved.id, "chiller.jpg", byteArrayOf(9, 8, 7)).getOrThrow()
        }
        openAssets()
        waitForText("Chiller 40TR")
        compose.onNodeWithText("Chiller 40TR").performClick()
        // The button shows once the signed URL has come back and the zoomable image is drawn.
        waitForText(s(MR.strings.photo_open_external))

        compose.onNodeWithText(s(MR.strings.photo_open_external)).performClick()
        compose.waitForIdle()
        // The open-outside button starts a VIEW intent on the application, which is read from
        // Robolectric's shadow.
        val opened = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        val url = opened.dataString!!
        // The URL is a signed object URL in the org-assets bucket, with the asset's path and a
        // token query.
        assertTrue(url, url.startsWith(backend.baseUrl + "/storage/v1/object/sign/org-assets/org/$orgId/assets/${saved.id}/chiller.jpg?token="))
    }
}
