/*
 * Exercises TaskRunnable kinds on a service started by Harness, each test asserting the visible
 * effect on storage, on the manager's maps or on a counter. Work goes through Harness.on() so that
 * assertions read state after the job has finished; kinds 5 and 9 are also run directly on the
 * test thread. Several tests feed the same kind twice to reach the rejection path: a lower-ranking
 * consent source, an older trigger entry, a repeated value or a second connection.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Kinds 5 and 7 to 14 on a started service and its service side. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementJobsTest {
    /**
     * Builds the Bundle that kind 10 reads; the tests vary the name and the triggered event to
     * reach validation.
     */
    static Bundle property(String name, String triggeredEventName) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("origin", "app");
        bundle.putLong("value", 3L);
        bundle.putString("triggered_event_name", triggeredEventName);
        return bundle;
    }

    @Test
    public void kind5RunsAScheduledTaskOnceOnTheWorker() {
        p3.j0_2 service = Harness.start(Harness.config());
        AtomicInteger runs = new AtomicInteger();
        // c() counts its runs so the test can check that it ran exactly once.
        p3.n_2 task = new p3.n_2() {
            @Override
            public void c() {
                service.t();
                runs.incrementAndGet();
            }
        };
        // A non-zero c marks the task as scheduled; kind 5 is expected to reset it to 0.
        task.c = 5L;
        TaskRunnable job = new TaskRunnable(service, 5, task);
        // job.run() is called on the test thread, and the empty job on j is awaited before the
        // count is checked.
        job.run();
        Harness.on(service.j, () -> { });
        assertEquals(1, runs.get());
        assertEquals(0L, task.c);
        // Running the same job again, now with c at 0, must not call c() a second time.
        Harness.on(service.j, job);
        assertEquals(1, runs.get());
    }

    @Test
    public void kinds10And7SendAConditionalPropertyToTheServiceSide() {
        p3.j0_2 service = Harness.start(Harness.config());
        p3.p1_2 manager = Harness.connect(service);
        String app = service.p().y();
        Harness.on(service.j, new TaskRunnable(property("level", "level_up"), 10, service.p));
        Harness.on(manager.e(), () -> { });
        // Looked up first by the app's package string, then by property name.
        p3.d_2 sent = manager.d.get(app).get("level");
        assertEquals(3L, sent.Z.a());
        assertEquals("level_up", sent.n0.a);

        p3.k0_2 remote = new p3.k0_2(manager);
        p3.r1_2 cleared = new p3.r1_2(0L, null, "level", "app");
        // A null value under a known name is expected to remove that entry through kind 7.
        Harness.on(manager.e(), new TaskRunnable(new p3.d_2(app, "app", cleared, 0L, false, null, null, 0L, null, 0L, null), 7, remote));
        assertFalse(manager.d.get(app).containsKey("level"));

        p3.r1_2 stranger = new p3.r1_2(0L, 1L, "level", "app");
        // The package has no inner map, so manager.d gains no entry for it.
        Harness.on(manager.e(), new TaskRunnable(new p3.d_2("other.app", "app", stranger, 0L, false, null, null, 0L, null, 0L, null), 7, remote));
        assertNull(manager.d.get("other.app"));
    }

    @Test
    public void kind10DropsBadPropertiesAndLogsWhenDisabled() {
        p3.j0_2 service = Harness.start(Harness.config());
        p3.p1_2 manager = Harness.connect(service);
        // The hyphenated event name is fed in, and what on() returns for it is not checked.
        Harness.on(service.j, new TaskRunnable(property("level", "level-up"), 10, service.p));
        Throwable unnamed = Harness.on(service.j, new TaskRunnable(property("", "level_up"), 10, service.p));
        // An empty property name is expected to surface as IllegalArgumentException, returned by
        // Harness.on().
        assertTrue(unnamed instanceof IllegalArgumentException);

        // commit() rather than apply(), so the write is finished before the next job runs.
        service.h.z().edit().putBoolean("measurement_enabled", false).commit();
        Harness.on(service.j, new TaskRunnable(property("level", "level_up"), 10, service.p));
        Harness.on(manager.e(), () -> { });
        // manager.d stays empty: neither the hyphenated property nor the disabled one reached it,
        // and the unnamed one threw.
        assertTrue(manager.d.isEmpty());
        assertTrue(MeasurementStartTest.log().contains("Conditional property not set since app measurement is disabled"));
    }

    @Test
    public void kind8RecordsOnlyNewerTriggerEntries() {
        p3.j0_2 service = Harness.start(Harness.config());
        Harness.on(service.j, new TaskRunnable(service.p, 8, List.of(new p3.h1_2(1, 100L), new p3.h1_2(2, 200L))));
        // The first batch is (1,100) and (2,200); entry 1 is stored as 100, and T() empties the
        // queue.
        assertEquals(Long.valueOf(100L), service.h.A().get(1));
        assertTrue(service.p.U().isEmpty());

        Harness.on(service.j, new TaskRunnable(service.p, 8, List.of(new p3.h1_2(1, 50L), new p3.h1_2(3, 300L))));
        // (1,50) is older than the stored 100 and is dropped, (3,300) is new, and entry 2 keeps
        // 200 from the first batch.
        assertEquals(Long.valueOf(100L), service.h.A().get(1));
        assertEquals(Long.valueOf(300L), service.h.A().get(3));
        assertEquals(Long.valueOf(200L), service.h.A().get(2));
    }

    @Test
    public void kind9ResetsOnlyWhenASetValueChanges() {
        p3.j0_2 service = Harness.start(Harness.config());
        p3.H_2 info = service.p();
        // A non-zero o makes a reset to 0 visible.
        info.o = 5L;
        new TaskRunnable(service.p, 9, "a").run();
        // The first "a" replaces an unset value and the second repeats it, so neither resets o;
        // only the switch to "b" stores it in p and sets o to 0.
        new TaskRunnable(service.p, 9, "a").run();
        assertEquals(5L, info.o);
        new TaskRunnable(service.p, 9, "b").run();
        assertEquals("b", info.p);
        assertEquals(0L, info.o);
    }

    @Test
    public void kind11ReadsTheFlagAndWakesTheWaiter() throws InterruptedException {
        Bundle metaData = new Bundle();
        metaData.putString("measurement.test.string_flag", "on");
        // Passed to MeasurementStartTest.metaData() before the service starts, so kind 11 reads
        // "on" instead of the default "---".
        MeasurementStartTest.metaData(metaData);
        p3.j0_2 service = Harness.start(Harness.config());
        AtomicReference<Object> reference = new AtomicReference<>();
        // The test holds reference's monitor while posting, so a job that notifies under that
        // monitor cannot do so before wait() releases it; the ten-second timeout bounds a missed
        // wake-up.
        synchronized (reference) {
            service.j.A(new TaskRunnable(reference, 11, service.p));
            reference.wait(10000L);
        }
        assertEquals("on", reference.get());
    }

    @Test
    public void kind12AppliesDmaConsentOnlyFromARankingSource() {
        p3.j0_2 service = Harness.start(Harness.config());
        // Source 20 beats the unset default of 100, so its string "20:--0:-:" is stored.
        p3.p_2 proposed = new p3.p_2(false, 20, null, null);
        Harness.on(service.j, new TaskRunnable(proposed, 12, service.p));
        assertEquals(proposed.b, service.h.z().getString("dma_consent_settings", null));

        // Source 40 ranks below the stored 20, so the stored string is unchanged and the rejection
        // is logged with the proposed source.
        Harness.on(service.j, new TaskRunnable(new p3.p_2(true, 40, null, null), 12, service.p));
        assertEquals(proposed.b, service.h.z().getString("dma_consent_settings", null));
        assertTrue(MeasurementStartTest.log().contains("Lower precedence consent source ignored, proposed source: 40"));
    }

    @Test
    public void kind13StoresTheRemoteAndRunsQueuedCalls() {
        Harness.declareUploading();
        p3.j0_2 service = Harness.start(Harness.config());
        p3.p1_2 manager = Harness.connect(service);
        String app = service.p().y();
        // After connect(), the manager holds app data, an instance id and default event parameters
        // for this app.
        assertNotNull(manager.L(app));
        assertNotNull(manager.g.get(app));
        assertNotNull(manager.f.get(app));

        // A second connection must leave the service's u.d exactly as the first one set it.
        p3.E_2 connected = service.u.d;
        p3.p1_2 other = new p3.p1_2(Harness.app());
        Harness.on(service.j, new TaskRunnable(new p3.k0_2(other), 13, new p3.X0_2(service.u)));
        assertSame(connected, service.u.d);
    }

    @Test
    public void kind14QueuesAndRunsOnTheManager() {
        p3.p1_2 manager = new p3.p1_2(Harness.app());
        List<String> ran = new ArrayList<>();
        // On a fresh manager p starts null; kind 14 is expected to run the Runnable and leave p
        // assigned and empty.
        Harness.on(manager.e(), new TaskRunnable(manager, 14, (Runnable) () -> ran.add("ran")));
        assertEquals(List.of("ran"), ran);
        assertTrue(manager.p.isEmpty());
    }
}
