/*
 * Routes a one-argument callback to one of three form-atom bodies, each receiving the single
 * captured value and the invoke argument. Case 0 draws a flag for a captured AppLocale into a
 * DrawScope. Case 1 hands a Boolean to a body along with a captured MutableState. Any other
 * classId handles a keyboard action with a captured FocusManager.
 */
package org.dalvefen.presentation.components.atoms;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import org.dalvefen.domain.model.AppLocale;

public final class FieldValueHandler implements Function1 {
   // selects which lambda body invoke runs
   public final int classId;
   /**
    * Its runtime type must suit the case: AppLocale for 0, MutableState for 1, and FocusManager
    * otherwise.
    */
   public final Object captured;

   public FieldValueHandler(Object captured, int classId) {
      this.classId = classId;
      this.captured = captured;
   }

   @Override // Function1
   public final Object invoke(Object arg) {
      switch (this.classId) {
         case 0:
            return SvFlagKt.drawFlagForLocale$lambda$3((AppLocale)this.captured, (DrawScope)arg);
         case 1:
            return SvSelectFieldKt.SvSelectField$lambda$10$lambda$9$lambda$3(
               (MutableState)this.captured, ((Boolean)arg).booleanValue()
            );
         default:
            return SvTextFieldKt.SvTextField$lambda$23$lambda$19$lambda$7$lambda$6((FocusManager)this.captured, (KeyboardActionScope)arg);
      }
   }
}
