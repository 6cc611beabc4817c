/*
 * Shows the feedback screen: it loads the layout, sets the title text and makes the title's back
 * view act like the system back key. BackClickListener keeps the activity it was built with and
 * calls onBackPressed on it when clicked. When the static $change is set, its constructor and
 * onClick hand their work to that object by signature string instead, and access$super lets that
 * object call this instance's Object methods.
 */
package nwpu.yuntui.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import nwpu.yuntui.R;

/**
 * 意见反馈
 */

public class FeedbackActivity extends Activity {

    /**
     * setContentView has to run before either findViewById call, because until the layout is
     * inflated those lookups find no views and the chained calls would fail on null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ((TextView) findViewById(R.id.dcs_title_content)).setText("意见反馈");
        // The listener holds this activity, so a click on the back view ends up in onBackPressed,
        // which finishes the screen unless overridden.
        findViewById(R.id.dcs_title_back).setOnClickListener(new BackClickListener(this));
    }

    public static class BackClickListener implements View.OnClickListener {

      /**
       * Static, so one assignment redirects every instance; volatile, so a value set on another
       * thread is seen at the next read; null means the original bodies run.
       */
      public static transient volatile IncrementalChange $change ;

      public final FeedbackActivity activity;

      public BackClickListener(FeedbackActivity activity){
        // Read once into a local so both later checks act on the same value even if $change is
        // reassigned mid-construction.
        final IncrementalChange change = BackClickListener.$change;
        this.activity = activity;
        if (change != null) {
          final Object[] args = new Object[2];
          args[0] = args;
          args[1] = activity;
          final Object[] initArgs = (Object[])change._access$dispatch("init$args.([Ljava/lang/Object;Lnwpu/yuntui/setting/FeedbackActivity;)Ljava/lang/Object;", args);
          activity = (FeedbackActivity)args[1];
          // The patch names the constructor to chain to; only Object's or this class's are known
          final String s = (String)initArgs[0];
          // Only the two accepted hashes pass; any other constructor name is thrown as an
          // InstantReloadException through rethrow$.
          switch (s.hashCode()) {
            case -1968665286:
            case 1778975907:
              break;
            default:
              throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/setting/FeedbackActivity$1")));
          }
        }
        if (change != null) {
          // The patched body runs after this.activity is assigned, so it can use the outer activity.
          change._access$dispatch("init$body.(Lnwpu/yuntui/setting/FeedbackActivity$1;Lnwpu/yuntui/setting/FeedbackActivity;)V", new Object[] {this, activity});
        }
      }

      @Override
      public void onClick(final View v) {
        // Read once; when set, the original body is skipped entirely, so the back action happens
        // only if the dispatched code does it.
        final IncrementalChange change = BackClickListener.$change;
        if (change != null) {
          change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] {this, v});
        } else {
          activity.onBackPressed();
        }
      }

      /**
       * Picks the field value by the hash of args[0]: one accepted name leaves activity null, the
       * other takes args[1], and any other name throws.
       */
      BackClickListener(final Object[] args, final InstantReloadException instantReloadException) {
        final String s = (String)args[0];
        switch (s.hashCode()) {
          case -1968665286:
            this.activity = null;
            break;
          case 1778975907:
            this.activity = (FeedbackActivity)args[1];
            break;
          default:
            throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/setting/FeedbackActivity$1")));
        }
      }

      // Lets a hot-swapped patch call the Object methods of this instance by signature
      public static Object access$super(BackClickListener instance, String s, Object... args) {
        try {
          Object result;
          // Each case maps the hash of a signature to one Object method; wait arguments are
          // unboxed through Number so any boxed numeric type works, void calls yield null, and int
          // or boolean results are boxed.
          switch (s.hashCode()) {
            case -2128160755:
              result = instance.super$toString();
              break;
            case -1600833221:
              instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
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
              instance.super$wait(((Number) args[0]).longValue());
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
              throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/setting/FeedbackActivity$1"));
          }
          return result;
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      }

      // Rethrows any throwable without declaring it
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow$(...), and the method
        // never returns.
        throw (T) thrown;
      }

      /**
       * These private wrappers exist because super calls can only be made from inside the class,
       * while access$super is static and reaches them through the instance.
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
       * BackClickListener does not implement Cloneable, so Object.clone throws
       * CloneNotSupportedException here.
       */
      private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
      }

    }
}
