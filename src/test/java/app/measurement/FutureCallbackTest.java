/*
 * Checks TaskRunnable kind 0, which joins a p0_2 future to an M8 callback. A finished 1.5 is
 * applied to the callback's N8 as j, while 0.5 leaves j at 0 and sets g instead. A failed or
 * unfinished future is logged under "M8". Every case expects N8.b to end false. The last test
 * checks toString(): kind 0 wraps the callback's text, while the one-argument constructor keeps
 * Object's default form.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Kind 0: a finished Float future to its M8 callback; and kind 0's text. */
@RunWith(RobolectricTestRunner.class)
public class FutureCallbackTest {
    private static M8 callback() {
        N8 target = new N8();
        // b starts true so that each test can see kind 0 clear it.
        target.b.set(true);
        target.e(true);
        return new M8("a", "b", "c", target);
    }

    private static p0_2 future(Object state) {
        p0_2 future = new p0_2();
        // State is set directly on X: a plain value stands for a finished future and a V_2 for a
        // failed one, while a p0_2 left untouched stays unfinished.
        future.X = state;
        return future;
    }

    @Test
    public void kind0AppliesAValueOfOneOrMore() {
        M8 applied = callback();
        new TaskRunnable(future(1.5F), 0, applied).run();
        assertEquals(1.5F, applied.e.j, 0F);
        assertFalse(applied.e.g);
        assertFalse(applied.e.b.get());
        assertEquals("Applied 1.5 for a, b, c", ShadowLog.getLogsForTag("N8").get(0).msg);

        M8 below = callback();
        new TaskRunnable(future(0.5F), 0, below).run();
        assertEquals(0F, below.e.j, 0F);
        assertTrue(below.e.g);
        assertFalse(below.e.b.get());
    }

    @Test
    public void kind0ReportsFailuresAndUnfinishedFutures() {
        RuntimeException failure = new RuntimeException("failed");
        M8 failed = callback();
        new TaskRunnable(future(new V_2(failure)), 0, failed).run();
        assertFalse(failed.e.b.get());
        assertEquals(failure, ShadowLog.getLogsForTag("M8").get(0).throwable);

        M8 pending = callback();
        p0_2 unfinished = new p0_2();
        new TaskRunnable(unfinished, 0, pending).run();
        assertFalse(pending.e.b.get());
        // The expected message embeds the future's own toString(), so it is built from the same
        // object.
        assertEquals("Future was expected to be done: " + unfinished, ShadowLog.getLogsForTag("M8").get(1).throwable.getMessage());
    }

    @Test
    public void kind0TextNamesItsCallback() {
        M8 callback = callback();
        assertEquals("TaskRunnable{" + callback + "}", new TaskRunnable(future(1F), 0, callback).toString());
        TaskRunnable other = new TaskRunnable(1);
        assertTrue(other.toString().startsWith(TaskRunnable.class.getName() + "@"));
    }
}
