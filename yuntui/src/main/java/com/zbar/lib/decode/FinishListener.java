/*
 * Closes an Activity when a dialog button is clicked, when the dialog is cancelled, or when the
 * object is run as a Runnable. onClick and onCancel both call run, which calls finish on the
 * Activity passed to the constructor. Each public method first reads the static $change field.
 * When that field holds an IncrementalChange, the call goes to its _access$dispatch with a
 * signature string and an argument array, and the normal body is skipped. access$super and the
 * private super$ methods let a caller reach Object's own methods by signature.
 */
package com.zbar.lib.decode;

import android.app.Activity;
import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public final class FinishListener
        implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener, Runnable {
  /**
   * Static, so one value is shared by every instance. It is volatile, so a write from another
   * thread is seen by later reads. While it is null, the instanceof checks fail and the ordinary
   * bodies run.
   */
  public static transient volatile IncrementalChange $change;

  /**
   * This is not checked for null, so a null Activity makes run throw NullPointerException.
   */
  private Activity activityToFinish;

  public FinishListener(Activity activityToFinish) {
    IncrementalChange change = this.$change;
    if(change instanceof IncrementalChange) {
      Object[] initArgs = new Object[2];
      initArgs[0] = initArgs;
      initArgs[1] = activityToFinish;
      change._access$dispatch("init$args.([Ljava/lang/Object;Landroid/app/Activity;)Ljava/lang/Object;", initArgs);
      // The argument is read back from the array after dispatch, so whatever value the dispatcher
      // left in slot 1 is the one passed on to init$body.
      activityToFinish = (Activity)initArgs[1];
    }

    if(change instanceof IncrementalChange) {
      change._access$dispatch("init$body.(Lcom/zbar/lib/decode/FinishListener;Landroid/app/Activity;)V", new Object[]{this, activityToFinish});
    } else {
      this.activityToFinish = activityToFinish;
    }
  }

  public void onCancel(DialogInterface dialog) {
    IncrementalChange change = this.$change;
    if(change instanceof IncrementalChange) {
      change._access$dispatch("onCancel.(Landroid/content/DialogInterface;)V", new Object[]{this, dialog});
    } else {
      this.run();
    }
  }

  public void onClick(DialogInterface dialog, int which) {
    IncrementalChange change = this.$change;
    if(change instanceof IncrementalChange) {
      change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, Integer.valueOf(which)});
    } else {
      this.run();
    }
  }

  public void run() {
    IncrementalChange change = this.$change;
    if(change instanceof IncrementalChange) {
      change._access$dispatch("run.()V", new Object[]{this});
    } else {
      this.activityToFinish.finish();
    }
  }

  // Used by Instant Run to route a constructor call selected by its signature.
  FinishListener(Object[] args, InstantReloadException marker) {
    String signature = (String)args[0];
    // The signature is matched by its String hashCode. Any signature without a matching case
    // throws InstantReloadException.
    switch(signature.hashCode()) {
      case -1968665286:
        break;
      case 885849839:
        this.activityToFinish = (Activity)args[1];
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/zbar/lib/decode/FinishListener"}));
    }
  }

  public static Object access$super(FinishListener listener, String signature, Object... args) {
    try {
      Object result;
      // Each case calls the matching super$ helper. Void methods yield null, and int or boolean
      // results are boxed so that every case returns an Object.
      switch(signature.hashCode()) {
        case -2128160755:
          result = listener.super$toString();
          break;
        case -1600833221:
          // Arguments arrive boxed and are unwrapped through Number, so any numeric box type works
          // for the timeout and nanos values.
          listener.super$wait(((Number)args[0]).longValue(), ((Number)args[1]).intValue());
          result = null;
          break;
        case -1554832987:
          listener.super$finalize();
          result = null;
          break;
        case -1166127280:
          listener.super$notify();
          result = null;
          break;
        case -1021472056:
          listener.super$wait(((Number)args[0]).longValue());
          result = null;
          break;
        case -712101345:
          listener.super$notifyAll();
          result = null;
          break;
        case 201261558:
          result = listener.super$getClass();
          break;
        case 244142972:
          listener.super$wait();
          result = null;
          break;
        case 1403628309:
          result = Integer.valueOf(listener.super$hashCode());
          break;
        case 1814730534:
          result = Boolean.valueOf(listener.super$equals(args[0]));
          break;
        case 2025021518:
          result = listener.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/zbar/lib/decode/FinishListener"}));
      }
      return result;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Rethrows a checked throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Because of erasure, the cast to T is not checked at run time, so the original throwable is
    // thrown as is. The method never returns. Its RuntimeException return type only lets callers
    // write throw rethrow$(...).
    throw (T)thrown;
  }

  /**
   * Each super$ helper calls Object's implementation directly through super, so access$super can
   * reach the inherited behaviour by name.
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
