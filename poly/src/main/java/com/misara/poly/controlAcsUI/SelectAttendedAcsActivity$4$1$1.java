package com.misara.poly.controlAcsUI;

import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.misara.poly.adpter.CardsAdapter;
import com.misara.poly.info.ActivityInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the attended-list request. Every path turns the outer activity's refresh
 * indicator off.
 */
public class SelectAttendedAcsActivity$4$1$1 implements Callback<ActivityInfo> {

   // Instant Run hook: when set, calls are routed to the hot-swapped implementation.
   public static transient volatile IncrementalChange $change;
   public static final long serialVersionUID = 0L;
   public final SelectAttendedAcsActivity$4$1 this$2;


   public SelectAttendedAcsActivity$4$1$1(SelectAttendedAcsActivity$4$1 outer) {
      IncrementalChange change = $change;
      // Stored before any dispatch so that a swapped constructor body already sees the enclosing
      // runnable.
      this.this$2 = outer;
      if(change != null) {
         Object[] initArgs = (Object[])change._access$dispatch("init$args.([Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$4$1$1;Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$4$1;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, outer, new Object[0]});
         Object[] locals = (Object[])initArgs[0];
         locals[0] = this;
         change._access$dispatch("init$body.(Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$4$1$1;Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$4$1;[Ljava/lang/Object;)V", locals);
      }
   }

   public void onResponse(Call<ActivityInfo> call, Response<ActivityInfo> response) {
      // Read once, so the check and the dispatch agree.
      IncrementalChange change = $change;
      if(change != null) {
         change._access$dispatch("onResponse.(Lretrofit2/Call;Lretrofit2/Response;)V", new Object[]{this, call, response});
      } else {
         // Retrofit leaves body() null for an unsuccessful HTTP status. The indicator is stopped
         // and the method returns before getCode would dereference it.
         if(response.body() == null) {
            SelectAttendedAcsActivity.access$000(this.this$2.this$1.this$0).setRefreshing(false);
            return;
         }
         switch(((ActivityInfo)response.body()).getCode()) {
         // Codes 402 and 431 only show a short toast from a string resource. The current list and
         // adapter stay as they are.
         case 402:
            Toast.makeText(this.this$2.this$1.this$0.getApplicationContext(), 2131165606, 0).show();
            break;
         case 431:
            Toast.makeText(this.this$2.this$1.this$0.getApplicationContext(), 2131165647, 0).show();
            break;
         case 432:
            // Only 432 replaces data. The list is stored first and the adapter is then built from
            // the stored list, so item clicks index the same list the adapter shows.
            SelectAttendedAcsActivity.access$202(this.this$2.this$1.this$0, ((ActivityInfo)response.body()).getActs());
            SelectAttendedAcsActivity.access$402(this.this$2.this$1.this$0, new CardsAdapter(this.this$2.this$1.this$0, 2130968794, SelectAttendedAcsActivity.access$200(this.this$2.this$1.this$0)));
            SelectAttendedAcsActivity.access$500(this.this$2.this$1.this$0).setAdapter(SelectAttendedAcsActivity.access$400(this.this$2.this$1.this$0));
            SelectAttendedAcsActivity.access$000(this.this$2.this$1.this$0).setRefreshing(false);
            break;
         // Any other code changes nothing apart from stopping the indicator.
         default:
            break;
         }
         // Runs for every code, so the indicator always stops once a body arrives.
         SelectAttendedAcsActivity.access$000(this.this$2.this$1.this$0).setRefreshing(false);
      }

   }

   /**
    * On a network or conversion failure the indicator stops and no message is shown.
    */
   public void onFailure(Call<ActivityInfo> call, Throwable t) {
      IncrementalChange change = $change;
      if(change != null) {
         change._access$dispatch("onFailure.(Lretrofit2/Call;Ljava/lang/Throwable;)V", new Object[]{this, call, t});
      } else {
         SelectAttendedAcsActivity.access$000(this.this$2.this$1.this$0).setRefreshing(false);
      }

   }

   SelectAttendedAcsActivity$4$1$1(Object[] args, InstantReloadException reloadException) {
      String signature = (String)args[1];
      // Reload constructor: args[1] is the signature, matched by hash code only, and args[2] is
      // the enclosing runnable. An unknown signature throws.
      switch(signature.hashCode()) {
      case -1968665286:
         this.this$2 = null;
         break;
      case 545434259:
         this.this$2 = (SelectAttendedAcsActivity$4$1)args[2];
         break;
      default:
         throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/misara/poly/controlAcsUI/SelectAttendedAcsActivity$4$1$1"}));
      }

   }

   // Lets a hot-swapped implementation reach the Object methods of this instance.
   public static Object access$super(SelectAttendedAcsActivity$4$1$1 target, String name, Object... args) {
      try {
         Object result;
         // Void methods yield null and primitive results are boxed, since the result is an Object.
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
            throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "com/misara/poly/controlAcsUI/SelectAttendedAcsActivity$4$1$1"}));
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
