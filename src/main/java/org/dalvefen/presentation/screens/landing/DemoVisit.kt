/*
 * Holds time, client and address as plain strings, plus a moko string-resource tag.
 */
package org.dalvefen.presentation.screens.landing

import dev.icerock.moko.resources.StringResource

internal data class DemoVisit(
    val time: String,
    val client: String,
    val address: String,
    val tag: StringResource,
)
