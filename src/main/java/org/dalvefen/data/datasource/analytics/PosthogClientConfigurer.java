/*
 * Adapts two client-configuration routines on the analytics data source to a one-argument
 * function, so it can be passed wherever a block taking an HttpClientConfig is expected. invoke
 * casts its argument to HttpClientConfig and forwards it, together with the captured data source,
 * to the routine chosen by classId.
 */
package org.dalvefen.data.datasource.analytics;

import kotlin.jvm.functions.Function1;

import io.ktor.client.HttpClientConfig;

public final class PosthogClientConfigurer implements Function1 {
   // selects which lambda body invoke runs
   public final int classId;
   public final PosthogAnalyticsDataSource dataSource;

   public PosthogClientConfigurer(PosthogAnalyticsDataSource posthogAnalyticsDataSource, int classId) {
      this.classId = classId;
      this.dataSource = posthogAnalyticsDataSource;
   }

   @Override // Function1
   public final Object invoke(Object arg) {
      HttpClientConfig httpClientConfig = (HttpClientConfig) arg;
      // Only 0 selects the client-plugin routine; every other value, not just 1, falls through to
      // the engine-plugin routine.
      switch (this.classId) {
         case 0:
            return PosthogAnalyticsDataSource.configureClientPlugins$lambda$3(this.dataSource, httpClientConfig);
         default:
            return PosthogAnalyticsDataSource.configureEnginePlugins$lambda$2(this.dataSource, httpClientConfig);
      }
   }
}
