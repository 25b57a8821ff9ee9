/*
 * Static helpers in four groups. Android view and UI helpers work on Views, TextViews, navigation
 * options and view-model resources. Small collection, character and number utilities also back the
 * Kotlin-style `Result`, coroutine `delay` and RxJava `setOnce` helpers. Arithmetic on four-word
 * binary field elements flows unpackField → multiplyAccumulate → multiplyFieldElements →
 * reduceField, with squareInto as a cheaper path for squaring. A 64-bit byte-array hash is built
 * from readLongLittleEndian, readIntLittleEndian, weakHashLen32WithSeeds and hash16Mix. No method
 * keeps state between calls, so any of them can run alone.
 */
package app.utils;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavOptionsBuilderKt;

import com.teltavel.wallet.model.TransactionDetails;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;

import org.bouncycastle.math.raw.Interleave;
import org.calnedor.database.entity.TransactionHdEntity;
import org.calnedor.database.entity.TransactionImportedEntity;

import transaction.TransactionEntity;

/**
 * All members are static and the class holds no fields, so nothing is shared between calls except
 * the arrays that callers pass in.
 */
public class AppUtils {
    /**
     * Fraction 0 gives start and 1 gives end; values outside 0..1 are not clamped and extrapolate,
     * e.g. lerp(10, 20, 0.25) = 0.75*10 + 0.25*20 = 12.5.
     */
    public static float lerp(float start, float end, float fraction) {
        return ((1.0f - fraction) * start) + (end * fraction);
    }

    public static final void hide(View view) {
        // GONE, so the view also gives up its layout space.
        view.setVisibility(View.GONE);
    }

    public static final void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Always returns a new mutable ArrayList, even for zero elements, so the caller may add to it
     * without touching the varargs array.
     */
    public static final <T> List<T> arrayToList(T... elements) {
        List<T> arrayList;
        Intrinsics.checkNotNullParameter(elements, "elements");
        if (elements.length == 0) {
            arrayList = new ArrayList<>();
        } else {
            arrayList = new ArrayList<>(Arrays.asList(elements));
        }
        return arrayList;
    }

    /**
     * Runs the caller's builder lambda against a fresh NavOptionsBuilder and returns the built
     * options.
     */
    public static final NavOptions buildNavOptions(Function1<? super NavOptionsBuilder, Unit> optionsBuilder) {
        Intrinsics.checkNotNullParameter(optionsBuilder, "optionsBuilder");
        return NavOptionsBuilderKt.navOptions(optionsBuilder);
    }

    /**
     * Zero or one element yields an immutable empty or singleton list, while two or more return
     * the same list instance cast. Callers should therefore not mutate the result.
     */
    public static final <T> List<T> simplifyList(List<? extends T> list) {
        int size = list.size();
        if (size != 0) {
            return size != 1 ? (List<T>) list : singletonListOf(list.get(0));
        }
        return Collections.emptyList();
    }

    public static final <T> void clearArray(T[] array, T element) {
        for (int i = 0; i < array.length; i++) {
            array[i] = null;
        }
    }

    /**
     * Atomically installs next only if no disposable is set yet. On a lost race, next is disposed
     * so it cannot leak.
     */
    public static boolean setOnce(AtomicReference<Disposable> upstream, Disposable next, Class<?> subscriber) {
        Objects.requireNonNull(next, "next is null");
        if (upstream.compareAndSet(null, next)) {
            return true;
        }
        next.dispose();
        // An upstream already marked DISPOSED means the owner was cancelled, so the refusal is
        // silent; any other occupant means a second subscribe and is reported as a protocol
        // violation.
        if (upstream.get() == DisposableHelper.DISPOSED) {
            return false;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("It is not allowed to subscribe with a(n) ");
        String name = subscriber.getName();
        sb.append(name);
        sb.append(" multiple times. Please create a fresh instance of ");
        sb.append(name);
        sb.append(" and subscribe that to the target source instead.");
        // The error goes to the global RxJava error handler rather than being thrown, and the
        // method still returns false.
        RxJavaPlugins.onError(new ProtocolViolationException(sb.toString()));
        return false;
    }

    /**
     * colorRes is a color resource id, not a color value; it is resolved against the view's own
     * context before being applied.
     */
    public static final void setTextColorRes(TextView textView, int colorRes) {
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * toMutableList builds a new list, so the input iterable keeps its order.
     */
    public static final <T> List<T> shuffledCopy(Iterable<? extends T> iterable) {
        List<T> list = CollectionsKt.toMutableList(iterable);
        Collections.shuffle(list);
        return list;
    }

    /**
     * Declared void but never returns normally; contentEquals calls it when its running index
     * wraps negative.
     */
    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Only a Result.Failure box triggers the throw; any other value, including null, passes
     * through silently.
     */
    public static final void throwOnFailure(Object result) {
        if (result instanceof Result.Failure) {
            // sneakyThrow lets a checked exception escape without a throws clause; the `throw`
            // keyword only satisfies the compiler.
            throw sneakyThrow(((Result.Failure) result).exception);
        }
    }

    /**
     * detailFlag is passed through unchanged; everything else is derived from the entity, with
     * null amount and block time falling back to zero.
     */
    public static final TransactionDetails toTransactionDetails(TransactionEntity transaction, boolean detailFlag) {
        Intrinsics.checkNotNullParameter(transaction, "$this$toTransactionDetails");
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd MMM, yyyy, HH:mm:ss");
        BigDecimal amount = transaction.getAmount();
        if (amount == null) {
            amount = BigDecimal.valueOf(0);
        }
        // Only a strictly negative amount counts as negative; zero and the null fallback count as
        // non-negative.
        boolean isNegative = amount.compareTo(BigDecimal.valueOf(0)) < 0;
        String id = transaction.getId();
        String hash = transaction.getId();
        String confirmations = String.valueOf(transaction.getConfirmations());
        Integer timestamp = transaction.getBlockTime();
        // Block time is read as epoch seconds in the device's default time zone. A missing block
        // time becomes second 0 of the epoch, and the pattern renders day, short month name, year
        // and 24-hour time.
        String date = formatter.format(LocalDateTime.ofInstant(Instant.ofEpochSecond(timestamp != null ? (long) timestamp.intValue() : 0), TimeZone.getDefault().toZoneId()));
        String secondHash = transaction.getBlockHash();
        String address;
        // The address source depends on the concrete entity type. HD entities use the first of
        // their address list, imported entities use their single address, and other types get
        // none.
        if (transaction instanceof TransactionHdEntity) {
            address = CollectionsKt.firstOrNull(transaction.getAddresses());
        } else if (transaction instanceof TransactionImportedEntity) {
            address = ((TransactionImportedEntity) transaction).getAddress();
        } else {
            address = null;
        }
        // An empty string stands in for a missing address, so TransactionDetails never receives
        // null here.
        if (address == null) {
            address = "";
        }
        // Only the entity's runtime type decides this flag, matching the branch used for the
        // address above.
        boolean isImported = transaction instanceof TransactionImportedEntity;
        String label = transaction.getAccountName();
        BigDecimal detailsAmount = transaction.getAmount();
        if (detailsAmount == null) {
            detailsAmount = BigDecimal.valueOf(0);
        }
        Intrinsics.checkNotNullExpressionValue(detailsAmount, "amount ?: BigDecimal.valueOf(0)");
        return new TransactionDetails(id, hash, confirmations, date, secondHash, address, isImported, label, isNegative, detailFlag, detailsAmount);
    }

    /**
     * On a thread with no Looper, myLooper() is null and never equals the main looper, so such
     * threads also throw.
     */
    public static void checkMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    /**
     * Any exception thrown while parsing is swallowed and reported as a null result.
     */
    public static final Uri parseUriOrNull(String value) {
        Uri uri = null;
        try {
            uri = Uri.parse(value);
        } catch (Exception e) {
        }
        return uri;
    }

    /**
     * Accepts 2 through 36 inclusive. For example, 37 fails with "radix 37 was not in valid range
     * 2..36", since IntRange prints as first..last.
     */
    public static final int checkRadix(int radix) {
        if (!(2 <= radix && 36 >= radix)) {
            StringBuilder message = new StringBuilder("radix ").append(radix).append(" was not in valid range ");
            message.append(new IntRange(2, 36));
            throw new IllegalArgumentException(message.toString());
        }
        return radix;
    }

    /**
     * Equal sizes are checked first, so the loop only has to compare element by element.
     * Intrinsics.areEqual treats two nulls as equal and compares other elements with equals.
     */
    public static final boolean contentEquals(List<?> list, List<?> other) {
        Intrinsics.checkNotNullParameter(list, "$this$contentEquals");
        Intrinsics.checkNotNullParameter(other, "other");
        if (list.size() != other.size()) {
            return false;
        }
        int index = 0;
        for (Object next : list) {
            int nextIndex = index + 1;
            // The index can only go negative by int overflow, which the helper reports as an
            // ArithmeticException.
            if (index >= 0) {
                if (!Intrinsics.areEqual(other.get(index), next)) {
                    return false;
                }
                index = nextIndex;
            } else {
                throwIndexOverflow();
                throw null;
            }
        }
        return true;
    }

    /**
     * The returned Failure box is the form that throwOnFailure recognises and rethrows.
     */
    public static final Object createReturning(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    /**
     * Non-positive delays return at once without suspending. Otherwise the continuation is wrapped
     * so it can be cancelled, and a resume is scheduled.
     */
    public static final Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        if (timeMillis <= 0) {
            return Unit.INSTANCE;
        }
        CancellableContinuationImpl<Unit> cancellableContinuation = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        // Long.MAX_VALUE schedules nothing, so the coroutine stays suspended until it is
        // cancelled.
        if (timeMillis < Long.MAX_VALUE) {
            CoroutineContext context = cancellableContinuation.getContext();
            // The dispatcher supplies the Delay when it implements it; otherwise the library's
            // default delay is used.
            CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
            Delay delay = null;
            if (element instanceof Delay) {
                delay = (Delay) element;
            }
            if (delay == null) {
                delay = DefaultExecutorKt.getDefaultDelay();
            }
            delay.scheduleResumeAfterDelay(timeMillis, cancellableContinuation);
        }
        Object result = cancellableContinuation.getResult();
        // COROUTINE_SUSPENDED must go back to the caller so the coroutine machinery parks. Any
        // other result means it already resumed and completes with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Math.hypot works in double and avoids overflow in the squared terms before the result is
     * narrowed back to float.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot((double) (x2 - x1), (double) (y2 - y1));
    }

    /**
     * Tests only whether the view's fully qualified class name contains the lowercase substring;
     * the match is case-sensitive.
     */
    public static boolean isInstabugView(View view) {
        return view.getClass().getName().contains("instabug");
    }

    /**
     * Without ignoreCase only identical chars match. With it, uppercase forms are compared first,
     * then the lowercase of those forms, which catches characters whose uppercase mappings differ
     * but fold to the same lowercase.
     */
    public static final boolean charEqualsIgnoreCase(char c, char other, boolean ignoreCase) {
        if (c == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char otherUpperCase = Character.toUpperCase(other);
        if (upperCase == otherUpperCase) {
            return true;
        }
        if (Character.toLowerCase(upperCase) == Character.toLowerCase(otherUpperCase)) {
            return true;
        }
        return false;
    }

    /**
     * Null counts as zero. Non-negative values get an explicit plus, and negatives rely on
     * String.format's own minus, e.g. 1.234 → "+1.23%" and -0.5 → "-0.50%". The default locale
     * decides the decimal separator.
     */
    public static final String formatPercentChange(Double value) {
        String sign;
        double doubleValue = value != null ? value.doubleValue() : 0.0d;
        StringBuilder sb = new StringBuilder();
        if (doubleValue >= 0) {
            sign = "+";
        } else {
            sign = "";
        }
        sb.append(sign);
        String format = String.format("%.2f%%", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        sb.append(format);
        return sb.toString();
    }

    /**
     * For an empty collection this yields 0..-1, which is an empty range.
     */
    public static final IntRange getIndices(Collection<?> collection) {
        Intrinsics.checkNotNullParameter(collection, "$this$indices");
        return new IntRange(0, collection.size() - 1);
    }

    /**
     * Returns -1 for an empty list.
     */
    public static final <T> int getLastIndex(List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "$this$lastIndex");
        return list.size() - 1;
    }

    /**
     * Resolves through the Application context, so the string does not depend on any Activity
     * being alive.
     */
    public static final String getStringFromApp(AndroidViewModel viewModel, int resId) {
        String string = viewModel.getApplication().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getApplication<Application>().getString(resId)");
        return string;
    }

    // Multiplies two four-word field elements into an eight-word product
    public static void multiplyFieldElements(long[] x, long[] y, long[] zz) {
        // Each operand is split into four 59-bit limbs, so every limb product fits in two 59-bit
        // slots of the output array.
        long[] f = new long[4];
        long[] g = new long[4];
        unpackField(x, f);
        unpackField(y, g);
        // The four diagonal products f[i]*g[i] are xored into zz[i] and zz[i+1]; the loops and
        // cross terms below combine them Karatsuba-style, so nine limb multiplications replace
        // sixteen.
        multiplyAccumulate(f[0], g[0], zz, 0);
        multiplyAccumulate(f[1], g[1], zz, 1);
        multiplyAccumulate(f[2], g[2], zz, 2);
        multiplyAccumulate(f[3], g[3], zz, 3);
        // Prefix xor from the top down turns the diagonal products into the sums needed for the
        // first-level cross terms.
        for (int i = 5; i > 0; i--) {
            zz[i] = zz[i] ^ zz[i - 1];
        }
        // Products of xored limb pairs supply the middle terms at each level; zz must start zeroed
        // because everything is accumulated with xor.
        multiplyAccumulate(f[0] ^ f[1], g[0] ^ g[1], zz, 1);
        multiplyAccumulate(f[2] ^ f[3], g[2] ^ g[3], zz, 3);
        for (int i = 7; i > 1; i--) {
            zz[i] = zz[i] ^ zz[i - 2];
        }
        long f02 = f[0] ^ f[2];
        long f13 = f[1] ^ f[3];
        long g02 = g[0] ^ g[2];
        long g13 = g[1] ^ g[3];
        multiplyAccumulate(f02 ^ f13, g02 ^ g13, zz, 3);
        // h holds the top-level cross products of the two halves (limbs 0,1 versus 2,3) before
        // they are folded into zz[2..5].
        long[] h = new long[3];
        multiplyAccumulate(f02, g02, h, 0);
        multiplyAccumulate(f13, g13, h, 1);
        long h0 = h[0];
        long h1 = h[1];
        long h2 = h[2];
        zz[2] = zz[2] ^ h0;
        zz[3] = (zz[3] ^ h0) ^ h1;
        zz[4] = zz[4] ^ (h2 ^ h1);
        zz[5] = zz[5] ^ h2;
        long z0 = zz[0];
        long z1 = zz[1];
        long z2 = zz[2];
        long z3 = zz[3];
        long z4 = zz[4];
        long z5 = zz[5];
        long z6 = zz[6];
        long z7 = zz[7];
        // Limb i sits at bit 59*i, so the words are repacked to 64-bit spacing. For example, zz[1]
        // takes z1 shifted down 5 and z2 shifted up 54, because limb 2 starts at bit 118 = 64 +
        // 54.
        zz[0] = z0 ^ (z1 << 59);
        zz[1] = (z1 >>> 5) ^ (z2 << 54);
        zz[2] = (z2 >>> 10) ^ (z3 << 49);
        zz[3] = (z3 >>> 15) ^ (z4 << 44);
        zz[4] = (z4 >>> 20) ^ (z5 << 39);
        zz[5] = (z5 >>> 25) ^ (z6 << 34);
        zz[6] = (z6 >>> 30) ^ (z7 << 29);
        zz[7] = z7 >>> 35;
    }

    /**
     * A null view returns false, so callers treat the point as not outside.
     */
    public static final boolean isPointOutsideView(View view, float x, float y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        Rect rect = new Rect();
        // Bounds are in window coordinates, so x and y must be window coordinates as well. They
        // are truncated to int, and Rect.contains excludes the right and bottom edges.
        view.getLocationInWindow(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return !rect.contains((int) x, (int) y);
    }

    /**
     * Both checks are needed because Character.isWhitespace rejects non-breaking spaces, which
     * isSpaceChar accepts.
     */
    public static final boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * The result is immutable; adding to it throws UnsupportedOperationException.
     */
    public static final <T> List<T> singletonListOf(T element) {
        List<T> singletonList = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(singletonList, "java.util.Collections.singletonList(element)");
        return singletonList;
    }

    /**
     * A non-empty result is a fixed-size view backed by the argument array, so writes through set
     * reach the array.
     */
    public static final <T> List<T> listOfArray(T... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return elements.length > 0 ? ArraysKt.asList(elements) : Collections.emptyList();
    }

    /**
     * A null element gives an empty list instead of a list holding null.
     */
    public static final <T> List<T> listOfNullable(T element) {
        return element != null ? singletonListOf(element) : Collections.emptyList();
    }

    /**
     * Always returns a new mutable list with nulls removed and the original order kept.
     */
    public static final <T> List<T> filterNotNullArray(T... elements) {
        ArrayList<T> arrayList = new ArrayList<>();
        for (T element : elements) {
            if (element != null) {
                arrayList.add(element);
            }
        }
        return arrayList;
    }

    /**
     * z receives the fully reduced four-word result; the eight-word product lives only in a
     * temporary array.
     */
    public static void mulMod(long[] x, long[] y, long[] z) {
        long[] product = new long[8];
        multiplyFieldElements(x, y, product);
        reduceField(product, z);
    }

    /**
     * zz is an eight-word unreduced accumulator. The new product is xored in place, and callers
     * reduce it later with reduceField.
     */
    public static void mulAdd(long[] x, long[] y, long[] zz) {
        long[] product = new long[8];
        multiplyFieldElements(x, y, product);
        xorField(zz, product, zz);
    }

    // Reduces an eight-word product to a four-word field element
    public static void reduceField(long[] xx, long[] z) {
        // All eight words are read into locals first, so z may be the same array as the low half
        // of xx.
        long x0 = xx[0];
        long x1 = xx[1];
        long x2 = xx[2];
        long x3 = xx[3];
        long x4 = xx[4];
        long x5 = xx[5];
        long x6 = xx[6];
        long x7 = xx[7];
        // The high words are folded downward at fixed bit offsets. t5 and t4 must be computed
        // before t3 and the output words that use them.
        long t5 = x5 ^ (x7 >>> 31);
        long t4 = (x4 ^ ((x7 >>> 41) ^ (x7 << 33))) ^ (x6 >>> 31);
        long t3 = ((x3 ^ (x7 << 23)) ^ ((x6 >>> 41) ^ (x6 << 33))) ^ (t5 >>> 31);
        // Bits of t3 above the kept width are carried back into z[0] and z[1], then masked off in
        // z[3].
        long carry = t3 >>> 41;
        z[0] = (x0 ^ (t4 << 23)) ^ carry;
        z[1] = (carry << 10) ^ ((x1 ^ (t5 << 23)) ^ ((t4 >>> 41) ^ (t4 << 33)));
        z[2] = ((x2 ^ (x6 << 23)) ^ ((t5 >>> 41) ^ (t5 << 33))) ^ (t4 >>> 31);
        z[3] = 2199023255551L & t3;
    }

    /**
     * Squaring over GF(2) only spreads bits apart, so it is cheaper than mulMod(x, x, z).
     */
    public static void squareField(long[] x, long[] z) {
        long[] square = new long[8];
        squareInto(x, square);
        reduceField(square, z);
    }

    /**
     * Each pass squares the previous reduced result. A times of zero or less still squares once,
     * because the first square runs before the counter is checked.
     */
    public static void squareNTimes(long[] x, int times, long[] z) {
        long[] square = new long[8];
        squareInto(x, square);
        while (true) {
            reduceField(square, z);
            times--;
            if (times > 0) {
                squareInto(z, square);
            } else {
                return;
            }
        }
    }

    public static int readIntLittleEndian(byte[] bytes, int offset) {
        // Masking each byte with 255 stops sign extension, e.g. bytes 01 02 03 04 read as
        // 0x04030201.
        return (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8) | ((bytes[offset + 2] & 255) << 16) | ((bytes[offset + 3] & 255) << 24);
    }

    /**
     * Each step xors in the value shifted right by 47 before multiplying, so high bits feed back
     * into the low ones.
     */
    public static long hash16Mix(long u, long v, long mul) {
        long a = (v ^ u) * mul;
        long b = (v ^ (a ^ (a >>> 47))) * mul;
        return (b ^ (b >>> 47)) * mul;
    }

    /**
     * The hash takes different paths for lengths 0, 1–3, 4–7, 8–16, 17–32, 33–64 and over 64. Each
     * path reads words from both ends so every byte affects the result.
     */
    public static long cityHash64(byte[] bytes) {
        int length = bytes.length;
        if (length < 0 || length > bytes.length) {
            throw new IndexOutOfBoundsException("Out of bound index with offput: 0 and length: " + length);
        } else if (length <= 32) {
            if (length <= 16) {
                if (length >= 8) {
                    long mul = (((long) length) << 1) - 7286425919675154353L;
                    long a = readLongLittleEndian(bytes, 0) - 7286425919675154353L;
                    long b = readLongLittleEndian(bytes, (0 + length) - 8);
                    return hash16Mix((Long.rotateRight(b, 37) * mul) + a, (Long.rotateRight(a, 25) + b) * mul, mul);
                } else if (length >= 4) {
                    return hash16Mix(((((long) readIntLittleEndian(bytes, 0)) & 4294967295L) << 3) + ((long) length), 4294967295L & ((long) readIntLittleEndian(bytes, (0 + length) - 4)), (((long) length) << 1) - 7286425919675154353L);
                } else if (length <= 0) {
                    return -7286425919675154353L;
                } else {
                    // For 1 to 3 bytes, the first, middle and last bytes are mixed with the
                    // length, e.g. length 3 uses bytes 0, 1 and 2.
                    long y = ((((long) (bytes[0 + (length >> 1)] & 255)) << 8) + ((long) (bytes[0] & 255))) * -7286425919675154353L;
                    long z = (((long) length) + (((long) (bytes[0 + (length - 1)] & 255)) << 2)) * -4348849565147123417L;
                    long h = y ^ z;
                    return (h ^ (h >>> 47)) * -7286425919675154353L;
                }
            } else {
                long mul = (((long) length) << 1) - 7286425919675154353L;
                long a = readLongLittleEndian(bytes, 0) * -5435081209227447693L;
                long b = readLongLittleEndian(bytes, 8);
                long c = readLongLittleEndian(bytes, (0 + length) - 8) * mul;
                long d = readLongLittleEndian(bytes, (0 + length) - 16) * -7286425919675154353L;
                return hash16Mix((Long.rotateRight(a + b, 43) + Long.rotateRight(c, 30)) + d, (Long.rotateRight(b + -7286425919675154353L, 18) + a) + c, mul);
            }
        } else if (length <= 64) {
            long mul = (((long) length) << 1) - 7286425919675154353L;
            long a = readLongLittleEndian(bytes, 0) * -7286425919675154353L;
            long b = readLongLittleEndian(bytes, 8);
            long c = readLongLittleEndian(bytes, (0 + length) - 8) * mul;
            long d = readLongLittleEndian(bytes, (0 + length) - 16) * -7286425919675154353L;
            long y = Long.rotateRight(a + b, 43) + Long.rotateRight(c, 30) + d;
            long z = hash16Mix(y, (Long.rotateRight(b + -7286425919675154353L, 18) + a) + c, mul);
            long e = readLongLittleEndian(bytes, 16) * mul;
            long f = readLongLittleEndian(bytes, 24);
            long g = (readLongLittleEndian(bytes, (0 + length) - 32) + y) * mul;
            long h = (readLongLittleEndian(bytes, (0 + length) - 24) + z) * mul;
            return hash16Mix((Long.rotateRight(g, 30) + Long.rotateRight(e + f, 43)) + h, (Long.rotateRight(f + a, 18) + e) + g, mul);
        } else {
            long[] v = new long[2];
            long[] w = new long[2];
            long y = 2480279821605975764L;
            long z = 1390051526045402406L;
            long x = readLongLittleEndian(bytes, 0) + 95310865018149119L;
            // For length 100, length becomes 99, end = 64, lastBlockLength = 35 and last64 = 36.
            // The loop then runs once over bytes 0..63, and the final step rereads the last 64
            // bytes, 36..99.
            length--;
            int end = ((length / 64) << 6) + 0;
            int lastBlockLength = length & 63;
            int last64 = (end + lastBlockLength) - 63;
            int offset = 0;
            // Processes 64-byte chunks; after each chunk x and z swap roles
            while (true) {
                long nextX = Long.rotateRight(readLongLittleEndian(bytes, offset + 8) + ((x + y) + v[0]), 37) * -5435081209227447693L;
                long nextY = Long.rotateRight(readLongLittleEndian(bytes, offset + 48) + (y + v[1]), 42) * -5435081209227447693L;
                long mixedX = nextX ^ w[1];
                long firstV = v[0];
                y = readLongLittleEndian(bytes, offset + 40) + firstV + nextY;
                x = Long.rotateRight(z + w[0], 33) * -5435081209227447693L;
                weakHashLen32WithSeeds(bytes, offset, v[1] * -5435081209227447693L, mixedX + w[0], v);
                weakHashLen32WithSeeds(bytes, offset + 32, w[1] + x, readLongLittleEndian(bytes, offset + 16) + y, w);
                offset += 64;
                // After the last whole 64-byte block, the tail is mixed using a multiplier that
                // depends on the low byte of mixedX, the remaining length is added, and the state
                // collapses to 64 bits.
                if (offset == end) {
                    long mul = ((mixedX & 255) << 1) + -5435081209227447693L;
                    w[0] += (long) lastBlockLength;
                    v[0] += w[0];
                    w[0] += v[0];
                    long finalX = Long.rotateRight(readLongLittleEndian(bytes, last64 + 8) + ((x + y) + v[0]), 37) * mul;
                    long finalY = Long.rotateRight(readLongLittleEndian(bytes, last64 + 48) + (y + v[1]), 42) * mul;
                    long mixedFinalX = finalX ^ (w[1] * 9);
                    long scaledV = v[0] * 9;
                    long lastY = readLongLittleEndian(bytes, last64 + 40) + scaledV + finalY;
                    long lastZ = Long.rotateRight(mixedX + w[0], 33) * mul;
                    weakHashLen32WithSeeds(bytes, last64, v[1] * mul, mixedFinalX + w[0], v);
                    weakHashLen32WithSeeds(bytes, last64 + 32, w[1] + lastZ, readLongLittleEndian(bytes, last64 + 16) + lastY, w);
                    return hash16Mix(((lastY >>> 47) ^ lastY) * -4348849565147123417L + hash16Mix(v[0], w[0], mul) + mixedFinalX, hash16Mix(v[1], w[1], mul) + lastZ, mul);
                }
                // z only takes mixedX when another block follows, so the final step still sees the
                // last block's mixedX directly.
                z = mixedX;
            }
        }
    }

    /**
     * Reads four little-endian words from offset through offset+31 and writes a two-word result
     * into out. Callers pass v or w as out, which overwrites that state in place.
     */
    public static void weakHashLen32WithSeeds(byte[] bytes, int offset, long seedA, long seedB, long[] out) {
        long w = readLongLittleEndian(bytes, offset);
        long x = readLongLittleEndian(bytes, offset + 8);
        long y = readLongLittleEndian(bytes, offset + 16);
        long z = readLongLittleEndian(bytes, offset + 24);
        long a = seedA + w;
        long rotateRight = Long.rotateRight(seedB + a + z, 21);
        long c = x + a + y;
        out[0] = c + z;
        out[1] = rotateRight + Long.rotateRight(c, 44) + a;
    }

    public static long readLongLittleEndian(byte[] bytes, int offset) {
        // ByteBuffer.wrap throws IndexOutOfBoundsException when fewer than eight bytes remain
        // after offset.
        ByteBuffer wrap = ByteBuffer.wrap(bytes, offset, 8);
        wrap.order(ByteOrder.LITTLE_ENDIAN);
        return wrap.getLong();
    }

    /**
     * Works in place when z is x or y, because each word is read before it is written; mulAdd
     * relies on this.
     */
    public static void xorField(long[] x, long[] y, long[] z) {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
        z[5] = x[5] ^ y[5];
        z[6] = x[6] ^ y[6];
        z[7] = x[7] ^ y[7];
    }

    /**
     * The min check runs first, so if min is greater than max, values below min return min and all
     * others return max.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    // Splits a four-word element into 59-bit limbs
    public static void unpackField(long[] x, long[] z) {
        long x0 = x[0];
        long x1 = x[1];
        long x2 = x[2];
        long x3 = x[3];
        // The top limb is not masked; it takes the rest of x2 and x3, so x3 must not carry bits
        // that would push it past 59 bits.
        z[0] = 0x7ffffffffffffffL & x0;
        z[1] = ((x0 >>> 59) ^ (x1 << 5)) & 0x7ffffffffffffffL;
        z[2] = ((x1 >>> 54) ^ (x2 << 10)) & 0x7ffffffffffffffL;
        z[3] = (x3 << 15) ^ (x2 >>> 49);
    }

    // Carry-less multiplication of two 59-bit limbs, xored into z at zOff
    public static void multiplyAccumulate(long x, long y, long[] z, int zOff) {
        // u[j] is the carry-less product of y and the 3-bit value j, so each lookup replaces three
        // shift-and-xor steps.
        long[] u = new long[8];
        u[1] = y;
        u[2] = u[1] << 1;
        u[3] = u[2] ^ y;
        u[4] = u[2] << 1;
        u[5] = u[4] ^ y;
        u[6] = u[3] << 1;
        u[7] = u[6] ^ y;
        // Bits 0–5 of x seed low directly. The loop then takes six bits at a time at positions 54,
        // 48, …, 6, two 3-bit table lookups per step.
        int j = (int) x;
        long g = u[j & 7];
        long low = (u[(j >>> 3) & 7] << 3) ^ g;
        long high = 0L;
        int k = 54;
        do {
            j = (int) (x >>> k);
            long t = u[j & 7] ^ (u[(j >>> 3) & 7] << 3);
            low ^= t << k;
            // Java masks long shift counts to six bits, so >>> -k shifts by 64-k; for k = 54 that
            // is 10, catching the bits of t << 54 that overflowed low.
            high ^= t >>> (-k);
            k -= 6;
        } while (k > 0);
        int i0 = zOff + 0;
        // The product is split into 59-bit slots and xored, not assigned, so several calls can
        // accumulate into the same words.
        z[i0] = (low & 0x7ffffffffffffffL) ^ z[i0];
        int i1 = zOff + 1;
        z[i1] = ((low >>> 59) ^ (high << 5)) ^ z[i1];
    }

    public static void squareInto(long[] x, long[] zz) {
        // Squaring over GF(2) puts a zero between adjacent bits, so each 64-bit input word expands
        // to two output words.
        Interleave.expand64To128(x[0], zz, 0);
        Interleave.expand64To128(x[1], zz, 2);
        Interleave.expand64To128(x[2], zz, 4);
        long x3 = x[3];
        // Only the low 48 bits of x[3] are expanded, so it expects x[3] to have no set bits from
        // bit 48 up.
        zz[6] = Interleave.expand32to64((int) x3);
        zz[7] = 4294967295L & ((long) Interleave.expand16to32((int) (x3 >>> 32)));
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so the original throwable is rethrown unchanged;
        // the declared return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
