/*
 * Refreshes the code button's label from the activity's current secondsLeft each time it runs, and
 * disables the button again. It reads the count but never changes it, so whatever posts this
 * runnable has to update secondsLeft between runs for the label to move. Every method first checks
 * the static $change slot and forwards there when it is set. access$super and the super$ helpers
 * expose Object's own methods to that forwarded code.
 */
package nwpu.yuntui.mine.view;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Runnable that shows the countdown on the activity's getCodeButton view and keeps it unclickable; it
 * reaches the activity through the enclosing FindPwdCountdown instance.
 */
public class FindPwdCountdownTick implements Runnable {
    /**
     * The slot is volatile, so an implementation installed from another thread is used by the next
     * run. While it is null, run executes its own body.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * This is kept only as a path to countdown.activity; the runnable holds no count of its own.
     */
    public final FindPwdCountdown countdown;

    public FindPwdCountdownTick(FindPwdCountdown countdown) {
        // $change is read once, so both constructor dispatches below see the same value.
        IncrementalChange incrementalChange = $change;
        this.countdown = countdown;
        if (incrementalChange != null) {
            Object[] objectArray = new Object[2];
            objectArray[0] = objectArray;
            objectArray[1] = countdown;
            // Slot 0 holds the array itself and slot 1 the countdown. Slot 1 is read back
            // afterwards, so installed code may replace the argument passed on to init$body.
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lnwpu/yuntui/mine/view/FindPwdActivity$5;)Ljava/lang/Object;", objectArray);
            countdown = (FindPwdCountdown)objectArray[1];
        }
        if (incrementalChange != null) {
            Object[] objectArray = new Object[]{this, countdown};
            incrementalChange._access$dispatch("init$body.(Lnwpu/yuntui/mine/view/FindPwdActivity$5$1;Lnwpu/yuntui/mine/view/FindPwdActivity$5;)V", objectArray);
        }
    }

    public void run() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
        } else {
            // Touches a view, so it must run on the UI thread. Appends secondsLeft in parentheses
            // to a fixed prefix; a count of 60 gives the prefix followed by "(60)".
            this.countdown.activity.getCodeButton.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801(" + this.countdown.activity.secondsLeft + ")");
            // This repeats on every tick. If the button is made clickable between ticks, the next
            // run disables it again. Nothing in this runnable ever re-enables it.
            this.countdown.activity.getCodeButton.setClickable(false);
        }
    }

    // Lets reloaded code call superclass methods, selected by the hash of their signature.
    public static Object access$super(FindPwdCountdownTick instance, String signature, Object... args) {
        try {
            Object result;
            // The case is picked by the signature's hash alone. Primitive arguments arrive boxed
            // and are unboxed through Number. Void methods yield null, and int or boolean results
            // are boxed.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number)args[0]).longValue(), ((Number)args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number)args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    // A signature whose hash matches no case ends here. The message names the
                    // signature, its hash and a fixed class path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "nwpu/yuntui/mine/view/FindPwdActivity$5$1"));
            }
            return result;
        } catch (Throwable throwable) {
            // Each throwable, including the exception from the default case, is rethrown unchanged
            // rather than wrapped.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // After erasure the cast targets Throwable, so checked exceptions such as
        // InterruptedException pass without being declared. The method never returns normally.
        throw (T)thrown;
    }

    /**
     * These helpers call Object's implementation directly, so access$super bypasses any override
     * in this class.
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
