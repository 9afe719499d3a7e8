/*
 * Holds two long values, first and second, fixed at construction.
 */
package app.collect;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second, int flags) {
        this.first = first;
        this.second = second;
    }
}
