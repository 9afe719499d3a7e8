/*
 * Stateless single-argument function that routes its argument to one of fourteen functions
 * selected by transitionId. Most of them take an AnimatedContentTransitionScope, but two take
 * other types.
 */
package androidx.navigation.compose;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;

import functions.EventHandler;

public final class NavHostTransitionLambda implements EventHandler {
   /**
    * Fixed at construction, so each instance always calls the same target.
    */
   public final int transitionId;

   public NavHostTransitionLambda(int transitionId) {
      this.transitionId = transitionId;
   }

   @Override
   public final Object invoke(Object argument) {
      // Cases 0 through 12 are explicit; 13 and every other value, negative ones included, reach
      // NavHostKt.o.
      switch(this.transitionId) {
         case 0:
            // Only this case expects CreationExtras. Passing a transition scope here, or
            // CreationExtras to another case, throws ClassCastException.
            return NavBackStackEntryProviderKt.a((CreationExtras)argument);
         case 1:
            return NavHostKt.t((AnimatedContentTransitionScope)argument);
         case 2:
            return NavHostKt.s((AnimatedContentTransitionScope)argument);
         case 3:
            return NavHostKt.q((AnimatedContentTransitionScope)argument);
         case 4:
            return NavHostKt.j((AnimatedContentTransitionScope)argument);
         case 5:
            return NavHostKt.y((AnimatedContentTransitionScope)argument);
         case 6:
            return NavHostKt.A((AnimatedContentTransitionScope)argument);
         case 7:
            // Only this case expects a NavBackStackEntry instead of a transition scope.
            return NavHostKt.c((NavBackStackEntry)argument);
         case 8:
            return NavHostKt.w((AnimatedContentTransitionScope)argument);
         case 9:
            return NavHostKt.k((AnimatedContentTransitionScope)argument);
         case 10:
            return NavHostKt.p((AnimatedContentTransitionScope)argument);
         case 11:
            return NavHostKt.a((AnimatedContentTransitionScope)argument);
         case 12:
            return NavHostKt.B((AnimatedContentTransitionScope)argument);
         default:
            return NavHostKt.o((AnimatedContentTransitionScope)argument);
      }
   }
}
