/*
 * Applies focus properties for three form fields through one class. invoke casts its argument to
 * FocusProperties and passes it, after the captured FocusRequester, to the select-field,
 * date-field or text-field body, chosen by classId 0, 1 or any other value.
 */
package org.dalvefen.presentation.components.atoms;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

public final class FocusPropertiesHandler implements Function1 {
   // selects which lambda body invoke runs
   public final int classId;
   /**
    * Shared by every case; each body receives this same requester as its first argument.
    */
   public final FocusRequester focusRequester;

   public FocusPropertiesHandler(FocusRequester focusRequester, int classId) {
      this.classId = classId;
      this.focusRequester = focusRequester;
   }

   @Override // Function1
   public final Object invoke(Object arg) {
      switch (this.classId) {
         case 0:
            return SvSelectFieldKt$SvSelectField$1$2.invoke$lambda$1$lambda$0(this.focusRequester, (FocusProperties)arg);
         case 1:
            return SvDateFieldKt.SvDateField$lambda$10$lambda$9(this.focusRequester, (FocusProperties)arg);
         default:
            return SvTextFieldKt.SvTextField$lambda$23$lambda$19$lambda$7(this.focusRequester, (FocusProperties)arg);
      }
   }
}
