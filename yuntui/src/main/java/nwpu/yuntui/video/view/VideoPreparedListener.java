/*
 * Sets a Vitamio MediaPlayer back to normal playback speed once it reports that it is prepared,
 * and keeps the VideosActivity it was built for. Each method first reads the static $change hook.
 * When that hook is set, onPrepared hands the call to it as a signature string plus an argument
 * array and skips its own body. access$super lets the hook call Object's own methods on an
 * instance through the private super$ wrappers, and rethrow$ passes their exceptions out
 * unwrapped.
 */
package nwpu.yuntui.video.view;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import io.vov.vitamio.MediaPlayer;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * Each method reads this hook once into a local, so a single call sees one value even if it is
     * replaced meanwhile; null means the local code runs.
     */
    public static transient volatile IncrementalChange $change;
    final VideosActivity activity;

    public VideoPreparedListener(VideosActivity activity) {
        IncrementalChange change = $change;
        this.activity = activity;
        if(null!=change){
            // The argument array carries itself as its first element
            java.lang.Object[] args = new java.lang.Object[2];
            args[0] = args;
            args[1] = activity;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lnwpu/yuntui/video/view/VideosActivity;)Ljava/lang/Object;",args);
        }
        // The body hook runs after the field is assigned and receives the new instance and the
        // activity.
        if(null!=change){change._access$dispatch("init$body.(Lnwpu/yuntui/video/view/VideoPreparedListener;Lnwpu/yuntui/video/view/VideosActivity;)V",new java.lang.Object[]{this,activity});
        }
    }

    public void onPrepared(MediaPlayer mp) {
        IncrementalChange change = $change;
        if(null!=change){
            // The arguments are the receiver followed by the player, and the return skips the
            // local speed change.
            change._access$dispatch("onPrepared.(Lio/vov/vitamio/MediaPlayer;)V",new java.lang.Object[]{this,mp});
            return;
        }
        // Set the player's playback speed
        mp.setPlaybackSpeed(1f);
    }

    // Routes calls to the superclass methods, selected by the hash code of the method signature
    public static Object access$super(VideoPreparedListener o, String s, Object... os) {
        try {
            Object result;
            // An unknown signature falls to the default case, which throws InstantReloadException
            // naming the signature and its hash.
            switch (s.hashCode()) {
                case -2128160755:
                    result = o.super$toString();
                    break;
                case -1600833221:
                    // Arguments arrive boxed, so they are read through Number and narrowed to the
                    // long and int that wait expects.
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    o.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    o.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    o.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = o.super$getClass();
                    break;
                case 244142972:
                    o.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    // Primitive results are boxed so that every case can store into the single
                    // Object result, and void calls yield null.
                    result = Integer.valueOf(o.super$hashCode());
                    break;
                case 1814730534:
                    result = Boolean.valueOf(o.super$equals(os[0]));
                    break;
                case 2025021518:
                    result = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/video/view/VideosActivity$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Any throwable leaves unchanged rather than wrapped, including checked ones from
            // wait, finalize or clone.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased and not checked at run time, so the original throwable
        // propagates as is. The RuntimeException return type only lets callers write throw in
        // front of the call.
        throw (T) thrown;
    }

    /**
     * Each super$ wrapper reaches the Object implementation through super, so access$super can
     * call it by name from outside the instance.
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
