/*
 * Every mutator and f() is synchronized on the task, so a completion and a read never interleave.
 * The flag c is set by all three ways of finishing, and d additionally marks a cancel.
 */
package t3;

/** The task that is completed: with a result, a failure, or by cancelling. */
public class o_2 extends h_2 {
    public boolean c;
    public boolean d;
    public Object e;
    public Exception g;

    public synchronized void p(Object result) {
        this.e = result;
        this.c = true;
    }

    public synchronized void o(Exception exception) {
        this.g = exception;
        this.c = true;
    }

    /** Cancelling also completes the task. */
    public synchronized void q() {
        this.d = true;
        this.c = true;
    }

    @Override
    public synchronized Exception f() {
        return this.g;
    }
}
