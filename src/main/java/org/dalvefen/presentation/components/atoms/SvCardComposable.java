/*
 * Replays one of two SvCard bodies with the modifier, variant, click handler, padding, content and
 * two int flags captured at construction, using the Composer and int supplied to invoke. Both
 * cases forward the same seven captured values in the same order and differ only in the target
 * body. classId 0 picks the first body, and any other value picks the second.
 */
package org.dalvefen.presentation.components.atoms;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SvCardComposable implements Function2 {
   // selects which lambda body invoke runs
   public final int classId;
   public final Modifier $modifier;
   public final SvCardVariant $variant;
   public final Function0 $onClick;
   public final PaddingValues $padding;
   /**
    * The content slot is itself a Function2; it is stored here and passed on, never called by this
    * class.
    */
   public final Function2 $content;
   public final int $$changed;
   public final int $$default;

   /**
    * classId comes last here, after the two ints, unlike TrackScreenViewComposable, where it sits
    * between them and the Strings. Mixing up the three ints still compiles, because all three are
    * int.
    */
   public SvCardComposable(Modifier modifier, SvCardVariant svCardVariant, Function0 onClick, PaddingValues paddingValues, Function2 content, int changed, int defaults, int classId) {
      this.classId = classId;
      this.$modifier = modifier;
      this.$variant = svCardVariant;
      this.$onClick = onClick;
      this.$padding = paddingValues;
      this.$content = content;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override // Function2
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.classId) {
         case 0:
            Composer composer = (Composer)composerArg;
            // changedArg must be a non-null Integer; it is unboxed, so null throws
            // NullPointerException.
            int intValue = (Integer)changedArg;
            return SvCardKt.SvCard$lambda$1$lambda$0(
               this.$modifier,
               this.$variant,
               this.$onClick,
               this.$padding,
               this.$content,
               this.$$changed,
               this.$$default,
               composer,
               intValue
            );
         // Reached for classId 1 and for any other non-zero value.
         default:
            Composer secondComposer = (Composer)composerArg;
            int secondIntValue = (Integer)changedArg;
            return SvCardKt.SvCard$lambda$3$lambda$2(
               this.$modifier,
               this.$variant,
               this.$onClick,
               this.$padding,
               this.$content,
               this.$$changed,
               this.$$default,
               secondComposer,
               secondIntValue
            );
      }
   }
}
