/*
 * t() throws if b is already set; otherwise it calls w(), increments the service's G and then sets
 * b. If w() throws, b stays false and t() may be called again.
 */
package p3;

/** A component that initializes itself when counted. */
public final class q_2 extends C0.i_2 {
    public q_2(j0_2 service) {
        super(service);
    }

    public void t() {
        if (this.b) {
            throw new IllegalStateException("Can't initialize twice");
        }
        w();
        ((j0_2) this.a).G.incrementAndGet();
        this.b = true;
    }
}
