/*
 * Navigation requests of the admin jobs screen; NavigateToJobDetail carries a job id, Navigate a
 * route.
 */
package org.dalvefen.presentation.screens.adminjobs

sealed interface AdminJobsEffect {
    data object NavigateToLogin : AdminJobsEffect
    data object NavigateToNewJob : AdminJobsEffect
    data class NavigateToJobDetail(val jobId: String) : AdminJobsEffect
    data class Navigate(val route: String) : AdminJobsEffect
}
