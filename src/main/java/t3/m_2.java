/*
 * i0 is typed as Object, so reading it as a d_2 needs a cast.
 */
package t3;

/** A failure listener, called under the lock Z. */
public class m_2 {
    public final Object Z = new Object();
    public Object i0;

    public m_2(d_2 listener) {
        this.i0 = listener;
    }
}
