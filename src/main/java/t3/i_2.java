/*
 * Forwards a() and b() to o_2.o() and o_2.p(), and each of these marks the task complete.
 */
package t3;

/** Completes the one task it holds. */
public class i_2 {
    public final o_2 X;

    public i_2(o_2 task) {
        this.X = task;
    }

    public void a(Exception exception) {
        this.X.o(exception);
    }

    public void b(Object result) {
        this.X.p(result);
    }
}
