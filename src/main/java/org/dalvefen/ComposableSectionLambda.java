/*
 * Stores a changed value and a variant, then makes one of fifteen composable calls that take only
 * that value, the Composer and the call-time int. Variants 0 to 13 each name one target. Any other
 * value, including 14 or a negative number, lands on the default branch.
 */
package org.dalvefen;

import functions.ComposableContent;

import androidx.compose.runtime.Composer;

import org.dalvefen.presentation.platform.SvImageLoaderKt;
import org.dalvefen.presentation.screens.landing.LandingDemoStageKt;
import org.dalvefen.presentation.screens.landing.LandingFeaturesSectionKt;
import org.dalvefen.presentation.screens.landing.LandingFinancialsSectionKt;
import org.dalvefen.presentation.screens.landing.LandingFooterKt;
import org.dalvefen.presentation.screens.landing.LandingHowSectionKt;
import org.dalvefen.presentation.screens.landing.LandingMaintenanceSectionKt;
import org.dalvefen.presentation.screens.landing.LandingPracticalSectionKt;
import org.dalvefen.presentation.screens.landing.LandingTestimonialSectionKt;
import org.dalvefen.presentation.screens.landing.LandingTrustStripKt;

public final class ComposableSectionLambda implements ComposableContent {
    public final int changed;
    public final int variant;

    /**
     * The first argument becomes changed and the second selects the target, the reverse of the
     * order the body assigns them in. For example, new ComposableSectionLambda(1, 7) later calls
     * recomposeLandingFeaturesSection(1, composer, n).
     */
    public ComposableSectionLambda(int i, int i2) {
        this.variant = i2;
        this.changed = i;
    }

    @Override // functions.ComposableContent
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // Both casts run before the switch, so a wrong argument type fails the same way for every
        // variant, and a null second argument throws NullPointerException on unboxing.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                int i = this.changed;
                return MainActivityKt.invokeAppAndroidPreview(i, composer, intValue);
            case 1:
                int i2 = this.changed;
                return DalvefenAppKt.invokeDalvefenApp(i2, composer, intValue);
            case 2:
                int i3 = this.changed;
                return SvImageLoaderKt.recomposeSetupSvImageLoader(i3, composer, intValue);
            // Variants 3 to 6 all call into LandingDemoStageKt, one scene method each.
            case 3:
                int i4 = this.changed;
                return LandingDemoStageKt.quoteSceneUpdate(i4, composer, intValue);
            case 4:
                int i5 = this.changed;
                return LandingDemoStageKt.billingSceneUpdate(i5, composer, intValue);
            case 5:
                int i6 = this.changed;
                return LandingDemoStageKt.daySceneUpdate(i6, composer, intValue);
            case 6:
                int i7 = this.changed;
                return LandingDemoStageKt.boardSceneUpdate(i7, composer, intValue);
            // From variant 7 onward each case reaches a separate landing section class.
            case 7:
                int i8 = this.changed;
                return LandingFeaturesSectionKt.recomposeLandingFeaturesSection(i8, composer, intValue);
            case 8:
                int i9 = this.changed;
                return LandingFinancialsSectionKt.restartLandingFinancialsSection(i9, composer, intValue);
            case 9:
                int i10 = this.changed;
                return LandingFooterKt.restartLandingFooter(i10, composer, intValue);
            case 10:
                int i11 = this.changed;
                return LandingHowSectionKt.renderLandingHowSection(i11, composer, intValue);
            case 11:
                int i12 = this.changed;
                return LandingMaintenanceSectionKt.invokeLandingMaintenanceSection(i12, composer, intValue);
            case 12:
                int i13 = this.changed;
                return LandingPracticalSectionKt.recomposeLandingPracticalSection(i13, composer, intValue);
            case 13:
                int i14 = this.changed;
                return LandingTestimonialSectionKt.invokeLandingTestimonialSection(i14, composer, intValue);
            // Catches 14 and every value outside 0 to 13, so a mistyped variant still calls
            // restartLandingTrustStrip rather than throwing.
            default:
                int i15 = this.changed;
                return LandingTrustStripKt.restartLandingTrustStrip(i15, composer, intValue);
        }
    }
}
