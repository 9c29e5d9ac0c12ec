/*
 * Gathers unrelated static helpers into a class that also implements many small interfaces. The
 * static methods cover an Android permission and app-op check, the size of an MPEG audio frame
 * worked out from its 32-bit header with the rate tables filled in the static block, Kotlin
 * coroutine plumbing (exception dispatch, interception caching, coroutine creation and
 * result/state conversion), and JSON, string, equality and thread helpers. Most interface methods
 * are empty or one-line delegations. The exceptions are c and b, which build and parse Tink
 * ChaCha20-Poly1305 key serializations. CoreHelpers has no instance fields, so its many instance
 * constants differ only by identity.
 */
package util;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.PermissionChecker;
import androidx.core.util.ObjectsCompat;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Looper;
import android.os.Process;


import c4.r_2;

import job.coroutines.u_2;

import e.x;

import f4.b0_2;

import g5.a12;
import g5.ax1;
import g5.az1;
import g5.bd0;
import g5.bn1;
import g5.dg;
import g5.dl0;
import g5.dy1;
import g5.e22;
import g5.eg;
import g5.en1;
import g5.ey1;
import g5.fw1;
import g5.g80;
import g5.gy1;
import g5.hg;
import g5.k12;
import g5.kg0;
import g5.kh1;
import g5.ks1;
import g5.l12;
import g5.lg;
import g5.lw1;
import g5.mg;
import g5.nf1;
import g5.ns;
import g5.nz1;
import g5.og;
import g5.p30;
import g5.ps;
import g5.q22;
import g5.r42;
import g5.si0;
import g5.sx1;
import g5.tx1;
import g5.up;
import g5.uv1;
import g5.vv1;
import g5.w20;
import g5.wx1;
import g5.x90;
import g5.xv1;
import g5.y42;
import g5.yw;
import g5.z32;
import g5.z50;

import ha.e_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

import m5.sa;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import r5.u1_2;
import r5.v1_2;
import r5.w1_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import w3.m_2;

public class CoreHelpers implements b0_2, yw, w20, ks1, r42, en1, q22, ns, si0,
        m_2, nf1, tx1, ax1, wx1, u1_2 {

    public static final int[] ATTRS_CARD_VIEW;
    public static final int[] ATTRS_COLOR;
    public static final int[] ATTRS_COORDINATOR;
    public static final int[] ATTRS_FONT;
    public static final int[] ATTRS_FONT_PROVIDER;
    public static final int[] ATTRS_GRADIENT;
    public static final int[] ATTRS_GRADIENT_COLOR_ITEM;
    public static final int[] ATTRS_LAYOUT_COORDINATOR;
    /**
     * All five bitrate tables hold 14 entries and are read at bitrateIndex - 1. In getFrameSize,
     * BITRATES_L1 serves layer field 3 with version 3 and BITRATES_MPEG2_L23 serves layer field 3
     * with other versions. BITRATES_L2 serves layer field 2 and BITRATES_L3 serves layer field 1,
     * both with version 3. BITRATES_MPEG2_L1 serves layer fields 1 and 2 with other versions.
     */
    public static final int[] BITRATES_L1;
    public static final int[] BITRATES_L2;
    public static final int[] BITRATES_L3;
    public static final int[] BITRATES_MPEG2_L1;
    public static final int[] BITRATES_MPEG2_L23;
    public static final Continuation[] EMPTY_DESCRIPTORS;
    public static final String[] MPEG_MIME_TYPES;
    /**
     * The table is indexed by the 2-bit sample-rate field, 0 to 2 (3 is rejected). getFrameSize
     * halves these rates for version 2 and quarters them for version 0.
     */
    public static final int[] SAMPLE_RATES;
    public static CoreHelpers sInstance;
    public static final bd0 DEFAULT_MAPPER;
    public static final bd0 ALTERNATE_MAPPER;
    public static final CoreHelpers SHARED_INSTANCE;
    public static final CoreHelpers NO_OP_CALLBACK;
    public static final CoreHelpers NO_OP_LISTENER;
    public static final CoreHelpers EMPTY_HANDLER;
    public static final CoreHelpers STUB_INSTANCE;
    public static final CoreHelpers IGNORING_INSTANCE;
    public static final CoreHelpers SILENT_INSTANCE;
    public static final CoreHelpers PLACEHOLDER_INSTANCE;
    public static final CoreHelpers DEFAULT_INSTANCE;
    public static final dl0 LISTENER;
    public static final g80 CONVERTER;
    public static final kh1 REGISTRY;
    public static final up TASK_HANDLER;
    public static final x90 CALLBACK;

    static {
        MPEG_MIME_TYPES = new String[]{"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
        SAMPLE_RATES = new int[]{44100, 48000, 32000};
        BITRATES_L1 = new int[]{32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
        BITRATES_MPEG2_L23 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
        BITRATES_L2 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
        BITRATES_L3 = new int[]{32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
        BITRATES_MPEG2_L1 = new int[]{8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};
        DEFAULT_INSTANCE = new CoreHelpers();
        TASK_HANDLER = new up(2);
        DEFAULT_MAPPER = new bd0(0);
        SHARED_INSTANCE = new CoreHelpers();
        ALTERNATE_MAPPER = new bd0(1);
        CONVERTER = new g80(5);
        LISTENER = new dl0(2);
        NO_OP_CALLBACK = new CoreHelpers();
        NO_OP_LISTENER = new CoreHelpers();
        CALLBACK = new x90(4);
        REGISTRY = new kh1();
        EMPTY_HANDLER = new CoreHelpers();
        STUB_INSTANCE = new CoreHelpers();
        IGNORING_INSTANCE = new CoreHelpers();
        SILENT_INSTANCE = new CoreHelpers();
        EMPTY_DESCRIPTORS = new Continuation[0];
        ATTRS_CARD_VIEW = new int[]{android.R.attr.minWidth, android.R.attr.minHeight, com.karumi.dexter.R.attr.cardBackgroundColor, com.karumi.dexter.R.attr.cardCornerRadius, com.karumi.dexter.R.attr.cardElevation, com.karumi.dexter.R.attr.cardMaxElevation, com.karumi.dexter.R.attr.cardPreventCornerOverlap, com.karumi.dexter.R.attr.cardUseCompatPadding, com.karumi.dexter.R.attr.contentPadding, com.karumi.dexter.R.attr.contentPaddingBottom, com.karumi.dexter.R.attr.contentPaddingLeft, com.karumi.dexter.R.attr.contentPaddingRight, com.karumi.dexter.R.attr.contentPaddingTop};
        PLACEHOLDER_INSTANCE = new CoreHelpers();
        ATTRS_COORDINATOR = new int[]{com.karumi.dexter.R.attr.keylines, com.karumi.dexter.R.attr.statusBarBackground};
        ATTRS_LAYOUT_COORDINATOR = new int[]{android.R.attr.layout_gravity, com.karumi.dexter.R.attr.layout_anchor, com.karumi.dexter.R.attr.layout_anchorGravity, com.karumi.dexter.R.attr.layout_behavior, com.karumi.dexter.R.attr.layout_dodgeInsetEdges, com.karumi.dexter.R.attr.layout_insetEdge, com.karumi.dexter.R.attr.layout_keyline};
        ATTRS_COLOR = new int[]{android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, com.karumi.dexter.R.attr.alpha, com.zennora.password.show.view.all.wifi.password.app.R.attr.lStar};
        ATTRS_FONT_PROVIDER = new int[]{com.karumi.dexter.R.attr.fontProviderAuthority, com.karumi.dexter.R.attr.fontProviderCerts, com.karumi.dexter.R.attr.fontProviderFetchStrategy, com.karumi.dexter.R.attr.fontProviderFetchTimeout, com.karumi.dexter.R.attr.fontProviderPackage, com.karumi.dexter.R.attr.fontProviderQuery, com.zennora.password.show.view.all.wifi.password.app.R.attr.fontProviderSystemFontFamily};
        ATTRS_FONT = new int[]{android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, com.karumi.dexter.R.attr.font, com.karumi.dexter.R.attr.fontStyle, com.karumi.dexter.R.attr.fontVariationSettings, com.karumi.dexter.R.attr.fontWeight, com.karumi.dexter.R.attr.ttcIndex};
        ATTRS_GRADIENT = new int[]{android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
        ATTRS_GRADIENT_COLOR_ITEM = new int[]{android.R.attr.color, android.R.attr.offset};
    }

    public CoreHelpers() {
    }

    // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied.
    public static int checkPermission(Context context, String permission) {
        int pid = Process.myPid();
        int uid = Process.myUid();
        String pkg = context.getPackageName();
        int checkPermission = context.checkPermission(permission, pid, uid);
        // Only a denial from the permission check ends the method at once. A granted permission
        // goes on to the app-op check, and a permission with no app op, or an API level below M
        // where the op lookup is skipped, counts as granted.
        if (checkPermission != PackageManager.PERMISSION_DENIED) {
            String permissionToOp = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? AppOpsManagerCompat.permissionToOp(permission) : null;
            if (permissionToOp != null) {
                // With no package name, the first package registered for the uid is used. A uid
                // with no packages is reported as denied (-1).
                if (pkg == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return PermissionChecker.PERMISSION_DENIED;
                    }
                    pkg = packagesForUid[0];
                }
                int myUid = Process.myUid();
                String ownPackageName = context.getPackageName();
                boolean isPackageNameVerified = false;
                // uid comes from Process.myUid() just as myUid does, so the flag depends only on
                // whether pkg equals the context's own package name.
                if (myUid == uid && ObjectsCompat.equals(ownPackageName, pkg)) {
                    isPackageNameVerified = true;
                }
                int unsafeCheckOp;
                // On Q and later, for its own package, the op is checked with
                // Binder.getCallingUid() and pkg. Only if that is allowed is it checked again for
                // uid with the op package name. Every other case notes a proxy op through
                // AppOpsManagerCompat.
                if (isPackageNameVerified && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
                    unsafeCheckOp = appOps.checkOpNoThrow(permissionToOp, Binder.getCallingUid(), pkg);
                    if (unsafeCheckOp == AppOpsManager.MODE_ALLOWED) {
                        unsafeCheckOp = appOps.checkOpNoThrow(permissionToOp, uid, context.getOpPackageName());
                    }
                } else {
                    unsafeCheckOp = AppOpsManagerCompat.noteProxyOpNoThrow(context, permissionToOp, pkg);
                }
                // Any mode other than MODE_ALLOWED, including MODE_IGNORED and MODE_DEFAULT, gives
                // -2.
                if (unsafeCheckOp != AppOpsManager.MODE_ALLOWED) {
                    return PermissionChecker.PERMISSION_DENIED_APP_OP;
                }
            }
            return PermissionChecker.PERMISSION_GRANTED;
        }
        return PermissionChecker.PERMISSION_DENIED;
    }

    /**
     * Passes the exception to each handler in e_2.a and then always to the current thread's
     * uncaught-exception handler. A handler that throws does not stop the loop. Its failure goes
     * to the uncaught handler at once: as the same exception if it was rethrown, otherwise wrapped
     * in a RuntimeException with the original added as suppressed.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        for (u_2 handler : e_2.a) {
            try {
                handler.Y(exception);
            } catch (Throwable cause) {
                Throwable e2;
                if (exception == cause) {
                    e2 = exception;
                } else {
                    e2 = new RuntimeException("Exception while trying to handle coroutine exception", cause);
                    e2.addSuppressed(exception);
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e2);
            }
        }
        // Any Throwable raised while attaching the context is swallowed, so the final report below
        // still runs.
        try {
            exception.addSuppressed(new ha.f_2(context));
        } catch (Throwable th) {
        }
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, exception);
    }

    // Resolves and caches the intercepted form of a continuation.
    public static final Continuation intercepted(Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        q9.c_2 continuationImpl;
        // Only q9.c_2 continuations are intercepted, and any other continuation is returned
        // unchanged.
        if (continuation instanceof q9.c_2) {
            continuationImpl = (q9.c_2) continuation;
        } else {
            continuationImpl = null;
        }
        if (continuationImpl != null) {
            continuation = continuationImpl.r;
            // r caches the result, so once it is set, later calls skip the context lookup. Without
            // a ContinuationInterceptor, or when interception returns null, the continuation
            // itself is cached.
            if (continuation == null) {
                CoroutineContext context = continuationImpl.q;
                Intrinsics.checkNotNull(context);
                ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.Key);
                if (interceptor == null || (continuation = interceptor.interceptContinuation(continuationImpl)) == null) {
                    continuation = continuationImpl;
                }
                continuationImpl.r = continuation;
            }
        }
        return continuation;
    }

    /**
     * Wires a holder, the hg future, and connected and failed callbacks that both receive the
     * holder and the future. It then starts the connection and returns that same future.
     */
    public static final Future createRequestFuture(Context context, eg request) {
        og holder = new og(context);
        hg future = new hg(holder);
        lg connectedCallback = new lg(holder, request, future);
        mg failedCallback = new mg(holder, future);
        // Other threads that synchronize on holder.c block until holder.a is assigned and n() has
        // returned.
        synchronized (holder.c) {
            (holder.a = new dg(context, r_2.C.r.a(), connectedCallback, failedCallback)).n();
            return future;
        }
    }

    // Size in bytes of the MPEG audio frame with the given header, or -1 if the header is invalid.
    public static int getFrameSize(int header) {
        if (!isValidFrameHeader(header)) {
            return -1;
        }
        // Example header 0xFFFB9064 gives version 3, layer field 1, bitrate index 9, sample-rate
        // index 0 and padding 0. The rate is 44100 and the bitrate is BITRATES_L3[8] = 128000, so
        // the size is 128000 * 144 / 44100 + 0 = 417 after integer division.
        int version = header >>> 19 & 3;
        // Version field 1 and layer field 0 are reserved in the MPEG audio header and give -1. So
        // do bitrate indices 0 and 15 and sample-rate index 3.
        if (version == 1) {
            return -1;
        }
        int layer = header >>> 17 & 3;
        if (layer == 0) {
            return -1;
        }
        int bitrateIndex = header >>> 12 & 0xf;
        if (bitrateIndex != 0 && bitrateIndex != 15) {
            int sampleRateIndex = header >>> 10 & 3;
            if (sampleRateIndex == 3) {
                return -1;
            }
            int sampleRate = SAMPLE_RATES[sampleRateIndex];
            if (version == 2) {
                sampleRate /= 2;
            } else if (version == 0) {
                sampleRate /= 4;
            }
            int padding = header >>> 9 & 1;
            int index = bitrateIndex - 1;
            // Layer field 3 is counted in 4-byte slots. For version 3 at 32000 bit/s and 32000 Hz,
            // (32000 * 12 / 32000 + padding) * 4 is 48 bytes, or 52 with padding.
            if (layer == 3) {
                return ((version == 3 ? BITRATES_L1[index] : BITRATES_MPEG2_L23[index]) * 12 / sampleRate + padding) * 4;
            }
            int bitrate;
            if (version == 3) {
                if (layer == 2) {
                    bitrate = BITRATES_L2[index];
                } else {
                    bitrate = BITRATES_L3[index];
                }
            } else {
                bitrate = BITRATES_MPEG2_L1[index];
            }
            if (version == 3) {
                return bitrate * 144 / sampleRate + padding;
            }
            // For versions 2 and 0, layer field 1 uses 72 instead of 144. For example, version 2
            // at 64000 bit/s and 22050 Hz gives 72 * 64000 / 22050 = 208 bytes plus padding.
            return (layer == 1 ? 72 : 144) * bitrate / sampleRate + padding;
        }
        return -1;
    }

    @Override
    public void a_8() {
    }

    @Override
    public void d() {
    }

    @Override
    public Object e_5(Object obj) {
        Exception exception = (Exception) obj;
        return "";
    }

    @Override
    public void e(Object obj) {
        ((kg0) obj).d();
    }

    @Override
    public Object f(JSONObject json) {
        Charset charset = ps.a;
        // Encodes the JSON text with the ps.a charset, and the stream reads those bytes from
        // memory.
        return new ByteArrayInputStream(json.toString().getBytes(ps.a));
    }

    @Override
    public Object g(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider lets the installed providers supply the algorithm; otherwise only the
        // given provider is asked. Both forms throw NoSuchAlgorithmException when the algorithm is
        // unavailable.
        return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
    }

    @Override
    public void h(Object obj) {
        ((z50) obj).destroy();
    }

    @Override
    public void i(Throwable th, String tag) {
    }

    @Override
    public Iterator j(t4.v_2 splitter, CharSequence charSequence) {
        return new bn1(splitter, charSequence);
    }

    @Override
    public Object k(p30 key) throws GeneralSecurityException {
        az1 keyObject = (az1) key;
        return new nz1();
    }

    @Override
    public void l(Throwable th, String tag, float rate) {
    }

    @Override
    public void t(Throwable th) {
    }

    /**
     * The mask -2097152 is -(2^21), whose two's-complement form has bits 21 to 31 set. The header
     * is valid only when all 11 of those bits are 1.
     */
    public static boolean isValidFrameHeader(int header) {
        return (header & -2097152) == -2097152;
    }

    /**
     * A non-null transform decides the text, even for null or Character input. Without one, null
     * is passed on (Appendable writes it as "null"), a Character is appended as a single char, and
     * anything else goes through String.valueOf.
     */
    public static final void appendElement(Appendable appendable, Object obj, Function1 transform) throws IOException {
        CharSequence asCharSequence;
        if (transform != null) {
            asCharSequence = (CharSequence) transform.invoke(obj);
        } else if (obj == null) {
            asCharSequence = null;
        } else if (obj instanceof CharSequence) {
            asCharSequence = (CharSequence) obj;
        } else if (obj instanceof Character) {
            appendable.append(((Character) obj).charValue());
            return;
        } else {
            asCharSequence = String.valueOf(obj);
        }
        appendable.append(asCharSequence);
    }

    public static final Continuation createCoroutine(Function2 block, Object receiver, Continuation completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // q9.a_2 blocks build their own continuation through b. Others are wrapped, with p9.b_2
        // chosen only when the context is exactly EmptyCoroutineContext.
        if (block instanceof q9.a_2) {
            return ((q9.a_2) block).b(receiver, completion);
        }
        CoroutineContext context = completion.getContext();
        return context == EmptyCoroutineContext.INSTANCE ? new p9.b_2(completion, block, receiver) : new p9.c_2(completion, context, block, receiver);
    }

    /**
     * Reverses toState for failures only: a da.l_2 becomes a Result failure of its a field, and
     * everything else, da.m_2 included, is returned as is.
     */
    public static final Object toResultValue(Object state) {
        return state instanceof da.l_2 ? ResultKt.createFailure(((da.l_2) state).a) : state;
    }

    /**
     * A failed Result becomes a da.l_2 holding its exception. A success with a callback becomes a
     * da.m_2 pairing the value and the callback. A success with no callback stays the bare value.
     */
    public static final Object toState(Object result, Function1 callback) {
        Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (exception == null) {
            if (callback != null) {
                result = new da.m_2(result, callback);
            }
        } else {
            result = new da.l_2(exception);
        }
        return result;
    }

    /**
     * Maps 0 to 1, 1 to 2 and 1000 to 1001, and maps every other input, negatives included, to 0.
     */
    public static int mapChannelType(int i) {
        if (i != 0) {
            if (i == 1) {
                return 2;
            }
            if (i != 1000) {
                return 0;
            }
            return 1001;
        }
        return 1;
    }

    /**
     * Returns null when name is absent or not an array. Otherwise it returns an unmodifiable list
     * in array order, empty for an empty array; getString throws JSONException for an element it
     * cannot read.
     */
    public static final List optStringList(JSONObject json, String name) throws JSONException {
        JSONArray optJSONArray = json.optJSONArray(name);
        if (optJSONArray != null) {
            ArrayList arrayList = new ArrayList(optJSONArray.length());
            for (int i = 0; i < optJSONArray.length(); i++) {
                arrayList.add(optJSONArray.getString(i));
            }
            return Collections.unmodifiableList(arrayList);
        }
        return null;
    }

    public static final boolean isMainThread() {
        // A thread without a Looper gets null from myLooper() and so counts as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean objectsEqual(Object obj, Object obj2) {
        // Identity is checked first, so two nulls are equal. A null first argument with a non-null
        // second is unequal without equals being called.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    @Override
    public Object a_6() {
        v1_2 flag = w1_2.b;
        return sa.q.a().q();
    }

    /**
     * Builds the proto serialization from the ChaCha20Poly1305Key type URL, the value from
     * a12.x().b(), and an int derived from the parameters' variant.
     */
    @Override
    public gy1 c(CoreHelpers parameters) throws GeneralSecurityException {
        vv1 chachaParameters = (vv1) parameters;
        sx1 serializer = xv1.a;
        k12 builder = l12.v();
        builder.j("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        builder.k(a12.x().b());
        uv1 variant = chachaParameters.W;
        // Variants uv1.b, uv1.c and uv1.d map to 2, 5 and 4. The value 3 marks any other variant
        // and leads to the exception, so 3 itself is never written.
        int i = uv1.b.equals(variant) ? 2 : uv1.c.equals(variant) ? 5 : uv1.d.equals(variant) ? 4 : 3;
        if (i != 3) {
            builder.i(i);
            return ey1.a((l12) builder.e());
        }
        throw new GeneralSecurityException("Unable to serialize variant: ".concat(variant.a));
    }

    @Override
    public p30 b(gy1 serialization) throws GeneralSecurityException {
        dy1 protoSerialization = (dy1) serialization;
        sx1 parser = lw1.a;
        // The type URL must match exactly. The value c is parsed with z32.c, and fw1.a builds the
        // key from the variant given by lw1.a(e), the key bytes and f.
        if (protoSerialization.a.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            try {
                e22 key = e22.A(protoSerialization.c, z32.c);
                // Only key version 0 is accepted. This GeneralSecurityException is not a y42, so
                // it passes the catch below unchanged.
                if (key.v() == 0) {
                    return fw1.a(lw1.a(protoSerialization.e), x.g(key.B().g()), protoSerialization.f);
                }
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            } catch (y42 unused) {
                throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
            }
        }
        // A wrong type URL raises the unchecked IllegalArgumentException, not
        // GeneralSecurityException.
        throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
    }

    public CoreHelpers(int i) {
    }

    public CoreHelpers(Object obj) {
    }
}
