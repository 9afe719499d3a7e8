/*
 * Packs the arguments of a NavHostKt composable call into a two-argument function object that is
 * later called with a Composer and an Integer. The arguments are a controller, a graph, a
 * modifier, an alignment, five handlers and two ints. The fields are fully typed and id comes
 * straight from the caller, so one constructor serves all three targets.
 */
package androidx.navigation.compose;

import functions.ComposableContent;
import functions.EventHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;

public final class NavHostContentComposable implements ComposableContent {
   public final int id;
   public final NavHostController controller;
   public final NavGraph graph;
   public final Modifier modifier;
   public final Alignment alignment;
   public final EventHandler firstHandler;
   public final EventHandler secondHandler;
   public final EventHandler thirdHandler;
   public final EventHandler fourthHandler;
   public final EventHandler fifthHandler;
   public final int changed;
   public final int defaultParameterStub;

   /**
    * id is the last parameter and is not checked; any value is accepted and decides the target
    * when invoke runs.
    */
   public NavHostContentComposable(final NavHostController controller, final NavGraph graph, final Modifier modifier, final Alignment alignment, final EventHandler firstHandler, final EventHandler secondHandler, final EventHandler thirdHandler, final EventHandler fourthHandler, final EventHandler fifthHandler, final int changed, final int defaultParameterStub, final int id) {
      this.id = id;
      this.controller = controller;
      this.graph = graph;
      this.modifier = modifier;
      this.alignment = alignment;
      this.firstHandler = firstHandler;
      this.secondHandler = secondHandler;
      this.thirdHandler = thirdHandler;
      this.fourthHandler = fourthHandler;
      this.fifthHandler = fifthHandler;
      this.changed = changed;
      this.defaultParameterStub = defaultParameterStub;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // id 0 calls NavHostKt.i, 1 calls NavHostKt.f, and every other value, such as 2 or -1, calls
      // NavHostKt.e, each with the same arguments in the same order.
      switch (this.id) {
         case 0:
            // The Composer and Integer casts throw ClassCastException if invoke receives other
            // types.
            return NavHostKt.i(this.controller, this.graph, this.modifier, this.alignment, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.changed, this.defaultParameterStub, (Composer)composerArg, (Integer)changedArg);
         case 1:
            return NavHostKt.f(this.controller, this.graph, this.modifier, this.alignment, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.changed, this.defaultParameterStub, (Composer)composerArg, (Integer)changedArg);
         default:
            return NavHostKt.e(this.controller, this.graph, this.modifier, this.alignment, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.changed, this.defaultParameterStub, (Composer)composerArg, (Integer)changedArg);
      }
   }
}
