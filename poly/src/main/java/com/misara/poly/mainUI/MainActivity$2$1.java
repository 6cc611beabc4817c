package com.misara.poly.mainUI;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.misara.poly.info.UserInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the result of the user info update that MainActivity$2 enqueues after a successful
 * upload.
 */
public class MainActivity$2$1 implements Callback<UserInfo> {
   public static transient volatile IncrementalChange $change;
   public static final long serialVersionUID = 0L;
   /**
    * The enclosing MainActivity$2 callback, assigned once before any patch dispatch.
    */
   public final MainActivity$2 this$1;


   public MainActivity$2$1(MainActivity$2 outer) {
      IncrementalChange change = $change;
      this.this$1 = outer;
      if(change != null) {
         // init$args gets null for this because the instance is not yet usable. Slot 0 of the
         // returned body arguments is set to this before init$body.
         Object[] initArgs = (Object[])((Object[])change._access$dispatch("init$args.([Lcom/misara/poly/mainUI/MainActivity$2$1;Lcom/misara/poly/mainUI/MainActivity$2;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, outer, new Object[0]}));
         Object[] bodyArgs = (Object[])initArgs[0];
         bodyArgs[0] = this;
         change._access$dispatch("init$body.(Lcom/misara/poly/mainUI/MainActivity$2$1;Lcom/misara/poly/mainUI/MainActivity$2;[Ljava/lang/Object;)V", bodyArgs);
      }

   }

   /**
    * Only a loaded patch acts on the response. Otherwise the call returns without reading it.
    */
   public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
      IncrementalChange change = $change;
      if(change != null) {
         change._access$dispatch("onResponse.(Lretrofit2/Call;Lretrofit2/Response;)V", new Object[]{this, call, response});
      }

   }

   public void onFailure(Call<UserInfo> call, Throwable t) {
      IncrementalChange change = $change;
      if(change != null) {
         change._access$dispatch("onFailure.(Lretrofit2/Call;Ljava/lang/Throwable;)V", new Object[]{this, call, t});
      }

   }

   // Instant Run constructor redirection; args[1] names the constructor to run
   MainActivity$2$1(Object[] args, InstantReloadException unused) {
      String signature = (String)args[1];
      // One known signature leaves this$1 null, and the other takes it from args[2]. Unmatched
      // signatures throw.
      switch(signature.hashCode()) {
      case -1968665286:
         this.this$1 = null;
         break;
      case 1996648323:
         this.this$1 = (MainActivity$2)args[2];
         break;
      default:
         throw rethrow$(new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/misara/poly/mainUI/MainActivity$2$1")));
      }
   }

   public static Object access$super(MainActivity$2$1 target, String method, Object ... args) {
      try {
         Object result;
         switch(method.hashCode()) {
         case -2128160755:
            result = target.super$toString();
            break;
         case -1554832987:
            target.super$finalize();
            result = null;
            break;
         case -1021472056:
            // wait accepts any boxed Number as the timeout, narrowed with longValue.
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
            throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", method, Integer.valueOf(method.hashCode()), "com/misara/poly/mainUI/MainActivity$2$1"));
         }
         return result;
      } catch (Throwable thrown) {
         // Checked exceptions from finalize, wait or clone pass through unwrapped.
         throw rethrow$(thrown);
      }
   }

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
