/*
 * Comparator whose order field chooses both the element type and the field passed to
 * io.sentry.config.a_2.g. That is rank for 0, sortKey for 1 and 2, b for 3, and f for any other
 * value. All cases except 2 pass a's key first.
 */
package app.collect;

import entries.SortEntry;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {

    // Selects which type and key are compared; case 2 sorts in descending order.
    public final int order;

    public SortKeyComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Both arguments are cast to the type the case expects, so sorting elements with a
        // mismatched order value throws ClassCastException.
        switch (this.order) {
            case 0:
                return io.sentry.config.a_2.g(((RankedItem) a).rank, ((RankedItem) b).rank);
            case 1:
                return io.sentry.config.a_2.g(((SortEntry) a).sortKey, ((SortEntry) b).sortKey);
            case 2:
                return io.sentry.config.a_2.g(((SortEntry) b).sortKey, ((SortEntry) a).sortKey);
            case 3:
                return io.sentry.config.a_2.g(((io.sentry.android.replay.l_2) a).b,
                        ((io.sentry.android.replay.l_2) b).b);
            default:
                return io.sentry.config.a_2.g(((io.sentry.rrweb.b_2) a).f, ((io.sentry.rrweb.b_2) b).f);
        }
    }
}
