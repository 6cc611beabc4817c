/*
 * Closes a Closeable, a ParcelFileDescriptor or a Cursor without letting failures escape: each
 * closeSilently overload returns at once on null and turns a Throwable from close into a warning
 * log under TAG. Before that, each overload and the public constructor read the static $change
 * hook, and when it is set they hand the call to it through _access$dispatch with a signature
 * string and an argument array, skipping the local body. The remaining members let such a hook
 * reach Object's own methods on an instance and run construction steps chosen by signature hash.
 */
package io.vov.vitamio.utils;

import android.database.Cursor;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.Closeable;

public class IOUtils {
    public IOUtils() {
        dispatchInit();
    }

    private static final String TAG = "IOUtils";
    /**
     * Because the field is static, one installed hook redirects every overload and every new
     * instance; volatile makes a newly set hook visible to other threads on their next read.
     */
    public static transient volatile IncrementalChange $change;

    public static void closeSilently(final Closeable closeable) {
        // The hook is read once into a local, so the null check and the dispatch use the same
        // value even if $change is replaced concurrently.
        IncrementalChange change = IOUtils.$change;
        if (change != null) {
            // The string carries the method name and its JVM descriptor, so the hook can tell the
            // three overloads apart; the argument travels wrapped in an Object array.
            change._access$dispatch("closeSilently.(Ljava/io/Closeable;)V", new Object[]{closeable});
            return;
        }
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            Log.w(TAG, "fail to close", t);
        }
    }

    /**
     * Same null check, dispatch and logging as the Closeable overload, applied to a parcel file
     * descriptor.
     */
    public static void closeSilently(final ParcelFileDescriptor parcelFileDescriptor) {
        IncrementalChange change = IOUtils.$change;
        if (change != null) {
            change._access$dispatch("closeSilently.(Landroid/os/ParcelFileDescriptor;)V", new Object[]{parcelFileDescriptor});
            return;
        }
        if (parcelFileDescriptor == null) {
            return;
        }
        try {
            parcelFileDescriptor.close();
        } catch (Throwable t) {
            Log.w(TAG, "fail to close", t);
        }
    }

    /**
     * Same pattern again for database cursors, so callers can close all three kinds the same way.
     */
    public static void closeSilently(final Cursor cursor) {
        IncrementalChange change = IOUtils.$change;
        if (change != null) {
            change._access$dispatch("closeSilently.(Landroid/database/Cursor;)V", new Object[]{cursor});
            return;
        }
        if (cursor == null) {
            return;
        }
        try {
            cursor.close();
        } catch (Throwable t) {
            Log.w(TAG, "fail to close", t);
        }
    }

    /**
     * Takes a dispatched argument array and only runs initFromArgs, which requires args[0] to be a
     * known signature string.
     */
    IOUtils(Object[] args, InstantReloadException exception) {
        initFromArgs(args, exception);
    }

    // Lets a reloaded class call the superclass methods of this instance by signature.
    public static Object access$super(IOUtils utils, String signature, Object... args) {
        try {
            Object result;
            // The hash of the signature selects the super$ helper; numeric arguments are unboxed
            // through Number, and void helpers yield null. An unknown hash throws
            // InstantReloadException naming the signature, its hash and this class path.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = utils.super$toString();
                    break;
                case -1600833221:
                    utils.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    utils.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    utils.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    utils.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    utils.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = utils.super$getClass();
                    break;
                case 244142972:
                    utils.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = utils.super$hashCode();
                        // Primitive results are boxed so every branch produces an Object.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = utils.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = utils.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "io/vov/vitamio/utils/IOUtils"));
            }
            return result;
        } catch (Throwable throwable) {
            // Checked exceptions from wait, finalize or clone pass through rethrow$ unchanged; the
            // throw statement lets the method end without a return.
            throw rethrow$(throwable);
        }
    }

    // Hands constructor arguments and body to a reloaded class when one is installed.
    private void dispatchInit() {
        IncrementalChange change = IOUtils.$change;
        if (change != null) {
            Object[] args = new Object[1];
            args[0] = args;
            // The args hook must return an array whose first element is a signature initFromArgs
            // recognises; after that the body hook runs with this instance.
            initFromArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lio/vov/vitamio/utils/IOUtils;)V", new Object[]{this});
        }
    }

    private void initFromArgs(Object[] args, InstantReloadException exception) {
        // A non-String first element causes a ClassCastException, and an empty array an
        // ArrayIndexOutOfBoundsException.
        String signature = (String) args[0];
        // One known hash needs no further setup; the other reruns dispatchInit, which reads
        // $change again.
        switch (signature.hashCode()) {
            case -1968665286:
                break;
            case 619079389:
                dispatchInit();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()), "io/vov/vitamio/utils/IOUtils"));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is,
        // without being wrapped.
        throw (T) thrown;
    }

    /**
     * Each super$ helper exposes one Object method of this instance to access$super, which, being
     * static, cannot call super itself.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
