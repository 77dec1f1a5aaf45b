/*
 * Concrete component that only inherits i_2's helpers; the service keeps one in t.
 */
package p3;

/** A component with nothing of its own to set up. */
public final class G_2 extends C0.i_2 {
    public G_2(j0_2 service) {
        super(service);
    }
}
