/*
 * Packs the fifteen arguments of one of two NavHostKt composable calls into a two-argument
 * function object that is later called with a Composer and an Integer. The two constructors differ
 * only in the type of their second parameter and set id to 1 or 0. invoke uses id to choose
 * between NavHostKt.h and NavHostKt.g, and the other fields are forwarded in the same positions
 * either way.
 */
package androidx.navigation.compose;

import functions.ComposableContent;
import functions.EventHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import java.util.Map;

import routes.RouteClass;

public final class NavHostComposable implements ComposableContent {
   public final int id;
   public final NavHostController controller;
   public final RouteClass routeClass;
   public final Modifier modifier;
   public final Alignment alignment;
   /**
    * Typed Object because the id 0 constructor accepts any value here. With id 1 it always holds a
    * RouteClass, and invoke relies on that when it casts.
    */
   public final Object destination;
   public final Map typeMap;
   public final EventHandler firstHandler;
   public final EventHandler secondHandler;
   public final EventHandler thirdHandler;
   public final EventHandler fourthHandler;
   public final EventHandler fifthHandler;
   public final EventHandler sixthHandler;
   public final int changed;
   public final int changedExtra;
   public final int defaultParameterStub;

   /**
    * Java picks this overload whenever the second argument's static type is RouteClass or a
    * subtype, including a literal null, because RouteClass is more specific than Object. The
    * result has id 1 and stores the fifth argument as destination.
    */
   public NavHostComposable(final NavHostController controller, final RouteClass routeClass, final Modifier modifier, final Alignment alignment, final RouteClass destination, final Map typeMap, final EventHandler firstHandler, final EventHandler secondHandler, final EventHandler thirdHandler, final EventHandler fourthHandler, final EventHandler fifthHandler, final EventHandler sixthHandler, final int changed, final int changedExtra, final int defaultParameterStub) {
      this.id = 1;
      this.controller = controller;
      this.routeClass = routeClass;
      this.modifier = modifier;
      this.alignment = alignment;
      this.destination = destination;
      this.typeMap = typeMap;
      this.firstHandler = firstHandler;
      this.secondHandler = secondHandler;
      this.thirdHandler = thirdHandler;
      this.fourthHandler = fourthHandler;
      this.fifthHandler = fifthHandler;
      this.sixthHandler = sixthHandler;
      this.changed = changed;
      this.changedExtra = changedExtra;
      this.defaultParameterStub = defaultParameterStub;
   }

   /**
    * Chosen when the second argument's static type is not RouteClass, for example a String; id
    * becomes 0 and the fifth argument, a RouteClass, lands in routeClass.
    */
   public NavHostComposable(final NavHostController controller, final Object destination, final Modifier modifier, final Alignment alignment, final RouteClass routeClass, final Map typeMap, final EventHandler firstHandler, final EventHandler secondHandler, final EventHandler thirdHandler, final EventHandler fourthHandler, final EventHandler fifthHandler, final EventHandler sixthHandler, final int changed, final int changedExtra, final int defaultParameterStub) {
      this.id = 0;
      this.controller = controller;
      this.destination = destination;
      this.modifier = modifier;
      this.alignment = alignment;
      this.routeClass = routeClass;
      this.typeMap = typeMap;
      this.firstHandler = firstHandler;
      this.secondHandler = secondHandler;
      this.thirdHandler = thirdHandler;
      this.fourthHandler = fourthHandler;
      this.fifthHandler = fifthHandler;
      this.sixthHandler = sixthHandler;
      this.changed = changed;
      this.changedExtra = changedExtra;
      this.defaultParameterStub = defaultParameterStub;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // composerArg must be a Composer and changedArg an Integer, or the casts throw
      // ClassCastException.
      Composer composer = (Composer)composerArg;
      switch (this.id) {
         case 0:
            return NavHostKt.g(this.controller, this.destination, this.modifier, this.alignment, this.routeClass, this.typeMap, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.sixthHandler, this.changed, this.changedExtra, this.defaultParameterStub, composer, (Integer)changedArg);
         default:
            // For id 1, routeClass is passed second and destination, cast back to RouteClass,
            // fifth, mirroring this instance's constructor order.
            return NavHostKt.h(this.controller, this.routeClass, this.modifier, this.alignment, (RouteClass)this.destination, this.typeMap, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.sixthHandler, this.changed, this.changedExtra, this.defaultParameterStub, composer, (Integer)changedArg);
      }
   }
}
