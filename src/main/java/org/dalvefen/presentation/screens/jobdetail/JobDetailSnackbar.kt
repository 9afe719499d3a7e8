/*
 * Pending snackbar for the job detail screen: a domain error or a success message, each later
 * turned into localized text.
 */
package org.dalvefen.presentation.screens.jobdetail

import org.dalvefen.domain.model.DomainError

internal sealed interface JobDetailSnackbar {
    data class Error(
        val error: DomainError,
    ) : JobDetailSnackbar

    data class Success(
        val message: JobDetailMessage,
    ) : JobDetailSnackbar
}
