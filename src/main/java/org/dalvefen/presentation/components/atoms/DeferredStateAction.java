/*
 * Packs three different no-argument actions for the form atoms into one class. One comes from the
 * date field, with a DatePickerState, a callback and a state. One comes from the select field,
 * with a callback, a chosen value and a state. One comes from the zoomable image, with three
 * states. The constructor used fixes which action runs, because each constructor writes its own
 * classId and callers never pass it. invoke reads the fields back with the casts that case expects
 * and forwards them to the matching static body.
 */
package org.dalvefen.presentation.components.atoms;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.MutableState;

public final class DeferredStateAction implements Function0 {
   // selects which lambda body invoke runs; set by the chosen constructor
   public final int classId;
   /**
    * target and argument are typed Object because their meaning shifts with classId: a Function1
    * plus a DatePickerState or any value for cases 0 and 1, and a MutableState each for case 2.
    */
   public final Object target;
   public final Object argument;
   public final MutableState state;

   /**
    * Selects case 1; argument may be any value, including null, since invoke never casts it.
    */
   public DeferredStateAction(Function1 target, Object argument, MutableState state) {
      this.classId = 1;
      this.target = target;
      this.argument = argument;
      this.state = state;
   }

   /**
    * Selects case 0, the date-picker action; the DatePickerState is kept in argument and cast back
    * on invoke.
    */
   public DeferredStateAction(DatePickerState argument, Function1 target, MutableState state) {
      this.classId = 0;
      this.argument = argument;
      this.target = target;
      this.state = state;
   }

   /**
    * Selects case 2. The parameter order is state, argument, target, and invoke passes them on in
    * that same order as the first, second and third states.
    */
   public DeferredStateAction(MutableState state, MutableState argument, MutableState target) {
      this.classId = 2;
      this.state = state;
      this.argument = argument;
      this.target = target;
   }

   @Override // Function0
   public final Object invoke() {
      MutableState mutableState;
      Function1 callback;
      switch (this.classId) {
         case 0:
            DatePickerState datePickerState = (DatePickerState)this.argument;
            callback = (Function1)this.target;
            mutableState = this.state;
            return SvDateFieldKt$SvDateField$4.invoke$lambda$3$lambda$0(datePickerState, callback, mutableState);
         case 1:
            callback = (Function1)this.target;
            Object value = this.argument;
            mutableState = this.state;
            return SvSelectFieldKt$SvSelectField$1$2$8.invoke$lambda$3$lambda$1$lambda$0(callback, value, mutableState);
         default:
            MutableState firstState = this.state;
            mutableState = (MutableState)this.argument;
            MutableState thirdState = (MutableState)this.target;
            return SvZoomableImageKt.SvZoomableImage$lambda$5$lambda$4$lambda$3$lambda$2(firstState, mutableState, thirdState);
      }
   }
}
