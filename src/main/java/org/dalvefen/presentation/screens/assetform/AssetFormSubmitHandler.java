/*
 * Pairs a string with either a UserSession or photo bytes and applies them to an AssetFormUiState.
 * The session path runs the load step's withSession, and the bytes path runs withPickedPhoto.
 */
package org.dalvefen.presentation.screens.assetform;

import P1.l_2;

import org.dalvefen.domain.model.UserSession;

public final class AssetFormSubmitHandler implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final String text;
    // A UserSession for kind 0, photo bytes for kind 1.
    public final Object payload;

    /**
     * Fixes the selector at 0, so invoke() casts the payload back to UserSession.
     */
    public AssetFormSubmitHandler(UserSession userSession, String str) {
        this.kind = 0;
        this.payload = userSession;
        this.text = str;
    }

    /**
     * Fixes the selector at 1. The parameter order is the reverse of the other constructor, with
     * the string first.
     */
    public AssetFormSubmitHandler(String str, byte[] bArr) {
        this.kind = 1;
        this.text = str;
        this.payload = bArr;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AssetFormViewModel$load$1.withSession((UserSession) this.payload, this.text, (AssetFormUiState) obj);
            default:
                return AssetFormViewModel.withPickedPhoto(this.text, (byte[]) this.payload, (AssetFormUiState) obj);
        }
    }
}
