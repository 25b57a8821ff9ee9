/*
 * Wraps one target object whose kind depends on the constructor used. Each method casts the target
 * to the kind it expects: a Bundle for notification-key lookups, a content loader for get, a
 * Vector for the item methods, a view overlay for removeView and an exception logger for handle. A
 * method called on an instance built for another kind fails with ClassCastException. Bundle
 * lookups map a short "gcm.n." key to its long "gcm.notification." form when only the long form is
 * present.
 */
package app.wallet;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import androidx.collection.ArrayMap;

import app.attribute.AttributeSyncComponent;
import app.element.Element;
import app.eval.ConfigContentLoader;
import app.functional.ValueSupplier;
import app.logging.ExceptionLogger;
import app.source.DataSource;

import com.google.android.gms.internal.vision.zzht;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;
import com.instabug.library.internal.utils.stability.handler.penalty.PenaltyHandler;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;

public class NotificationParams implements ValueSupplier, FirebaseInstanceIdInternal.a_2, PenaltyHandler {
    /**
     * Tag set by each constructor. Only getBoolean branches on it, where 2 selects the
     * SharedPreferences path.
     */
    public final int type;
    /**
     * Holds the wrapped object. For type 2 it may be null when the preferences could not be
     * opened.
     */
    public Object target;

    @Override // com.instabug.library.internal.utils.stability.handler.penalty.PenaltyHandler
    public int getPenaltyType() {
        return 1;
    }

    public static boolean hasNotificationFlag(Bundle bundle) {
        // Accepts the flag under either its short or long key form; only the exact string "1"
        // counts.
        return "1".equals(bundle.getString("gcm.n.e"))
                || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public static String stripPrefix(String str) {
        // Example: "gcm.n.title" becomes "title"; keys without that prefix come back unchanged.
        if (!str.startsWith("gcm.n.")) {
            return str;
        }
        return str.substring(6);
    }

    @Override
    public Object get() {
        // Runs the loader's query with its projection and no selection or sort order; a null
        // cursor yields an empty map.
        ConfigContentLoader loader = (ConfigContentLoader) this.target;
        Cursor query = loader.contentResolver.query(loader.uri, ConfigContentLoader.PROJECTION, null, null, null);
        if (query == null) {
            return Collections.emptyMap();
        }
        try {
            int count = query.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Small results use an ArrayMap. Larger ones use a HashMap with load factor 1.0, whose
            // threshold then covers count entries without resizing; for example, 300 rows give 512
            // buckets and room for 512 entries. Column 0 is the key and column 1 the value, and a
            // repeated key keeps its last row.
            Map<String, String> map = count <= 256 ? new ArrayMap<>(count) : new HashMap<>(count, 1.0f);
            while (query.moveToNext()) {
                map.put(query.getString(0), query.getString(1));
            }
            return map;
        } finally {
            query.close();
        }
    }

    public void addItem(Element item) {
        ((Vector) this.target).addElement(item);
    }

    public Element getItem(int index) {
        return (Element) ((Vector) this.target).elementAt(index);
    }

    /**
     * Type 2 reads SharedPreferences and returns false when they are null or reading throws. Every
     * other type reads the Bundle, where "1" or any casing of "true" gives true and a missing key
     * gives false.
     */
    public boolean getBoolean(String str) {
        boolean z = false;
        switch (this.type) {
            case 2:
                try {
                    SharedPreferences sharedPreferences = (SharedPreferences) this.target;
                    if (sharedPreferences != null) {
                        z = sharedPreferences.getBoolean(str, false);
                    }
                    return z;
                } catch (Throwable th) {
                    Log.w("GmscoreFlag", "Error while reading from SharedPreferences ", th);
                    return false;
                }
            default:
                String string = ((Bundle) this.target).getString(resolveKey(str));
                return "1".equals(string) || Boolean.parseBoolean(string);
        }
    }

    public Integer getInteger(String str) {
        String string = ((Bundle) this.target).getString(resolveKey(str));
        // A missing or empty value returns null; an unparseable one is logged with the
        // prefix-stripped key and also returns null.
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(string));
        } catch (NumberFormatException unused) {
            String valueOf = String.valueOf(stripPrefix(str));
            String valueOf2 = String.valueOf(string);
            // 38 is the length of the fixed text appended below, so the builder needs no growth.
            StringBuilder sb2 = new StringBuilder(valueOf.length() + 38 + valueOf2.length());
            sb2.append("Couldn't parse value of ");
            sb2.append(valueOf);
            sb2.append("(");
            sb2.append(valueOf2);
            sb2.append(") into an int");
            Log.w("NotificationParams", sb2.toString());
            return null;
        }
    }

    /**
     * Same contract as getInteger: null for a missing, empty or malformed value, with a warning
     * logged for malformed text; 50 is the length of the fixed log text.
     */
    public JSONArray getJsonArray(String str) {
        String string = ((Bundle) this.target).getString(resolveKey(str));
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        try {
            return new JSONArray(string);
        } catch (JSONException unused) {
            String valueOf = String.valueOf(stripPrefix(str));
            String valueOf2 = String.valueOf(string);
            StringBuilder sb2 = new StringBuilder(valueOf.length() + 50 + valueOf2.length());
            sb2.append("Malformed JSON for key ");
            sb2.append(valueOf);
            sb2.append(": ");
            sb2.append(valueOf2);
            sb2.append(", falling back to default");
            Log.w("NotificationParams", sb2.toString());
            return null;
        }
    }

    /**
     * Resolution order: a direct value for the key wins. Otherwise the key + "_loc_key" entry
     * names a string resource in packageName, formatted with the key + "_loc_args" JSON array when
     * that is present. For example, if "gcm.n.title" has no value, "gcm.n.title_loc_key" names a
     * resource with one %s and "gcm.n.title_loc_args" is ["3"], the result is that resource
     * formatted with "3". Returns null when no resource name is given, the resource is not found
     * or a format argument is missing.
     */
    public String getLocalizedString(Resources resources, String packageName, String str) {
        String[] strArr;
        String string = ((Bundle) this.target).getString(resolveKey(str));
        if (!TextUtils.isEmpty(string)) {
            return string;
        }
        // Goes through getString, so resolveKey's long-form fallback applies to the suffixed key
        // too.
        String string2 = getString(String.valueOf(str).concat("_loc_key"));
        if (TextUtils.isEmpty(string2)) {
            return null;
        }
        int identifier = resources.getIdentifier(string2, "string", packageName);
        // getIdentifier returns 0 when no such resource exists.
        if (identifier == 0) {
            String valueOf = String.valueOf(stripPrefix(String.valueOf(str).concat("_loc_key")));
            String valueOf2 = String.valueOf(str);
            StringBuilder sb2 = new StringBuilder(valueOf.length() + 49 + valueOf2.length());
            sb2.append(valueOf);
            sb2.append(" resource not found: ");
            sb2.append(valueOf2);
            sb2.append(" Default value will be used.");
            Log.w("NotificationParams", sb2.toString());
            return null;
        }
        JSONArray jsonArray = getJsonArray(String.valueOf(str).concat("_loc_args"));
        if (jsonArray == null) {
            strArr = null;
        } else {
            int length = jsonArray.length();
            strArr = new String[length];
            for (int i = 0; i < length; i++) {
                // optString converts each element to text, so numeric arguments are passed as
                // strings.
                strArr[i] = jsonArray.optString(i);
            }
        }
        // Without an args array the resource comes back unformatted, so any placeholders in it
        // stay as written.
        if (strArr == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, strArr);
        } catch (MissingFormatArgumentException e) {
            String stripPrefix = stripPrefix(str);
            String arrays = Arrays.toString(strArr);
            String valueOf3 = String.valueOf(stripPrefix);
            String valueOf4 = String.valueOf(arrays);
            StringBuilder sb3 = new StringBuilder(valueOf3.length() + 58 + valueOf4.length());
            sb3.append("Missing format argument for ");
            sb3.append(valueOf3);
            sb3.append(": ");
            sb3.append(valueOf4);
            sb3.append(" Default value will be used.");
            Log.w("NotificationParams", sb3.toString(), e);
            return null;
        }
    }

    public String getString(String key) {
        return ((Bundle) this.target).getString(resolveKey(key));
    }

    @Override // com.instabug.library.internal.utils.stability.handler.penalty.PenaltyHandler
    public void handle(Exception exc) {
        // A null exception message is replaced by fixed text, so the logger always receives a
        // message.
        ExceptionLogger logger = (ExceptionLogger) this.target;
        String message = exc.getMessage();
        if (message == null) {
            message = "An Exception has occurred";
        }
        logger.log(message, exc);
    }

    // Falls back to the long "gcm.notification." form of a "gcm.n." key when only that form is present.
    public String resolveKey(String key) {
        // Example: for "gcm.n.title", the short key is returned if it is present. If only
        // "gcm.notification.title" is present, the long key is returned. If neither is present,
        // the short key is returned and the lookup finds nothing.
        if (((Bundle) this.target).containsKey(key) || !key.startsWith("gcm.n.") || !((Bundle) this.target).containsKey(key.replace("gcm.n.", "gcm.notification."))) {
            return key;
        }
        return key.replace("gcm.n.", "gcm.notification.");
    }

    public Bundle copyFilteredBundle() {
        // Removes keys from the copy while iterating over the wrapped bundle's own key set, so the
        // iteration is never disturbed. Only "from" and keys starting with "google.c.a." survive.
        Bundle bundle = new Bundle((Bundle) this.target);
        for (String str : ((Bundle) this.target).keySet()) {
            if (!((!str.startsWith("google.c.a.") && !str.equals("from")) ? false : true)) {
                bundle.remove(str);
            }
        }
        return bundle;
    }

    public void removeView(View view) {
        ((ViewGroupOverlay) this.target).remove(view);
    }

    public int size() {
        return ((Vector) this.target).size();
    }

    public NotificationParams(DataSource dataSource) {
        this.type = 10;
        this.target = dataSource;
    }

    public NotificationParams(AttributeSyncComponent attributeSyncComponent) {
        this.type = 9;
        this.target = attributeSyncComponent;
    }

    public NotificationParams(zzht vision) {
        this.type = 4;
        this.target = vision;
    }

    public NotificationParams(FirebaseMessaging firebaseMessaging) {
        this.type = 5;
        this.target = firebaseMessaging;
    }

    public NotificationParams(Field field) {
        this.type = 7;
        this.target = field;
    }

    public NotificationParams(Bundle bundle) {
        this.type = 6;
        // Copies the bundle's entries, so adding or removing keys on the caller's bundle later
        // does not affect lookups here.
        this.target = new Bundle(bundle);
    }

    public NotificationParams(ExceptionLogger exceptionLogger) {
        this.type = 8;
        this.target = exceptionLogger;
    }

    public NotificationParams(ConfigContentLoader loader) {
        this.type = 3;
        this.target = loader;
    }

    public NotificationParams(ViewGroup viewGroup) {
        this.type = 1;
        // Stores the view group's overlay, which removeView later casts to ViewGroupOverlay.
        this.target = viewGroup.getOverlay();
    }

    public NotificationParams() {
        this.type = 11;
        // Backs addItem, getItem and size; getItem throws for any index outside 0 to size - 1.
        this.target = new Vector();
    }

    // Type 2 reads flags from the Google Play services shared preferences; any other type keeps the context.
    public NotificationParams(Context context, int type) {
        this.type = type;
        if (type != 2) {
            this.target = context;
            return;
        }
        try {
            boolean flag = com.google.android.gms.common.b_2.a;
            Context gmsContext;
            try {
                // Flags 3 combine CONTEXT_INCLUDE_CODE and CONTEXT_IGNORE_SECURITY. When the
                // package is absent, the preferences stay null and getBoolean returns false.
                gmsContext = context.createPackageContext("com.google.android.gms", 3);
            } catch (PackageManager.NameNotFoundException unused) {
                gmsContext = null;
            }
            SharedPreferences sharedPreferences = gmsContext == null ? null : gmsContext.getSharedPreferences("google_ads_flags", 0);
            this.target = sharedPreferences;
        } catch (Throwable th) {
            Log.w("GmscoreFlag", "Error while getting SharedPreferences ", th);
            this.target = null;
        }
    }
}
