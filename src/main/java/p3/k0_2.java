/*
 * Service-side E_2. Every call first registers the caller's l1_2 in the manager's b under its a,
 * then reads or writes the manager's other per-app entries under that same key.
 */
package p3;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.measurement.TaskRunnable;

/** The remote service on the service side, over the manager c. Each call registers the caller's app data. */
public final class k0_2 implements E_2 {
    public final p1_2 c;

    public k0_2(p1_2 manager) {
        this.c = manager;
    }

    @Override
    public void a(l1_2 appData) {
        this.c.b.put(appData.a, appData);
    }

    /** The property belongs to the calling app. */
    @Override
    public void b(d_2 property, l1_2 appData) {
        a(appData);
        property.X = appData.a;
        // Handed to c.e().A as a kind-7 TaskRunnable, so the property is processed later rather
        // than during this call.
        this.c.e().A(new TaskRunnable(property, 7, this));
    }

    @Override
    public void c(Bundle parameters, l1_2 appData) {
        a(appData);
        this.c.f.put(appData.a, parameters);
    }

    /** The app's instance id, made on the first ask. */
    @Override
    public String d(l1_2 appData) {
        a(appData);
        // computeIfAbsent keeps the first id, so repeated calls return the same string until e
        // removes it. The string has at most 16 hex digits and no leading zeros; for example, 255
        // gives "ff".
        return this.c.g.computeIfAbsent(appData.a, key -> Long.toHexString(new java.security.SecureRandom().nextLong()));
    }

    /** Forgets what the app set. */
    @Override
    public void e(l1_2 appData) {
        a(appData);
        // The registration in b, just made by a, stays, and h keeps the app's trigger entries;
        // only d, f and g lose the app's entry.
        this.c.d.remove(appData.a);
        this.c.f.remove(appData.a);
        this.c.g.remove(appData.a);
    }

    @Override
    public List<h1_2> f(l1_2 appData) {
        a(appData);
        // Returns a copy, so the caller cannot change the stored list; an unknown app gets an
        // empty list.
        return new ArrayList<>(this.c.h.getOrDefault(appData.a, new ArrayList<>()));
    }
}
