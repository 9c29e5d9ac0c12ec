/*
 * Gathers unrelated static helpers and interface implementations: argument and state checks, a
 * cursor column lookup, JavaScript call strings handed to an sr target, a layout step that pins
 * widget anchors, a chooser for a custom tabs package, a byte escaper and an int hash mixer. The
 * instance methods serve the interfaces the class implements, and each one wraps or forwards its
 * argument. The static block creates several separate AppUtils instances, plus x90, tq0, bd0 and
 * y90 objects, when the class loads. The only mutable static state these methods touch is
 * cachedPackageName, which resolveCustomTabsPackage both reads and writes.
 */
package job.coroutines;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.zennora.password.show.view.all.wifi.password.app.R;

import d4.d2_2;

import g5.bd0;
import g5.dy;
import g5.h20;
import g5.kg0;
import g5.l32;
import g5.ns;
import g5.ny1;
import g5.p30;
import g5.sd0;
import g5.si0;
import g5.sr;
import g5.tq0;
import g5.u22;
import g5.ub1;
import g5.wx1;
import g5.x90;
import g5.y90;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import m5.sa;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import r5.u1_2;
import r5.v1_2;
import r5.w1_2;

/**
 * one instance can stand in for any of the implemented interfaces; the static fields below hold
 * several distinct instances.
 */
public final class AppUtils implements b3.g0_2, si0, ns, sd0, wx1, u1_2 {

    @Override
    public Object a_6() {
        v1_2 holder = w1_2.b;
        return sa.q.a().d();
    }

    public static int sampleCount = 12;
    public static int channelCount = 1;
    public static int frameSize = 1;
    public static int sampleFormat = 1;
    public static boolean defaultEnabled = true;
    public static boolean strictMode = true;
    public static boolean sessionEnabled = true;
    public static boolean verbose = true;
    public static boolean autoCommit = true;
    public static AppUtils cachedInstance;
    /**
     * cache for resolveCustomTabsPackage; null means nothing has been found yet, so a lookup that
     * finds nothing is repeated on the next call.
     */
    public static String cachedPackageName;

    /**
     * the two axes are handled separately; o and p start at -1 and are set to 2 only for an axis
     * that gets pinned here, which needs the container's U entry for that axis not to be 2 and the
     * widget's U entry to be 4.
     */
    public static void resolveHorizontalDimension(t.e_2 container, r.d_2 system, t.d_2 widget) {
        widget.o = -1;
        widget.p = -1;
        int[] dimensionBehaviors = container.U;
        // horizontal axis: left is J.g and right is container.u() minus L.g; e.g. J.g 10, u() 100
        // and L.g 20 give a0 10 and W 70, and W is raised to d0 when d0 is larger, so d0 90 gives
        // W 90 while right stays 80.
        if (dimensionBehaviors[0] != 2 && widget.U[0] == 4) {
            int left = widget.J.g;
            int right = container.u() - widget.L.g;
            t.c_2 leftAnchor = widget.J;
            leftAnchor.i = system.l(leftAnchor);
            t.c_2 rightAnchor = widget.L;
            rightAnchor.i = system.l(rightAnchor);
            // each anchor gets its variable from system.l before system.e is called with that
            // variable and the fixed position.
            system.e(widget.J.i, left);
            system.e(widget.L.i, right);
            widget.o = 2;
            widget.a0 = left;
            int width = right - left;
            widget.W = width;
            int minWidth = widget.d0;
            if (width < minWidth) {
                widget.W = minWidth;
            }
        }
        // the vertical axis works the same way, using K, M, container.n(), b0, X and e0.
        if (dimensionBehaviors[1] != 2 && widget.U[1] == 4) {
            int top = widget.K.g;
            int bottom = container.n() - widget.M.g;
            t.c_2 topAnchor = widget.K;
            topAnchor.i = system.l(topAnchor);
            t.c_2 bottomAnchor = widget.M;
            bottomAnchor.i = system.l(bottomAnchor);
            system.e(widget.K.i, top);
            system.e(widget.M.i, bottom);
            // the N anchor is pinned as well, c0 below top, when c0 is positive or i0 is 8.
            if (widget.c0 > 0 || widget.i0 == 8) {
                t.c_2 baselineAnchor = widget.N;
                baselineAnchor.i = system.l(baselineAnchor);
                system.e(widget.N.i, top + widget.c0);
            }
            widget.p = 2;
            widget.b0 = top;
            int height = bottom - top;
            widget.X = height;
            int minHeight = widget.e0;
            if (height < minHeight) {
                widget.X = minHeight;
            }
        }
    }

    @Override
    public d2_2 a_7() {
        return null;
    }

    /**
     * tries the exact name, then the backtick-quoted name, then on API 25 and below a match of
     * ".name" or ".name`" at the end of a column name; throws listing the columns if none is found
     */
    public static final int getColumnIndexOrThrow(Cursor cursor, String str) {
        String availableColumns;
        Intrinsics.checkNotNullParameter(cursor, "c");
        int columnIndex = cursor.getColumnIndex(str);
        int matchIndex = -1;
        boolean isEmpty = false;
        if (columnIndex < 0) {
            int quotedIndex = cursor.getColumnIndex("`" + str + "`");
            if (quotedIndex < 0) {
                if (Build.VERSION.SDK_INT <= 25) {
                    // an empty name skips the suffix search, so it goes straight to the exception.
                    if (str.length() == 0) {
                        isEmpty = true;
                    }
                    if (!isEmpty) {
                        String[] columnNames = cursor.getColumnNames();
                        Intrinsics.checkNotNullExpressionValue(columnNames, "columnNames");
                        String dottedName = "." + str;
                        String dottedQuotedName = "." + str + "`";
                        int position = 0;
                        for (String columnName : columnNames) {
                            // the length check needs at least two characters beyond the name: for
                            // "id", "t.id" (4 chars) matches but ".id" (3) does not; the quoted
                            // form also needs a leading backtick, as in "`t.id`"; the first match
                            // wins.
                            if (columnName.length() >= str.length() + 2 && (columnName.endsWith(dottedName) || (columnName.charAt(0) == '`' && columnName.endsWith(dottedQuotedName)))) {
                                matchIndex = position;
                                break;
                            }
                            position++;
                        }
                    }
                }
            } else {
                return quotedIndex;
            }
        } else {
            return columnIndex;
        }
        if (matchIndex >= 0) {
            return matchIndex;
        }
        // column names are collected only for the message; if that fails the list reads "unknown"
        // and the IllegalArgumentException is still thrown.
        try {
            String[] allColumnNames = cursor.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(allColumnNames, "c.columnNames");
            availableColumns = String.join(", ", allColumnNames);
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
            availableColumns = "unknown";
        }
        throw new IllegalArgumentException("column '" + str + "' does not exist. Available columns: " + availableColumns);
    }

    /**
     * str goes inside single quotes and json is appended as its text, e.g. str "x" with an empty
     * object gives (window.AFMA_ReceiveMessage || function() {})('x',{}); the fallback no-op
     * function keeps the call from failing in script when the receiver is undefined, and the
     * script is logged through h20.b before it is passed to target.l.
     */
    public static void dispatchAfmaEvent(sr target, String str, JSONObject json) {
        StringBuilder builder = new StringBuilder("(window.AFMA_ReceiveMessage || function() {})('").append(str).append("',").append(json.toString()).append(");");
        String script = builder.toString();
        h20.b("Dispatching AFMA event: ".concat(script));
        target.l(script);
    }

    @Override
    public Object h(c3.c_2 reader, float scale) throws c3.b_2 {
        int token = reader.F();
        if (token != 1 && token != 3) {
            if (token == 7) {
                PointF point = new PointF(((float) reader.A()) * scale, ((float) reader.A()) * scale);
                // further values after the two coordinates are skipped with Q while s() is true,
                // so the reader ends past this point's values.
                while (reader.s()) {
                    reader.Q();
                }
                return point;
            }
            // the message looks up the token in android.util.JsonToken at index token - 1.
            throw new IllegalArgumentException("Cannot convert json to point. Next token is " + android.util.JsonToken.values()[token - 1]);
        }
        return b3.p_2.b(reader, scale);
    }

    /**
     * the message passes through String.valueOf, so a null message reads "null".
     */
    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /**
     * zero passes; only a negative value throws, and the exception has no message.
     */
    public static int requireNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    public static int requireNonNegativeMessage(int value, String str) {
        if (value < 0) {
            throw new IllegalArgumentException(str);
        }
        return value;
    }

    /**
     * obj is returned itself so the check can sit inside an expression; null throws a
     * NullPointerException whose text is String.valueOf(message).
     */
    public static Object requireNonNullWithMessage(Object obj, Object message) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(String.valueOf(message));
    }

    @Override
    public Object f(JSONObject json) {
        return new dy(json);
    }

    public static void checkState(boolean condition, String str) {
        if (!condition) {
            throw new IllegalStateException(str);
        }
    }

    @Override
    public void e(Object obj) {
        ((kg0) obj).e();
    }

    @Override
    public Object k(p30 keyMaterial) throws GeneralSecurityException {
        return new u22((ny1) keyMaterial);
    }

    public static boolean[] flags = new boolean[3];
    public static final AppUtils INSTANCE;

    /**
     * true only when every bit of mask is set in value, e.g. value 6 with mask 4 is true but with
     * mask 5 is false (6 & 5 = 4); a mask of 0 is always true.
     */
    public static final boolean containsFlag(int value, int mask) {
        return (value & mask) == mask;
    }

    public static final String getSimpleClassName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    /**
     * uses System.identityHashCode in hex, so an overridden hashCode does not affect it.
     */
    public static final String identityHashString(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * ha.g_2 keeps its own toString; others print as toString@identityHash, and if building that
     * throws, making the result a Result failure, class name@identityHash is used instead
     */
    public static final String toStringSafe(kotlin.coroutines.Continuation continuation) {
        Object obj;
        if (continuation instanceof ha.g_2) {
            return continuation.toString();
        }
        try {
            obj = continuation + "@" + identityHashString(continuation);
        } catch (Throwable exception) {
            obj = kotlin.ResultKt.createFailure(exception);
        }
        // the cast below holds because a failure result is replaced by a plain string before it.
        if (obj instanceof kotlin.Result.Failure) {
            obj = continuation.getClass().getName() + "@" + identityHashString(continuation);
        }
        return (String) obj;
    }

    public static int murmurMix(int value) {
        // int multiplication wraps on overflow; the value is multiplied, rotated left 15 bits and
        // multiplied again, and 0 maps to 0.
        return Integer.rotateLeft(value * (-862048943), 15) * 461845907;
    }

    /**
     * picks a browser package for custom tabs and caches it; a non-null cached value is returned
     * at once, with no new query.
     */
    public static String resolveCustomTabsPackage(Context context) {
        String cached = cachedPackageName;
        if (cached != null) {
            return cached;
        }
        PackageManager packageManager = context.getPackageManager();
        // a view intent for a plain web address finds the browsers, and each one is kept only if
        // its package also resolves the custom tabs service action.
        Uri parse = Uri.parse("http://www.example.com");
        Intent intent = new Intent(Intent.ACTION_VIEW, parse);
        ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 0);
        String defaultHandlerPackage = resolveActivity != null ? resolveActivity.activityInfo.packageName : null;
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
        ArrayList packagesSupportingCustomTabs = new ArrayList();
        for (ResolveInfo resolveInfo : queryIntentActivities) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(resolveInfo.activityInfo.packageName);
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(resolveInfo.activityInfo.packageName);
            }
        }
        // with no candidate, null is stored, so the next call searches again.
        if (packagesSupportingCustomTabs.isEmpty()) {
            cachedPackageName = null;
        } else {
            // with several candidates the default handler wins if it is one of them and no
            // specialized handler exists; otherwise four fixed package names are tried in order.
            if (packagesSupportingCustomTabs.size() != 1) {
                if (!TextUtils.isEmpty(defaultHandlerPackage)) {
                    // the default handler is only used if no app registers specialized handlers for the URL
                    boolean hasSpecializedHandler = false;
                    try {
                        List<ResolveInfo> resolvedActivities = context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
                        if (resolvedActivities != null && resolvedActivities.size() != 0) {
                            Iterator<ResolveInfo> it = resolvedActivities.iterator();
                            while (it.hasNext()) {
                                ResolveInfo next = it.next();
                                IntentFilter filter = next.filter;
                                // a specialized handler is any resolved activity whose filter has
                                // both data authorities and data paths.
                                if (filter != null && filter.countDataAuthorities() != 0 && filter.countDataPaths() != 0 && next.activityInfo != null) {
                                    hasSpecializedHandler = true;
                                    break;
                                }
                            }
                        }
                    } catch (RuntimeException unused) {
                        Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
                    }
                    if (!hasSpecializedHandler && packagesSupportingCustomTabs.contains(defaultHandlerPackage)) {
                        cachedPackageName = defaultHandlerPackage;
                        return cachedPackageName;
                    }
                }
                String chromePackage = packagesSupportingCustomTabs.contains("com.android.chrome") ? "com.android.chrome" : null;
                if (chromePackage == null) {
                    chromePackage = packagesSupportingCustomTabs.contains("com.chrome.beta") ? "com.chrome.beta" : null;
                    if (chromePackage == null) {
                        chromePackage = packagesSupportingCustomTabs.contains("com.chrome.dev") ? "com.chrome.dev" : null;
                        if (chromePackage == null) {
                            chromePackage = packagesSupportingCustomTabs.contains("com.google.android.apps.chrome") ? "com.google.android.apps.chrome" : null;
                        }
                    }
                }
                if (chromePackage != null) {
                    cachedPackageName = chromePackage;
                }
                // when none of the fixed names is a candidate, cachedPackageName is still null at
                // this point, so null is returned.
                return cachedPackageName;
            }
            // exactly one candidate is cached and returned, whatever the default handler is.
            cachedPackageName = (String) packagesSupportingCustomTabs.get(0);
        }
        return cachedPackageName;
    }

    /**
     * double quote, single quote and backslash (34, 39, 92) get a backslash before them, codes 7
     * to 13 get their letter escapes, and other values from 32 to 126 are copied as characters.
     */
    public static String escapeString(l32 bytes) {
        StringBuilder builder = new StringBuilder(bytes.l());
        for (int i = 0; i < bytes.l(); i++) {
            int value = bytes.h(i);
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                builder.append("\\a");
                                continue;
                            case 8:
                                builder.append("\\b");
                                continue;
                            case 9:
                                builder.append("\\t");
                                continue;
                            case 10:
                                builder.append("\\n");
                                continue;
                            case 11:
                                builder.append("\\v");
                                continue;
                            case 12:
                                builder.append("\\f");
                                continue;
                            case 13:
                                builder.append("\\r");
                                continue;
                            default:
                                // values outside 32..126 become a backslash and three octal digits
                                // taken from the low 8 bits, e.g. 200 gives \310: (200>>>6)&3 = 3,
                                // (200>>>3)&7 = 1, 200&7 = 0.
                                if (value < 32 || value > 126) {
                                    builder.append('\\');
                                    builder.append((char) (((value >>> 6) & 3) + 48));
                                    builder.append((char) (((value >>> 3) & 7) + 48));
                                    value = (value & 7) + 48;
                                }
                                builder.append((char) value);
                                continue;
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }

    /**
     * does nothing when the reference holds null; otherwise it calls invoker.e with the current
     * value and logs a RemoteException or NullPointerException instead of rethrowing it, while
     * other exceptions still propagate.
     */
    public static void notifyListenerSafely(AtomicReference atomicReference, ub1 invoker) {
        Object obj = atomicReference.get();
        if (obj == null) {
            return;
        }
        try {
            // lets the RemoteException handler below compile
            if (false) {
                throw (RemoteException) null;
            }
            invoker.e(obj);
        } catch (RemoteException e) {
            h20.i("#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
            h20.h("NullPointerException occurs when invoking a method from a delegating listener.", e);
        }
    }

    /**
     * no quoting is added: function "f" with arguments "1,2" gives f(1,2);
     */
    public static void invokeJsFunction(sr target, String function, String arguments) {
        target.l(function + "(" + arguments + ");");
    }

    public static final int sampleRates[] = {-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1};
    public static final int bitrates[] = {64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680};
    public static final int channelLayouts[] = {1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};

    /**
     * null is hashed as 0, which murmurMix keeps at 0.
     */
    public static int safeHash(Object obj) {
        return murmurMix(obj == null ? 0 : obj.hashCode());
    }

    public static final int[] DeepLinkMatch = new int[]{android.R.attr.name, R.attr.action, R.attr.data, R.attr.dataPattern, R.attr.targetPackage};
    public static final int[] NavHostFragment = {R.attr.navGraph};
    public static final int[] Include = {R.attr.graph};
    public static final AppUtils pointAdapter;
    public static final x90 zeroAdapter;
    public static final AppUtils jsonAdapter;
    public static final tq0 defaultHelper;
    public static final AppUtils sizeHelper;
    public static final AppUtils cursorHelper;
    public static final bd0 pollingHelper;
    public static final y90 dispatcher;
    public static final AppUtils eventHelper;
    public static final AppUtils windowHelper;
    public static final int[] NavGraphNavigator = new int[]{android.R.attr.id, R.attr.destination, R.attr.enterAnim, R.attr.exitAnim, R.attr.launchSingleTop, R.attr.popEnterAnim, R.attr.popExitAnim, R.attr.popUpTo, R.attr.popUpToInclusive, R.attr.popUpToSaveState, R.attr.restoreState};
    public static final int[] DeepLinkIntent = {android.R.attr.autoVerify, R.attr.action, R.attr.mimeType, R.attr.uri};
    public static final int[] NavGraph = {R.attr.startDestination};
    public static final int[] NavDestination = {android.R.attr.label, android.R.attr.id, R.attr.route};
    public static final int[] NavArgument = new int[]{android.R.attr.name, android.R.attr.defaultValue, R.attr.argType, R.attr.nullable};

    static {

        // each AppUtils field gets its own instance, so comparing any two of them by reference
        // gives false.
        INSTANCE = new AppUtils();
        pointAdapter = new AppUtils();
        zeroAdapter = new x90(0);
        jsonAdapter = new AppUtils();
        defaultHelper = new tq0(0);
        sizeHelper = new AppUtils();
        cursorHelper = new AppUtils();
        pollingHelper = new bd0(6);
        dispatcher = new y90(4);
        eventHelper = new AppUtils();
        windowHelper = new AppUtils();
    }


}
