/*
 * Binds a captured collection of values into a SQL statement by forwarding the statement binder
 * and the collection to one of two static binding functions in AnalyticsEventQueueQueries. classId
 * 0 selects the remove-events binding, and any other value selects the increment-attempt-counts
 * binding.
 */
package org.dalvefen.data.local.analytics;

import db.SqlStatementBinder;

import kotlin.jvm.functions.Function1;

import java.util.Collection;

public final class AnalyticsQueueDispatcher implements Function1 {
   // selects which lambda body invoke runs
   public final int classId;
   /**
    * The same collection object given at construction is handed on at every invoke, so changes
    * made to it afterwards are seen by later bindings.
    */
   public final Collection values;

   public AnalyticsQueueDispatcher(int classId, Collection collection) {
      this.classId = classId;
      this.values = collection;
   }

   @Override // Function1
   public final Object invoke(Object arg) {
      SqlStatementBinder sqlStatementBinder = (SqlStatementBinder) arg;
      switch (this.classId) {
         case 0:
            return AnalyticsEventQueueQueries.removeEvents$lambda$4(this.values, sqlStatementBinder);
         default:
            return AnalyticsEventQueueQueries.incrementAttemptCounts$lambda$6(this.values, sqlStatementBinder);
      }
   }
}
