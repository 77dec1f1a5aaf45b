/*
 * Checked exception whose message and cause both pass straight to Exception.
 */
package W4;

/** The failure of an ML task. */
public class a_2 extends Exception {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
