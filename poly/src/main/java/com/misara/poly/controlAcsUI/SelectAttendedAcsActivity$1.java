package com.misara.poly.controlAcsUI;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Click listener that finishes the outer activity.
 */
public class SelectAttendedAcsActivity$1 implements View.OnClickListener {

   // Instant Run hook: when set, calls are routed to the hot-swapped implementation.
   public static transient volatile IncrementalChange $change;
   public static final long serialVersionUID = 0L;
   public final SelectAttendedAcsActivity this$0;


   public SelectAttendedAcsActivity$1(SelectAttendedAcsActivity outer) {
      IncrementalChange change = $change;
      // Stored before any dispatch so that a swapped constructor body already sees the outer
      // activity.
      this.this$0 = outer;
      if(change != null) {
         Object[] initArgs = (Object[])change._access$dispatch("init$args.([Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$1;Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, outer, new Object[0]});
         Object[] locals = (Object[])initArgs[0];
         // Slot 0 of the returned locals becomes this instance, so the swapped body works on the
         // real object.
         locals[0] = this;
         change._access$dispatch("init$body.(Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$1;Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity;[Ljava/lang/Object;)V", locals);
      }
   }

   public void onClick(View view) {
      // Read once, so the null check and the dispatch see the same value even if it changes
      // meanwhile.
      IncrementalChange change = $change;
      if(change != null) {
         change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
      } else {
         this.this$0.finish();
      }
   }

   /**
    * Reload constructor: args[1] is the signature, matched by hash code only, and args[2] is the
    * outer activity.
    */
   SelectAttendedAcsActivity$1(Object[] args, InstantReloadException reloadException) {
      String signature = (String)args[1];
      switch(signature.hashCode()) {
      case -1968665286:
         this.this$0 = null;
         break;
      case 1274911949:
         this.this$0 = (SelectAttendedAcsActivity)args[2];
         break;
      default:
         // An unknown signature fails with a message giving the signature, its hash and this
         // class.
         throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/misara/poly/controlAcsUI/SelectAttendedAcsActivity$1"}));
      }

   }

   // Lets a hot-swapped implementation reach the Object methods of this instance.
   public static Object access$super(SelectAttendedAcsActivity$1 target, String name, Object... args) {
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
            throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "com/misara/poly/controlAcsUI/SelectAttendedAcsActivity$1"}));
         }
         return result;
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * The cast to T is erased, so a checked throwable passes without a throws clause. This method
    * never returns normally.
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
