package nwpu.yuntui.view;

import android.widget.RatingBar;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class CommentActivity$2 implements RatingBar.OnRatingBarChangeListener {
    // Instant Run hook, set by the runtime when a patched version of this class is loaded
    public static transient volatile IncrementalChange $change;

    public CommentActivity this$0;

    // Marker constructor that picks the constructor named by the patched init$args result
    CommentActivity$2(Object[] os, InstantReloadException e) {
        String str = (String) os[0];
        switch (str.hashCode()) {
            case -1968665286:
                break;
            case 868641860:
                this.this$0 = (CommentActivity) os[1];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "nwpu/yuntui/view/CommentActivity$2"}));
        }
    }

    public CommentActivity$2(CommentActivity this$0) {
        IncrementalChange change = $change;
        this.this$0 = this$0;
        if (change != null) {
            Object[] os = new Object[2];
            os[0] = os;
            os[1] = this$0;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lnwpu/yuntui/view/CommentActivity;)Ljava/lang/Object;", os);
            // the patched code may replace the arguments in place
            this$0 = (CommentActivity) os[1];
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lnwpu/yuntui/view/CommentActivity$2;Lnwpu/yuntui/view/CommentActivity;)V", new Object[]{this, this$0});
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onRatingChanged.(Landroid/widget/RatingBar;FZ)V", new Object[]{this, ratingBar, new Float(rating), new Boolean(fromUser)});
        } else {
            CommentActivity.access$002((int) CommentActivity.access$100(this$0).getRating());
        }
    }

    // Lets patched code reach the Object methods of this instance by signature hash
    public static Object access$super(CommentActivity$2 o, String s, Object... os) {
        try {
            Object result;
            switch (s.hashCode()) {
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
                case 1403628309: {
                    int hashCode = o.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = o.super$equals(os[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/view/CommentActivity$2"}));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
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
