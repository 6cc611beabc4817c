package com.misara.poly.controlAcsUI;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.misara.poly.info.ActivityInfo;
import com.misara.poly.showAcUI.ShowAcsActivity;

/**
 * Item click listener that opens ShowAcsActivity for the tapped entry of the outer activity's
 * list.
 */
public class SelectAttendedAcsActivity$3 implements AdapterView.OnItemClickListener {

   // Instant Run hook: when set, calls are routed to the hot-swapped implementation.
   public static transient volatile IncrementalChange $change;
   public static final long serialVersionUID = 0L;
   public final SelectAttendedAcsActivity this$0;


   public SelectAttendedAcsActivity$3(SelectAttendedAcsActivity outer) {
      IncrementalChange change = $change;
      // Stored before any dispatch so that a swapped constructor body already sees the outer
      // activity.
      this.this$0 = outer;
      if(change != null) {
         Object[] initArgs = (Object[])change._access$dispatch("init$args.([Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$3;Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, outer, new Object[0]});
         Object[] locals = (Object[])initArgs[0];
         // Slot 0 of the returned locals is replaced by this instance before the swapped body
         // runs.
         locals[0] = this;
         change._access$dispatch("init$body.(Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$3;Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity;[Ljava/lang/Object;)V", locals);
      }
   }

   public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
      // Read once, so the check and the dispatch agree.
      IncrementalChange change = $change;
      if(change != null) {
         change._access$dispatch("onItemClick.(Landroid/widget/AdapterView;Landroid/view/View;IJ)V", new Object[]{this, adapterView, view, Integer.valueOf(position), Long.valueOf(id)});
      } else {
         // position indexes straight into the list. It lines up with the rows only because the
         // adapter is built from this same list when a load succeeds. If the list were replaced
         // without rebuilding the adapter, a position could point past its end.
         ActivityInfo.Act act = (ActivityInfo.Act)SelectAttendedAcsActivity.access$200(this.this$0).get(position);
         Intent intent = new Intent();
         Bundle bundle = new Bundle();
         // The item travels as a Parcelable under "act". Whatever reads these three extras must
         // use the same key names.
         bundle.putParcelable("act", act);
         intent.putExtras(bundle);
         // Both flag values are the same for every item opened from this list.
         intent.putExtra("isLoved", true);
         intent.putExtra("isShowOrExit", "show");
         intent.setClass(this.this$0, ShowAcsActivity.class);
         this.this$0.startActivity(intent);
      }
   }

   /**
    * Reload constructor: args[1] is the signature, matched by hash code only, and args[2] is the
    * outer activity. An unknown signature throws.
    */
   SelectAttendedAcsActivity$3(Object[] args, InstantReloadException reloadException) {
      String signature = (String)args[1];
      switch(signature.hashCode()) {
      case -1968665286:
         this.this$0 = null;
         break;
      case 1476735883:
         this.this$0 = (SelectAttendedAcsActivity)args[2];
         break;
      default:
         throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/misara/poly/controlAcsUI/SelectAttendedAcsActivity$3"}));
      }

   }

   // Lets a hot-swapped implementation reach the Object methods of this instance.
   public static Object access$super(SelectAttendedAcsActivity$3 target, String name, Object... args) {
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
            throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "com/misara/poly/controlAcsUI/SelectAttendedAcsActivity$3"}));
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
