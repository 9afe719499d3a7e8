package org.dalvefen.presentation.util

public const val MaxZoom: Float = 5.0f
public const val MinZoom: Float = 1.0f

/**
 * Clamps a zoom scale to [MinZoom, MaxZoom].
 */
public fun clampZoom(scale: Float): Float =
    when {
        // NaN fails both comparisons and is returned unchanged.
        scale < MinZoom -> MinZoom
        scale > MaxZoom -> MaxZoom
        else -> scale
    }
