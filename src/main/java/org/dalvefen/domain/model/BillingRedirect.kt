/*
 * Holds one URL string for a billing redirect, with no validation.
 */
package org.dalvefen.domain.model

data class BillingRedirect(
    val url: String,
)
