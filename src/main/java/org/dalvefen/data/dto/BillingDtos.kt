/*
 * Maps a BillingRedirectDto to the domain BillingRedirect by copying only its url.
 */
package org.dalvefen.data.dto

import org.dalvefen.domain.model.BillingRedirect

fun BillingRedirectDto.toDomain(): BillingRedirect = BillingRedirect(url = url)
