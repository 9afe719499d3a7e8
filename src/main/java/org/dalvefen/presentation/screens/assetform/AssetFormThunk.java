/*
 * Wraps one value with a selector, so an argument-free action can run one of six asset form steps.
 * Selectors 0 to 4 treat the value as an event callback, and any other selector treats it as a
 * string that is turned into parameters.
 */
package org.dalvefen.presentation.screens.assetform;

import P1.l_2;

public final class AssetFormThunk implements P1.a_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final Object value;

    public AssetFormThunk(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AssetFormContentKt$AssetFormContent$3.onPickPhotoClicked((l_2) this.value);
            case 1:
                return AssetFormContentKt$AssetFormContent$3.onViewCurrentPhotoClicked((l_2) this.value);
            case 2:
                return AssetFormContentKt$AssetFormContent$3.onSubmit((l_2) this.value);
            case 3:
                return AssetFormContentKt$AssetFormContent$3.onCancel((l_2) this.value);
            case 4:
                return AssetFormContentKt.onSignOut((l_2) this.value);
            // Any selector outside 0 to 4 casts the value to String, so a callback stored under
            // such a selector fails at that cast.
            default:
                return AssetFormScreenKt.toParameters((String) this.value);
        }
    }
}
