/*
 * Handles a DisposableEffectScope callback for a dialog entry: invoke casts its argument to that
 * scope and passes it to DialogHostKt$DialogHost$1$2.a, after the visible-entries list, back stack
 * entry and DialogNavigator fixed at construction.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavBackStackEntry;

import functions.EventHandler;

public final class DialogDisposeEffect implements EventHandler {
   public final NavBackStackEntry backStackEntry;
   public final DialogNavigator dialogNavigator;
   public final SnapshotStateList visibleEntries;

   public DialogDisposeEffect(DialogNavigator dialogNavigator, NavBackStackEntry backStackEntry, SnapshotStateList visibleEntries) {
      this.visibleEntries = visibleEntries;
      this.backStackEntry = backStackEntry;
      this.dialogNavigator = dialogNavigator;
   }

   @Override
   public final Object invoke(Object argument) {
      DisposableEffectScope scope = (DisposableEffectScope) argument;
      // The argument order here differs from the constructor order; visibleEntries comes first and
      // the scope last.
      return DialogHostKt$DialogHost$1$2.a(this.visibleEntries, this.backStackEntry, this.dialogNavigator, scope);
   }
}
