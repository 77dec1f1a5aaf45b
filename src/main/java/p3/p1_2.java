/*
 * Keeps the service side's per-package state in concurrent maps, so each map can be read and
 * written from several threads. Conditional properties are a map of maps: I() creates the inner
 * map on first use, and u() removes by the property's Z.c key, doing nothing when the package has
 * no entry. Y() guards entry points by rejecting a missing Context. a0() drains the Runnables in
 * p, which must already be assigned when it is called.
 */
package p3;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The service-side manager. By package: b app data, d conditional properties by name, f default event
 * parameters, g instance ids, h trigger entries. p holds Runnables waiting for a0().
 */
public final class p1_2 implements q0_2 {
    private final Context a;
    private final e0_2 c = new e0_2("Measurement Service");
    public final Map<String, l1_2> b = new ConcurrentHashMap<>();
    public final Map<String, Map<String, d_2>> d = new ConcurrentHashMap<>();
    public final Map<String, Bundle> f = new ConcurrentHashMap<>();
    public final Map<String, String> g = new ConcurrentHashMap<>();
    public final Map<String, List<h1_2>> h = new ConcurrentHashMap<>();
    public List<Runnable> p;

    public p1_2(Context context) {
        this.a = context;
    }

    @Override
    public Context b() {
        return this.a;
    }

    @Override
    public e0_2 e() {
        return this.c;
    }

    /** Calls come in only once the manager has a Context. */
    public void Y() {
        if (this.a == null) {
            throw new IllegalStateException("Service not started");
        }
    }

    /** The app data of a known app, else null. */
    public l1_2 L(String appId) {
        return this.b.get(appId);
    }

    public void u(d_2 property, l1_2 appData) {
        Map<String, d_2> properties = this.d.get(appData.a);
        if (properties != null) {
            properties.remove(property.Z.c);
        }
    }

    public void I(d_2 property, l1_2 appData) {
        // computeIfAbsent creates and stores the inner map atomically for each package key, so two
        // first writers for one package share the same inner map.
        this.d.computeIfAbsent(appData.a, key -> new ConcurrentHashMap<>()).put(property.Z.c, property);
    }

    /** Runs the waiting Runnables, then empties the list. */
    public void a0() {
        for (Runnable runnable : this.p) {
            runnable.run();
        }
        // The list is cleared only after the loop, so a Runnable that throws leaves the whole list
        // in place, including entries that already ran.
        this.p.clear();
    }
}
