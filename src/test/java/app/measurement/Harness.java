/*
 * Test-only helpers that start a service as an app would and drive it through its workers. on() is
 * the core: it posts a wrapped job with A() and blocks on a latch for up to ten seconds. It then
 * returns whatever the job threw instead of letting the failure escape on the worker thread.
 * start() and connect() use on() to wait for their work, so callers may read state as soon as they
 * return.
 */
package app.measurement;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** Test helper: starts the service as an app would and runs work on its workers. */
final class Harness {
    private Harness() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Grants both permissions and declares the receiver and service that uploading needs. */
    static void declareUploading() {
        // ActivityInfo and ServiceInfo default to enabled, so u1_2.Y() and u1_2.q0() find the
        // registered receiver and service.
        shadowOf(app()).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        ActivityInfo receiver = new ActivityInfo();
        receiver.packageName = app().getPackageName();
        receiver.name = "com.google.android.gms.measurement.AppMeasurementReceiver";
        shadowOf(app().getPackageManager()).addOrUpdateReceiver(receiver);
        ServiceInfo service = new ServiceInfo();
        service.packageName = app().getPackageName();
        service.name = "com.google.android.gms.measurement.AppMeasurementService";
        shadowOf(app().getPackageManager()).addOrUpdateService(service);
    }

    /** A config with an ad app id from "am" and an init bundle granting both storages. */
    static p3.w0_2 config() {
        p3.w0_2 config = new p3.w0_2(app());
        config.b = "ca-app-pub-1";
        config.c = "am";
        Bundle init = new Bundle();
        init.putString("ad_storage", "granted");
        init.putString("analytics_storage", "granted");
        // The keys are the lower-case s0_2 names that t0_2.e() reads.
        config.g = new com.google.android.gms.internal.measurement.g0_2("app", init);
        return config;
    }

    /** new p3.j0_2(config), after its start has run. */
    static p3.j0_2 start(p3.w0_2 config) {
        p3.j0_2 service = new p3.j0_2(config);
        on(service.j, () -> { });
        return service;
    }

    /** Runs work on the worker and waits; returns what it threw, or null. */
    static Throwable on(p3.e0_2 worker, Runnable work) {
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        worker.A(() -> {
            try {
                work.run();
            } catch (Throwable throwable) {
                // Catching Throwable here lets the caller inspect failures, as the kind-10 test
                // does with IllegalArgumentException.
                thrown.set(throwable);
            } finally {
                // countDown runs in finally so the waiting thread is released even when the work
                // throws.
                done.countDown();
            }
        });
        try {
            // A timeout fails the test instead of hanging it.
            if (!done.await(10, TimeUnit.SECONDS)) {
                throw new AssertionError("worker did not finish");
            }
        } catch (InterruptedException exception) {
            // The interrupt is turned into an AssertionError so that on() needs no throws clause.
            throw new AssertionError(exception);
        }
        return thrown.get();
    }

    /** The service side, connected to the service's client through kind 13. */
    static p3.p1_2 connect(p3.j0_2 service) {
        p3.p1_2 manager = new p3.p1_2(app());
        // Kind 13 runs on the service worker with the new manager wrapped in k0_2 and the
        // service's u wrapped in X0_2, and on() waits for it to finish.
        on(service.j, new TaskRunnable(new p3.k0_2(manager), 13, new p3.X0_2(service.u)));
        return manager;
    }
}
