/*
 * Replays one of two composable bodies from different screens with two Strings, a modifier and two
 * int flags captured at construction, against the Composer and int passed to invoke. classId 0
 * calls the zoomable-image body. Any other value calls the landing hero-stat body, which receives
 * the same five values in the same positions.
 */
package org.dalvefen.presentation.components.atoms;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import org.dalvefen.presentation.screens.landing.LandingHeroKt;

public final class ZoomableImageComposable implements Function2 {
   // selects which lambda body invoke runs
   public final int classId;
   /**
    * In the default case these two Strings go to the hero-stat body in the same first and second
    * positions, whatever the field names suggest.
    */
   public final String $imageUrl;
   public final String $contentDescription;
   public final Modifier $modifier;
   public final int $$changed;
   public final int $$default;

   public ZoomableImageComposable(String imageUrl, String contentDescription, Modifier modifier, int changed, int defaults, int classId) {
      this.classId = classId;
      this.$imageUrl = imageUrl;
      this.$contentDescription = contentDescription;
      this.$modifier = modifier;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override // Function2
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.classId) {
         case 0:
            Composer composer = (Composer)composerArg;
            // Unboxing a null changedArg throws NullPointerException.
            int intValue = (Integer)changedArg;
            return SvZoomableImageKt.SvZoomableImage$lambda$10(
               this.$imageUrl, this.$contentDescription, this.$modifier, this.$$changed, this.$$default, composer, intValue
            );
         // Every classId other than 0 reaches this branch, not only 1.
         default:
            Composer secondComposer = (Composer)composerArg;
            int secondIntValue = (Integer)changedArg;
            return LandingHeroKt.HeroStat$lambda$1(
               this.$imageUrl, this.$contentDescription, this.$modifier, this.$$changed, this.$$default, secondComposer, secondIntValue
            );
      }
   }
}
