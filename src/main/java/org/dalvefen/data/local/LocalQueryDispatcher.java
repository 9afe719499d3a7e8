/*
 * Turns six column values into a mapped row by forwarding them to one of two static mapping
 * functions chosen by classId. Case 0 maps a job-cache row from six Strings, and any other value
 * maps a pending analytics row whose sixth column is a Long. The only state held is the final
 * classId, so one instance can be reused for any number of rows.
 */
package org.dalvefen.data.local;

import kotlin.jvm.functions.Function6;

import org.dalvefen.data.local.analytics.AnalyticsEventQueueQueries;

public final class LocalQueryDispatcher implements Function6 {
   // selects which lambda body invoke runs
   public final int classId;

   public LocalQueryDispatcher(int classId) {
      this.classId = classId;
   }

   @Override // Function6
   public final Object invoke(Object column1, Object column2, Object column3, Object column4, Object column5, Object column6) {
      switch (this.classId) {
         case 0:
            return JobCacheQueries.mapJobCache$lambda$0((String)column1, (String)column2, (String)column3, (String)column4, (String)column5, (String)column6);
         default:
            // The sixth value must be a Long here, not a String; a value of another type throws
            // ClassCastException at the cast.
            return AnalyticsEventQueueQueries.mapPendingRow$lambda$1((String)column1, (String)column2, (String)column3, (String)column4, (String)column5, (Long)column6);
      }
   }
}
