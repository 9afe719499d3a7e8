package org.dalvefen;

import functions.EventHandler;

import android.content.ContextWrapper;

import focus.FocusAdvanceLambda;

import org.koin.core.KoinApplication;

/**
 * Binds a ContextWrapper to either an activity or an application callback. The variant must match
 * the concrete context type.
 */
public final class ContextAction implements EventHandler {
    public final ContextWrapper context;
    public final int variant;

    public ContextAction(ContextWrapper context, int i) {
        this.variant = i;
        this.context = context;
    }

    @Override // functions.EventHandler
    public final Object invoke(Object obj) {
        // The cast on context happens only inside a branch. A wrong pairing, such as variant 0
        // with a DalvefenApplication, throws ClassCastException only when invoked.
        switch (this.variant) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.context;
                return MainActivity.requestImagePick(mainActivity, (FocusAdvanceLambda) obj);
            default:
                DalvefenApplication dalvefenApplication = (DalvefenApplication) this.context;
                return DalvefenApplication.configureKoin(dalvefenApplication, (KoinApplication) obj);
        }
    }
}
