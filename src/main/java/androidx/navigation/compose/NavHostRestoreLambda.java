/*
 * Single-argument function whose extraData changes meaning with id. For 0 it is a Context used
 * with a Bundle argument; for any other id it is an EventHandler used with an
 * AnimatedContentTransitionScope argument.
 */
package androidx.navigation.compose;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.animation.AnimatedContentTransitionScope;

import functions.EventHandler;

public final class NavHostRestoreLambda implements EventHandler {
   public final Object extraData;
   public final int id;

   public NavHostRestoreLambda(Object extraData, int id) {
      this.id = id;
      this.extraData = extraData;
   }

   @Override
   public final Object invoke(Object argument) {
      // A mismatched id and extraData, such as id 1 with a Context, fails with ClassCastException
      // when invoke runs.
      switch(this.id) {
         case 0:
            return NavHostControllerKt__NavHostController_androidKt.b((Context)this.extraData, (Bundle)argument);
         default:
            return NavHostKt.z((EventHandler)this.extraData, (AnimatedContentTransitionScope)argument);
      }
   }
}
