package com.misara.poly.mainUI;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.misara.poly.application.Poly;
import com.misara.poly.info.UserInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for an upload request. On success it chains a user info update.
 */
public class MainActivity$2 implements Callback<UserInfo> {
   public static transient volatile IncrementalChange $change;
   public static final long serialVersionUID = 0L;
   public final MainActivity this$0;


   public MainActivity$2(MainActivity activity) {
      IncrementalChange change = $change;
      this.this$0 = activity;
      if(change != null) {
         // init$args runs before the instance exists, so null stands in for this until slot 0 of
         // the body arguments is replaced.
         Object[] initArgs = (Object[])((Object[])change._access$dispatch("init$args.([Lcom/misara/poly/mainUI/MainActivity$2;Lcom/misara/poly/mainUI/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]}));
         Object[] bodyArgs = (Object[])initArgs[0];
         bodyArgs[0] = this;
         change._access$dispatch("init$body.(Lcom/misara/poly/mainUI/MainActivity$2;Lcom/misara/poly/mainUI/MainActivity;[Ljava/lang/Object;)V", bodyArgs);
      }

   }

   public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
      IncrementalChange change = $change;
      if(change != null) {
         change._access$dispatch("onResponse.(Lretrofit2/Call;Lretrofit2/Response;)V", new Object[]{this, call, response});
      } else if(response.body() == null || response.body().getCode() != 441) {
         // An error response (no body) or code 442: the upload failed, so no update is made.
         System.out.println("头像上传失败");
      } else {
         // A missing "userid" preference yields 0, which is still sent. Only the id and the last
         // argument, the name from access$400, carry values, and the seven nulls fill the
         // remaining parameters.
         Call<UserInfo> updateCall = Poly.service.setUserInfo(Poly.infoPreference.getInt("userid", 0), (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, MainActivity.access$400(this.this$0).getName());
         // enqueue is asynchronous, so the print below runs before the update's result arrives.
         updateCall.enqueue(new MainActivity$2$1(this));
         System.out.println("头像上传成功");
      }
   }

   public void onFailure(Call<UserInfo> call, Throwable t) {
      IncrementalChange change = $change;
      if(change != null) {
         change._access$dispatch("onFailure.(Lretrofit2/Call;Ljava/lang/Throwable;)V", new Object[]{this, call, t});
      } else {
         // Failure is only printed, and no follow-up update is made.
         System.out.println("头像上传失败");
      }
   }

   // Instant Run constructor redirection; args[1] names the constructor to run
   MainActivity$2(Object[] args, InstantReloadException unused) {
      String signature = (String)args[1];
      // Signatures are matched by String.hashCode. The null case leaves this$0 unset, and the
      // other reads the activity from args[2].
      switch(signature.hashCode()) {
      case -1968665286:
         this.this$0 = null;
         break;
      case 1212257412:
         this.this$0 = (MainActivity)args[2];
         break;
      default:
         throw rethrow$(new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/misara/poly/mainUI/MainActivity$2")));
      }
   }

   public static Object access$super(MainActivity$2 target, String method, Object ... args) {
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
            // The boxed timeout may be any Number and is narrowed with longValue.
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
            throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", method, Integer.valueOf(method.hashCode()), "com/misara/poly/mainUI/MainActivity$2"));
         }
         return result;
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast is unchecked, so any throwable, checked or not, leaves here unwrapped.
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
