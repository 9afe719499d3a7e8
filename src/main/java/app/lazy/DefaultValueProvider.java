/*
 * Produces one value picked by the integer kind given at construction. Kinds 0 to 12 return
 * serializers for domain models and kind 13 always throws. Kinds 14 and 15 look up hidden SQLite
 * thread-session methods by reflection, 16 and 17 defer to request helpers, and 18 onward build
 * font resources. invoke keeps no state beyond kind and runs the chosen branch again on every
 * call, so font kinds build a new FontFile each time.
 */
package app.lazy;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import app.delegates.LazyValue;
import app.functions.NodeFactory;
import app.resources.FocusAdvanceLambda;
import app.resources.FontFile;
import app.sqlite.JobClickAction;
import app.util.ActionInvoker;

import io.ktor.client.request.ClientUpgradeContent;
import io.ktor.client.request.HttpRequestBuilder;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

import org.dalvefen.domain.model.OrgMember;
import org.dalvefen.domain.model.OrgRole;
import org.dalvefen.domain.model.PaymentCondition;
import org.dalvefen.domain.model.PaymentMethod;
import org.dalvefen.domain.model.PlanTier;
import org.dalvefen.domain.model.Quote;
import org.dalvefen.domain.model.QuoteJobSummary;
import org.dalvefen.domain.model.QuoteStatus;
import org.dalvefen.domain.model.Receivable;
import org.dalvefen.domain.model.ReceivableStatus;
import org.dalvefen.domain.model.SubscriptionStatus;

public final class DefaultValueProvider implements NodeFactory {
    /**
     * Selects the branch in invoke; it is set once and never changed, so one instance always
     * yields the same kind of value.
     */
    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OrgMember.statusSerializer();
            case 1:
                return OrgRole.simpleEnumSerializer();
            case 2:
                return PaymentCondition.createSerializer();
            case 3:
                return PaymentMethod.createSerializer();
            case 4:
                return PlanTier.createSerializer();
            case 5:
                return Quote.quoteStatusSerializer();
            case 6:
                return Quote.paymentConditionSerializer();
            case 7:
                return QuoteJobSummary.statusSerializer();
            case 8:
                return QuoteStatus.createSimpleSerializer();
            case 9:
                return Receivable.statusSerializer();
            case 10:
                return Receivable.paymentMethodSerializer();
            case 11:
                return ReceivableStatus.createSerializer();
            case 12:
                return SubscriptionStatus.createSerializer();
            case 13:
                // Kind 13 never returns a value; calling invoke on it always throws, so any lookup
                // that relies on this default fails loudly instead of yielding null.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 14: {
                // Hidden SQLiteDatabase.getThreadSession(), or null when it cannot be reached
                AccessibleObject threadSessionMethod;
                // Any Throwable from the lookup or from setAccessible is swallowed, so the result
                // is either a method ready to call or null, and callers must check for null.
                try {
                    threadSessionMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    threadSessionMethod.setAccessible(true);
                } catch (Throwable th) {
                    threadSessionMethod = null;
                }
                return threadSessionMethod;
            }
            case 15:
                // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on the thread session class
                try {
                    // The thread-session method comes from the LazyValue held in JobClickAction,
                    // and that method's return type is the class searched; a null method, a null
                    // return type or a failed lookup all end in null.
                    Method threadSessionMethod = (Method) ((LazyValue) JobClickAction.getThreadSessionMethod).getValue();
                    if (threadSessionMethod != null) {
                        Class sessionClass = threadSessionMethod.getReturnType();
                        if (sessionClass != null) {
                            return sessionClass.getDeclaredMethod("beginTransaction", new Class[]{int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class});
                        }
                    }
                } catch (Throwable th) {
                }
                return null;
            case 16:
                // Kinds 16 and 17 pass straight through to the a() factories of the request types.
                return ClientUpgradeContent.a();
            case 17:
                return HttpRequestBuilder.a();
            case 18:
                // Each font kind pairs a key of the form font:name with one bundled .ttf path
                // whose file name matches that key.
                return new FontFile("font:archivo_bold", ActionInvoker.itemsOf(new FocusAdvanceLambda("composeResources/dalvefen.shared.generated.resources/font/archivo_bold.ttf")));
            case 19:
                return new FontFile("font:instrument_sans_semibold", ActionInvoker.itemsOf(new FocusAdvanceLambda("composeResources/dalvefen.shared.generated.resources/font/instrument_sans_semibold.ttf")));
            case 20:
                return new FontFile("font:jetbrains_mono_medium", ActionInvoker.itemsOf(new FocusAdvanceLambda("composeResources/dalvefen.shared.generated.resources/font/jetbrains_mono_medium.ttf")));
            case 21:
                return new FontFile("font:jetbrains_mono_semibold", ActionInvoker.itemsOf(new FocusAdvanceLambda("composeResources/dalvefen.shared.generated.resources/font/jetbrains_mono_semibold.ttf")));
            case 22:
                return new FontFile("font:noto_emoji", ActionInvoker.itemsOf(new FocusAdvanceLambda("composeResources/dalvefen.shared.generated.resources/font/noto_emoji.ttf")));
            case 23:
                return new FontFile("font:archivo_extrabold", ActionInvoker.itemsOf(new FocusAdvanceLambda("composeResources/dalvefen.shared.generated.resources/font/archivo_extrabold.ttf")));
            case 24:
                return new FontFile("font:archivo_medium", ActionInvoker.itemsOf(new FocusAdvanceLambda("composeResources/dalvefen.shared.generated.resources/font/archivo_medium.ttf")));
            case 25:
                return new FontFile("font:archivo_regular", ActionInvoker.itemsOf(new FocusAdvanceLambda("composeResources/dalvefen.shared.generated.resources/font/archivo_regular.ttf")));
            case 26:
                return new FontFile("font:archivo_semibold", ActionInvoker.itemsOf(new FocusAdvanceLambda("composeResources/dalvefen.shared.generated.resources/font/archivo_semibold.ttf")));
            case 27:
                return new FontFile("font:instrument_sans_bold", ActionInvoker.itemsOf(new FocusAdvanceLambda("composeResources/dalvefen.shared.generated.resources/font/instrument_sans_bold.ttf")));
            case 28:
                return new FontFile("font:instrument_sans_medium", ActionInvoker.itemsOf(new FocusAdvanceLambda("composeResources/dalvefen.shared.generated.resources/font/instrument_sans_medium.ttf")));
            // Kind 29 and any value outside 0 to 28 land here and give the regular Instrument Sans
            // font.
            default:
                return new FontFile("font:instrument_sans_regular", ActionInvoker.itemsOf(new FocusAdvanceLambda("composeResources/dalvefen.shared.generated.resources/font/instrument_sans_regular.ttf")));
        }
    }
}
