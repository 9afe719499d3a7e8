/*
 * Navigation requests of the job form; only NavigateToJobDetail names a job, by its id.
 */
package org.dalvefen.presentation.screens.jobform

sealed interface JobFormEffect {
    data class NavigateToJobDetail(val jobId: String) : JobFormEffect
    data object NavigateToJobsList : JobFormEffect
    data object NavigateToLogin : JobFormEffect
    data class Navigate(val route: String) : JobFormEffect
}
