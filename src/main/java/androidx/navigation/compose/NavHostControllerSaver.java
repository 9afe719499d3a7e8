/*
 * Stateless two-argument function that casts its arguments to a SaverScope and a NavHostController
 * and returns whatever NavHostControllerKt__NavHostController_androidKt.c produces for them.
 */
package androidx.navigation.compose;

import functions.ComposableContent;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.navigation.NavHostController;

public final class NavHostControllerSaver implements ComposableContent {
   @Override
   public final Object invoke(Object saverScope, Object navHostController) {
      return NavHostControllerKt__NavHostController_androidKt.c((SaverScope)saverScope, (NavHostController)navHostController);
   }
}
