/*
 * Robolectric tests of CoreHelpers: frame header sizes, permission checks, JSON lists, string
 * building, main-thread detection, coroutine creation, interception and exception reporting,
 * result wrapping and Tink key serialization, plus the instance's short-named members. A thread
 * handler collects uncaught exceptions in each test, and exception handlers a test adds to the
 * shared ha.e_2.a list are removed afterwards.
 */
package com.zennora.password.show.view.all.wifi.password.app;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.app.AppOpsManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static util.CoreHelpers.*;

import android.app.*;
import android.os.Process;
import g5.*;
import java.io.InputStream;
import java.security.*;
import java.util.*;
import java.util.concurrent.*;
import kotlin.*;
import kotlin.coroutines.*;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import util.CoreHelpers;

@RunWith(RobolectricTestRunner.class)
public class CoreHelpersTest {
    private final CoreHelpers h = new CoreHelpers();
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Throwable> uncaught = new ArrayList<>();
    private final List<job.coroutines.u_2> handlers = new ArrayList<>();
    /**
     * Holds the last result a done() continuation was resumed with.
     */
    private final Object[] got = new Object[1];
    /**
     * Saved at construction so that restore can put it back.
     */
    private final Thread.UncaughtExceptionHandler old = Thread.currentThread().getUncaughtExceptionHandler();

    private Continuation<Object> done(CoroutineContext context) {
        return new Continuation<>() {
            public CoroutineContext getContext() { return context; }
            public void resumeWith(Object r) { got[0] = r; }
        };
    }

    /**
     * Reported coroutine exceptions go to the current thread's handler, so each test collects them
     * in uncaught.
     */
    @Before
    public void catchUncaught() {
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> uncaught.add(e));
    }

    /**
     * ha.e_2.a is shared static state, so only this test's handlers are taken out.
     */
    @After
    public void restore() {
        Thread.currentThread().setUncaughtExceptionHandler(old);
        ha.e_2.a.removeAll(handlers);
    }

    @Test
    public void publicCallsGiveTheirResults() throws Exception {
        assertTrue(isValidFrameHeader(0xFFFF9000));
        assertEquals(312, getFrameSize(0xFFFF9000));
        assertArrayEquals(new int[]{1, 2, 1001, 0}, new int[]{mapChannelType(0), mapChannelType(1), mapChannelType(1000), mapChannelType(5)});
        // A permission that is not granted gives -1.
        assertEquals(-1, checkPermission(app, ACCESS_FINE_LOCATION));
        // The list comes back unmodifiable, and a missing key gives null rather than an empty
        // list.
        List<Object> list = optStringList(new JSONObject("{\"a\":[\"x\",\"y\"]}"), "a");
        assertEquals(List.of("x", "y"), list);
        assertThrows(UnsupportedOperationException.class, () -> list.add("z"));
        assertNull(optStringList(new JSONObject(), "a"));
        // Characters and numbers are appended as they are, null is appended as "null", and a given
        // transform wraps 5 as <5>.
        StringBuilder sb = new StringBuilder();
        appendElement(sb, 'c', null);
        appendElement(sb, 12, null);
        appendElement(sb, null, null);
        appendElement(sb, 5, o -> "<" + o + ">");
        assertEquals("c12null<5>", sb.toString());
        // Null-safe equality that compares by equals, not identity.
        assertTrue(objectsEqual(null, null) && objectsEqual("a", new String("a")) && !objectsEqual(null, "a") && !objectsEqual("a", null));
        // True on the test's main thread and false on a common-pool thread.
        assertTrue(isMainThread());
        assertFalse(CompletableFuture.supplyAsync(CoreHelpers::isMainThread).get());
        assertEquals("SHA-256", ((MessageDigest) h.g("SHA-256", null)).getAlgorithm());
        // The future is already done, and its failure cause carries "Connection failed.".
        Future<?> future = createRequestFuture(app, new eg());
        assertTrue(future.isDone());
        assertEquals("Connection failed.", assertThrows(ExecutionException.class, future::get).getCause().getMessage());

        // With no interceptor in the context, intercepted returns the coroutine itself. Resuming
        // it calls the function with "hi" and passes "hi!" to the completion.
        Continuation<Object> c = createCoroutine((Function2<Object, Object, Object>) (r, k) -> r + "!", "hi", done(EmptyCoroutineContext.INSTANCE));
        assertSame(c, intercepted(c));
        c.resumeWith(Unit.INSTANCE);
        assertEquals("hi!", got[0]);
        Exception boom = new Exception();
        // A failure keeps its exception through toState and toResultValue, and a plain value comes
        // back as itself.
        assertSame(boom, ((Result.Failure) toResultValue(toState(ResultKt.createFailure(boom), null))).exception);
        assertEquals("v", toResultValue(toState("v", null)));
        // With no handler in the context, the exception goes to the thread's handler once, with an
        // ha.f_2 added to it as suppressed.
        handleCoroutineException(EmptyCoroutineContext.INSTANCE, boom);
        assertEquals(List.of(boom), uncaught);
        assertTrue(boom.getSuppressed()[0] instanceof ha.f_2);

        // parts gathers entries in order, so the last compare fixes the order of the calls that
        // add to it.
        assertEquals("{}", new String(((InputStream) h.f(new JSONObject())).readAllBytes()));
        List<Object> parts = new ArrayList<>();
        h.j(new t4.v_2(","), "a,,b").forEachRemaining(parts::add);
        assertEquals(List.of("a", "", "b"), parts);
        assertEquals("", h.e_5(new Exception()));
        assertEquals(Boolean.FALSE, h.a_6());
        assertTrue(h.k(new az1()) instanceof nz1);
        h.e(new kg0() { public void d() { parts.add("d"); } public void e() { } });
        h.h((z50) () -> parts.add("destroy"));
        assertEquals(List.of("a", "", "b", "d", "destroy"), parts);
    }

    @Test
    public void frameSizeFollowsVersionLayerAndFields() {
        // Each header yields its own size, and each malformed header in the loop yields -1.
        assertArrayEquals(new int[]{316, 417, 261, 522, 522},
                new int[]{getFrameSize(0xFFFF9200), getFrameSize(0xFFFB9000), getFrameSize(0xFFF39000), getFrameSize(0xFFF59000), getFrameSize(0xFFE39000)});
        for (int bad : new int[]{0x12345678, 0xFFE99000, 0xFFF99000, 0xFFFB0000, 0xFFFBF000, 0xFFFB9C00}) {
            assertEquals(-1, getFrameSize(bad));
        }
    }

    @Test
    public void permissionFollowsGrantThenAppOp() {
        // A granted permission gives 0, but an ignored app op for it turns the result into -2.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        assertEquals(0, checkPermission(app, ACCESS_FINE_LOCATION));
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(OPSTR_FINE_LOCATION, Process.myUid(), app.getPackageName(), MODE_IGNORED);
        assertEquals(-2, checkPermission(app, ACCESS_FINE_LOCATION));
    }

    @Test
    public void coroutineHelpersReportHandlerFailuresAndCacheInterception() {
        RuntimeException boom = new RuntimeException(), other = new RuntimeException();
        // The first handler throws other, the second boom. The thread handler gets an exception
        // caused by other with boom suppressed, then boom twice more.
        handlers.add(e -> { throw other; });
        handlers.add(e -> { throw boom; });
        ha.e_2.a.addAll(handlers);
        handleCoroutineException(EmptyCoroutineContext.INSTANCE, boom);
        assertSame(other, uncaught.get(0).getCause());
        assertSame(boom, uncaught.get(0).getSuppressed()[0]);
        assertEquals(List.of(uncaught.get(0), boom, boom), uncaught);

        // The interceptor is asked only once; the second intercepted call returns the cached
        // result.
        int[] asked = new int[1];
        Continuation<Object> wrapped = done(null);
        class Wrap extends AbstractCoroutineContextElement implements ContinuationInterceptor {
            Wrap() { super(ContinuationInterceptor.Key); }
            public <T> Continuation<T> interceptContinuation(Continuation<? super T> k) { asked[0]++; return (Continuation) wrapped; }
            public void releaseInterceptedContinuation(Continuation<?> k) { }
        }
        Continuation<Object> c = createCoroutine((Function2<Object, Object, Object>) (r, k) -> r, "x", done(new Wrap()));
        assertSame(wrapped, intercepted(c));
        assertSame(wrapped, intercepted(c));
        assertEquals(1, asked[0]);

        // A value with a callback becomes a da.m_2 holding it, and toResultValue passes that
        // object through unchanged.
        Object withCallback = toState("v", t -> Unit.INSTANCE);
        assertEquals("v", ((da.m_2) withCallback).a);
        assertSame(withCallback, toResultValue(withCallback));
    }

    @Test
    public void keySerializationMapsVariantsAndRejectsBadKeys() throws Exception {
        String tink = "type.googleapis.com/google.crypto.tink.";
        // The variant uv1.c gives a ChaCha20Poly1305Key template with 5 in its c field, and an
        // unknown variant name is rejected.
        l12 template = ((ey1) h.c(new vv1(uv1.c))).a;
        assertEquals(tink + "ChaCha20Poly1305Key 5", template.a + " " + template.c);
        assertThrows(GeneralSecurityException.class, () -> h.c(new vv1(new uv1("X"))));
        String url = tink + "XChaCha20Poly1305Key";
        // Parsing an XChaCha20Poly1305Key gives variant uv1.b, bytes [1, 2] and 7. The two bad
        // byte arrays raise GeneralSecurityException, and a foreign type URL raises
        // IllegalArgumentException.
        fw1 key = (fw1) h.b(new dy1(url, new l32(new byte[]{8, 0, 26, 2, 1, 2}), 2, 7));
        assertEquals(uv1.b + "[1, 2]7", key.b + Arrays.toString(key.c) + key.d);
        for (byte[] bad : new byte[][]{{8, 1}, {8}}) {
            assertThrows(GeneralSecurityException.class, () -> h.b(new dy1(url, new l32(bad), 2, null)));
        }
        assertThrows(IllegalArgumentException.class, () -> h.b(new dy1("other", new l32(new byte[0]), 2, null)));
    }
}
