/*
 * Packs the arguments of either a NavHostKt composable or the Sidebar composable into one
 * two-argument function object that is later called with a Composer and an Integer. The
 * constructor used sets id to 0 or 1, and several fields hold different types depending on it.
 * invoke casts each field back according to id before forwarding to NavHostKt.u or
 * SidebarKt.recomposeSidebar.
 */
package androidx.navigation.compose;

import functions.ComposableContent;
import functions.EventHandler;
import functions.NodeFactory;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import java.util.List;

import lambdas.FunctionBase;

import org.dalvefen.domain.model.OrgRole;
import org.dalvefen.presentation.components.organisms.SidebarKt;

public final class SidebarComposable implements ComposableContent {
   public final int id;
   /**
    * Holds the NavHostController for id 0 and the items List for id 1.
    */
   public final Object controllerOrItems;
   public final String text;
   public final Modifier modifier;
   /**
    * Holds an Alignment for id 0 and the label String for id 1.
    */
   public final Object alignmentOrLabel;
   public final String secondText;
   public final EventHandler handler;
   /**
    * For id 0, this field and handlerOrList hold EventHandlers; for id 1 they hold the OrgRole and
    * the entries List.
    */
   public final Object handlerOrRole;
   public final Object handlerOrList;
   /**
    * Typed FunctionBase, yet one constructor assigns EventHandler values and the other NodeFactory
    * values, so both of those types must be assignable to FunctionBase.
    */
   public final FunctionBase firstCallback;
   public final FunctionBase secondCallback;
   public final int changed;
   public final int defaultParameterStub;

   /**
    * Sets id 0; the second to fifth handlers go into handlerOrRole, handlerOrList, firstCallback
    * and secondCallback, in that order.
    */
   public SidebarComposable(final NavHostController controller, final String text, final Modifier modifier, final Alignment alignment, final String secondText, final EventHandler handler, final EventHandler secondHandler, final EventHandler thirdHandler, final EventHandler fourthHandler, final EventHandler fifthHandler, final int changed, final int defaultParameterStub) {
      this.id = 0;
      this.controllerOrItems = controller;
      this.text = text;
      this.modifier = modifier;
      this.alignmentOrLabel = alignment;
      this.secondText = secondText;
      this.handler = handler;
      this.handlerOrRole = secondHandler;
      this.handlerOrList = thirdHandler;
      this.firstCallback = fourthHandler;
      this.secondCallback = fifthHandler;
      this.changed = changed;
      this.defaultParameterStub = defaultParameterStub;
   }

   /**
    * Sets id 1; the parameter order differs from the field order, for example items is the second
    * parameter but fills controllerOrItems.
    */
   public SidebarComposable(final String text, final List items, final String secondText, final String label, final OrgRole role, final List entries, final NodeFactory firstAction, final EventHandler handler, final NodeFactory secondAction, final Modifier modifier, final int changed, final int defaultParameterStub) {
      this.id = 1;
      this.text = text;
      this.controllerOrItems = items;
      this.secondText = secondText;
      this.alignmentOrLabel = label;
      this.handlerOrRole = role;
      this.handlerOrList = entries;
      this.firstCallback = firstAction;
      this.handler = handler;
      this.secondCallback = secondAction;
      this.modifier = modifier;
      this.changed = changed;
      this.defaultParameterStub = defaultParameterStub;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // A first argument that is not a Composer, or a second that is not an Integer, throws
      // ClassCastException.
      Composer composer = (Composer)composerArg;
      switch (this.id) {
         case 0:
            return NavHostKt.u((NavHostController)this.controllerOrItems, this.text, this.modifier, (Alignment)this.alignmentOrLabel, this.secondText, this.handler, (EventHandler)this.handlerOrRole, (EventHandler)this.handlerOrList, (EventHandler)this.firstCallback, (EventHandler)this.secondCallback, this.changed, this.defaultParameterStub, composer, (Integer) changedArg);
         default:
            return SidebarKt.recomposeSidebar(this.text, (List)this.controllerOrItems, this.secondText, (String)this.alignmentOrLabel, (OrgRole)this.handlerOrRole, (List)this.handlerOrList, (NodeFactory)this.firstCallback, this.handler, (NodeFactory)this.secondCallback, this.modifier, this.changed, this.defaultParameterStub, composer, (Integer) changedArg);
      }
   }
}
