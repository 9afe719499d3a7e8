/*
 * Wraps seven no-argument bodies from the date field, select field, text field and zoomable image
 * behind one class, each needing only a single MutableState. invoke forwards the captured state to
 * the body chosen by classId. Values 0 to 5 each pick a specific body, and any other value picks
 * the last zoomable-image body.
 */
package org.dalvefen.presentation.components.atoms;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class StateReader implements Function0 {
   // selects which lambda body invoke runs
   public final int classId;
   /**
    * The only captured value; every case receives this same state object.
    */
   public final MutableState state;

   public StateReader(MutableState mutableState, int classId) {
      this.classId = classId;
      this.state = mutableState;
   }

   @Override // Function0
   public final Object invoke() {
      switch (this.classId) {
         case 0:
            return SvDateFieldKt$SvDateField$1$4.invoke$lambda$1(this.state);
         case 1:
            return SvDateFieldKt$SvDateField$5.invoke$lambda$2(this.state);
         case 2:
            return SvSelectFieldKt$SvSelectField$1$2.invoke$lambda$4$lambda$1(this.state);
         case 3:
            return SvTextFieldKt$SvTextField$1$7.invoke$lambda$6$lambda$2(this.state);
         case 4:
            return SvDateFieldKt.dismissPicker$lambda$0(this.state);
         case 5:
            return SvZoomableImageKt.SvZoomableImage$lambda$1$lambda$0(this.state);
         default:
            return SvZoomableImageKt.SvZoomableImage$lambda$5$lambda$4(this.state);
      }
   }
}
