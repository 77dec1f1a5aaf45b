/*
 * Helpers run inside the service: name checks, a random id held in an AtomicLong, permission and
 * manifest lookups, and event construction. G() relies on o0() for name validation, and o0()
 * reports each rejected name through c().g before returning false. Manifest checks go through Z(),
 * which asks the PackageManager for receiver or service info and treats an unknown component as
 * absent.
 */
package p3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicLong;

/** Utils of the service; d is its random id. */
public final class u1_2 extends C0.i_2 {
    public final AtomicLong d = new AtomicLong();

    public u1_2(j0_2 service) {
        super(service);
    }

    public void A() {
        // Each call overwrites d with a fresh random long; until A() first runs, d holds 0.
        this.d.set(new SecureRandom().nextLong());
    }

    /** A valid name starts with a letter, then letters, digits and _. */
    public boolean o0(String kind, String name) {
        // A null or empty name fails here, so the loop never indexes an empty string. For example,
        // "level_up" passes, "level-up" fails at '-', and "1level" fails on its first character.
        // Character.isLetter also accepts non-ASCII letters.
        boolean valid = !TextUtils.isEmpty(name) && Character.isLetter(name.charAt(0));
        for (int index = 1; valid && index < name.length(); index++) {
            char character = name.charAt(index);
            valid = Character.isLetterOrDigit(character) || character == '_';
        }
        if (!valid) {
            c().g.a(kind, name, "Invalid name. Type, name");
        }
        return valid;
    }

    public boolean s0(String appId, String debugApp) {
        // An empty appId never matches, even when debugApp is empty too.
        return !TextUtils.isEmpty(appId) && appId.equals(debugApp);
    }

    public boolean t0(String permission) {
        return ((j0_2) this.a).a.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** 1 when triggers are supported. */
    public long x0() {
        // Only API level R (30) and later return 1.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? 1L : 0L;
    }

    public static boolean Y(Context context) {
        return Z(context, "com.google.android.gms.measurement.AppMeasurementReceiver", true);
    }

    public static boolean q0(Context context) {
        return Z(context, "com.google.android.gms.measurement.AppMeasurementService", false);
    }

    /** The component is declared in the app's manifest and enabled. */
    private static boolean Z(Context context, String name, boolean receiver) {
        ComponentName component = new ComponentName(context, name);
        try {
            PackageManager manager = context.getPackageManager();
            // A declared but disabled component returns false; an undeclared one throws
            // NameNotFoundException, which is caught below.
            ComponentInfo info = receiver ? manager.getReceiverInfo(component, 0) : manager.getServiceInfo(component, 0);
            return info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException exception) {
            return false;
        }
    }

    /** A stored id that differs from the current one; nothing stored is no change. */
    public static boolean e0(String gmpAppId, String storedGmpAppId, String adMobAppId, String storedAdMobAppId) {
        // For example, a stored GMP id "x" against a current "y" counts as a change, while an
        // empty stored id never counts, whatever the current one is.
        return (!TextUtils.isEmpty(storedGmpAppId) && !storedGmpAppId.equals(gmpAppId))
                || (!TextUtils.isEmpty(storedAdMobAppId) && !storedAdMobAppId.equals(adMobAppId));
    }

    /** An event; null for an empty name. flag: check the name. */
    public u_2 G(String name, Bundle params, String origin, long time, boolean flag) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // When flag is false the name is not checked at all; when it is true, an invalid name is
        // reported by o0() and then thrown.
        if (flag && !o0("event", name)) {
            throw new IllegalArgumentException("Invalid event name: " + name);
        }
        return new u_2(name, params, origin, time);
    }
}
