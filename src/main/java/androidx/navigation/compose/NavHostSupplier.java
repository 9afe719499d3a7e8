/*
 * No-argument supplier that reads extraData as a Context for id 0 and passes it to
 * NavHostControllerKt__NavHostController_androidKt.a. For any other id it reads extraData as a
 * Compose State and passes it to NavHostKt.D.
 */
package androidx.navigation.compose;

import android.content.Context;

import androidx.compose.runtime.State;

import functions.NodeFactory;

public final class NavHostSupplier implements NodeFactory {
   public final Object extraData;
   public final int id;

   public NavHostSupplier(Object extraData, int id) {
      this.id = id;
      this.extraData = extraData;
   }

   @Override
   public final Object invoke() {
      switch(this.id) {
         case 0:
            return NavHostControllerKt__NavHostController_androidKt.a((Context)this.extraData);
         default:
            return NavHostKt.D((State)this.extraData);
      }
   }
}
