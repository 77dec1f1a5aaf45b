/*
 * Root of the measurement service. The constructor builds the components, starts the worker and
 * queues a kind-6 TaskRunnable as its first job, so every later worker job runs after it. The
 * constructor does not set t, u, v and w; the static checks i, h and g guard components before
 * use, and g also requires the component's b flag.
 */
package p3;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import app.measurement.TaskRunnable;

/** The measurement service. Its constructor is the start: kind 6 runs on its worker. */
public final class j0_2 implements q0_2 {
    public final Context a;
    public final String b;
    public final String c;
    public final String s;
    public final e_2 g;
    public final U_2 h;
    public final M_2 i;
    public final e0_2 j;
    public final b1_2 k;
    public final u1_2 l;
    public final y0_2 p;
    public G_2 t;
    public S0_2 u;
    public q_2 v;
    public H_2 w;
    /**
     * Volatile so that i_2.v sees a write made on another thread.
     */
    public volatile boolean x;
    /**
     * Raised without synchronization by i_2.w, so those calls must stay on one thread.
     */
    public int E;
    public final AtomicInteger G = new AtomicInteger();
    public final long H;

    public j0_2(w0_2 config) {
        this.a = config.a;
        this.b = config.b;
        this.c = config.c;
        this.s = config.s;
        this.g = new e_2(this);
        this.h = new U_2(this);
        this.i = new M_2();
        this.j = new e0_2("Measurement Worker");
        this.k = new b1_2(this);
        this.l = new u1_2(this);
        this.p = new y0_2(this);
        this.H = System.currentTimeMillis();
        // Queued only after every final field is assigned, since the worker may run the job at
        // once.
        this.j.A(new TaskRunnable(config, 6, this));
    }

    @Override
    public Context b() {
        return this.a;
    }

    @Override
    public e0_2 e() {
        return this.j;
    }

    /** 0 collects; 1 deactivated in the manifest; 3 disabled through measurement_enabled. */
    public int m() {
        // Manifest deactivation wins over the pref: deactivated true with measurement_enabled
        // false gives 1, not 3. An unset key counts as not deactivated, and an unset
        // measurement_enabled counts as enabled.
        Boolean deactivated = this.g.B("firebase_analytics_collection_deactivated");
        if (deactivated != null && deactivated) {
            return 1;
        }
        if (!this.h.z().getBoolean("measurement_enabled", true)) {
            return 3;
        }
        return 0;
    }

    public boolean j() {
        return m() == 0;
    }

    /** Uploading is possible: collection, both permissions, and the receiver and service (unless instant or debuggable). */
    public boolean k() {
        // Evaluation stops at the first false; without INTERNET, for example, the receiver and
        // service checks never run.
        return j() && this.l.t0("android.permission.INTERNET") && this.l.t0("android.permission.ACCESS_NETWORK_STATE")
                && (b3.b_2.a(this.a).c() || this.g.G() || (u1_2.Y(this.a) && u1_2.q0(this.a)));
    }

    public H_2 p() {
        return this.w;
    }

    public u1_2 q() {
        return this.l;
    }

    public S0_2 s() {
        return this.u;
    }

    public void t() {
        this.j.r();
    }

    public static void i(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void h(C0.i_2 component) {
        i(component);
    }

    /**
     * A null component fails in i with "Component not created"; a present component fails here
     * while b is false.
     */
    public static void g(C0.i_2 component) {
        h(component);
        if (!component.b) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }
}
