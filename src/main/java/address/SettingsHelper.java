/*
 * Holds one object whose type depends on the constructor used, with kind recording which
 * constructor ran, and offers unrelated operations that each cast target to the type they need:
 * building a scheduler config from a clock provider, reading a Firebase messaging response,
 * finding the Crashlytics directory, cancelling a future, logging penalties and keeping a listener
 * Vector. Only size() reads kind, so each other target-based method works only on an instance
 * built with the matching constructor. The settings renderers and value converters ignore target.
 */
package address;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding.AbstractSectionBinding;
import app.databinding.ItemActionBinding2;
import app.databinding.ItemSeparatorBinding;
import app.databinding.SwitchItemBinding;

import clock.Clock;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.gms.internal.clearcut.zzbb;
import com.instabug.library.internal.utils.stability.handler.penalty.PenaltyHandler;
import com.instabug.library.util.InstabugSDKLogger;
import com.teltavel.wallet.R;
import com.teltavel.wallet.model.ItemAction;
import com.teltavel.wallet.model.ItemSeparator;
import com.teltavel.wallet.model.ItemSwitch;
import com.teltavel.wallet.model.SettingsItem;
import com.teltavel.wallet.network.StealthRestApi;

import factories.Factory;

import inject.Provider;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ScheduledFuture;

import listeners.Listener;

import messaging.RpcClient;

import org.calnedor.database.entity.AccountType;

public class SettingsHelper implements Provider, com.google.android.gms.tasks.a_2, Factory, PenaltyHandler {
    // Set by each constructor; tells which type the target holds.
    public final int kind;
    /**
     * Cast without a check by each method that uses it, e.g. to Context when built with kind 4 or
     * to Vector when built with kind 10.
     */
    public final Object target;

    public SettingsHelper(zzbb zzbb) {
        this.kind = 3;
        this.target = zzbb;
    }

    /**
     * Requires a ScheduledFuture target; cancel(false) keeps a not-yet-started run from starting
     * but does not interrupt one in progress. The task argument is ignored.
     */
    @Override
    public void b(com.google.android.gms.tasks.c_2 task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    /**
     * Gets a binding for the action layout over the container through ViewDataBinding.m and sets
     * the item's data, cast to ItemAction, so other data types throw ClassCastException; the
     * separator and switch renderers follow the same pattern.
     */
    public void renderActionItem(LinearLayout linearLayout, SettingsItem settingsItem) {
        ((ItemActionBinding2) ViewDataBinding.m(LayoutInflater.from(linearLayout.getContext()), R.layout.layout_settngs_item_action, linearLayout, true, null)).setItem((ItemAction) settingsItem.getData());
    }

    public void renderSectionItem(LinearLayout linearLayout, SettingsItem settingsItem) {
        ((AbstractSectionBinding) ViewDataBinding.m(LayoutInflater.from(linearLayout.getContext()), R.layout.layout_settngs_item_section, linearLayout, true, null)).setSection(settingsItem.getData());
    }

    public void renderSeparatorItem(LinearLayout linearLayout, SettingsItem settingsItem) {
        ((ItemSeparatorBinding) ViewDataBinding.m(LayoutInflater.from(linearLayout.getContext()), R.layout.layout_settngs_item_separator, linearLayout, true, null)).setItemSeparator((ItemSeparator) settingsItem.getData());
    }

    public void renderSwitchItem(ViewGroup viewGroup, SettingsItem settingsItem) {
        ((SwitchItemBinding) ViewDataBinding.m(LayoutInflater.from(viewGroup.getContext()), R.layout.layout_settngs_item_switch, viewGroup, true, null)).setItem((ItemSwitch) settingsItem.getData());
    }

    /**
     * Paired with parseAccountType; a value converts back only if toString yields a name that
     * valueOf accepts.
     */
    public String accountTypeToString(AccountType accountType) {
        return accountType.toString();
    }

    /**
     * Requires a Provider target that yields a Clock. Each priority gets its own config from a
     * fresh builder given two numbers through b and c, and the clock with the filled map goes to
     * the jobscheduling a_2 class.
     */
    @Override
    public Object get() {
        Clock clock = (Clock) ((Provider) this.target).get();
        HashMap<Priority, SchedulerConfig.a_2> map = new HashMap<>();
        Priority defaultPriority = Priority.DEFAULT;
        SchedulerConfig.a_2.a_3 defaultBuilder = SchedulerConfig.a_2.a();
        defaultBuilder.b(30000L);
        defaultBuilder.c(86400000L);
        map.put(defaultPriority, defaultBuilder.a());
        Priority highestPriority = Priority.HIGHEST;
        SchedulerConfig.a_2.a_3 highestBuilder = SchedulerConfig.a_2.a();
        highestBuilder.b(1000L);
        highestBuilder.c(86400000L);
        map.put(highestPriority, highestBuilder.a());
        Priority veryLowPriority = Priority.VERY_LOW;
        SchedulerConfig.a_2.a_3 veryLowBuilder = SchedulerConfig.a_2.a();
        veryLowBuilder.b(86400000L);
        veryLowBuilder.c(86400000L);
        // Only VERY_LOW is given flags, stored as an unmodifiable set.
        SchedulerConfig.Flag[] flags = {SchedulerConfig.Flag.NETWORK_UNMETERED, SchedulerConfig.Flag.DEVICE_IDLE};
        Set set = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
        com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2.b_3 veryLowConfigBuilder = (com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2.b_3) veryLowBuilder;
        Objects.requireNonNull(set, "Null flags");
        veryLowConfigBuilder.c = set;
        map.put(veryLowPriority, veryLowConfigBuilder.a());
        Objects.requireNonNull(clock, "missing required property: clock");
        // Throws unless every Priority constant has an entry; the puts above cover DEFAULT,
        // HIGHEST and VERY_LOW, so any further constant makes this fail.
        if (map.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new com.google.android.datatransport.runtime.scheduling.jobscheduling.a_2(clock, map);
    }

    /**
     * Null gives null. doubleValue can round: 0.12345678901234567890 comes back as the nearest
     * double.
     */
    public Double decimalToDouble(BigDecimal bigDecimal) {
        if (bigDecimal != null) {
            return Double.valueOf(bigDecimal.doubleValue());
        }
        return null;
    }

    /**
     * Requires a String target, used as the log tag; the message is the exception's simple class
     * name, e.g. IOException.
     */
    @Override
    public void handle(Exception exc) {
        InstabugSDKLogger.e((String) this.target, exc.getClass().getSimpleName(), exc);
    }

    /**
     * Requires a Context target. Returns the dot-named directory under the app's files directory,
     * creating it with missing parents; returns null when it is absent and mkdirs fails.
     */
    public File getCrashlyticsDirectory() {
        File file = new File(((Context) this.target).getFilesDir(), ".com.google.firebase.crashlytics");
        if (!file.exists() && !file.mkdirs()) {
            Log.w("FirebaseCrashlytics", "Couldn't create file", null);
            file = null;
        }
        return file;
    }

    /**
     * Turns a finished task's Bundle into a result: registration_id wins, then unregistered, each
     * returned as the string; otherwise an error value becomes an IOException, RST mapped to
     * INSTANCE_ID_RESET, and a null Bundle or one with none of these keys becomes
     * SERVICE_NOT_AVAILABLE.
     */
    @Override
    public Object k(com.google.android.gms.tasks.c_2 task) {
        try {
            Bundle bundle = (Bundle) task.i(IOException.class);
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            } else if (bundle.getString("registration_id") != null) {
                return bundle.getString("registration_id");
            } else {
                if (bundle.getString("unregistered") != null) {
                    return bundle.getString("unregistered");
                }
                String string = bundle.getString("error");
                if ("RST".equals(string)) {
                    throw new IOException("INSTANCE_ID_RESET");
                } else if (string != null) {
                    throw new IOException(string);
                } else {
                    String valueOf = String.valueOf(bundle);
                    Log.w("FirebaseMessaging", valueOf.length() != 0 ? "Unexpected response: ".concat(valueOf) : new String("Unexpected response: "), new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
        } catch (Throwable thrown) {
            // Every throwable leaves unchanged, so k can throw IOException without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 3 means a zzbb target; every other kind is treated as a Vector.
     */
    public int size() {
        switch (this.kind) {
            case 3:
                return ((zzbb) this.target).size();
            default:
                return ((Vector) this.target).size();
        }
    }

    public AccountType parseAccountType(String str) {
        return AccountType.valueOf(str);
    }

    /**
     * Null gives null. BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly 0.1
     * rather than its long binary expansion.
     */
    public BigDecimal doubleToDecimal(Double d) {
        if (d != null) {
            return BigDecimal.valueOf(d.doubleValue());
        }
        return null;
    }

    public SettingsHelper(StealthRestApi stealthRestApi) {
        this.kind = 0;
        this.target = stealthRestApi;
    }

    public SettingsHelper(RpcClient rpcClient) {
        this.kind = 5;
        this.target = rpcClient;
    }

    public SettingsHelper(ScheduledFuture scheduledFuture) {
        this.kind = 6;
        this.target = scheduledFuture;
    }

    public SettingsHelper(String str) {
        this.kind = 8;
        this.target = str;
    }

    public SettingsHelper(LinearLayout linearLayout) {
        this.kind = 9;
        this.target = linearLayout;
    }

    public SettingsHelper(Provider provider) {
        this.kind = 2;
        this.target = provider;
    }

    public SettingsHelper(Context context) {
        this.kind = 4;
        this.target = context;
    }

    /**
     * Kind 7 gives a set backed by a ConcurrentHashMap, 10 an empty Vector for the listener
     * methods, 11 a threeten a_2 constant, and any other value a main-looper Handler posting
     * asynchronous messages.
     */
    public SettingsHelper(int kind) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this.kind = kind;
        if (kind == 7) {
            this.target = Collections.newSetFromMap(new ConcurrentHashMap<>());
        } else if (kind == 10) {
            this.target = new Vector<>();
        } else if (kind == 11) {
            this.target = org.threeten.bp.format.a_2.i;
        } else {
            Looper mainLooper = Looper.getMainLooper();
            Handler handler;
            if (Build.VERSION.SDK_INT >= 28) {
                handler = Handler.createAsync(mainLooper);
            } else {
                // Before API 28 an async handler is only reachable through the hidden constructor.
                try {
                    handler = (Handler) Handler.class
                            .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                            .newInstance(mainLooper, null, Boolean.TRUE);
                } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                    // When the hidden constructor cannot be found or used, the fallback is an
                    // ordinary synchronous Handler.
                    handler = new Handler(mainLooper);
                } catch (InvocationTargetException e) {
                    // A failure inside the constructor is unwrapped: runtime exceptions and errors
                    // are rethrown as they are, a checked cause is wrapped.
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                }
            }
            this.target = handler;
        }
    }

    /**
     * Both listener methods need a Vector target; getListener throws
     * ArrayIndexOutOfBoundsException for an index outside 0 to size()-1.
     */
    public void addListener(Listener listener) {
        ((Vector) this.target).addElement(listener);
    }

    @Override
    public int getPenaltyType() {
        return 1;
    }

    public Listener getListener(int index) {
        return (Listener) ((Vector) this.target).elementAt(index);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time; T is inferred as
        // RuntimeException at the call site, letting checked throwables pass undeclared.
        throw (T) thrown;
    }
}
