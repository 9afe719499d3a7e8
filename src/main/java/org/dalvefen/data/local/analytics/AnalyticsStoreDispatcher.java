/*
 * Serves four one-argument callbacks for the analytics queue from one class, with classId choosing
 * the body and captured holding the single value each body needs. Cases 0 and 1 belong to the SQL
 * query path: 0 hands a statement binder to a pending-events query, and 1 hands a cursor to a
 * captured six-argument row mapper. Case 2 and the default belong to the in-memory store, and pass
 * each queued event along with a captured list or a captured event.
 */
package org.dalvefen.data.local.analytics;

import db.SqlCursor;
import db.SqlStatementBinder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;

import java.util.List;

import org.dalvefen.domain.model.QueuedAnalyticsEvent;

public final class AnalyticsStoreDispatcher implements Function1 {
   // selects which lambda body invoke runs
   public final int classId;
   /**
    * Its runtime type must match the case: a PendingQuery for 0, a Function6 for 1, a List for 2,
    * and a QueuedAnalyticsEvent otherwise. A mismatch throws ClassCastException only when invoke
    * casts it.
    */
   public final Object captured;

   public AnalyticsStoreDispatcher(Object captured, int classId) {
      this.classId = classId;
      this.captured = captured;
   }

   @Override // Function1
   public final Object invoke(Object arg) {
      switch (this.classId) {
         case 0:
            return AnalyticsEventQueueQueries.PendingQuery._init_$lambda$0((AnalyticsEventQueueQueries.PendingQuery)this.captured, (SqlStatementBinder)arg);
         case 1:
            return AnalyticsEventQueueQueries.executeAsList$lambda$3((Function6)this.captured, (SqlCursor)arg);
         case 2:
            return InMemoryAnalyticsEventStore.incrementAttemptCounts$lambda$6((List)this.captured, (QueuedAnalyticsEvent)arg);
         default:
            return InMemoryAnalyticsEventStore.removeEvents$lambda$5((QueuedAnalyticsEvent)this.captured, (QueuedAnalyticsEvent)arg);
      }
   }
}
