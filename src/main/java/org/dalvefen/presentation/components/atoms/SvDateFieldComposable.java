/*
 * Replays one of two SvDateField bodies with the values captured at construction: the label,
 * value-change callback, modifier, title, hint, error flag, two focus requesters and two int
 * flags. The Composer and int passed to invoke are appended last. classId 0 selects the first body
 * and any other value the second. Both bodies receive the ten captured values in the same order.
 */
package org.dalvefen.presentation.components.atoms;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

public final class SvDateFieldComposable implements Function2 {
   // selects which lambda body invoke runs
   public final int classId;
   public final String $label;
   public final Function1 $onValueChange;
   public final Modifier $modifier;
   /**
    * label, title and hint are all Strings, so swapping them at construction compiles and is not
    * caught here; each lands in the body at the constructor's position.
    */
   public final String $title;
   public final String $hint;
   public final boolean $isError;
   /**
    * focusRequester and nextFocusRequester share a type, so order matters: the body gets them in
    * constructor order, the first before the second.
    */
   public final FocusRequester $focusRequester;
   public final FocusRequester $nextFocusRequester;
   public final int $$changed;
   public final int $$default;

   /**
    * classId is the last of three trailing ints, after changed and defaults; passing them in
    * another order still compiles.
    */
   public SvDateFieldComposable(String label, Function1 onValueChange, Modifier modifier, String title, String hint, boolean isError, FocusRequester focusRequester, FocusRequester nextFocusRequester, int changed, int defaults, int classId) {
      this.classId = classId;
      this.$label = label;
      this.$onValueChange = onValueChange;
      this.$modifier = modifier;
      this.$title = title;
      this.$hint = hint;
      this.$isError = isError;
      this.$focusRequester = focusRequester;
      this.$nextFocusRequester = nextFocusRequester;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override // Function2
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.classId) {
         case 0:
            Composer composer = (Composer)composerArg;
            // changedArg is unboxed, so it must be a non-null Integer.
            int intValue = (Integer)changedArg;
            return SvDateFieldKt.SvDateField$lambda$1(
               this.$label,
               this.$onValueChange,
               this.$modifier,
               this.$title,
               this.$hint,
               this.$isError,
               this.$focusRequester,
               this.$nextFocusRequester,
               this.$$changed,
               this.$$default,
               composer,
               intValue
            );
         // Every classId other than 0 ends up here.
         default:
            Composer secondComposer = (Composer)composerArg;
            int secondIntValue = (Integer)changedArg;
            return SvDateFieldKt.SvDateField$lambda$5(
               this.$label,
               this.$onValueChange,
               this.$modifier,
               this.$title,
               this.$hint,
               this.$isError,
               this.$focusRequester,
               this.$nextFocusRequester,
               this.$$changed,
               this.$$default,
               secondComposer,
               secondIntValue
            );
      }
   }
}
