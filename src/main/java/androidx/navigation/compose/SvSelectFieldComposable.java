/*
 * Packs the arguments of either a NavHostKt composable or the SvSelectField composable into one
 * two-argument function object that is later called with a Composer and an Integer. The
 * constructor used fixes id at 0 or 1. Most reference fields are shared between the two uses with
 * different runtime types, so invoke casts them back according to id before calling NavHostKt.n or
 * SvSelectFieldKt.recomposeSvSelectField. Both targets also receive changed, changedExtra and
 * defaultParameterStub as stored.
 */
package androidx.navigation.compose;

import functions.ComposableContent;
import functions.ComposableFunction3;
import functions.EventHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;

import java.util.List;

import lambdas.FunctionBase;

import org.dalvefen.presentation.components.atoms.SvSelectFieldKt;

public final class SvSelectFieldComposable implements ComposableContent {
   public final int id;
   /**
    * Holds the NavHostController for id 0. For id 1 it holds the selected value, which may be any
    * Object and is forwarded without a cast.
    */
   public final Object controllerOrValue;
   public final String text;
   public final Modifier modifier;
   /**
    * Holds an Alignment for id 0 and the options List for id 1.
    */
   public final Object alignmentOrOptions;
   public final String secondText;
   public final EventHandler handler;
   /**
    * Holds an EventHandler for id 0 and a ComposableFunction3 for id 1, so both types must be
    * assignable to FunctionBase; secondCallback is shared in the same way.
    */
   public final FunctionBase firstCallback;
   /**
    * Holds the third EventHandler for id 0 and the thirdText String for id 1.
    */
   public final Object handlerOrText;
   public final FunctionBase secondCallback;
   /**
    * This field and lastHandlerOrFocus hold the fifth and sixth EventHandlers for id 0 and the two
    * FocusRequesters for id 1.
    */
   public final Object handlerOrFocus;
   public final Object lastHandlerOrFocus;
   public final int changed;
   public final int changedExtra;
   public final int defaultParameterStub;

   /**
    * Sets id 0 and stores the six handlers across handler, firstCallback, handlerOrText,
    * secondCallback, handlerOrFocus and lastHandlerOrFocus, in that order.
    */
   public SvSelectFieldComposable(final NavHostController controller, final String text, final Modifier modifier, final Alignment alignment, final String secondText, final EventHandler handler, final EventHandler secondHandler, final EventHandler thirdHandler, final EventHandler fourthHandler, final EventHandler fifthHandler, final EventHandler sixthHandler, final int changed, final int changedExtra, final int defaultParameterStub) {
      this.id = 0;
      this.controllerOrValue = controller;
      this.text = text;
      this.modifier = modifier;
      this.alignmentOrOptions = alignment;
      this.secondText = secondText;
      this.handler = handler;
      this.firstCallback = secondHandler;
      this.handlerOrText = thirdHandler;
      this.secondCallback = fourthHandler;
      this.handlerOrFocus = fifthHandler;
      this.lastHandlerOrFocus = sixthHandler;
      this.changed = changed;
      this.changedExtra = changedExtra;
      this.defaultParameterStub = defaultParameterStub;
   }

   /**
    * Sets id 1; value goes into controllerOrValue and options into alignmentOrOptions, and invoke
    * later passes every field back in this parameter order.
    */
   public SvSelectFieldComposable(final String text, final Object value, final List options, final ComposableFunction3 optionContent, final EventHandler handler, final Modifier modifier, final String secondText, final String thirdText, final ComposableFunction3 secondContent, final FocusRequester focusRequester, final FocusRequester nextFocusRequester, final int changed, final int changedExtra, final int defaultParameterStub) {
      this.id = 1;
      this.text = text;
      this.controllerOrValue = value;
      this.alignmentOrOptions = options;
      this.firstCallback = optionContent;
      this.handler = handler;
      this.modifier = modifier;
      this.secondText = secondText;
      this.handlerOrText = thirdText;
      this.secondCallback = secondContent;
      this.handlerOrFocus = focusRequester;
      this.lastHandlerOrFocus = nextFocusRequester;
      this.changed = changed;
      this.changedExtra = changedExtra;
      this.defaultParameterStub = defaultParameterStub;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // ClassCastException follows if the arguments are not a Composer and an Integer.
      Composer composer = (Composer)composerArg;
      switch (this.id) {
         case 0:
            return NavHostKt.n((NavHostController)this.controllerOrValue, this.text, this.modifier, (Alignment)this.alignmentOrOptions, this.secondText, this.handler, (EventHandler)this.firstCallback, (EventHandler)this.handlerOrText, (EventHandler)this.secondCallback, (EventHandler)this.handlerOrFocus, (EventHandler)this.lastHandlerOrFocus, this.changed, this.changedExtra, this.defaultParameterStub, composer, (Integer)changedArg);
         default:
            return SvSelectFieldKt.recomposeSvSelectField(this.text, this.controllerOrValue, (List)this.alignmentOrOptions, (ComposableFunction3)this.firstCallback, this.handler, this.modifier, this.secondText, (String)this.handlerOrText, (ComposableFunction3)this.secondCallback, (FocusRequester)this.handlerOrFocus, (FocusRequester)this.lastHandlerOrFocus, this.changed, this.changedExtra, this.defaultParameterStub, composer, (Integer)changedArg);
      }
   }
}
