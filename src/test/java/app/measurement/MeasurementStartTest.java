/*
 * Starts the service through Harness with a config and checks what the start leaves behind: the
 * stored preferences, the consent state, and the messages logged under the "FA" tag. Manifest
 * meta-data is swapped through the Robolectric package-manager shadow, so the service reads it as
 * if the app had declared it. Harness.declareUploading must run before Harness.start for the start
 * to find uploading possible.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** Kind 6 through new p3.j0_2(config), and the rules of the start. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementStartTest {
    /**
     * Collects every message logged under the "FA" tag so far in the test, as plain strings, so
     * the tests can check for exact lines with contains or containsAll.
     */
    static List<String> log() {
        return ShadowLog.getLogsForTag("FA").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * Replaces the meta-data bundle of the app's own package info in place. Reads made after this
     * call see the new values, even from a service that has already started.
     */
    static void metaData(Bundle metaData) {
        shadowOf(Harness.app().getPackageManager()).getInternalMutablePackageInfo(Harness.app().getPackageName())
                .applicationInfo.metaData = metaData;
    }

    @Test
    public void startInitializesOnceAndPersists() {
        // Declared before the start; without it, each missing piece is logged and admob_app_id is
        // never stored, as the next test shows.
        Harness.declareUploading();
        p3.j0_2 service = Harness.start(Harness.config());
        assertEquals("manual_install", service.p().f);
        assertEquals("ca-app-pub-1", service.p().m);
        SharedPreferences prefs = service.h.z();
        assertEquals(service.H, service.h.g.g());
        assertEquals("ca-app-pub-1", prefs.getString("admob_app_id", null));
        assertTrue(prefs.getBoolean("startup_done", false));
        // With the default config, the consent state carries 30 and grants AD_STORAGE; the
        // manifest test below gets -10 instead.
        assertEquals(30, service.h.B().b);
        assertTrue(service.h.B().i(p3.s0_2.AD_STORAGE));
        assertTrue(log().stream().noneMatch(line -> line.startsWith("Not all components initialized")));

        // Runs kind 6 again with the same service. Harness.on returns what was thrown, and the
        // second start must refuse with this exact message.
        Throwable again = Harness.on(service.j, new TaskRunnable(Harness.config(), 6, service));
        assertEquals("Can't initialize twice", again.getMessage());
    }

    @Test
    public void withoutUploadingEachMissingPartIsLogged() {
        p3.j0_2 service = Harness.start(Harness.config());
        assertTrue(service.j());
        assertFalse(service.k());
        assertTrue(log().containsAll(List.of("App is missing INTERNET permission", "App is missing ACCESS_NETWORK_STATE permission",
                "AppMeasurementReceiver not registered/enabled", "AppMeasurementService not registered/enabled",
                "Uploading is not possible. App measurement disabled")));
        // Contrast with the first test: the app id is stored only when uploading is possible.
        assertFalse(service.h.z().contains("admob_app_id"));
    }

    @Test
    public void collectionStateComesFromPrefsThenManifest() {
        // The stored measurement_enabled=false is written before the start, so m() gives 3 and
        // only the setAnalyticsCollectionEnabled message is logged, not the uploading one.
        Harness.app().getSharedPreferences("com.google.android.gms.measurement.prefs", 0).edit()
                .putBoolean("measurement_enabled", false).commit();
        Harness.declareUploading();
        p3.j0_2 service = Harness.start(Harness.config());
        assertEquals(3, service.m());
        assertFalse(service.k());
        assertTrue(log().contains("App measurement disabled by setAnalyticsCollectionEnabled(false)"));
        assertFalse(log().contains("Uploading is not possible. App measurement disabled"));

        Bundle metaData = new Bundle();
        metaData.putBoolean("firebase_analytics_collection_deactivated", true);
        // The meta-data is changed after the start, yet m() now gives 1, so m() reads the manifest
        // on each call.
        metaData(metaData);
        assertEquals(1, service.m());
    }

    @Test
    public void manifestConsentRanksOverTheInitBundle() {
        Bundle metaData = new Bundle();
        // Both defaults are denied in the manifest. The stored consent then carries -10 rather
        // than 30, and ANALYTICS_STORAGE, not set here, stays UNINITIALIZED.
        metaData.putBoolean("google_analytics_default_allow_ad_storage", false);
        metaData.putBoolean("google_analytics_default_allow_ad_user_data", false);
        metaData(metaData);
        p3.j0_2 service = Harness.start(Harness.config());
        p3.t0_2 consent = service.h.B();
        assertEquals(-10, consent.b);
        assertFalse(consent.i(p3.s0_2.AD_STORAGE));
        assertEquals(p3.r0_2.UNINITIALIZED, consent.a.get(p3.s0_2.ANALYTICS_STORAGE));
        p3.p_2 dma = p3.p_2.c(service.h.z().getString("dma_consent_settings", null));
        assertEquals(-10, dma.a);
        assertEquals(p3.r0_2.DENIED, dma.e.get(p3.s0_2.AD_USER_DATA));

        // h(-10, 30) is true but h(30, -10) is false. This order is what lets the manifest values
        // at -10 win over the init bundle at 30.
        assertTrue(p3.t0_2.h(-10, 30));
        assertFalse(p3.t0_2.h(30, -10));
        // Parsing null gives 100, and the b string survives a round trip through c.
        assertEquals(100, p3.p_2.c(null).a);
        p3.p_2 stored = new p3.p_2(true, 20, false, "extra");
        assertEquals(stored.b, p3.p_2.c(stored.b).b);
    }

    @Test
    public void anAppIdChangeWipesAllButMeasurementEnabled() {
        Harness.declareUploading();
        p3.j0_2 first = Harness.start(Harness.config());
        // Both keys are written before the restart so the wipe can be checked on them.
        first.h.z().edit().putBoolean("measurement_enabled", true).putString("app_instance_id", "old").commit();
        assertFalse(log().contains("Rechecking which service to use due to a GMP App Id change"));

        p3.w0_2 changed = Harness.config();
        // Only the app id differs from the first config, so any cleared key is due to that change
        // alone.
        changed.b = "ca-app-pub-2";
        p3.j0_2 second = Harness.start(changed);
        SharedPreferences prefs = second.h.z();
        assertTrue(log().contains("Rechecking which service to use due to a GMP App Id change"));
        // measurement_enabled survives the wipe while app_instance_id is gone, and the new id is
        // stored in its place.
        assertTrue(prefs.getBoolean("measurement_enabled", false));
        assertFalse(prefs.contains("app_instance_id"));
        assertEquals(second.H, second.h.g.g());
        assertEquals("ca-app-pub-2", prefs.getString("admob_app_id", null));
    }
}
