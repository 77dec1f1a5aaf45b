/*
 * Holds a font callback in the untyped public field Y, which the constructor sets.
 */
package a0;

/** A font request: Y is the callback that gets the loaded typeface, or null. */
public class d_2 {
    public Object Y;

    public d_2(F0.x_2 callback) {
        this.Y = callback;
    }
}
