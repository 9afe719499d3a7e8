/*
 * Handles a keyboard action for the text field. invoke casts its argument to KeyboardActionScope
 * and passes it, after the captured FocusManager and FocusRequester, to one of two text-field
 * bodies. classId 0 picks one body and any other value the other, and both receive the same three
 * arguments.
 */
package org.dalvefen.presentation.components.atoms;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;

public final class TextFieldKeyActionHandler implements Function1 {
   // selects which lambda body invoke runs
   public final int classId;
   public final FocusManager focusManager;
   /**
    * Captured once and shared by both cases.
    */
   public final FocusRequester focusRequester;

   public TextFieldKeyActionHandler(FocusManager focusManager, FocusRequester focusRequester, int classId) {
      this.classId = classId;
      this.focusManager = focusManager;
      this.focusRequester = focusRequester;
   }

   @Override // Function1
   public final Object invoke(Object arg) {
      // The cast runs before the switch, so a wrong argument type throws ClassCastException
      // whichever case is selected.
      KeyboardActionScope keyboardActionScope = (KeyboardActionScope)arg;
      switch (this.classId) {
         case 0:
            return SvTextFieldKt.SvTextField$lambda$23$lambda$19$lambda$12(this.focusManager, this.focusRequester, keyboardActionScope);
         default:
            return SvTextFieldKt.SvTextField$lambda$23$lambda$19$lambda$10(this.focusManager, this.focusRequester, keyboardActionScope);
      }
   }
}
