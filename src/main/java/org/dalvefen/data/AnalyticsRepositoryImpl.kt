package org.dalvefen.data

import org.dalvefen.data.datasource.AnalyticsRemoteDataSource
import org.dalvefen.domain.model.AnalyticsEvent
import org.dalvefen.domain.model.AnalyticsUser
import org.dalvefen.domain.repository.AnalyticsRepository

/**
 * Hands events to the remote data source, which queues them and sends them in batches.
 */
class AnalyticsRepositoryImpl(
    private val remoteDataSource: AnalyticsRemoteDataSource,
) : AnalyticsRepository {

    override fun capture(event: AnalyticsEvent) = remoteDataSource.enqueue(event)

    /**
     * A null user forgets the current one, as [reset] does.
     */
    override fun identify(user: AnalyticsUser?) {
        if (user != null) remoteDataSource.enqueueIdentify(user) else remoteDataSource.reset()
    }

    override fun reset() = remoteDataSource.reset()

    override fun flush() = remoteDataSource.flush()
}
