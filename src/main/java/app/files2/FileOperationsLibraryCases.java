/*
 * Stand-alone static helpers with no flow between them: suppressed-throwable attachment, name and
 * namespace checks, long-to-int narrowing, reflective lookup of the WebView provider factory,
 * instant-app detection, lenient %s formatting, a table directory search in a mapped buffer,
 * duration packing, and a runner that relaxes StrictMode. The only shared state is the pair of
 * static fields caching the instant-app answer for one application context, guarded by the class
 * lock in isInstantApp2. No method depends on another having been called first; sneakyThrow only
 * serves addSuppressed, and setItems is left to subclasses.
 */
package app.files2;

// Library cases that R8 merged into FileOperations (Kotlin stdlib, Guava, XMPCore, AndroidX WebKit,
// AppCompat, EmojiCompat, Play services). They are not app code; this file stays out of the build
// (build/left-out.txt). The app cases build in FileOperations.java.

import A7.a_2;
import A7.i_2;
import A7.s_2;
import H7.k;
import V3.h_2;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;
import androidx.core.content.FileProvider;
import androidx.lifecycle.B_2;
import app.fileops.DebugLog;
import viewmodel.FileViewModel;
import b1.e_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.Cb;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import p7.m_2;
import q.K0_2;

public abstract class FileOperationsLibraryCases {
    /**
     * Cached result of isInstantApp2; null means nothing is cached yet or the last detection
     * threw, and either case forces detection on the next call.
     */
    public static Boolean instantAppCache = null;
    /**
     * The application context the cached result was computed for; it is compared by reference, so
     * a different context object always recomputes.
     */
    public static Context appContext = null;

    /**
     * Attaches th2 to th as suppressed; a throwable from the reflective path escapes unchecked.
     */
    public static void addSuppressed(Throwable th, Throwable th2) {
        try {
            i_2.f("<this>", th);
            i_2.f("exception", th2);
            // Throwable.addSuppressed rejects its own receiver with IllegalArgumentException, so
            // the same-object case is skipped.
            if (th != th2) {
                // A null value, or one of 19 and above, in v7.a_2.a takes the direct addSuppressed
                // call; only a known value below 19 tries the reflective Method held in u7.a_2.a.
                Integer num = v7.a_2.a;
                if (num == null || num.intValue() >= 19) {
                    th.addSuppressed(th2);
                    return;
                }
                Method method = u7.a_2.a;
                // With no reflective Method either, the call ends without attaching th2.
                if (method != null) {
                    method.invoke(th, th2);
                }
            }
        } catch (Throwable undeclared) {
            // Everything caught, including a failure of the i_2.f checks or an
            // InvocationTargetException from the reflective call, is rethrown as the same object
            // rather than wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Only the empty string is rejected here; null fails at length() with NullPointerException
     * instead.
     */
    public static void checkPropertyName(String str) throws g7.b_2 {
        if (str.length() == 0) {
            throw new g7.b_2("Empty property name", 4);
        }
    }

    /**
     * Unlike checkPropertyName, null is tested first, so null and the empty string both raise
     * g7.b_2 with the same code.
     */
    public static void checkSchemaNamespace(String str) throws g7.b_2 {
        if (str == null || str.length() == 0) {
            throw new g7.b_2("Empty schema namespace URI", 4);
        }
    }

    /**
     * The check holds only when the int widens back to the same long; 3000000000L narrows to
     * -1294967296, so it fails.
     */
    public static int checkedCast(long j) {
        int i = (int) j;
        // The round-trip test is computed before d_2.b runs, so the cast itself never throws; the
        // outcome of a false test is left to d_2.b, and the narrowed value is returned only if
        // that call returns.
        d_2.b(j, "Out of range: %s", ((long) i) == j);
        return i;
    }

    /**
     * Loads the support-library glue class without initializing it, from the WebView
     * implementation's class loader. On API 28 and above that loader comes from e_2.b(); below
     * that it is the loader of the object returned by the hidden static WebView.getFactory.
     * Reflection failures on the older path are rethrown as RuntimeException.
     */
    public static java.lang.reflect.InvocationHandler getWebViewProviderFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader classLoader;
        if (Build.VERSION.SDK_INT >= 28) {
            // From API 28 no hidden method is needed, because e_2.b() supplies the loader.
            classLoader = e_2.b();
        } else {
            Object obj = null;
            try {
                // A null parameter array selects the no-argument getFactory, and setAccessible is
                // set before invoke so access checks do not block the call.
                Method declaredMethod = WebView.class.getDeclaredMethod("getFactory", null);
                declaredMethod.setAccessible(true);
                obj = declaredMethod.invoke(null, null);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e2) {
                throw new RuntimeException(e2);
            } catch (IllegalAccessException e3) {
                throw new RuntimeException(e3);
            }
            // A null factory from getFactory throws NullPointerException here, outside the
            // wrapping catch blocks.
            classLoader = obj.getClass().getClassLoader();
        }
        // Passing false defers static initialization until the reflective static call, which
        // triggers it; a result of another type fails the cast with ClassCastException.
        return (java.lang.reflect.InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader).getDeclaredMethod("createWebViewProviderFactory", null).invoke(null, null);
    }

    /**
     * Resolution is delegated to the object K0_2.d() returns; nothing is cached here.
     */
    public static Drawable getDrawable(Context context, int i) {
        return K0_2.d().f(context, i);
    }

    /**
     * The class lock guards both static cache fields. The value is recomputed whenever the
     * caller's application context differs from the cached one.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Boolean instantApp;
        Context applicationContext = context.getApplicationContext();
        Context context2 = appContext;
        if (context2 == null || instantAppCache == null || context2 != applicationContext) {
            // Cleared first, so if detection throws, the next call finds no cache and tries again.
            instantAppCache = null;
            // When s4.b_2.h() is true the PackageManager answers; otherwise the answer is whether
            // the runtime class loads.
            if (s4.b_2.h()) {
                instantApp = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
            } else {
                try {
                    // Uses the caller's context class loader, not the application context's, and
                    // only ClassNotFoundException counts as false; any other error propagates with
                    // the cache still null.
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    instantApp = Boolean.TRUE;
                } catch (ClassNotFoundException unused) {
                    instantApp = Boolean.FALSE;
                }
            }
            // Both fields change only after a successful detection, so appContext still names the
            // previous context if detection threw.
            instantAppCache = instantApp;
            appContext = applicationContext;
        }
        // Never null here: either the cache was valid on entry or it was just assigned.
        return instantAppCache.booleanValue();
    }

    /**
     * Substitutes "%s" placeholders in order. Each argument is first turned into a string in
     * place, so the caller's array is overwritten; null becomes "null", and a throwing toString
     * becomes "<Class@hash threw ExceptionClass>" after a warning is logged. Leftover placeholders
     * stay literal: ("a %s b %s", 1) gives "a 1 b %s". Extra arguments are appended in brackets:
     * ("x %s", 1, 2) gives "x 1 [2]".
     */
    public static String formatTemplate(String str, Object... objArr) {
        // A null objArr throws NullPointerException, and an empty one returns str as it is,
        // placeholders included.
        for (int i = 0; i < objArr.length; i++) {
            Object obj = objArr[i];
            if (obj == null) {
                obj = "null";
            } else {
                try {
                    obj = obj.toString();
                } catch (Exception e) {
                    String name = obj.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj));
                    // The fallback text is the class name, @, and the identity hash in hex, built
                    // without calling the throwing toString again.
                    obj = new StringBuilder(name.length() + 1 + String.valueOf(hexString).length()).append(name).append('@').append(hexString).toString();
                    // The ternary's first branch is always taken, since the name contains @ and is
                    // never empty.
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, String.valueOf(obj).length() != 0 ? "Exception during lenientFormat for ".concat(String.valueOf(obj)) : new String("Exception during lenientFormat for "), (Throwable) e);
                    String name2 = e.getClass().getName();
                    obj = new StringBuilder(String.valueOf(obj).length() + 9 + name2.length()).append("<").append((String) obj).append(" threw ").append(name2).append(">").toString();
                }
            }
            objArr[i] = obj;
        }
        // Capacity allows roughly 16 characters per argument.
        StringBuilder sb = new StringBuilder((objArr.length * 16) + str.length());
        int i2 = 0;
        int i3 = 0;
        while (i2 < objArr.length) {
            // Only str is searched, so a %s inside an argument's text is copied as it is and never
            // consumed as a placeholder.
            int indexOf = str.indexOf("%s", i3);
            if (indexOf == -1) {
                break;
            }
            sb.append(str, i3, indexOf);
            sb.append(objArr[i2]);
            i2++;
            i3 = indexOf + 2;
        }
        // Appends the rest of the template, from just after the last consumed placeholder to its
        // end.
        sb.append(str, i3, str.length());
        if (i2 < objArr.length) {
            sb.append(" [");
            sb.append(objArr[i2]);
            for (int i4 = i2 + 1; i4 < objArr.length; i4++) {
                sb.append(", ");
                sb.append(objArr[i4]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Reads a table directory from a copy of the buffer: a 4-byte field, an unsigned 16-bit count,
     * 6 skipped bytes, then 16-byte records of tag, skipped field, offset and skipped field. Any
     * layout it cannot match ends in IOException.
     */
    public static n0.b_2 readMetadata(MappedByteBuffer byteBuffer) throws IOException {
        // The duplicate shares content but has its own position and byte order, so the caller's
        // buffer keeps its position and order.
        ByteBuffer duplicate = byteBuffer.duplicate();
        duplicate.order(ByteOrder.BIG_ENDIAN);
        duplicate.position(duplicate.position() + 4);
        // The mask makes the short unsigned, 0 to 65535.
        int tableCount = duplicate.getShort() & 65535;
        // Counts over 100 are refused before any record is read.
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        duplicate.position(duplicate.position() + 6);
        long metadataOffset = -1;
        // The loop stops at the first 'meta' tag; a record read past the buffer's limit throws
        // BufferUnderflowException from ByteBuffer rather than IOException.
        for (int tableIndex = 0; tableIndex < tableCount; tableIndex++) {
            int tag = duplicate.getInt();
            duplicate.position(duplicate.position() + 4);
            int offset = duplicate.getInt();
            duplicate.position(duplicate.position() + 4);
            // Masks to unsigned, so an int of -1 becomes 4294967295 rather than a negative offset.
            long tableOffset = offset & 4294967295L;
            // 'meta' table
            if (1835365473 == tag) {
                metadataOffset = tableOffset;
                break;
            }
        }
        // -1 can survive only when no tag matched, since the masked offset is never negative.
        if (metadataOffset == -1) {
            throw new IOException("Cannot read metadata.");
        }
        // The subtraction and addition cancel, so the position lands on metadataOffset: from
        // position 200 with offset 1000, 800 + 200 gives 1000.
        duplicate.position(((int) (metadataOffset - ((long) duplicate.position()))) + duplicate.position());
        // After 12 skipped bytes comes an unsigned group count; each group record is 12 bytes of
        // tag, offset relative to metadataOffset, and a skipped int.
        duplicate.position(duplicate.position() + 12);
        // The mask makes the count unsigned, so a stored -1 reads as 4294967295 groups and the
        // loop runs until a tag matches or a read fails.
        long groupCount = duplicate.getInt() & 4294967295L;
        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
            int groupTag = duplicate.getInt();
            long groupOffset = duplicate.getInt() & 4294967295L;
            duplicate.getInt();
            // 'Emji' or 'emji' entry
            if (1164798569 == groupTag || 1701669481 == groupTag) {
                // The relative offset plus metadataOffset gives the absolute group position; the
                // int cast keeps only the low 32 bits of that sum.
                duplicate.position((int) (groupOffset + metadataOffset));
                n0.b_2 metadataList = new n0.b_2();
                // The group body is read little-endian while everything before it was big-endian;
                // the switch affects only the duplicate.
                duplicate.order(ByteOrder.LITTLE_ENDIAN);
                // Absolute reads leave the position alone. With position 500 and a stored 12, a
                // becomes 512; if the int at 512 is 8, b becomes 504 and c is the short at 504.
                int rootOffset = duplicate.getInt(duplicate.position());
                int position = duplicate.position() + rootOffset;
                // d holds the little-endian duplicate itself, not another copy, so its position
                // and order carry over.
                metadataList.d = duplicate;
                metadataList.a = position;
                int vtable = position - duplicate.getInt(position);
                metadataList.b = vtable;
                metadataList.c = ((ByteBuffer) metadataList.d).getShort(vtable);
                return metadataList;
            }
        }
        // Also reached when the group count is 0.
        throw new IOException("Cannot read metadata.");
    }

    /**
     * Values clamp instead of wrapping: 3000000000L gives 2147483647.
     */
    public static int saturatedCast(long j) {
        if (j > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (j < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        // In range the plain cast is exact: -5L gives -5.
        return (int) j;
    }

    /**
     * Returns -1 when the attribute holds no resource reference. recycle must come after the read.
     */
    public static int getResourceIdFromAttr(Context context, int i) {
        // Reads the attribute from the platform Animation_Activity style resource through the
        // context's theme.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{i});
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        obtainStyledAttributes.recycle();
        return resourceId;
    }

    /**
     * Other collections go through Number.intValue, which truncates wider numbers.
     */
    public static int[] toIntArray(y5.s_2 collection) {
        if ((Object) collection instanceof A5.a_2) {
            A5.a_2 intArray = (A5.a_2) (Object) collection;
            // The A5.a_2 path copies the backing array w from x inclusive to y exclusive without
            // boxing, so with w [7, 8, 9, 10], x 1 and y 3 the result is [8, 9].
            return Arrays.copyOfRange(intArray.w, intArray.x, intArray.y);
        }
        // Elsewhere each element is unboxed through a Number cast, so a non-Number element throws
        // ClassCastException and a null one throws NullPointerException.
        Object[] objArr = (Object[]) collection.toArray(y5.s_2.w);
        int length = objArr.length;
        int[] iArr = new int[length];
        for (int i = 0; i < length; i++) {
            Object obj = objArr[i];
            iArr[i] = ((Number) obj).intValue();
        }
        return iArr;
    }

    /**
     * The result is a long whose low bit marks the unit: nanoseconds shifted left with bit 0
     * clear, or milliseconds shifted left with bit 0 set. For example, 5 SECONDS becomes
     * 5000000000 ns, stored as 10000000000.
     */
    public static final long toDuration(int i, I7.c_2 timeUnit) {
        i_2.f("unit", timeUnit);
        // Units up to SECONDS need no range check, since any int count fits in nanoseconds:
        // 2147483647 seconds is about 2.1e18 ns, under the limit used below.
        if (timeUnit.compareTo(I7.c_2.SECONDS) <= 0) {
            long nanos = w4.e_2.i(i, timeUnit, I7.c_2.NANOSECONDS) << 1;
            int durationField = I7.a_2.z;
            int durationJvmField = I7.b_2.a;
            return nanos;
        }
        long value = i;
        I7.c_2 nanoseconds = I7.c_2.NANOSECONDS;
        // Values within plus or minus this limit, expressed in timeUnit, still fit as nanoseconds;
        // only larger ones fall through to milliseconds.
        long maxInUnit = w4.e_2.i(4611686018426999999L, nanoseconds, timeUnit);
        // For MINUTES the limit is about 76861433, so 10 minutes stays in nanoseconds and
        // 100000000 minutes moves to milliseconds.
        if (-maxInUnit <= value && value <= maxInUnit) {
            long nanos = w4.e_2.i(value, timeUnit, nanoseconds) << 1;
            int durationField = I7.a_2.z;
            int durationJvmField = I7.b_2.a;
            return nanos;
        }
        // Too large for nanoseconds: stored as clamped milliseconds with the low bit set
        I7.c_2 targetUnit = I7.c_2.MILLISECONDS;
        i_2.f("targetUnit", targetUnit);
        long convert = targetUnit.w.convert(value, timeUnit.w);
        // Clamping to 4611686018427387903 keeps the shift from overflowing: that value shifted
        // left plus one is exactly Long.MAX_VALUE.
        if (convert < -4611686018427387903L) {
            convert = -4611686018427387903L;
        }
        long clamped = 4611686018427387903L;
        if (convert <= 4611686018427387903L) {
            clamped = convert;
        }
        // Example: 100000000 MINUTES is 6000000000000 ms, stored as 12000000000001 with the low
        // bit set.
        long millis = (clamped << 1) + 1;
        int durationField = I7.a_2.z;
        int durationJvmField = I7.b_2.a;
        return millis;
    }

    /**
     * Widens the current thread's StrictMode policy to allow disk reads and writes, and restores
     * the previous policy in finally even when the callable throws. Every throwable is reported
     * and turned into null, so null can mean either failure or a null result.
     */
    public static Object runWithLaxStrictMode(Context context, Callable callable) {
        try {
            // Captured before the inner try, so the finally can always restore it; the outer catch
            // then also covers throwables from the restore.
            StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
            try {
                // The builder starts from the current policy, so only the disk read and write
                // checks change.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(originalPolicy).permitDiskReads().permitDiskWrites().build());
                return callable.call();
            } finally {
                StrictMode.setThreadPolicy(originalPolicy);
            }
        } catch (Throwable e) {
            // Both reporters receive the throwable, and an exception thrown by either escapes from
            // the catch to the caller.
            h_2.g("Unexpected exception.", e);
            Cb.a(context).b("StrictModeUtil.runWithLaxStrictMode", e);
            return null;
        }
    }

    public abstract void setItems(Set set);

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler accepts throwing a checked
        // throwable without a throws clause; the RuntimeException return type lets callers write
        // throw sneakyThrow(...), though the method never returns.
        throw (T) thrown;
    }
}
