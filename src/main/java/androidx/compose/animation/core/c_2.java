/*
 * Wraps one of nine composable calls as a two-argument ComposableContent. The constructor stores a
 * receiver, a flags int and a kind. On invoke, the kind picks the target, which receives the
 * receiver, the flags, and invoke's own Composer and Integer arguments. All three fields are
 * final, so an instance reaches the same target every time.
 */
package androidx.compose.animation.core;

import functions.ComposableContent;
import functions.ComposableFunction3;
import functions.EventHandler;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import coil3.compose.SingletonImageLoadersKt;

import org.dalvefen.domain.model.JobMaterial;
import org.dalvefen.presentation.screens.jobdetail.JobMaterialRowKt;
import org.dalvefen.presentation.screens.landing.LandingVisit;
import org.dalvefen.presentation.screens.landing.LandingVisitsPhoneKt;

public final class c_2 implements ComposableContent {
    /**
     * Selects the target: kinds 0 to 7 have their own cases, and 8 or any other value falls to the
     * LandingVisitsPhoneKt call.
     */
    public final int e;
    /**
     * Cast to the type the chosen case expects; if it does not match the kind, invoke throws
     * ClassCastException.
     */
    public final Object g;
    /**
     * Passed unchanged as the int argument of each target, ahead of the composer.
     */
    public final int f;

    /**
     * Arguments arrive as receiver, flags, kind, so callers must keep that order even though kind
     * is stored first.
     */
    public c_2(Object receiver, int flags, int kind) {
        this.e = kind;
        this.g = receiver;
        this.f = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.e) {
            case 0:
                return InfiniteTransition.a((InfiniteTransition) this.g, this.f, (Composer) p1, (Integer) p2);
            case 1:
                return BoxKt.a((Modifier) this.g, this.f, (Composer) p1, (Integer) p2);
            case 2:
                return LazySaveableStateHolderKt.b((ComposableFunction3) this.g, this.f, (Composer) p1, (Integer) p2);
            case 3:
                return CoreTextFieldKt.d((TextFieldSelectionManager) this.g, this.f, (Composer) p1, (Integer) p2);
            case 4:
                return TextLinkScope.l((TextLinkScope) this.g, this.f, (Composer) p1, (Integer) p2);
            case 5:
                return DialogHostKt.b((DialogNavigator) this.g, this.f, (Composer) p1, (Integer) p2);
            case 6:
                return SingletonImageLoadersKt.a((EventHandler) this.g, this.f, (Composer) p1, (Integer) p2);
            case 7:
                return JobMaterialRowKt.recomposeJobMaterialRow((JobMaterial) this.g, this.f, (Composer) p1, (Integer) p2);
            default:
                return LandingVisitsPhoneKt.recomposeLandingVisitsPhone((LandingVisit) this.g, this.f, (Composer) p1, (Integer) p2);
        }
    }
}
