package com.misara.poly.controlAcsUI;

import android.support.v4.widget.SwipeRefreshLayout;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class SelectCreatedAcsActivity$4 implements SwipeRefreshLayout.OnRefreshListener {
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
  public final SelectCreatedAcsActivity this$0;
  public final SelectCreatedAcsActivity activity;

  public SelectCreatedAcsActivity$4(SelectCreatedAcsActivity this$0) {
    IncrementalChange change = $change;
    // The outer reference is set before any dispatch, so it holds even when the replacement body
    // runs.
    this.this$0 = this$0;
    this.activity = this$0;
    if (change != null) {
      // Instant Run: let the patched class supply constructor arguments and body
      Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/misara/poly/controlAcsUI/SelectCreatedAcsActivity$4;Lcom/misara/poly/controlAcsUI/SelectCreatedAcsActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
          new Object[]{null, this$0, new Object[0]});
      Object[] os1 = (Object[]) os[0];
      outerFrom(os);
      os1[0] = this;
      change._access$dispatch("init$body.(Lcom/misara/poly/controlAcsUI/SelectCreatedAcsActivity$4;Lcom/misara/poly/controlAcsUI/SelectCreatedAcsActivity;[Ljava/lang/Object;)V",
          os1);
    }
  }

  SelectCreatedAcsActivity$4(Object[] os, InstantReloadException e) {
    this.this$0 = outerFrom(os);
    this.activity = this.this$0;
  }

  // Resolves the constructor chosen by the patched class from its signature hash
  private static SelectCreatedAcsActivity outerFrom(Object[] os) {
    String s = (String) os[1];
    switch (s.hashCode()) {
      case -1968665286:
        return null;
      case 318213734:
        return (SelectCreatedAcsActivity) os[2];
      // An unknown signature aborts construction instead of leaving a half-built listener.
      default:
        throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
            s, Integer.valueOf(s.hashCode()), "com/misara/poly/controlAcsUI/SelectCreatedAcsActivity$4")));
    }
  }

  @Override
  public void onRefresh() {
    IncrementalChange change = $change;
    // A registered change replaces the whole body, and the return keeps the original code from
    // also running.
    if (change != null) {
      change._access$dispatch("onRefresh.()V", new Object[] { this });
      return;
    }
    // Refresh work runs off the calling thread. Every swipe starts a new thread, so refreshes can
    // overlap if the user swipes again before one ends.
    Thread ss = new Thread(new SelectCreatedAcsActivity$4$1(this));
    ss.start();
  }

  // Instant Run: gives patched code access to the superclass methods
  public static Object access$super(SelectCreatedAcsActivity$4 o, String s, Object... os) {
    try {
      Object o1;
      switch (s.hashCode()) {
        case -2128160755:
          o1 = o.super$toString();
          break;
        case -1554832987:
          o.super$finalize();
          o1 = null;
          break;
        case -1021472056:
          // Arguments arrive boxed, so os[0] must be a Number.
          o.super$wait(((Number) os[0]).longValue());
          o1 = null;
          break;
        case 201261558:
          o1 = o.super$getClass();
          break;
        case 1403628309: {
          int hashCode = o.super$hashCode();
          // Primitive results are boxed because the method returns Object; void calls yield null.
          o1 = new Integer(hashCode);
          break;
        }
        case 1814730534: {
          boolean equals = o.super$equals(os[0]);
          o1 = new Boolean(equals);
          break;
        }
        case 2025021518:
          o1 = o.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              s, Integer.valueOf(s.hashCode()), "com/misara/poly/controlAcsUI/SelectCreatedAcsActivity$4"));
      }
      return o1;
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

  private void super$finalize() throws Throwable {
    super.finalize();
  }

  private void super$wait(long p0) throws InterruptedException {
    super.wait(p0);
  }

  private Class super$getClass() {
    return super.getClass();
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
