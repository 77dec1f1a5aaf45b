/*
 * Callback interface whose e receives a loaded Typeface; a0.d_2 stores one instance of it.
 */
package F0;

import android.graphics.Typeface;

/** A font callback, handed in by the caller. */
public interface x_2 {
    void e(Typeface typeface);
}
