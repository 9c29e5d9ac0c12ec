/*
 * Robolectric tests of AppUtils' static helpers: cursor column lookup, Custom Tabs package choice,
 * hashing, argument checks, safe toString, JavaScript call strings, listener notification, JSON
 * point parsing and a horizontal dimension resolve on two fixture objects. Each test gets fresh
 * box and w fixtures, but the cached Custom Tabs package is static, so @After clears it.
 */
package com.zennora.password.show.view.all.wifi.password.app;

import static job.coroutines.AppUtils.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.*;
import android.database.MatrixCursor;
import android.graphics.PointF;
import android.net.Uri;
import android.os.*;
import g5.*;
import java.io.StringReader;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;
import job.coroutines.AppUtils;
import kotlin.coroutines.*;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private static final Class<IllegalArgumentException> IAE = IllegalArgumentException.class;
    private final Context app = RuntimeEnvironment.getApplication();
    private final t.e_2 box = new t.e_2();
    private final t.d_2 w = new t.d_2();

    @After
    public void reset() {
        cachedPackageName = null;
    }

    /**
     * Reads a point from JSON text. The expected points in these tests are the first two input
     * numbers doubled.
     */
    private static PointF point(String json) throws Exception {
        return (PointF) new AppUtils().h(new c3.c_2(new StringReader(json)), 2);
    }

    /**
     * toString calls text.toString(), so a null text makes it throw, which
     * toStringSafeFallsBackToClassName relies on.
     */
    private static Continuation<Object> continuation(String text) {
        return new Continuation<>() {
            public CoroutineContext getContext() { return null; }
            public void resumeWith(Object r) { }
            public String toString() { return text.toString(); }
        };
    }

    /**
     * Registers pkg as a handler of a plain http VIEW intent with the given filter. A null filter
     * also gives pkg a service for the Custom Tabs action, which is what lets it be chosen.
     */
    private void browser(String pkg, IntentFilter filter) throws Exception {
        var pm = shadowOf(app.getPackageManager());
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.filter = filter;
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), info);
        if (filter == null) {
            ComponentName tabs = new ComponentName(pkg, "Tabs");
            pm.addServiceIfNotPresent(tabs);
            pm.addIntentFilterForService(tabs, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        }
    }

    /**
     * Fills both fixtures and resolves horizontally. boxWide goes into box.U[0], the only box
     * value that differs between calls.
     */
    private void resolve(int boxWide) {
        box.W = 400;
        box.X = 800;
        box.U = new int[]{boxWide, 1};
        w.U = new int[]{4, 4};
        w.J.g = 16;
        w.L.g = 24;
        w.K.g = w.M.g = 10;
        resolveHorizontalDimension(box, new r.d_2(), w);
    }

    @Test
    public void publicCallsGiveTheirResults() throws Exception {
        // The backquoted `id` column still matches a plain "id" lookup, and a miss lists every
        // column in its message.
        MatrixCursor cursor = new MatrixCursor(new String[]{"`id`", "name"});
        assertArrayEquals(new int[]{0, 1}, new int[]{getColumnIndexOrThrow(cursor, "id"), getColumnIndexOrThrow(cursor, "name")});
        assertEquals("column 'missing' does not exist. Available columns: `id`, name",
                assertThrows(IAE, () -> getColumnIndexOrThrow(cursor, "missing")).getMessage());
        // With no browser registered the result is null. Later org.tabs, the only package with the
        // service, wins over org.plain.
        assertNull(resolveCustomTabsPackage(app));
        browser("org.plain", new IntentFilter());
        browser("org.tabs", null);
        assertEquals("org.tabs", resolveCustomTabsPackage(app));
        assertEquals("\\a\\\"\\310\\b\\t\\n\\v\\f\\r\\'\\\\A~\\037\\177\\377",
                escapeString(new l32(new byte[]{7, 34, (byte) 200, 8, 9, 10, 11, 12, 13, 39, 92, 65, 126, 31, 127, -1})));
        // murmurMix(0) and safeHash(null) are both 0, and safeHash of a string mixes its hashCode.
        assertArrayEquals(new int[]{0, -1017931171, 0, murmurMix("s".hashCode())}, new int[]{murmurMix(0), murmurMix(1), safeHash(null), safeHash("s")});
        // 6 contains 2 and 0 but not 3.
        assertTrue(containsFlag(6, 2) && containsFlag(6, 0) && !containsFlag(6, 3));
        checkArgument(true, null);
        checkState(true, null);
        // Each passing check returns its argument, so 0, 5 and "o" concatenate to "05o".
        assertEquals("05o", "" + requireNonNegative(0) + requireNonNegativeMessage(5, "m") + requireNonNullWithMessage("o", "m"));
        // A null message comes out as "null", and the non-string message 7 comes out as "7".
        assertEquals("null", assertThrows(IAE, () -> checkArgument(false, null)).getMessage());
        assertEquals("s", assertThrows(IllegalStateException.class, () -> checkState(false, "s")).getMessage());
        assertThrows(IAE, () -> requireNonNegative(-1));
        assertEquals("m", assertThrows(IAE, () -> requireNonNegativeMessage(-1, "m")).getMessage());
        assertEquals("7", assertThrows(NullPointerException.class, () -> requireNonNullWithMessage(null, 7)).getMessage());
        assertEquals("String", getSimpleClassName(""));
        Continuation<Object> c = continuation("k");
        // toStringSafe keeps a working toString and adds @ and the identity hash in hex.
        assertEquals("k@" + Integer.toHexString(System.identityHashCode(c)), toStringSafe(c));
        StringBuilder js = new StringBuilder();
        // The event call falls back to an empty function when window.AFMA_ReceiveMessage is
        // missing. The plain call joins name and arguments as f(1,2);.
        dispatchAfmaEvent(js::append, "ev", new JSONObject("{\"k\":1}"));
        invokeJsFunction(js::append, "f", "1,2");
        assertEquals("(window.AFMA_ReceiveMessage || function() {})('ev',{\"k\":1});f(1,2);", js.toString());
        List<Object> seen = new ArrayList<>();
        // Only a set reference reaches the consumer, and a NullPointerException or RemoteException
        // thrown by the consumer is swallowed, so seen holds just "L".
        notifyListenerSafely(new AtomicReference<>("L"), seen::add);
        notifyListenerSafely(new AtomicReference<>(), seen::add);
        notifyListenerSafely(new AtomicReference<>("L"), l -> { throw new NullPointerException(); });
        notifyListenerSafely(new AtomicReference<>("L"), l -> { throw new RemoteException(); });
        assertEquals(List.of("L"), seen);
        assertEquals(new PointF(3, 4), point("[1.5, 2, 9]"));
        // The expected 360 and 780 equal 400 less 16 and 24, and 800 less 10 and 10. Likewise 376
        // is 16 plus 360, and 790 is 10 plus 780.
        resolve(1);
        assertArrayEquals(new int[]{16, 360, 10, 780, 2, 2, 16, 376, 10, 790}, new int[]{w.a0, w.W, w.b0, w.X, w.o, w.p, w.J.i[0], w.L.i[0], w.K.i[0], w.M.i[0]});
        // The short-named members are checked only by what they return and, for the listener, by
        // the "e" it adds after "L".
        AppUtils u = new AppUtils();
        JSONObject json = new JSONObject();
        assertSame(json, ((dy) u.f(json)).a);
        assertTrue(u.k(new ny1()) instanceof u22);
        assertEquals(Boolean.FALSE, u.a_6());
        assertNull(u.a_7());
        u.e(new kg0() { public void d() { } public void e() { seen.add("e"); } });
        assertEquals(List.of("L", "e"), seen);
    }

    @Test
    public void columnSuffixMatchOnlyBelowApi26() {
        // Only at API 25 does "id" match t.id at index 1 and "name" match `u.name`. .id at index 0
        // and "d" never match.
        MatrixCursor cursor = new MatrixCursor(new String[]{".id", "t.id", "`u.name`"});
        assertThrows(IAE, () -> getColumnIndexOrThrow(cursor, "id"));
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is static and shared by all tests, so the finally block puts the real value
        // back.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            assertEquals(1, getColumnIndexOrThrow(cursor, "id"));
            assertEquals(2, getColumnIndexOrThrow(cursor, "name"));
            assertThrows(IAE, () -> getColumnIndexOrThrow(cursor, "d"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void customTabsPrefersDefaultThenChrome() throws Exception {
        // With org.other and com.chrome.dev both offering Custom Tabs, org.other is chosen. Adding
        // com.android.chrome changes nothing until the cache is cleared. Once org.site handles the
        // host with a specific filter, com.android.chrome is chosen.
        browser("org.other", null);
        browser("com.chrome.dev", null);
        assertEquals("org.other", resolveCustomTabsPackage(app));
        browser("com.android.chrome", null);
        assertEquals("org.other", resolveCustomTabsPackage(app));
        cachedPackageName = null;
        IntentFilter specialized = new IntentFilter();
        specialized.addDataAuthority("www.example.com", null);
        specialized.addDataPath("/", 0);
        browser("org.site", specialized);
        assertEquals("com.android.chrome", resolveCustomTabsPackage(app));
    }

    @Test
    public void pointParsesObjectAndBareNumbersAndRejectsOthers() throws Exception {
        assertEquals(new PointF(2, 6), point("{\"x\":1,\"y\":3}"));
        assertEquals(new PointF(3, 4), point("1.5 2 9"));
        // A string token is rejected, and the message names the token type.
        assertEquals("Cannot convert json to point. Next token is STRING",
                assertThrows(IAE, () -> point("\"s\"")).getMessage());
    }

    @Test
    public void dimensionSkipsWrapAxisAndClampsToMinimum() {
        // The first group shows W kept at 50 and o at -1 when box.U[0] is 2. The second shows W
        // matching d0 when it is 1.
        w.W = 50;
        w.c0 = 5;
        w.e0 = 900;
        resolve(2);
        assertArrayEquals(new int[]{-1, 50, 2, 900, 790, 15}, new int[]{w.o, w.W, w.p, w.X, w.M.i[0], w.N.i[0]});
        w.c0 = 0;
        w.i0 = 8;
        w.d0 = 500;
        resolve(1);
        assertArrayEquals(new int[]{2, 500, 10}, new int[]{w.o, w.W, w.N.i[0]});
    }

    @Test
    public void toStringSafeFallsBackToClassName() {
        // The continuation's toString throws, so toStringSafe gives the class name, @ and
        // identityHashString instead.
        Continuation<Object> broken = continuation(null);
        assertEquals(broken.getClass().getName() + "@" + identityHashString(broken), toStringSafe(broken));
    }
}
