/*
 * Runs the whole flow end to end under Robolectric. It declares the upload components, starts the
 * service and connects a service side. It then sends a conditional property through kind 10 and
 * completes a task through kind 17. Finally it prints the resulting state and any "FA" log lines
 * captured by ShadowLog, without asserting anything.
 */
package app.measurement;

import android.os.Bundle;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.Callable;

/** The example: starts the service, connects the service side, sends a property and runs a task. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Harness.declareUploading();
        p3.j0_2 service = Harness.start(Harness.config());
        p3.p1_2 manager = Harness.connect(service);

        Bundle property = new Bundle();
        property.putString("name", "level");
        property.putString("origin", "app");
        property.putLong("value", 3L);
        property.putString("trigger_event_name", "level_up");
        Harness.on(service.j, new TaskRunnable(property, 10, service.p));
        // An empty job on the manager's worker is run and awaited before manager.d is read below.
        Harness.on(manager.e(), () -> { });

        t3.o_2 task = new t3.o_2();
        // Runs on this thread; kind 17 is expected to complete the task with the callable's
        // result, which is printed below as task.e.
        new TaskRunnable(task, 17, (Callable) () -> "done").run();

        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) {
            System.out.println("log      " + item.msg);
        }
        System.out.println("gmp/admob " + service.h.z().getString("gmp_app_id", null) + " / "
                + service.h.z().getString("admob_app_id", null));
        // Keyed by service.p().y(), the same key that the manager's maps use for this app.
        System.out.println("instance " + manager.g.get(service.p().y()));
        System.out.println("first    " + service.h.g.g());
        System.out.println("consent  " + service.h.B().a + " from source " + service.h.B().b);
        System.out.println("property " + manager.d.get(service.p().y()).get("level").Z.a());
        System.out.println("task     " + task.e);
        Log.i("Example", "done");
    }
}
