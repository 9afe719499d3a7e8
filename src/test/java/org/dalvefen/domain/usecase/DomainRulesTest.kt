/*
 * Checks the use cases' rules with in-memory repositories. It covers CompleteJobUseCase's
 * validation and the order of its writes, the role gates on listing and assigning jobs and on
 * changing member roles, and the input checks for account deletion, sign-up and new jobs.
 * FakeJobRepository logs each call's name, with its argument where it matters, so a test can
 * compare the exact sequence of writes or see that none happened. The member repository throws on
 * every call, so reaching it at all fails the test.
 */
package org.dalvefen.domain.usecase

import kotlinx.coroutines.runBlocking
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.Job
import org.dalvefen.domain.model.JobDetail
import org.dalvefen.domain.model.JobStatus
import org.dalvefen.domain.model.MemberStatus
import org.dalvefen.domain.model.NewJob
import org.dalvefen.domain.model.NewJobMaterial
import org.dalvefen.domain.model.NewJobNote
import org.dalvefen.domain.model.NewOrgMember
import org.dalvefen.domain.model.SignupCredentials
import org.dalvefen.domain.model.OrgRole
import org.dalvefen.domain.model.TimeEntry
import org.dalvefen.domain.model.ValidationReason
import org.dalvefen.domain.model.toDomainError
import org.dalvefen.domain.repository.AccountRepository
import org.dalvefen.domain.repository.JobRepository
import org.dalvefen.domain.repository.OrgMemberRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DomainRulesTest {

    /** Records each call; the step named in [failAt] fails. */
    private class FakeJobRepository(private val failAt: String? = null) : JobRepository {
        /**
         * Call names in order; tests compare the whole list and clear it between cases.
         */
        val calls = mutableListOf<String>()
        /**
         * Each recorded call goes through here, so the failing step still appears in calls before
         * its failure is returned.
         */
        private fun <T> step(name: String, value: T): Result<T> {
            calls += name
            return if (name == failAt) Result.failure(IllegalStateException(name)) else Result.success(value)
        }
        private val job = Job(id = "j1", orgId = "o1", titulo = "t")
        override suspend fun getJobs(assignedTo: String?) = step("getJobs:$assignedTo", listOf(job))
        override suspend fun getJobDetail(jobId: String) = step("getJobDetail", JobDetail(job))
        override suspend fun updateStatus(jobId: String, status: JobStatus) = step("status:$status", Unit)
        /**
         * Not recorded; error throws if a test ever reaches these.
         */
        override suspend fun startTimeEntry(jobId: String): Result<TimeEntry> = error("unused")
        override suspend fun stopTimeEntry(entryId: String): Result<TimeEntry> = error("unused")
        override suspend fun addNote(jobId: String, note: NewJobNote) = step("note:${note.texto}", Unit)
        override suspend fun addMaterial(jobId: String, material: NewJobMaterial) = step("material:${material.descricao}", Unit)
        override suspend fun createJob(orgId: String, input: NewJob) = step("createJob", job)
        override suspend fun updateAssignee(jobId: String, userId: String?) = step("assignee:$userId", Unit)
        override suspend fun updateBillingAmount(jobId: String, valor: Double) = step("amount:$valor", Unit)
        override suspend fun ensureReceivable(jobId: String) = step("receivable", Unit)
    }

    /** The role checks must answer before any of these is reached. */
    private object OrgMemberRepositoryThatFails : OrgMemberRepository {
        override suspend fun getMembers(orgId: String) = error("unreached")
        override suspend fun inviteMember(orgId: String, input: NewOrgMember) = error("unreached")
        override suspend fun updateRole(memberId: String, role: OrgRole) = error("unreached")
        override suspend fun updateStatus(memberId: String, status: MemberStatus) = error("unreached")
        override suspend fun getPendingInvites() = error("unreached")
        override suspend fun acceptInvite(orgId: String) = error("unreached")
    }

    /**
     * The draft saver gets the material and note use cases over the same repository, so all writes
     * land in one call log.
     */
    private fun completeJob(repo: JobRepository) =
        CompleteJobUseCase(SaveJobDraftsUseCase(AddJobMaterialUseCase(repo), AddJobNoteUseCase(repo)), repo)

    /**
     * Turns a failed Result into its DomainError; on a success the !! throws and the test fails.
     */
    private fun Result<*>.error() = exceptionOrNull()!!.toDomainError()

    @Test
    fun completeJob_validatesThenSavesDraftsAmountStatusAndReceivableInOrder() = runBlocking {
        val repo = FakeJobRepository()
        assertEquals(
            DomainError.ValidationError("jobId", ValidationReason.REQUIRED),
            completeJob(repo)(" ", 10.0).error(),
        )
        assertEquals(
            DomainError.ValidationError("valor", ValidationReason.INVALID_FORMAT),
            completeJob(repo)("j1", 0.0).error(),
        )
        // A draft material with zero quantity is rejected before any write.
        assertEquals(
            DomainError.ValidationError("quantidade", ValidationReason.INVALID_FORMAT),
            completeJob(repo)("j1", 50.0, materialDescricao = "cabo", materialQuantidade = 0.0).error(),
        )
        // None of the three rejected calls wrote anything, so validation finishes before the first
        // repository call.
        assertTrue(repo.calls.isEmpty())

        // The material is recorded as cabo, so the draft description is trimmed before saving.
        assertTrue(completeJob(repo)("j1", 50.0, " cabo ", 2.0, 3.0, "ok").isSuccess)
        assertEquals(
            listOf("material:cabo", "note:ok", "amount:50.0", "status:feito", "receivable"),
            repo.calls,
        )

        // The first failing step ends the sequence; blank drafts are skipped.
        val failing = FakeJobRepository(failAt = "amount:50.0")
        // With no drafts, only the amount is attempted, and its failure stops the status and
        // receivable steps.
        assertTrue(completeJob(failing)("j1", 50.0).isFailure)
        assertEquals(listOf("amount:50.0"), failing.calls)
    }

    @Test
    fun roleRules_gateJobsAndAssignment() = runBlocking {
        val repo = FakeJobRepository()
        GetJobsUseCase(repo)(OrgRole.supervisor, "u1")
        GetJobsUseCase(repo)(OrgRole.tecnico, "u1")
        GetJobsUseCase(repo)(null, "u2")
        // A supervisor lists all jobs (null filter), while tecnico and a null role list only the
        // given user's.
        assertEquals(listOf("getJobs:null", "getJobs:u1", "getJobs:u2"), repo.calls)

        repo.calls.clear()
        // Forbidden is returned before any call, as the log below holds only the supervisor's
        // call.
        assertEquals(DomainError.Forbidden, AssignJobTechnicianUseCase(repo)(OrgRole.tecnico, "j1", "u1").error())
        AssignJobTechnicianUseCase(repo)(OrgRole.supervisor, "j1", "  ")
        // A blank user id clears the assignee and is passed on as null.
        assertEquals(listOf("assignee:null"), repo.calls)
    }

    @Test
    fun inputChecks_reportFieldAndReason() = runBlocking {
        var deleted = 0
        val account = object : AccountRepository {
            override suspend fun deleteAccount(confirmation: String): Result<Unit> { deleted++; return Result.success(Unit) }
        }
        assertEquals(
            DomainError.ValidationError("confirmation", ValidationReason.REQUIRED),
            DeleteAccountUseCase(account)("delete").error(),
        )
        assertTrue(DeleteAccountUseCase(account)("DELETE").isSuccess)
        assertEquals(1, deleted)

        val member = UpdateOrgMemberRoleUseCase(OrgMemberRepositoryThatFails)
        // A supervisor may not change roles.
        assertEquals(DomainError.Forbidden, member(OrgRole.supervisor, "m1", OrgRole.tecnico).error())
        assertEquals(
            DomainError.ValidationError("role", ValidationReason.INVALID_FORMAT),
            member(OrgRole.admin, "m1", OrgRole.owner).error(),
        )

        assertEquals(
            DomainError.ValidationError("password", ValidationReason.TOO_SHORT),
            SignupCredentials.create("Ana", "a@b.c", "1234567").error(),
        )
        assertEquals(
            DomainError.ValidationError("customerId", ValidationReason.REQUIRED),
            NewJob.create(customerId = "", titulo = "t").error(),
        )
    }
}
