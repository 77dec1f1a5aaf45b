/*
 * Client-side handlers that write consent, DMA consent and user properties through p().z() and
 * push changes to the remote through the service's s().C(). Consent updates check first and write
 * second: the proposed source is compared with the stored one, and only a source that ranks is
 * persisted. A rejected call therefore leaves storage and the current consent s untouched. Trigger
 * entries queue in t until T() moves their timestamps into storage.
 */
package p3;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/** The scion: the client side of measurement. */
public final class y0_2 extends C0.i_2 {
    public final Y n;
    public D0_2 q;
    public Runnable r;
    public volatile String o;
    public t0_2 s;
    private final List<h1_2> t = new ArrayList<>();

    public y0_2(j0_2 service) {
        super(service);
        this.n = new Y(service);
    }

    /** Keeps the app instance id. */
    public void E(String appInstanceId) {
        this.o = appInstanceId;
    }

    /** A user property, stored under its name. */
    public void I(String origin, String name, Object value, boolean flag) {
        c().n.a(name, value, "Setting user property from " + origin + ". name, value");
        // The value is passed on as its toString() text, so 3L becomes "3"; a null value passes
        // null.
        new G5.c_2(p(), name).i(value == null ? null : value.toString());
    }

    /** Stores DMA consent that ranks over the stored one, then tells the remote. */
    public void K(p_2 consent, boolean flag) {
        // With nothing stored, p_2.c gives source 100, so under t0_2.h any source up to 100 wins
        // the first time.
        p_2 stored = p_2.c(p().z().getString("dma_consent_settings", null));
        if (!t0_2.h(consent.a, stored.a)) {
            c().l.c("Lower precedence consent source ignored, proposed source", consent.a);
            return;
        }
        p().z().edit().putString("dma_consent_settings", consent.b).apply();
        ((j0_2) this.a).s().C(flag);
    }

    /** Stores consent that the stored one lets replace it, then makes it current. */
    public void M(t0_2 consent, long time, boolean flag) {
        // Ranking is left to p().v(), whereas K() compares the sources itself with t0_2.h.
        if (!p().v(consent.b)) {
            c().l.c("Lower precedence consent source ignored, proposed source", consent.b);
            return;
        }
        c().n.a(consent.b, time, "Setting consent, source, time");
        // Codes and source are written in one edit so they change together. For example, both
        // storages granted with AD_USER_DATA absent store "11-".
        p().z().edit().putString("consent_settings", t0_2.j(consent.a)).putInt("consent_source", consent.b).apply();
        // The current consent changes only after it is stored, so s never runs ahead of storage.
        L(consent);
    }

    public void L(t0_2 consent) {
        this.s = consent;
    }

    /** Starts collection: the app data goes to the remote. */
    public void P() {
        ((j0_2) this.a).s().C(false);
    }

    /** Reads the consent-framework data. */
    public void S() {
        SharedPreferences prefs = p().y();
        // -1 and null are the defaults when the consent-framework keys are absent.
        c().m.a(prefs.getInt("IABTCF_gdprApplies", -1), prefs.getString("IABTCF_TCString", null),
                "Consent framework data. gdprApplies, tcString");
    }

    public List<h1_2> U() {
        // Returns the live list, not a copy, so entries added to it are flushed by the next T().
        return this.t;
    }

    /** Records each queued entry's timestamp, then empties the queue. */
    public void T() {
        android.util.SparseArray<Long> timestamps = p().A();
        for (h1_2 entry : this.t) {
            // Entries with the same Z overwrite one another in the sparse array, so the last one
            // queued wins before saving.
            timestamps.put(entry.Z, entry.Y);
        }
        p().D(timestamps);
        // The queue is cleared only after D(), so if D() throws, the entries stay queued.
        this.t.clear();
    }
}
