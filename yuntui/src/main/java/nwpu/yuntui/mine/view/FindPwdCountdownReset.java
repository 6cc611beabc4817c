/*
 * Puts a password-recovery code button back to its starting state once a countdown ends. When run
 * with no patch installed, it resets the button label to a fixed string and makes the button
 * clickable again, reaching the button through the countdown's activity. The constructor and run
 * first read the static $change field; when a patch is installed there, they hand their work to it
 * by signature string instead. access$super and the super$ helpers let patched code call the
 * Object methods of an instance by signature.
 */
package nwpu.yuntui.mine.view;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class FindPwdCountdownReset implements Runnable {
    /**
     * Static and volatile so every instance sees a newly installed patch at once; null means the
     * bodies below run as written.
     */
    public static transient volatile IncrementalChange $change;
    public final FindPwdCountdown countdown;

    public FindPwdCountdownReset(FindPwdCountdown countdown) {
        IncrementalChange change = $change;
        // The field is assigned before any dispatch, so a patched constructor body already sees
        // countdown set.
        this.countdown = countdown;
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = countdown;
            change.access$dispatch("init$args.([Ljava/lang/Object;Lnwpu/yuntui/mine/view/FindPwdActivity$5;)Ljava/lang/Object;",
                    args);
            change.access$dispatch("init$body.(Lnwpu/yuntui/mine/view/FindPwdActivity$5$2;Lnwpu/yuntui/mine/view/FindPwdActivity$5;)V",
                    new Object[]{this, countdown});
        }
    }

    /**
     * Constructor reached from patched code; targetOf picks which countdown to pass to the main
     * constructor.
     */
    FindPwdCountdownReset(Object[] args, InstantReloadException unused) {
        this(targetOf(args));
    }

    // Picks the enclosing instance for the constructor signature named in args[0].
    private static FindPwdCountdown targetOf(Object[] args) {
        String signature = (String) args[0];
        // Signatures are matched by their hashCode. One known case yields a null countdown, the
        // other takes args[1], and any other signature raises InstantReloadException naming it.
        switch (signature.hashCode()) {
            case -1968665286:
                return null;
            case 2120336592:
                return (FindPwdCountdown) args[1];
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()), "nwpu/yuntui/mine/view/FindPwdActivity$5$2"));
        }
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        // With a patch installed, the built-in body below is skipped entirely.
        if (change != null) {
            change.access$dispatch("run.()V", new Object[]{this});
        } else {
            // countdown, its activity and the button must all be non-null here, or this line
            // throws NullPointerException.
            countdown.activity.getCodeButton.setText("获取验证码");
            countdown.activity.getCodeButton.setClickable(true);
        }
    }

    // Lets patched code reach the Object methods of this instance by signature.
    public static Object access$super(FindPwdCountdownReset self, String signature, Object... args) {
        try {
            Object result;
            // Each case calls the matching super$ helper; void methods return null and primitive
            // results are boxed, so hashCode comes back as an Integer.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = self.super$toString();
                    break;
                case -1600833221:
                    // Arguments arrive as Number, so any boxed numeric type is accepted and
                    // narrowed to long and int.
                    self.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    self.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    self.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    self.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    self.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = self.super$getClass();
                    break;
                case 244142972:
                    self.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = self.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = self.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = self.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "nwpu/yuntui/mine/view/FindPwdActivity$5$2"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked exceptions such as InterruptedException pass through unwrapped, because
            // rethrow$ casts to an unchecked type parameter.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the original throwable propagates unchanged; the
        // declared RuntimeException is never actually returned.
        throw (T) thrown;
    }

    /**
     * These helpers expose the Object implementations directly, bypassing any override in this
     * class.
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

    /**
     * Throws CloneNotSupportedException, because this class implements only Runnable and not
     * Cloneable.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
