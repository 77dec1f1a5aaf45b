/*
 * On any pref change, whatever the key, this queues a.r on the service's worker instead of running
 * it on the notifying thread.
 */
package p3;

import android.content.SharedPreferences;

/** On a change of the app's prefs, posts the scion's r to the worker. */
public final class D0_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public y0_2 a;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        ((j0_2) this.a.a).j.A(this.a.r);
    }
}
