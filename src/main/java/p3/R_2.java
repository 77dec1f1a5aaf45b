/*
 * Bundle preference stored under one key as the text of a JSON object; S rebuilds a Bundle of
 * string values from that text on every call.
 */
package p3;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** A Bundle pref, stored as a JSON object of strings. */
public final class R_2 {
    private final U_2 a;
    private final String b;

    public R_2(U_2 prefs, String key) {
        this.a = prefs;
        this.b = key;
    }

    /** The stored bundle; empty when none or unreadable. */
    public Bundle S() {
        Bundle bundle = new Bundle();
        String stored = this.a.z().getString(this.b, null);
        if (stored == null) {
            return bundle;
        }
        try {
            JSONObject object = new JSONObject(stored);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // getString turns a non-string JSON value into its string form, so every value
                // comes back as a String.
                bundle.putString(key, object.getString(key));
            }
        } catch (JSONException exception) {
            this.a.c().f.c("Error loading default event parameters", exception);
        }
        return bundle;
    }
}
