package org.dalvefen.data

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.dalvefen.data.datasource.SessionRemoteDataSource
import org.dalvefen.data.dto.toDomain
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.UserSession
import org.dalvefen.domain.model.domainFailure
import org.dalvefen.domain.model.priority
import org.dalvefen.domain.repository.SessionRepository

class SessionRepositoryImpl(
    private val remoteDataSource: SessionRemoteDataSource,
) : SessionRepository {

    private var cachedSession: UserSession? = null
    private val mutex = Mutex()

    // Bumped on every invalidate, so a load started earlier does not refill the cache.
    @Volatile
    private var generation = 0

    override suspend fun getSession(): Result<UserSession> {
        // The user id is checked before the cache, so a signed-out user gets Unauthorized even
        // when a session is cached.
        val userId = remoteDataSource.getCurrentUserId()
            ?: return domainFailure(DomainError.Unauthorized)

        // Fast path — session already in memory.
        cachedSession?.let { return Result.success(it) }

        // Mutex prevents concurrent first calls from loading the session twice.
        return mutex.withLock {
            // Re-check after taking the lock, because a caller that held it may have filled the
            // cache meanwhile.
            cachedSession?.let { return@withLock Result.success(it) }
            // Only successes are cached, so a failed load is retried on the next call.
            val startGeneration = generation
            loadSession(userId).onSuccess { if (generation == startGeneration) cachedSession = it }
        }
    }

    override fun invalidate() {
        generation++
        cachedSession = null
    }

    /**
     * Any failed remote call throws through getOrThrow, and runCatching turns it into a failed
     * Result. The later calls are skipped.
     */
    private suspend fun loadSession(userId: String): Result<UserSession> = runCatching {
        // A missing profile row (a successful null) fails the load here as well.
        val profile = remoteDataSource.getProfile(userId).getOrThrow()!!.toDomain()

        val memberships = remoteDataSource.getActiveMemberships(userId)
            .getOrThrow()
            .map { it.toDomain() }

        // Use the membership with the highest role priority.
        val highestMembership = memberships.maxByOrNull { it.role.priority() }

        // With no memberships, activeOrg and activeRole stay null and needsOnboarding is true.
        val org = highestMembership?.let {
            remoteDataSource.getOrganization(it.orgId).getOrThrow()?.toDomain()
        }

        UserSession(
            profile = profile,
            activeOrg = org,
            activeRole = highestMembership?.role,
            needsOnboarding = memberships.isEmpty(),
        )
    }
}
