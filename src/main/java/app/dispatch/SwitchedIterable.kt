/*
 * Adapts a stored value to Iterable, choosing by kind how each call builds a fresh iterator.
 * Object, int and long arrays are iterated directly. Float and double arrays go through
 * VisibilityToggleLambda. A NodeFactory's produced iterator is wrapped, and any other kind treats
 * source as an IteratorSource.
 */
package app.dispatch

import callbacks.NodeFactory
import markers.ReadOnlyMarker
import sources.IteratorSource

/* Shared iterable: [kind] selects how [source] is iterated. */
class SwitchedIterable(
    @JvmField val source: Any?,
    @JvmField val kind: Int,
) : ReadOnlyMarker, Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = when (kind) {
        0 -> (source as Array<*>).iterator()
        1 -> (source as IntArray).iterator()
        2 -> (source as LongArray).iterator()
        3 -> VisibilityToggleLambda((source as FloatArray))
        4 -> VisibilityToggleLambda((source as DoubleArray))
        // The factory runs again on every iterator() call, and its result must be an Iterator.
        5 -> WrappedIterator((source as NodeFactory).invoke() as Iterator<*>)
        else -> (source as IteratorSource).iterator()
    }
}
