package org.dalvefen.presentation.platform

import androidx.activity.ComponentActivity
import kotlinx.coroutines.runBlocking
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.DomainException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.stopKoin

/**
 * Without the Play Store (as here) nothing is ever paid: both calls fail, and the callers' own
 * failure paths take over.
 */
@RunWith(RobolectricTestRunner::class)
class NativeBillingTest {
    @After
    fun clearActivity() {
        AndroidBillingBridge.setActivity(null)
        stopKoin()
    }

    @Test
    fun withoutPlayNothingIsPurchasedOrRestored() = runBlocking {
        val billing = NativeBilling()
        // No host activity yet.
        val noActivity = billing.purchase("dalvefen.equipe.monthly", "acct").exceptionOrNull()
        assertEquals(DomainError.ServiceUnavailable, (noActivity as DomainException).error)

        AndroidBillingBridge.setActivity(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
        // The billing service is missing, so setup ends with BILLING_UNAVAILABLE (3).
        val purchase = billing.purchase("dalvefen.equipe.monthly", "acct")
        assertTrue(purchase.isFailure)
        assertEquals(DomainError.NetworkError(3), (purchase.exceptionOrNull() as DomainException).error)
        assertTrue(billing.restore("acct").isFailure)
    }
}
