/*
 * Relays every lifecycle event of the observed owner to DialogHostKt.c, along with the
 * inspection-mode flag, the dialog entry list and the back stack entry fixed at construction. Its
 * own fields are final and do not change between events.
 */
package androidx.navigation.compose;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import java.util.List;

public final class DialogLifecycleObserver implements LifecycleEventObserver {
   public final List dialogEntries;
   public final NavBackStackEntry entry;
   public final boolean isInspectionMode;

   public DialogLifecycleObserver(NavBackStackEntry entry, List dialogEntries, boolean isInspectionMode) {
      this.isInspectionMode = isInspectionMode;
      this.dialogEntries = dialogEntries;
      this.entry = entry;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      DialogHostKt.c(this.isInspectionMode, this.dialogEntries, this.entry, owner, event);
   }
}
