/*
 * Re-invokes one of three TrackScreenView bodies with the screen name, screen class and two int
 * flags captured at construction. The Composer and int passed to invoke are appended last. Storing
 * the arguments lets the same call be repeated later with whatever composer is supplied.
 */
package org.dalvefen.presentation.analytics;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class TrackScreenViewComposable implements Function2 {
   // selects which lambda body invoke runs
   public final int classId;
   public final String $screenName;
   public final String $screenClass;
   /**
    * $changed and $default are passed through unmodified on every invoke; this class never reads
    * their bits.
    */
   public final int $changed;
   public final int $default;

   /**
    * The argument order differs from the order the bodies receive: the two ints come first here
    * but follow the Strings in each call made by invoke, so callers must follow this signature.
    */
   public TrackScreenViewComposable(int changed, int defaults, int classId, String screenName, String screenClass) {
      this.classId = classId;
      this.$screenName = screenName;
      this.$screenClass = screenClass;
      this.$changed = changed;
      this.$default = defaults;
   }

   @Override // Function2
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.classId) {
         case 0:
            Composer composer = (Composer)composerArg;
            // changedArg must be a non-null Integer; unboxing null throws NullPointerException,
            // and another type throws ClassCastException.
            int intValue = (Integer)changedArg;
            return TrackScreenViewKt.TrackScreenView$lambda$1(this.$screenName, this.$screenClass, this.$changed, this.$default, composer, intValue);
         case 1:
            Composer secondComposer = (Composer)composerArg;
            int secondIntValue = (Integer)changedArg;
            return TrackScreenViewKt.TrackScreenView$lambda$4(this.$screenName, this.$screenClass, this.$changed, this.$default, secondComposer, secondIntValue);
         // Any classId other than 0 and 1 lands here.
         default:
            Composer thirdComposer = (Composer)composerArg;
            int thirdIntValue = (Integer)changedArg;
            return TrackScreenViewKt.TrackScreenView$lambda$7(this.$screenName, this.$screenClass, this.$changed, this.$default, thirdComposer, thirdIntValue);
      }
   }
}
