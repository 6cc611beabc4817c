package com.misara.poly.controlAcsUI;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Runnable that shows the outer activity's refresh indicator and then starts a load.
 */
public class SelectAttendedAcsActivity$2 implements Runnable {

   // Instant Run hook: when set, calls are routed to the hot-swapped implementation.
   public static transient volatile IncrementalChange $change;
   public static final long serialVersionUID = 0L;
   public final SelectAttendedAcsActivity this$0;


   public SelectAttendedAcsActivity$2(SelectAttendedAcsActivity outer) {
      IncrementalChange change = $change;
      // Stored before any dispatch so that a swapped constructor body already sees the outer
      // activity.
      this.this$0 = outer;
      if(change != null) {
         Object[] initArgs = (Object[])change._access$dispatch("init$args.([Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$2;Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, outer, new Object[0]});
         Object[] locals = (Object[])initArgs[0];
         // Slot 0 of the returned locals becomes this instance, so the swapped body works on the
         // real object.
         locals[0] = this;
         change._access$dispatch("init$body.(Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$2;Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity;[Ljava/lang/Object;)V", locals);
      }
   }

   public void run() {
      // Read once, so the check and the dispatch agree even if a swap happens mid-call.
      IncrementalChange change = $change;
      if(change != null) {
         change._access$dispatch("run.()V", new Object[]{this});
      } else {
         // The indicator goes on first, so it is already showing while the load started by
         // onRefresh runs.
         SelectAttendedAcsActivity.access$000(this.this$0).setRefreshing(true);
         SelectAttendedAcsActivity.access$100(this.this$0).onRefresh();
      }
   }

   /**
    * Reload constructor: args[1] is the signature, matched by hash code only, and args[2] is the
    * outer activity. An unknown signature throws.
    */
   SelectAttendedAcsActivity$2(Object[] args, InstantReloadException reloadException) {
      String signature = (String)args[1];
      switch(signature.hashCode()) {
      case -1968665286:
         this.this$0 = null;
         break;
      case 1375823916:
         this.this$0 = (SelectAttendedAcsActivity)args[2];
         break;
      default:
         throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/misara/poly/controlAcsUI/SelectAttendedAcsActivity$2"}));
      }

   }

   // Lets a hot-swapped implementation reach the Object methods of this instance.
   public static Object access$super(SelectAttendedAcsActivity$2 target, String name, Object... args) {
      try {
         Object result;
         // Void methods yield null and primitive results are boxed, because the result is returned
         // as Object.
         switch(name.hashCode()) {
         case -2128160755:
            result = target.super$toString();
            break;
         case -1554832987:
            target.super$finalize();
            result = null;
            break;
         case -1021472056:
            target.super$wait(((Number)args[0]).longValue());
            result = null;
            break;
         case 201261558:
            result = target.super$getClass();
            break;
         case 1403628309: {
            int hashCode = target.super$hashCode();
            result = new Integer(hashCode);
            break;
         }
         case 1814730534: {
            boolean equals = target.super$equals(args[0]);
            result = new Boolean(equals);
            break;
         }
         case 2025021518:
            result = target.super$clone();
            break;
         default:
            throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "com/misara/poly/controlAcsUI/SelectAttendedAcsActivity$2"}));
         }
         return result;
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * The erased cast lets checked throwables escape undeclared. This method never returns
    * normally.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T)thrown;
   }

   private String super$toString() {
      return super.toString();
   }

   private void super$finalize() throws Throwable {
      super.finalize();
   }

   private void super$wait(long timeout) throws InterruptedException {
      super.wait(timeout);
   }

   private Class super$getClass() {
      return super.getClass();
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
