/*
 * Mutable link in a singly linked chain read by app.measurement.j_2; Z points to the next link.
 */
package b1;

/** One value in a chain; X is its kind (10 a plain value). */
public final class v_2 {
    public final int X;
    public v_2 Z;
    public Object Y_2;

    public v_2(int kind) {
        this.X = kind;
    }
}
