/*
 * The static a stores the value into the receiver's X, replacing any earlier one.
 */
package O3;

import Q3.C_2;

/** Receives Q3.C_2 values and keeps the last one. */
public class s_2 {
    public C_2 X;

    public static void a(s_2 receiver, C_2 value) {
        receiver.X = value;
    }
}
