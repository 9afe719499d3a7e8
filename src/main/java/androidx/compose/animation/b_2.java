/*
 * Static helpers that each bundle a short, fixed sequence of calls into one call. The groups are:
 * folding a value's hash into a running int hash, recording a named value for an inspector,
 * building strings with StringBuilder, closing composer nodes around a content call, setting node
 * properties through Updater, and small arithmetic. The methods share no state and each reads only
 * its arguments. Those that take a caller's StringBuilder append to it and leave it modified.
 */
package androidx.compose.animation;

import functions.ComposableContent;

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;

import java.util.List;

public abstract class b_2 {
    /**
     * Closes two nodes on the composer, one after the other, and only then reads the global trace
     * flag, which it returns.
     */
    public static boolean A(Composer composer) {
        composer.endNode();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Adds the Dp's hash to the running hash and then multiplies; int overflow wraps silently, as
     * with every hash helper here.
     */
    public static int B(float value, int hash, int multiplier) {
        return (Dp.hashCode_impl(value) + hash) * multiplier;
    }

    public static ValueElementSequence C(float value, ValueElementSequence valueElementSequence, String name, InspectorInfo inspectorInfo) {
        valueElementSequence.set(name, Dp.box_impl(value));
        return inspectorInfo.getProperties();
    }

    /**
     * Runs the content with the given changed bits before reading the trace flag.
     */
    public static boolean D(ComposableContent composableContent, Composer composer, int changed) {
        composableContent.invoke(composer, changed);
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Example: value 2, factor 3, offset 1, scale 0.5 gives (3 * 2 + 1) * 0.5 = 3.5.
     */
    public static float a(float value, float factor, float offset, float scale) {
        return (factor * value + offset) * scale;
    }

    /**
     * Same combining step for a plain float, using Float.hashCode, which hashes the float's bit
     * pattern.
     */
    public static int b(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /**
     * Example: value 5, hash 7, multiplier 31 gives (5 + 7) * 31 = 372.
     */
    public static int c(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int d(int hash, int multiplier, long color) {
        return (Color.hashCode_impl(color) + hash) * multiplier;
    }

    /**
     * A null value throws NullPointerException from hashCode; i behaves the same for a null list.
     */
    public static int e(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so f(0, 31, true) is 38161.
     */
    public static int f(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /**
     * Integer division truncates toward zero. With available 101, height 30 and divisor 2, the
     * result is 71 / 2 = 35. A height above available gives a negative result, and divisor 0
     * throws ArithmeticException.
     */
    public static int g(int available, Placeable placeable, int divisor) {
        return (available - placeable.getHeight()) / divisor;
    }

    /**
     * Clears the cached X on the selection's state as a side effect, then returns the length of
     * the selection's text.
     */
    public static int h(BaseTextPreparedSelection baseTextPreparedSelection) {
        baseTextPreparedSelection.getState().resetCachedX();
        return baseTextPreparedSelection.getText$foundation_release().length();
    }

    public static int i(List list, int hash, int multiplier) {
        return (list.hashCode() + hash) * multiplier;
    }

    /**
     * Sets the measure policy through the first composer, then the composition locals through the
     * second. It returns the composite-key-hash setter without applying it, leaving that step to
     * the caller.
     */
    public static ComposableContent j(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer secondComposer, CompositionLocalMap compositionLocalMap) {
        Updater.set_impl_2(composer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(secondComposer, compositionLocalMap, companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }

    /**
     * Like C, but stores the raw float rather than a boxed Dp.
     */
    public static ValueElementSequence k(float value, ValueElementSequence valueElementSequence, String name, InspectorInfo inspectorInfo) {
        valueElementSequence.set(name, value);
        return inspectorInfo.getProperties();
    }

    public static ValueElementSequence l(boolean value, ValueElementSequence valueElementSequence, String name, InspectorInfo inspectorInfo) {
        valueElementSequence.set(name, value);
        return inspectorInfo.getProperties();
    }

    /**
     * Example: m(3, "x=", ";") gives "x=3;".
     */
    public static String m(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * Appends to the caller's builder, so the result includes whatever sb already held, and the
     * builder stays modified.
     */
    public static String n(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String o(String prefix, int value, char suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String p(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Example: q("size ", "x", 4, 5) gives "size 4x5".
     */
    public static String q(String prefix, String separator, int first, int second) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    /**
     * A null first throws NullPointerException from the StringBuilder constructor; a null second
     * or third is appended as the text null.
     */
    public static String r(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Like n, this appends to a builder owned by the caller; a null value is appended as null.
     */
    public static String s(StringBuilder sb, Object value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String t(StringBuilder sb, String value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String u(StringBuilder sb, boolean value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Appends the Dp's text form and a suffix but returns nothing, so the caller reads the builder
     * afterwards; w does the same for a Color.
     */
    public static void v(float value, StringBuilder sb, String suffix) {
        sb.append(Dp.toString_impl(value));
        sb.append(suffix);
    }

    public static void w(long color, String suffix, StringBuilder sb) {
        sb.append(Color.toString_impl(color));
        sb.append(suffix);
    }

    /**
     * Invokes the content first, then closes the current node on the same composer.
     */
    public static void x(ComposableContent composableContent, Composer composer, int changed) {
        composableContent.invoke(composer, changed);
        composer.endNode();
    }

    /**
     * Restores the canvas's most recently saved state before changing the draw context's size.
     */
    public static void y(DrawContext drawContext, long size) {
        drawContext.getCanvas().restore();
        drawContext.setSize_uvyYCjk(size);
    }

    /**
     * Same as x followed by reading the trace flag after the node is closed.
     */
    public static boolean z(ComposableContent composableContent, Composer composer, int changed) {
        composableContent.invoke(composer, changed);
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }
}
