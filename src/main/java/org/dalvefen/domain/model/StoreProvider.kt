/*
 * Lists the two app stores a subscription purchase can come from.
 */
package org.dalvefen.domain.model

enum class StoreProvider { google_play, apple }
