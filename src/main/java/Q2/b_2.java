/*
 * Immutable holder of a connection result code Y; S2.n_2 keeps the last one.
 */
package Q2;

/** A connection result: 0 is success. */
public class b_2 {
    public final int Y;

    public b_2(int code) {
        this.Y = code;
    }
}
