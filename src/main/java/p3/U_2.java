/*
 * Component owning the measurement SharedPreferences c, plus typed wrappers bound to fixed keys.
 * Every wrapper and method reads c through z, so c must be set before any of them is used. It also
 * opens the app's default prefs and stores trigger timestamps as text.
 */
package p3;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.SparseArray;

/** The measurement prefs; c is opened by the start. */
public final class U_2 extends C0.i_2 {
    public SharedPreferences c;
    public boolean s;
    public W_2 f;
    public final J0.k0_2 g = new J0.k0_2(this, "first_open_time");
    public final G5.c_2 h = new G5.c_2(this, "app_instance_id");
    public final G5.c_2 w = new G5.c_2(this, "active_rollouts");
    public final G5.c_2 n = new G5.c_2(this, "allow_personalized_ads");
    public final G5.c_2 x = new G5.c_2(this, "tracked_ad_id");
    public final T_2 p = new T_2(this, "startup_done");
    public final R_2 z = new R_2(this, "default_event_parameters");

    public U_2(j0_2 service) {
        super(service);
    }

    public SharedPreferences z() {
        return this.c;
    }

    /** The app's default prefs, where consent-framework data lives. */
    public SharedPreferences y() {
        // Opens the default prefs of the service's Context on every call instead of caching them.
        return PreferenceManager.getDefaultSharedPreferences(((j0_2) this.a).a);
    }

    /** The stored consent; source 100 when none is stored. */
    public t0_2 B() {
        // Both keys are read anew on every call, so the result reflects the latest apply.
        return new t0_2(t0_2.k(z().getString("consent_settings", null)), z().getInt("consent_source", 100));
    }

    /** May consent from this source replace the stored one. */
    public boolean v(int source) {
        return t0_2.h(source, B().b);
    }

    public void x(boolean deferred) {
        z().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    /** The recorded trigger timestamps by id, kept as "id:time,id:time". */
    public SparseArray<Long> A() {
        SparseArray<Long> timestamps = new SparseArray<>();
        String stored = z().getString("trigger_timestamps", "");
        // An empty stored string splits into one empty entry, which has no colon and is skipped.
        // For example, "3:100,7:250" gives id 3 → 100 and id 7 → 250.
        for (String entry : stored.split(",")) {
            int colon = entry.indexOf(':');
            // colon > 0 also skips an entry with nothing before its colon.
            if (colon > 0) {
                timestamps.put(Integer.parseInt(entry.substring(0, colon)), Long.parseLong(entry.substring(colon + 1)));
            }
        }
        return timestamps;
    }

    public void D(SparseArray<Long> timestamps) {
        StringBuilder builder = new StringBuilder();
        // SparseArray keeps its keys in ascending order, so ids are written sorted: {7:250, 3:100}
        // becomes "3:100,7:250", which A reads back to the same map.
        for (int index = 0; index < timestamps.size(); index++) {
            builder.append(index == 0 ? "" : ",").append(timestamps.keyAt(index)).append(':').append(timestamps.valueAt(index));
        }
        z().edit().putString("trigger_timestamps", builder.toString()).apply();
    }
}
