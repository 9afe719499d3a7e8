/*
 * Stores a size, a modifier, two colours held as long values and two int flags, and hands all of
 * them to one static logo body each time invoke runs, followed by the composer and int it
 * receives.
 */
package org.dalvefen.presentation.components.atoms;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Re-runs SvDalvefenLogo with its captured arguments against the composer given at invoke. There is
 * a single entry point, so no classId is needed.
 */
public final class SvDalvefenLogoComposable implements Function2 {
   public final Modifier $modifier;
   public final float $size;
   /**
    * Both colours are held as plain long values and passed through unchanged; this class never
    * interprets them.
    */
   public final long $primaryColor;
   public final long $secondaryColor;
   public final int $$changed;
   public final int $$default;

   /**
    * size comes before modifier here, while invoke passes modifier first. Their different types
    * mean a swap fails to compile instead of passing silently.
    */
   public SvDalvefenLogoComposable(float size, Modifier modifier, long primaryColor, long secondaryColor, int changed, int defaults) {
      this.$modifier = modifier;
      this.$size = size;
      this.$primaryColor = primaryColor;
      this.$secondaryColor = secondaryColor;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override // Function2
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // A null changedArg throws NullPointerException when unboxed.
      int intValue = (Integer)changedArg;
      return SvDalvefenLogoKt.SvDalvefenLogo$lambda$0(
         this.$modifier, this.$size, this.$primaryColor, this.$secondaryColor, this.$$changed, this.$$default, composer, intValue
      );
   }
}
