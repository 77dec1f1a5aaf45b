/*
 * Base for the service's components. It holds the service a and reaches the service's prefs, log
 * and u1_2 by casting a to j0_2. It also checks the calling thread and side before work.
 */
package C0;

/** A component of the measurement service a. b is set once it is initialized. */
public abstract class i_2 {
    public final p3.q0_2 a;
    /**
     * Read by j0_2.g, which throws while b is still false.
     */
    public boolean b;

    public i_2(p3.q0_2 service) {
        this.a = service;
    }

    public p3.M_2 c() {
        return ((p3.j0_2) this.a).i;
    }

    public p3.U_2 p() {
        return ((p3.j0_2) this.a).h;
    }

    public p3.u1_2 q() {
        return ((p3.j0_2) this.a).l;
    }

    /** Only the service's worker thread may call on. */
    public void r() {
        this.a.e().r();
    }

    public void v() {
        // Throws while j0_2.x is false, so callers may run only after x is set.
        if (!((p3.j0_2) this.a).x) {
            throw new IllegalStateException("Unexpected call on client side");
        }
    }

    /** Counts this component among those the start expects to initialize. */
    public void w() {
        ((p3.j0_2) this.a).E++;
    }
}
