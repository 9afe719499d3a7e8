/*
 * Packs the arguments of one of two composable calls into a two-argument function object that is
 * later called with a Composer and an Integer. The constructor used fixes id at 0 or 1 and stores
 * its arguments in shared Object-typed fields. invoke casts each field back to the type that
 * constructor stored and forwards it to NavHostKt.l or to
 * CustomerDetailScreenKt.recomposeCustomerDetailScreen.
 */
package androidx.navigation.compose;

import functions.ComposableContent;
import functions.EventHandler;
import functions.NodeFactory;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;

import org.dalvefen.presentation.screens.customerdetail.CustomerDetailScreenKt;
import org.dalvefen.presentation.screens.customerdetail.CustomerDetailViewModel;

public final class CustomerDetailComposable implements ComposableContent {
   public final int id;
   /**
    * Holds the NavHostController when id is 0 and the String key when id is 1. The next three
    * Object fields and handlerOrViewModel are shared in the same way, so each must only be read
    * through the cast that matches id.
    */
   public final Object controllerOrKey;
   public final Object graphOrCallback;
   public final Object modifierOrCallback;
   public final Object alignmentOrCallback;
   public final EventHandler firstHandler;
   public final EventHandler secondHandler;
   public final EventHandler thirdHandler;
   public final Object handlerOrViewModel;
   public final int changed;
   public final int defaultParameterStub;

   /**
    * Sets id 0; the fourth EventHandler is stored in handlerOrViewModel, not in one of the typed
    * handler fields.
    */
   public CustomerDetailComposable(final NavHostController controller, final NavGraph graph, final Modifier modifier, final Alignment alignment, final EventHandler firstHandler, final EventHandler secondHandler, final EventHandler thirdHandler, final EventHandler fourthHandler, final int changed, final int defaultParameterStub) {
      this.id = 0;
      this.controllerOrKey = controller;
      this.graphOrCallback = graph;
      this.modifierOrCallback = modifier;
      this.alignmentOrCallback = alignment;
      this.firstHandler = firstHandler;
      this.secondHandler = secondHandler;
      this.thirdHandler = thirdHandler;
      this.handlerOrViewModel = fourthHandler;
      this.changed = changed;
      this.defaultParameterStub = defaultParameterStub;
   }

   /**
    * Sets id 1; the three NodeFactory actions go into graphOrCallback, modifierOrCallback and
    * alignmentOrCallback, and the view model goes into handlerOrViewModel.
    */
   public CustomerDetailComposable(final String key, final EventHandler firstHandler, final NodeFactory firstAction, final EventHandler secondHandler, final EventHandler thirdHandler, final NodeFactory secondAction, final NodeFactory thirdAction, final CustomerDetailViewModel viewModel, final int changed, final int defaultParameterStub) {
      this.id = 1;
      this.controllerOrKey = key;
      this.firstHandler = firstHandler;
      this.graphOrCallback = firstAction;
      this.secondHandler = secondHandler;
      this.thirdHandler = thirdHandler;
      this.modifierOrCallback = secondAction;
      this.alignmentOrCallback = thirdAction;
      this.handlerOrViewModel = viewModel;
      this.changed = changed;
      this.defaultParameterStub = defaultParameterStub;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.id) {
         case 0:
            return NavHostKt.l((NavHostController)this.controllerOrKey, (NavGraph)this.graphOrCallback, (Modifier)this.modifierOrCallback, (Alignment)this.alignmentOrCallback, this.firstHandler, this.secondHandler, this.thirdHandler, (EventHandler)this.handlerOrViewModel, this.changed, this.defaultParameterStub, (Composer)composerArg, (Integer)changedArg);
         // Reached for id 1, the only other value the constructors set.
         default:
            return CustomerDetailScreenKt.recomposeCustomerDetailScreen((String)this.controllerOrKey, this.firstHandler, (NodeFactory)this.graphOrCallback, this.secondHandler, this.thirdHandler, (NodeFactory)this.modifierOrCallback, (NodeFactory)this.alignmentOrCallback, (CustomerDetailViewModel)this.handlerOrViewModel, this.changed, this.defaultParameterStub, (Composer)composerArg, (Integer)changedArg);
      }
   }
}
