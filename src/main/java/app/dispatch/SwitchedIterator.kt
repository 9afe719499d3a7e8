/*
 * Serves as an IteratorSource over one stored value, with kind choosing how iterator() works.
 */
package app.dispatch

import blocks.ContentBlock
import callbacks.ComposableContent
import com.google.android.gms.internal.play_billing.t0_2
import iteration.SourceIterator
import sources.IteratorSource
import text.StringIterator

/* Shared iterator source: [kind] selects how the iterator over [source] is made. */
class SwitchedIterator(
    @JvmField val source: Any?,
    @JvmField val kind: Int,
) : IteratorSource {
    override fun iterator(): Iterator<Any?> = when (kind) {
        0 -> (source as Array<*>).iterator()
        1 -> (source as Iterable<*>).iterator()
        // Kind 2 passes this object itself to SourceIterator, not source.
        2 -> SourceIterator(this)
        3 -> t0_2.M((source as ContentBlock) as ComposableContent)
        // Kind 4 returns the stored iterator itself, so repeated calls share one position and
        // exhaust it together.
        4 -> (source as Iterator<*>)
        else -> StringIterator(source as String)
    }

    /**
     * Fixes kind to 3. The content is cast to ContentBlock here, so a mismatched type fails at
     * construction.
     */
    constructor(content: ComposableContent) : this(content as ContentBlock, 3)
}
