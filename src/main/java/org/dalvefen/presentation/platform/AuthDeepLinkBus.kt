package org.dalvefen.presentation.platform

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

// replay = 1 caches the latest URL so a collector that subscribes after the
// emission still receives it.
class AuthDeepLinkBus {
    private val _links = MutableSharedFlow<String>(replay = 1, extraBufferCapacity = 4)
    val links: SharedFlow<String> = _links
    fun emit(url: String) {
        // Never suspends. Once five URLs are waiting on a slow collector, a new URL is dropped.
        _links.tryEmit(url)
    }
}
