/*
 * o overwrites both the result and the exception, so a null argument clears the earlier value.
 */
package S2;

/** One API's connection: keeps the last failed result. */
public class n_2 {
    public Q2.b_2 X;
    public Exception Y;

    public void o(Q2.b_2 result, Exception exception) {
        this.X = result;
        this.Y = exception;
    }
}
