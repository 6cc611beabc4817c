package nwpu.yuntui.push.view;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Click listener that requests type info for entry 2. When $change is set, both the constructor
 * body and onClick are handed to that object instead.
 */
public class PushSearchActivity$10 implements View.OnClickListener {
    /**
     * Volatile so a value installed from another thread is seen by the next call. Null means the
     * bodies here run as written.
     */
    public static transient volatile IncrementalChange $change;
    public final PushSearchActivity this$0;

    public PushSearchActivity$10(PushSearchActivity this$0) {
        IncrementalChange change = PushSearchActivity$10.$change;
        // Set before the dispatch so redirected code sees the outer activity.
        this.this$0 = this$0;
        if(change != null) {
            change._access$dispatch("init$body.(Lnwpu/yuntui/push/view/PushSearchActivity$10;Lnwpu/yuntui/push/view/PushSearchActivity;)V", new Object[]{this, this$0});
        }
    }

    public void onClick(View v) {
        IncrementalChange change = PushSearchActivity$10.$change;
        if(change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
        }
        else {
            // Passes element 2 of the array from access$900 to getTypeInfo on the object from
            // access$800. The array needs at least 3 elements, or this throws
            // ArrayIndexOutOfBoundsException.
            PushSearchActivity.access$800(this.this$0).getTypeInfo(PushSearchActivity.access$900(this.this$0)[2]);
        }
    }

    // Instant Run constructor redirection, selected by the constructor signature in os[0]
    PushSearchActivity$10(Object[] os, InstantReloadException e) {
        String s = (String) os[0];
        // Only the -218351363 signature takes the activity from os[1]. The other case leaves the
        // final this$0 null, and any unknown signature throws InstantReloadException.
        switch(s.hashCode()) {
            case -1968665286: {
                this.this$0 = null;
                break;
            }
            case -218351363: {
                this.this$0 = (PushSearchActivity) os[1];
                break;
            }
            default: {
                throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/push/view/PushSearchActivity$10"));
            }
        }
    }

    /**
     * Same superclass bridge as in the Handler class. Only Object methods are reachable, since the
     * superclass here is Object.
     */
    public static Object access$super(PushSearchActivity$10 o, String s, Object... os) {
        try {
            Object result;
            switch(s.hashCode()) {
                case -2128160755:
                    result = o.super$toString();
                    break;
                case -1600833221:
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
                    result = new Integer(o.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(o.super$equals(os[0]));
                    break;
                case 2025021518:
                    result = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/push/view/PushSearchActivity$10"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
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

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
