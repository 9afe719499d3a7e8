/*
 * Route strings for the field flow. JOB_DETAIL is the pattern with a jobId placeholder, and
 * jobDetail fills it in, e.g. "42" gives "job_detail/42".
 */
package org.dalvefen

object FieldRoutes {
    const val LOGIN = "login"
    const val LOGIN_RECOVERY = "login-recovery"
    const val ONBOARDING = "onboarding"
    const val PASSWORD_RESET = "password-reset"
    const val INVITE = "invite"
    const val JOB_LIST = "job_list"
    const val JOB_DETAIL = "job_detail/{jobId}"

    fun jobDetail(jobId: String) = "job_detail/$jobId"
}
