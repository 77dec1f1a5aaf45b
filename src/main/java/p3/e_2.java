/*
 * Component reading the app's manifest meta-data through the PackageManager. B gives one key as a
 * Boolean, z maps that to r0_2, and x and C resolve flags against the meta-data, falling back to
 * each flag's default. Every lookup calls H again, so nothing is cached.
 */
package p3;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemProperties;

/** Flags and the app's manifest meta-data; c is the debug app set by system property. */
public final class e_2 extends C0.i_2 {
    /**
     * Read once when the component is built; the value is "" when the property is unset.
     */
    public final String c = SystemProperties.get("debug.firebase.analytics.app", "");

    public e_2(j0_2 service) {
        super(service);
    }

    /** The manifest meta-data, or null when it can't be read. */
    public Bundle H() {
        android.content.Context context = ((j0_2) this.a).a;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException exception) {
            c().f.c("Failed to load metadata: Package name not found", exception);
            return null;
        }
    }

    public Boolean B(String key) {
        Bundle metadata = H();
        if (metadata == null || !metadata.containsKey(key)) {
            return null;
        }
        // containsKey comes first because getBoolean returns false for a missing key, which would
        // hide the null case.
        return metadata.getBoolean(key);
    }

    public r0_2 z(String key) {
        return r0_2.a(B(key));
    }

    /** Flags are the same for every app here. */
    public boolean C(String appId, D_2 flag) {
        // The result is cast and unboxed, so the stored value or the default must be a non-null
        // Boolean.
        return (Boolean) x(appId, flag);
    }

    /** The meta-data value under the flag's name, else its default. */
    public Object x(String appId, D_2 flag) {
        Bundle metadata = H();
        return flag.a(metadata == null ? null : metadata.get(flag.b));
    }

    /** true for a debuggable app */
    public boolean G() {
        return (((j0_2) this.a).a.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
