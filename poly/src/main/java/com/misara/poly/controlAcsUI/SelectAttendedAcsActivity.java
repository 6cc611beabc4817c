/*
 * Shows the list of activities the current user follows and opens one when tapped. onCreate wires
 * the views and posts StartRefreshRunnable, which turns the spinner on and calls
 * RefreshListener.onRefresh, the same entry point a pull-down uses. onRefresh starts a thread
 * running LoadActsTask, which enqueues PolyService.selectAttendedAcs for the stored user id.
 * ActsCallback then writes acts, adapter and the list view on the activity and stops the spinner,
 * while ActClickListener reads acts by list position. Each nested class reaches the activity
 * through a final back-reference, and each checks its Instant Run $change hook before running its
 * own body.
 */
package com.misara.poly.controlAcsUI;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.misara.poly.R;
import com.misara.poly.adpter.CardsAdapter;
import com.misara.poly.application.Poly;
import com.misara.poly.info.ActivityInfo;
import com.misara.poly.showAcUI.ShowAcsActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我关注的活动, 点击打开活动页 (已关注, 可以报名)
 * 打开时和下拉时从服务器刷新
 */

public class SelectAttendedAcsActivity extends Activity {
    /**
     * Spinner of the pull-down layout; StartRefreshRunnable turns it on and ActsCallback turns it
     * off on every response and failure path.
     */
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Kept as a field, not only passed to the layout, so StartRefreshRunnable can call onRefresh
     * directly for the first load.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Replaced as a whole on each successful load (code 432); ActClickListener indexes it by list
     * position, so it must stay the same list the current adapter was built over.
     */
    private List<ActivityInfo.Act> acts;
    /**
     * Rebuilt from scratch on every successful load rather than updated in place.
     */
    private CardsAdapter adapter;
    private ListView lvAcs;

    /**
     * Builds the screen, registers the listeners, then queues the first load; nothing is fetched
     * synchronously here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_acs);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.attended_acs);
        findViewById(R.id.left_button).setOnClickListener(new BackClickListener(this));
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        lvAcs = (ListView) findViewById(R.id.lv_acs);
        refreshListener = new RefreshListener(this);
        // Registered before the first load is posted, so a pull-down works from the start.
        swipeRefresh.setOnRefreshListener(refreshListener);
        lvAcs.setOnItemClickListener(new ActClickListener(this));
        // Posted to the layout's queue so the first load runs after onCreate returns, showing the
        // spinner and fetching exactly as a pull-down would.
        swipeRefresh.post(new StartRefreshRunnable(this));
    }

    /**
     * Closes the screen when the title bar's left button is pressed.
     */
    public static class BackClickListener implements View.OnClickListener {

       // Instant Run hook: when set, calls are routed to the hot-swapped implementation.
       public static transient volatile IncrementalChange $change;
       public static final long serialVersionUID = 0L;
       public final SelectAttendedAcsActivity activity;


       /**
        * Stores the activity, then, if a patch is installed, runs the patched constructor in two
        * steps: init$args prepares the local values, init$body runs the body on them.
        */
       public BackClickListener(SelectAttendedAcsActivity activity) {
          IncrementalChange change = $change;
          this.activity = activity;
          if(change != null) {
             // The first element of the returned array is the locals array the patched body will
             // use.
             Object[] initArgs = (Object[])change._access$dispatch("init$args.([Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$1;Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
             Object[] locals = (Object[])initArgs[0];
             // Slot 0 of the locals must hold the new instance before init$body runs.
             locals[0] = this;
             change._access$dispatch("init$body.(Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$1;Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity;[Ljava/lang/Object;)V", locals);
          }
       }

       /**
        * Finishing returns to whatever screen started this one; no state is saved.
        */
       public void onClick(View view) {
          IncrementalChange change = $change;
          if(change != null) {
             change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
          } else {
             this.activity.finish();
          }
       }

       /**
        * Used when a patched class creates the instance: args[1] is a constructor signature
        * compared only by hash code; one accepted case leaves activity null, the other takes it
        * from args[2], and anything else throws.
        */
       BackClickListener(Object[] args, InstantReloadException reloadException) {
          String signature = (String)args[1];
          switch(signature.hashCode()) {
          case -1968665286:
             this.activity = null;
             break;
          case 1274911949:
             this.activity = (SelectAttendedAcsActivity)args[2];
             break;
          default:
             throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/misara/poly/controlAcsUI/SelectAttendedAcsActivity$1"}));
          }

       }

       // Lets a hot-swapped implementation reach the Object methods of this instance.
       public static Object access$super(BackClickListener target, String name, Object... args) {
          // Switches on the hash of the requested method name and calls one of the seven Object
          // methods through the private super$ bridges; unknown names throw
          // InstantReloadException.
          try {
             Object result;
             switch(name.hashCode()) {
             case -2128160755:
                result = target.super$toString();
                break;
             case -1554832987:
                target.super$finalize();
                result = null;
                break;
             case -1021472056:
                // wait receives its timeout as any Number and is narrowed to long here.
                target.super$wait(((Number)args[0]).longValue());
                result = null;
                break;
             case 201261558:
                result = target.super$getClass();
                break;
             case 1403628309: {
                int hashCode = target.super$hashCode();
                // hashCode and equals results are boxed because the method returns Object.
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
             // Checked exceptions from finalize, wait or clone pass through unwrapped instead of
             // being wrapped in a RuntimeException.
             throw rethrow$(undeclared);
          }
       }

       /**
        * T is inferred as an unchecked type at the call site, so any Throwable is thrown without a
        * throws clause; the RuntimeException return type only lets callers write throw
        * rethrow$(...).
        */
       private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
          throw (T)thrown;
       }

       /**
        * The super$ bridges exist because super.method() can only be called from inside the class
        * itself.
        */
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

    /**
     * Runs once on the UI thread after onCreate to start the first load.
     */
    public static class StartRefreshRunnable implements Runnable {

       // Instant Run hook: when set, calls are routed to the hot-swapped implementation.
       public static transient volatile IncrementalChange $change;
       public static final long serialVersionUID = 0L;
       public final SelectAttendedAcsActivity activity;


       public StartRefreshRunnable(SelectAttendedAcsActivity activity) {
          IncrementalChange change = $change;
          this.activity = activity;
          if(change != null) {
             Object[] initArgs = (Object[])change._access$dispatch("init$args.([Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$2;Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
             Object[] locals = (Object[])initArgs[0];
             locals[0] = this;
             change._access$dispatch("init$body.(Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$2;Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity;[Ljava/lang/Object;)V", locals);
          }
       }

       public void run() {
          IncrementalChange change = $change;
          if(change != null) {
             change._access$dispatch("run.()V", new Object[]{this});
          } else {
             // Spinner goes on first because onRefresh does not show it; a pull-down shows it by
             // itself, a direct call does not.
             this.activity.swipeRefresh.setRefreshing(true);
             // Calls the listener directly; setRefreshing(true) alone does not fire onRefresh.
             this.activity.refreshListener.onRefresh();
          }
       }

       /**
        * Same reload contract as the other nested classes: signature in args[1] matched by hash,
        * activity from args[2] in the non-null case, anything else throws.
        */
       StartRefreshRunnable(Object[] args, InstantReloadException reloadException) {
          String signature = (String)args[1];
          switch(signature.hashCode()) {
          case -1968665286:
             this.activity = null;
             break;
          case 1375823916:
             this.activity = (SelectAttendedAcsActivity)args[2];
             break;
          default:
             throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/misara/poly/controlAcsUI/SelectAttendedAcsActivity$2"}));
          }

       }

       // Lets a hot-swapped implementation reach the Object methods of this instance.
       public static Object access$super(StartRefreshRunnable target, String name, Object... args) {
          // Gives patched code access to this runnable's Object methods by name hash.
          try {
             Object result;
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

    /**
     * Opens the detail screen for the tapped card; position maps straight into acts because the
     * adapter was built over that same list.
     */
    public static class ActClickListener implements AdapterView.OnItemClickListener {

       // Instant Run hook: when set, calls are routed to the hot-swapped implementation.
       public static transient volatile IncrementalChange $change;
       public static final long serialVersionUID = 0L;
       public final SelectAttendedAcsActivity activity;


       public ActClickListener(SelectAttendedAcsActivity activity) {
          IncrementalChange change = $change;
          this.activity = activity;
          if(change != null) {
             Object[] initArgs = (Object[])change._access$dispatch("init$args.([Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$3;Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
             Object[] locals = (Object[])initArgs[0];
             locals[0] = this;
             change._access$dispatch("init$body.(Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$3;Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity;[Ljava/lang/Object;)V", locals);
          }
       }

       /**
        * Packs the tapped Act into a Bundle and starts ShowAcsActivity.
        */
       public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
          IncrementalChange change = $change;
          if(change != null) {
             change._access$dispatch("onItemClick.(Landroid/widget/AdapterView;Landroid/view/View;IJ)V", new Object[]{this, adapterView, view, Integer.valueOf(position), Long.valueOf(id)});
          } else {
             // acts is non-null here: the list has no rows to tap until a 432 response has set
             // both acts and the adapter.
             ActivityInfo.Act act = this.activity.acts.get(position);
             Intent intent = new Intent();
             Bundle bundle = new Bundle();
             // Act is passed as a Parcelable under the key "act", so the detail screen gets a
             // copy, not this list's object.
             bundle.putParcelable("act", act);
             intent.putExtras(bundle);
             // Every entry on this screen is already followed, so isLoved is always true here.
             intent.putExtra("isLoved", true);
             // String flag read by ShowAcsActivity; this screen always passes "show".
             intent.putExtra("isShowOrExit", "show");
             intent.setClass(this.activity, ShowAcsActivity.class);
             this.activity.startActivity(intent);
          }
       }

       /**
        * Reload constructor with the same hash-matched signature rules; the non-null case takes
        * the activity from args[2].
        */
       ActClickListener(Object[] args, InstantReloadException reloadException) {
          String signature = (String)args[1];
          switch(signature.hashCode()) {
          case -1968665286:
             this.activity = null;
             break;
          case 1476735883:
             this.activity = (SelectAttendedAcsActivity)args[2];
             break;
          default:
             throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/misara/poly/controlAcsUI/SelectAttendedAcsActivity$3"}));
          }

       }

       // Lets a hot-swapped implementation reach the Object methods of this instance.
       public static Object access$super(ActClickListener target, String name, Object... args) {
          try {
             Object result;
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

    /**
     * Entry point for both pull-down and the first load; it only hands work to LoadActsTask.
     */
    public static class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        // Instant Run hook; when set, calls are redirected to the patched implementation
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0L;
        public final SelectAttendedAcsActivity activity;

        public RefreshListener(SelectAttendedAcsActivity activity) {
            IncrementalChange incrementalChange = $change;
            this.activity = activity;
            if (incrementalChange != null) {
                Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$4;Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                        new Object[]{null, activity, new Object[0]});
                Object[] bodyArgs = (Object[]) initArgs[0];
                bodyArgs[0] = this;
                incrementalChange._access$dispatch("init$body.(Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$4;Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity;[Ljava/lang/Object;)V",
                        bodyArgs);
            }
        }

        /**
         * Each call starts a new thread running LoadActsTask and returns at once.
         */
        @Override
        public void onRefresh() {
            IncrementalChange incrementalChange = $change;
            if (incrementalChange != null) {
                incrementalChange._access$dispatch("onRefresh.()V", new Object[]{this});
            } else {
                // The thread only builds and enqueues the Retrofit call, so it ends as soon as the
                // request is queued.
                new Thread(new LoadActsTask(this)).start();
            }
        }

        // Lets patched code reach the superclass implementations by signature hash
        public static Object access$super(RefreshListener target, String methodSignature, Object... args) {
            try {
                Object result;
                switch (methodSignature.hashCode()) {
                    case -2128160755:
                        result = target.super$toString();
                        break;
                    case -1554832987:
                        target.super$finalize();
                        result = null;
                        break;
                    case -1021472056:
                        target.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case 201261558:
                        result = target.super$getClass();
                        break;
                    case 1403628309:
                        {
                            int hashCode = target.super$hashCode();
                            result = new Integer(hashCode);
                            break;
                        }
                    case 1814730534:
                        {
                            boolean equals = target.super$equals(args[0]);
                            result = new Boolean(equals);
                            break;
                        }
                    case 2025021518:
                        result = target.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/misara/poly/controlAcsUI/SelectAttendedAcsActivity$4"));
                }
                return result;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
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

    /**
     * Builds the selectAttendedAcs request for the stored user and queues it.
     */
    public static class LoadActsTask implements Runnable {

       // Instant Run hook: when set, calls are routed to the hot-swapped implementation.
       public static transient volatile IncrementalChange $change;
       public static final long serialVersionUID = 0L;
       /**
        * ActsCallback reaches the activity through this link and then RefreshListener.activity.
        */
       public final RefreshListener refresher;


       /**
        * The RefreshListener is stored before any patch dispatch.
        */
       public LoadActsTask(RefreshListener refresher) {
          IncrementalChange change = $change;
          // Stored before any dispatch so that a swapped constructor body already sees
          // RefreshListener.
          this.refresher = refresher;
          if(change != null) {
             Object[] initArgs = (Object[])change._access$dispatch("init$args.([Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$4$1;Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$4;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, refresher, new Object[0]});
             Object[] locals = (Object[])initArgs[0];
             locals[0] = this;
             change._access$dispatch("init$body.(Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$4$1;Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$4;[Ljava/lang/Object;)V", locals);
          }
       }

       public void run() {
          IncrementalChange change = $change;
          if(change != null) {
             change._access$dispatch("run.()V", new Object[]{this});
          } else {
             // The user id comes from Poly.infoPreference with 0 as the default when no "userid"
             // key is stored; 0 is then sent to the server as is.
             Call<ActivityInfo> call = Poly.service.selectAttendedAcs(Poly.infoPreference.getInt("userid", 0));
             // enqueue returns at once. Responses and failures arrive later in
             // ActsCallback, which also stops the refresh indicator.
             call.enqueue(new ActsCallback(this));
          }
       }

       /**
        * Reload constructor: args[1] is the signature, matched by hash code only, and args[2] is the
        * enclosing RefreshListener. An unknown signature throws.
        */
       LoadActsTask(Object[] args, InstantReloadException reloadException) {
          String signature = (String)args[1];
          switch(signature.hashCode()) {
          case -1968665286:
             this.refresher = null;
             break;
          case -1863766419:
             this.refresher = (RefreshListener)args[2];
             break;
          default:
             throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/misara/poly/controlAcsUI/SelectAttendedAcsActivity$4$1"}));
          }

       }

       // Lets a hot-swapped implementation reach the Object methods of this instance.
       public static Object access$super(LoadActsTask target, String name, Object... args) {
          try {
             Object result;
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
                throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "com/misara/poly/controlAcsUI/SelectAttendedAcsActivity$4$1"}));
             }
             return result;
          } catch (Throwable undeclared) {
             throw rethrow$(undeclared);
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

    /**
     * Applies the server's answer to the activity's list; Retrofit on Android delivers these
     * callbacks on the main thread, which is why they can touch views directly.
     */
    public static class ActsCallback implements Callback<ActivityInfo> {

       // Instant Run hook: when set, calls are routed to the hot-swapped implementation.
       public static transient volatile IncrementalChange $change;
       public static final long serialVersionUID = 0L;
       /**
        * Start of the task, refresher, activity chain used by every branch below.
        */
       public final LoadActsTask task;


       /**
        * Stores the task before any patch dispatch, like the other constructors.
        */
       public ActsCallback(LoadActsTask task) {
          IncrementalChange change = $change;
          this.task = task;
          if(change != null) {
             Object[] initArgs = (Object[])change._access$dispatch("init$args.([Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$4$1$1;Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$4$1;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, task, new Object[0]});
             Object[] locals = (Object[])initArgs[0];
             locals[0] = this;
             change._access$dispatch("init$body.(Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$4$1$1;Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$4$1;[Ljava/lang/Object;)V", locals);
          }
       }

       /**
        * Handles every reply that arrived, including non-success HTTP replies, by reading the code
        * field of the body.
        */
       public void onResponse(Call<ActivityInfo> call, Response<ActivityInfo> response) {
          IncrementalChange change = $change;
          if(change != null) {
             change._access$dispatch("onResponse.(Lretrofit2/Call;Lretrofit2/Response;)V", new Object[]{this, call, response});
          } else {
             // Retrofit leaves body() null when the HTTP status is not successful or nothing was
             // parsed, so the spinner is stopped and the switch, which would dereference it, is
             // skipped.
             if(response.body() == null) {
                this.task.refresher.activity.swipeRefresh.setRefreshing(false);
                return;
             }
             // Server codes decide the outcome: 432 carries the list, 431 means the user follows
             // nothing, 402 shows a network error; any other code only stops the spinner. For
             // example, a reply with code 431 shows the noAttendedAcs toast and leaves acts and
             // the list as the previous load left them.
             switch(response.body().getCode()) {
             case 402:
                Toast.makeText(this.task.refresher.activity.getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                break;
             case 431:
                Toast.makeText(this.task.refresher.activity.getApplicationContext(), R.string.noAttendedAcs, Toast.LENGTH_SHORT).show();
                break;
             case 432:
                // The new list replaces the old one before the adapter is built, so
                // ActClickListener's position lookups match the rows shown.
                this.task.refresher.activity.acts = response.body().getActs();
                // A fresh adapter over the new list, each row drawn with item_card.
                this.task.refresher.activity.adapter = new CardsAdapter(this.task.refresher.activity, R.layout.item_card, this.task.refresher.activity.acts);
                this.task.refresher.activity.lvAcs.setAdapter(this.task.refresher.activity.adapter);
                this.task.refresher.activity.swipeRefresh.setRefreshing(false);
                break;
             default:
                break;
             }
             // Reached after every switch branch, so the spinner stops whatever code came back.
             this.task.refresher.activity.swipeRefresh.setRefreshing(false);
          }

       }

       /**
        * Called when no reply arrived at all (no connection, timeout, parse error); there is no
        * toast, only the spinner stops and the old list stays.
        */
       public void onFailure(Call<ActivityInfo> call, Throwable t) {
          IncrementalChange change = $change;
          if(change != null) {
             change._access$dispatch("onFailure.(Lretrofit2/Call;Ljava/lang/Throwable;)V", new Object[]{this, call, t});
          } else {
             this.task.refresher.activity.swipeRefresh.setRefreshing(false);
          }

       }

       /**
        * Reload constructor: the task comes from args[2] in the accepted non-null case, and an
        * unknown signature throws.
        */
       ActsCallback(Object[] args, InstantReloadException reloadException) {
          String signature = (String)args[1];
          switch(signature.hashCode()) {
          case -1968665286:
             this.task = null;
             break;
          case 545434259:
             this.task = (LoadActsTask)args[2];
             break;
          default:
             throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/misara/poly/controlAcsUI/SelectAttendedAcsActivity$4$1$1"}));
          }

       }

       // Lets a hot-swapped implementation reach the Object methods of this instance.
       public static Object access$super(ActsCallback target, String name, Object... args) {
          try {
             Object result;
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
}
