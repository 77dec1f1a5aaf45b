/*
 * Runs TaskRunnable directly on the test thread through run(), passing a kind code as the second
 * argument and the task, callback or value that kind expects around it. Each test checks what the
 * runnable delivered: the result or failure on a t3 task, a value passed to a callback, or the
 * calls made on a recording client. Kind 2 goes through a small connection setup built by
 * connect().
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/** Kinds default, 1, 2, 3, 4, 15 and 16 on real t3 tasks and callbacks. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    @Test
    public void defaultKindCompletesWithResultOrFailure() {
        t3.o_2 done = new t3.o_2();
        // Kind 17 is not one of the listed kinds, so it takes the default path: the Callable's
        // result 42 becomes the task's result.
        new TaskRunnable(done, 17, (Callable) () -> 42).run();
        assertEquals(42, done.e);

        IllegalStateException failure = new IllegalStateException("no");
        t3.o_2 failed = new t3.o_2();
        // An Exception from the Callable becomes the task's failure itself.
        new TaskRunnable(failed, 20, (Callable) () -> { throw failure; }).run();
        assertSame(failure, failed.f());

        AssertionError error = new AssertionError("fatal");
        t3.o_2 wrapped = new t3.o_2();
        // An Error cannot be a task failure, so it is wrapped, and the failure's cause is the
        // original Error.
        new TaskRunnable(wrapped, 17, (Callable) () -> { throw error; }).run();
        assertSame(error, wrapped.f().getCause());
    }

    @Test
    public void kind3PassesMlErrorsAndWrapsOthers() {
        t3.i_2 ok = new t3.i_2(new t3.o_2());
        new TaskRunnable((Callable) () -> "result", 3, ok).run();
        assertEquals("result", ok.X.e);

        W4.a_2 mlError = new W4.a_2("ml", null);
        t3.i_2 passed = new t3.i_2(new t3.o_2());
        // A W4.a_2 passes through unchanged, while any other exception is wrapped in a new W4.a_2
        // with the fixed message and the original as cause.
        new TaskRunnable((Callable) () -> { throw mlError; }, 3, passed).run();
        assertSame(mlError, passed.X.f());

        Exception other = new java.io.IOException("io");
        t3.i_2 wrapped = new t3.i_2(new t3.o_2());
        new TaskRunnable((Callable) () -> { throw other; }, 3, wrapped).run();
        assertTrue(wrapped.X.f() instanceof W4.a_2);
        assertEquals("Internal error has occurred when executing ML Kit tasks", wrapped.X.f().getMessage());
        assertSame(other, wrapped.X.f().getCause());
    }

    @Test
    public void kind15ContinuesCancelsAndUnwraps() {
        t3.o_2 antecedent = new t3.o_2();
        // The antecedent is completed with 2, so the continuation doubles it to 4.
        antecedent.p(2);
        t3.l_2 doubled = new t3.l_2(task -> (Integer) ((t3.o_2) task).e * 2, new t3.o_2());
        new TaskRunnable(antecedent, 15, doubled).run();
        assertEquals(4, doubled.i0.e);

        t3.o_2 cancelled = new t3.o_2();
        // A cancelled antecedent cancels the continuation without calling it. d is set and there
        // is no failure; the AssertionError inside would show if it ran.
        cancelled.q();
        t3.l_2 never = new t3.l_2(task -> { throw new AssertionError("B ran"); }, new t3.o_2());
        new TaskRunnable(cancelled, 15, never).run();
        assertTrue(never.i0.d);
        assertNull(never.i0.f());

        Exception cause = new Exception("cause");
        t3.l_2 unwrapped = new t3.l_2(task -> { throw new t3.f(cause); }, new t3.o_2());
        new TaskRunnable(antecedent, 15, unwrapped).run();
        assertSame(cause, unwrapped.i0.f());

        t3.f errorWrapper = new t3.f(new Error("error"));
        t3.l_2 kept = new t3.l_2(task -> { throw errorWrapper; }, new t3.o_2());
        new TaskRunnable(antecedent, 15, kept).run();
        assertSame(errorWrapper, kept.i0.f());
    }

    @Test
    public void kind16HandsTheFailureToTheListener() {
        t3.o_2 failed = new t3.o_2();
        Exception failure = new Exception("failed");
        // The listener receives exactly the task's failure, once.
        failed.o(failure);
        List<Exception> heard = new ArrayList<>();
        new TaskRunnable(failed, 16, new t3.m_2(heard::add)).run();
        assertEquals(Collections.singletonList(failure), heard);
    }

    @Test
    public void kind4DeliversTheTypeface() {
        List<Typeface> fonts = new ArrayList<>();
        // Kind 4 hands the third argument, here Typeface.MONOSPACE, to the callback.
        new TaskRunnable(new a0.d_2(fonts::add), 4, Typeface.MONOSPACE).run();
        assertEquals(Collections.singletonList(Typeface.MONOSPACE), fonts);
    }

    @Test
    public void kind1HandsTheValueOn() {
        O3.s_2 receiver = new O3.s_2();
        Q3.C_2 value = new Q3.C_2();
        // Kind 1 stores the same value object in the receiver's X.
        new TaskRunnable(value, 1, receiver).run();
        assertSame(value, receiver.X);
    }

    /** A client that records what it is asked. */
    private static final class Client implements R2.c_2 {
        final boolean signIn;
        final boolean refuse;
        final List<Object> calls = new ArrayList<>();

        Client(boolean signIn, boolean refuse) {
            this.signIn = signIn;
            this.refuse = refuse;
        }

        public boolean m() {
            return signIn;
        }

        public void a(T2.j_2 accessor, Set scopes) {
            if (refuse) {
                throw new SecurityException("refused");
            }
            calls.add(accessor);
            calls.add(scopes);
        }

        public Set c() {
            return Collections.singleton("default");
        }

        public void f(String reason) {
            calls.add(reason);
        }
    }

    /**
     * The api is registered under the key in manager.o0 so the attempt can find it. Kind 2 then
     * runs with a result carrying the given code, and the api is returned so its X can be
     * inspected.
     */
    private static S2.n_2 connect(Client client, T2.j_2 accessor, int code) {
        S2.d_2 manager = new S2.d_2();
        S2.a_2 key = new S2.a_2();
        S2.n_2 api = new S2.n_2();
        manager.o0.put(key, api);
        L0.C_2 attempt = new L0.C_2(client, key, accessor, Collections.singleton("scope"), manager);
        new TaskRunnable(new Q2.b_2(code), 2, attempt).run();
        return api;
    }

    @Test
    public void kind2ContinuesOrReportsTheConnection() {
        // With code 0 and no sign-in, a() gets a null accessor and the client's own c() scopes; X
        // stays null.
        Client plain = new Client(false, false);
        assertNull(connect(plain, null, 0).X);
        assertEquals(Arrays.asList(null, Collections.singleton("default")), plain.calls);

        T2.j_2 accessor = new T2.j_2() { };
        // With sign-in, the given accessor and the requested scope set are used instead.
        Client signIn = new Client(true, false);
        connect(signIn, accessor, 0);
        assertEquals(List.of(accessor, Collections.singleton("scope")), signIn.calls);

        Client refusing = new Client(false, true);
        // A SecurityException from a() ends as code 10 on X, and f() is called with the broker
        // message.
        S2.n_2 refused = connect(refusing, null, 0);
        assertEquals(10, refused.X.Y);
        assertEquals(List.of("Failed to get service from broker."), refusing.calls);

        Client unused = new Client(false, false);
        // A non-zero code such as 7 is reported as is, and the client is never called.
        assertEquals(7, connect(unused, null, 7).X.Y);
        assertTrue(unused.calls.isEmpty());
    }
}
