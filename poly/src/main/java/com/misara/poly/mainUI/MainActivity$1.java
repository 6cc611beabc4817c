package com.misara.poly.mainUI;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Callback for the instant messaging setup. Success builds the activity's fragments; failure only
 * reports the error.
 */
public class MainActivity$1 implements IWxCallback {
   /**
    * Null means no Instant Run patch is loaded. Each method reads this once into a local, so a
    * single read picks the patched or the original body.
    */
   public static transient volatile IncrementalChange $change;
   public static final long serialVersionUID = 0L;
   public final MainActivity this$0;


   public MainActivity$1(MainActivity activity) {
      IncrementalChange change = $change;
      this.this$0 = activity;
      if(change != null) {
         // The patch's init$args runs before this object is usable, so it receives null in place
         // of this. Slot 0 of the returned body arguments is then set to this before init$body
         // runs.
         Object[] initArgs = (Object[])((Object[])change._access$dispatch("init$args.([Lcom/misara/poly/mainUI/MainActivity$1;Lcom/misara/poly/mainUI/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]}));
         Object[] bodyArgs = (Object[])initArgs[0];
         bodyArgs[0] = this;
         change._access$dispatch("init$body.(Lcom/misara/poly/mainUI/MainActivity$1;Lcom/misara/poly/mainUI/MainActivity;[Ljava/lang/Object;)V", bodyArgs);
      }

   }

   public void onSuccess(Object ... results) {
      IncrementalChange change = $change;
      if(change != null) {
         change._access$dispatch("onSuccess.([Ljava/lang/Object;)V", new Object[]{this, results});
      } else {
         // Length 1 is Toast.LENGTH_LONG.
         Toast.makeText(this.this$0.getApplicationContext(), "即时通讯功能初始化成功", 1).show();
         System.out.println("success!");
         MainActivity.access$002(this.this$0, new MainFragment());
         // The third entry is read back through access$000 after access$002 has run. Swapping
         // these two calls changes what lands in that slot.
         MainActivity.access$102(this.this$0, new Fragment[]{new ControlFragment(), new TribeFragment(), MainActivity.access$000(this.this$0), new PersonFragment(), new SettingFragment()});
         // Runs last, after both fields above are set.
         MainActivity.access$200(this.this$0);
      }
   }

   public void onProgress(int progress) {
      IncrementalChange change = $change;
      if(change != null) {
         change._access$dispatch("onProgress.(I)V", new Object[]{this, new Integer(progress)});
      }

   }

   public void onError(int errCode, String description) {
      IncrementalChange change = $change;
      if(change != null) {
         change._access$dispatch("onError.(ILjava/lang/String;)V", new Object[]{this, new Integer(errCode), description});
      } else {
         System.out.println("error!");
         Toast.makeText(this.this$0.getApplicationContext(), "即时通讯功能初始化失败", 1).show();
      }
   }

   // Instant Run constructor redirection; args[1] names the constructor to run
   MainActivity$1(Object[] args, InstantReloadException unused) {
      String signature = (String)args[1];
      // The cases are String.hashCode values of known constructor signatures. Any other signature
      // throws InstantReloadException.
      switch(signature.hashCode()) {
      case -1968665286:
         this.this$0 = null;
         break;
      case -1147049597:
         this.this$0 = (MainActivity)args[2];
         break;
      default:
         throw rethrow$(new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/misara/poly/mainUI/MainActivity$1")));
      }
   }

   public static Object access$super(MainActivity$1 target, String method, Object ... args) {
      try {
         Object result;
         // Routes a patched call to super by the hashCode of its signature. Unknown signatures
         // throw InstantReloadException.
         switch(method.hashCode()) {
         case -2128160755:
            result = target.super$toString();
            break;
         case -1554832987:
            target.super$finalize();
            result = null;
            break;
         case -1021472056:
            // The timeout arrives boxed. Any Number is accepted and narrowed with longValue.
            target.super$wait(((Number)args[0]).longValue());
            result = null;
            break;
         case 201261558:
            result = target.super$getClass();
            break;
         case 1403628309: {
            int hashCode = target.super$hashCode();
            // Every case returns Object, so primitive results are boxed and void calls yield null.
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
            throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", method, Integer.valueOf(method.hashCode()), "com/misara/poly/mainUI/MainActivity$1"));
         }
         return result;
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   /**
    * Throws the given throwable unchecked through the type parameter and never returns. The
    * RuntimeException return type only lets callers write throw rethrow$(...).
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
