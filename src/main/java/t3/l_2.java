/*
 * Immutable pair; both fields are final and are set only by the constructor.
 */
package t3;

/** A continuation and the task it completes. */
public class l_2 {
    public final a_2 Z;
    public final o_2 i0;

    public l_2(a_2 continuation, o_2 task) {
        this.Z = continuation;
        this.i0 = task;
    }
}
