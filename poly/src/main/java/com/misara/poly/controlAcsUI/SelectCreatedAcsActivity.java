/*
 * Lists the activities that the current user created, loaded from a remote service when the screen
 * opens and again on each pull-down, and opens one in ShowAcsActivity when it is tapped. onCreate
 * binds the views and listeners, then posts StartRefreshRunnable, which turns the indicator on and
 * calls RefreshListener.onRefresh by hand. onRefresh starts a thread that runs LoadActsTask, which
 * enqueues the request. ActsCallback then stores the returned list in acts, builds a fresh
 * CardsAdapter on it and stops the indicator. The nested classes reach the activity's fields
 * through a chain of back references (callback to task to listener to activity), and each
 * overridable method first yields to a non-null static $change.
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
 * 我发起的活动, 点击打开活动页 (可以退出)
 * 打开时和下拉时从服务器刷新
 */

public class SelectCreatedAcsActivity extends Activity {
    /**
     * StartRefreshRunnable turns this indicator on before the opening load, and ActsCallback turns
     * it off when a load ends.
     */
    SwipeRefreshLayout swipeRefresh;
    /**
     * Kept as a field so StartRefreshRunnable can run the same listener that the pull-down gesture
     * triggers.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Null until a response with code 435 arrives, then replaced whole on each such response;
     * ActClickListener maps a tapped row back to its item through it.
     */
    private List<ActivityInfo.Act> acts;
    /**
     * Rebuilt on every successful load around the new acts list.
     */
    private CardsAdapter adapter;
    /**
     * Gets an adapter only in ActsCallback, so it shows no rows, and so gets no clicks, before the
     * first list arrives.
     */
    private ListView lvAcs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass call before anything else here.
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which look up views inside
        // it.
        setContentView(R.layout.activity_select_acs);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.created_acs);
        // The title bar's left button closes this screen.
        findViewById(R.id.left_button).setOnClickListener(new BackClickListener(this));
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        lvAcs = (ListView) findViewById(R.id.lv_acs);
        // Created and stored before the post below, since StartRefreshRunnable reads this field
        // when it runs.
        refreshListener = new RefreshListener(this);
        swipeRefresh.setOnRefreshListener(refreshListener);
        lvAcs.setOnItemClickListener(new ActClickListener(this));
        // post queues the first load on the view's message queue, so it runs after onCreate
        // returns. The runnable sets the indicator itself because a programmatic refresh does not
        // call the listener, and calling onRefresh directly does not show the spinner.
        swipeRefresh.post(new StartRefreshRunnable(this));
    }

    /**
     * Closes the activity when the title bar's left button is tapped.
     */
    public static class BackClickListener implements View.OnClickListener {
        /**
         * $change is null unless a replacement body is installed. Being static, it applies to
         * every instance at once, and volatile makes a value written on another thread visible
         * here.
         */
        public static transient volatile IncrementalChange $change; public static final long serialVersionUID = 0L;
        public final SelectCreatedAcsActivity activity;

        public BackClickListener(SelectCreatedAcsActivity activity) {
            this.activity = activity; }

        @Override
        public void onClick(View view) {
            // Read once into a local so the null check and the dispatch see the same value even if
            // the field changes between them.
            IncrementalChange change = $change;
            // Instant Run hook: a hot-swapped body takes over when present
            if (change != null) {
                change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
                return;
            }
            // finish closes this screen and returns to the one beneath it.
            activity.finish();
        }

        // Instant Run hook: lets swapped code reach Object's own methods, selected by the hash of their signature
        public static Object access$super(BackClickListener instance, String methodName, Object... args) {
            try {
                Object result;
                // The name's hash picks which inherited Object method runs; a name whose hash
                // matches no case falls to default.
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = instance.super$toString();
                        break;
                    case -1554832987:
                        instance.super$finalize();
                        result = null;
                        break;
                    case -1021472056:
                        // The timeout arrives boxed in args[0]; casting to Number accepts any
                        // numeric box before taking its long value.
                        instance.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case 201261558:
                        result = instance.super$getClass();
                        break;
                    case 1403628309:
                        // hashCode and equals give primitives, so they are boxed to fit the Object
                        // result.
                        result = new Integer(instance.super$hashCode());
                        break;
                    case 1814730534:
                        result = new Boolean(instance.super$equals(args[0]));
                        break;
                    case 2025021518:
                        result = instance.super$clone();
                        break;
                    default:
                        // The message gives the unknown name, its hash and this class's binary
                        // name, so a mismatched replacement can be traced.
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/misara/poly/controlAcsUI/SelectCreatedAcsActivity$1"));
                }
                return result;
            } catch (Throwable thrown) {
                // The default's InstantReloadException is caught here too and leaves unchanged, as
                // do checked exceptions from finalize, wait and clone.
                throw rethrow$(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The cast to the type parameter is not checked at run time, so the original throwable
            // escapes as it is, checked or not. The RuntimeException return type only lets callers
            // put throw in front of the call.
            throw (T) thrown;
        }

        /**
         * Each super$ helper calls the inherited Object method directly, so access$super can reach
         * that version even if replacement code overrides the method.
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
     * Performs the first load: it shows the indicator, then runs the same refresh as a pull-down.
     */
    public static class StartRefreshRunnable implements Runnable {
        public static transient volatile IncrementalChange $change; public static final long serialVersionUID = 0L;
        public final SelectCreatedAcsActivity activity;

        public StartRefreshRunnable(SelectCreatedAcsActivity activity) {
            this.activity = activity; }

        @Override
        public void run() {
            // Same single read of $change as in the other nested classes, so the check and the
            // dispatch agree.
            IncrementalChange change = $change;
            // Instant Run hook: a hot-swapped body takes over when present
            if (change != null) {
                change._access$dispatch("run.()V", new Object[]{this});
                return;
            }
            // Turned on here because onRefresh does not touch the indicator; ActsCallback turns it
            // off.
            activity.swipeRefresh.setRefreshing(true);
            // Calls the stored listener, so the opening load and a pull-down go through one path.
            activity.refreshListener.onRefresh();
        }

        // Instant Run hook: lets swapped code reach Object's own methods, selected by the hash of their signature
        public static Object access$super(StartRefreshRunnable instance, String methodName, Object... args) {
            try {
                Object result;
                // Matches on the hash alone; each case calls one private super$ helper of this
                // class.
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = instance.super$toString();
                        break;
                    case -1554832987:
                        instance.super$finalize();
                        result = null;
                        break;
                    case -1021472056:
                        instance.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case 201261558:
                        result = instance.super$getClass();
                        break;
                    case 1403628309:
                        result = new Integer(instance.super$hashCode());
                        break;
                    case 1814730534:
                        result = new Boolean(instance.super$equals(args[0]));
                        break;
                    case 2025021518:
                        result = instance.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/misara/poly/controlAcsUI/SelectCreatedAcsActivity$2"));
                }
                return result;
            } catch (Throwable thrown) {
                // Passes the caught throwable on with its own type.
                throw rethrow$(thrown);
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
     * Opens the tapped item in ShowAcsActivity.
     */
    public static class ActClickListener implements AdapterView.OnItemClickListener {
        public static transient volatile IncrementalChange $change; public static final long serialVersionUID = 0L;
        public final SelectCreatedAcsActivity activity;

        public ActClickListener(SelectCreatedAcsActivity activity) {
            this.activity = activity; }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            IncrementalChange change = $change;
            // Instant Run hook: a hot-swapped body takes over when present
            if (change != null) {
                change._access$dispatch("onItemClick.(Landroid/widget/AdapterView;Landroid/view/View;IJ)V", new Object[]{this, adapterView, view, Integer.valueOf(position), Long.valueOf(id)});
                return;
            }
            // position indexes directly into activity.acts. This is right only while the
            // adapter shows that same list. The response handler keeps this true by building the
            // adapter from the list it has just stored.
            ActivityInfo.Act act = activity.acts.get(position);
            // An intent with no action; setClass below gives its target.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The item goes into the bundle as a Parcelable under the key act, so ActivityInfo.Act
            // must implement Parcelable.
            bundle.putParcelable("act", act);
            intent.putExtras(bundle);
            // isHeartGone and isShowOrExit are plain extras beside the bundle; this screen passes
            // true and "exit" for every item it opens.
            intent.putExtra("isHeartGone", true);
            intent.putExtra("isShowOrExit", "exit");
            // An explicit class target, so the intent goes to ShowAcsActivity in this app without
            // any filter matching.
            intent.setClass(activity, ShowAcsActivity.class);
            // Started through the activity, since starting another activity needs a Context and
            // the listener holds none of its own.
            activity.startActivity(intent);
        }

        // Instant Run hook: lets swapped code reach Object's own methods, selected by the hash of their signature
        public static Object access$super(ActClickListener instance, String methodName, Object... args) {
            try {
                Object result;
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = instance.super$toString();
                        break;
                    case -1554832987:
                        instance.super$finalize();
                        result = null;
                        break;
                    case -1021472056:
                        instance.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case 201261558:
                        result = instance.super$getClass();
                        break;
                    case 1403628309:
                        result = new Integer(instance.super$hashCode());
                        break;
                    case 1814730534:
                        result = new Boolean(instance.super$equals(args[0]));
                        break;
                    case 2025021518:
                        result = instance.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/misara/poly/controlAcsUI/SelectCreatedAcsActivity$3"));
                }
                return result;
            } catch (Throwable thrown) {
                // Exceptions leave through rethrow$ with their own type, checked or not.
                throw rethrow$(thrown);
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
            // Object's clone throws CloneNotSupportedException here, because this class does not
            // implement Cloneable.
            return super.clone();
        }
    }

    /**
     * Runs a load on each pull-down and on the opening run posted by onCreate.
     */
    public static class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
      public static transient volatile IncrementalChange $change;
      public static final long serialVersionUID = 0L;
      public final SelectCreatedAcsActivity activity;

      public RefreshListener(SelectCreatedAcsActivity activity) {
        // Read into a local once, so the check and the dispatches below use the same value.
        IncrementalChange change = $change;
        // Set first, so the field is filled even when the replacement path below also runs.
        this.activity = activity;
        // Only when a replacement is installed: init$args returns an array whose first slot holds
        // the arguments for init$body, and whose later slots name the constructor.
        if (change != null) {
          // Instant Run: let the patched class supply constructor arguments and body
          Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/misara/poly/controlAcsUI/SelectCreatedAcsActivity$4;Lcom/misara/poly/controlAcsUI/SelectCreatedAcsActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
              new Object[]{null, activity, new Object[0]});
          // os1 is the argument array that init$body receives.
          Object[] os1 = (Object[]) os[0];
          // Checks the constructor signature held in os; an unknown one throws, and the returned
          // value is not kept here.
          outerFrom(os);
          // Slot 0 becomes this instance, so the replacement body runs against it.
          os1[0] = this;
          change._access$dispatch("init$body.(Lcom/misara/poly/controlAcsUI/SelectCreatedAcsActivity$4;Lcom/misara/poly/controlAcsUI/SelectCreatedAcsActivity;[Ljava/lang/Object;)V",
              os1);
        }
      }

      /**
       * Used by replacement code: the activity comes out of os through outerFrom, and the
       * exception parameter only makes this signature distinct from the public one.
       */
      RefreshListener(Object[] os, InstantReloadException e) {
        this.activity = outerFrom(os);
      }

      // Resolves the constructor chosen by the patched class from its signature hash
      private static SelectCreatedAcsActivity outerFrom(Object[] os) {
        // os[1] holds the constructor signature, and os[2], when that signature carries one, the
        // activity.
        String s = (String) os[1];
        switch (s.hashCode()) {
          case -1968665286:
            // This signature carries no activity, so null is returned and the field ends up null.
            return null;
          case 318213734:
            // This signature carries the activity in os[2].
            return (SelectCreatedAcsActivity) os[2];
          default:
            // rethrow$ throws before returning, so the outer throw only gives this path the ending
            // the method requires.
            throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                s, Integer.valueOf(s.hashCode()), "com/misara/poly/controlAcsUI/SelectCreatedAcsActivity$4")));
        }
      }

      @Override
      public void onRefresh() {
        IncrementalChange change = $change;
        if (change != null) {
          change._access$dispatch("onRefresh.()V", new Object[] { this });
          return;
        }
        // Each refresh starts a new thread. If two refreshes overlap, two requests run, and
        // whichever callback runs last sets acts and the adapter.
        new Thread(new LoadActsTask(this)).start();
      }

      // Instant Run: gives patched code access to the superclass methods
      public static Object access$super(RefreshListener o, String s, Object... os) {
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
              o.super$wait(((Number) os[0]).longValue());
              o1 = null;
              break;
            case 201261558:
              o1 = o.super$getClass();
              break;
            // The blocks for hashCode and equals box the primitive result, since the method
            // returns Object.
            case 1403628309: {
              int hashCode = o.super$hashCode();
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
              // The message carries the name, its hash and this class's binary name.
              throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                  s, Integer.valueOf(s.hashCode()), "com/misara/poly/controlAcsUI/SelectCreatedAcsActivity$4"));
          }
          return o1;
        } catch (Throwable undeclared$) {
          // Everything thrown in the try, the default's exception included, leaves here unchanged.
          throw rethrow$(undeclared$);
        }
      }

      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets the throwable propagate as it is; the return type exists only
        // for the throw at the call sites.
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

    /**
     * Starts the request for the activities created, using the stored user id.
     */
    public static class LoadActsTask implements Runnable {
        /**
         * One value shared by every instance and seen by all threads, as in the other nested
         * classes.
         */
        public static transient volatile IncrementalChange $change; public static final long serialVersionUID = 0L;
        /**
         * Start of the chain that ActsCallback follows to reach the activity's views and fields.
         */
        public final RefreshListener refresher;

        public LoadActsTask(RefreshListener refresher) {
            this.refresher = refresher; }

        @Override
        public void run() {
            IncrementalChange change = $change;
            // Instant Run hook: a hot-swapped body takes over when present
            if (change != null) {
                change._access$dispatch("run.()V", new Object[]{this});
                return;
            }
            // The user id is read from the preferences each time, so a run sends whatever value they
            // hold now.
            Call<ActivityInfo> call = Poly.service.selectCreatedAcs(Poly.infoPreference.getInt("userid", 0));
            // If no userid is stored, getInt yields 0 and that is the id sent. enqueue is
            // asynchronous and returns at once, so this thread ends right after; the callback
            // receives the result or the failure.
            call.enqueue(new ActsCallback(this));
        }

        // Instant Run hook: lets swapped code reach Object's own methods, selected by the hash of their signature
        public static Object access$super(LoadActsTask instance, String methodName, Object... args) {
            try {
                Object result;
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = instance.super$toString();
                        break;
                    case -1554832987:
                        instance.super$finalize();
                        result = null;
                        break;
                    case -1021472056:
                        instance.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case 201261558:
                        result = instance.super$getClass();
                        break;
                    case 1403628309:
                        result = new Integer(instance.super$hashCode());
                        break;
                    case 1814730534:
                        result = new Boolean(instance.super$equals(args[0]));
                        break;
                    case 2025021518:
                        result = instance.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/misara/poly/controlAcsUI/SelectCreatedAcsActivity$4$1"));
                }
                return result;
            } catch (Throwable thrown) {
                // Exceptions from the helpers leave through rethrow$ with their type kept.
                throw rethrow$(thrown);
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
     * Handles the result of the created-activities request. Without a replacement body, every path
     * stops the indicator.
     */
    public static class ActsCallback implements Callback<ActivityInfo> {
        public static transient volatile IncrementalChange $change; public static final long serialVersionUID = 0L;
        /**
         * The only link to the activity, reached as task.refresher.activity.
         */
        public final LoadActsTask task;

        public ActsCallback(LoadActsTask task) {
            this.task = task; }

        /**
         * With no swapped body, a failed request only stops the indicator.
         */
        public void onFailure(Call<ActivityInfo> call, Throwable throwable) {
            IncrementalChange change = $change;
            // Instant Run hook: a hot-swapped body takes over when present
            if (change != null) {
                change._access$dispatch("onFailure.(Lretrofit2/Call;Ljava/lang/Throwable;)V", new Object[]{this, call, throwable});
            } else {
                // No message is shown, and acts and the adapter keep their last values, so the
                // list from the previous load stays on screen.
                task.refresher.activity.swipeRefresh.setRefreshing(false);
            }
        }

        /**
         * Reads a code from the body and acts on three values; 435 is the only one that changes
         * the list.
         */
        public void onResponse(Call<ActivityInfo> call, Response<ActivityInfo> response) {
            IncrementalChange change = $change;
            // Instant Run hook: a hot-swapped body takes over when present
            if (change != null) {
                change._access$dispatch("onResponse.(Lretrofit2/Call;Lretrofit2/Response;)V", new Object[]{this, call, response});
                return;
            }
            // Error responses carry no body: only the indicator stops
            if (response.body() == null) {
                task.refresher.activity.swipeRefresh.setRefreshing(false);
                return;
            }
            // The code comes from the response body, not from the HTTP status, so this switch runs
            // only for responses that carried a body.
            switch (response.body().getCode()) {
                // 402 shows the network_error string and leaves the list as it was.
                case 402:
                    Toast.makeText(task.refresher.activity.getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    break;
                case 435:
                    // Replaces the whole list; items from earlier loads are dropped, not merged.
                    task.refresher.activity.acts = response.body().getActs();
                    // Requires getActs to return a non-null list, since size() is called on it.
                    System.out.println("selectCreatedAcsSize:" + task.refresher.activity.acts.size());
                    // A new adapter on each load, not an update of the old one, with item_card as
                    // the row layout.
                    task.refresher.activity.adapter = new CardsAdapter(task.refresher.activity, R.layout.item_card, task.refresher.activity.acts);
                    // Setting the adapter replaces all rows shown with those built from the new
                    // list.
                    task.refresher.activity.lvAcs.setAdapter(task.refresher.activity.adapter);
                    task.refresher.activity.swipeRefresh.setRefreshing(false);
                    break;
                case 436:
                    // 436 shows a fixed message and leaves acts and the adapter unchanged, so a
                    // list loaded earlier would still show.
                    Toast.makeText(task.refresher.activity.getApplicationContext(), "你没有创建任何活动", Toast.LENGTH_SHORT).show();
                    break;
                // Any other code only falls through to stopping the indicator.
                default:
                    break;
            }
            // Runs for every code, so 402, 436 and unknown codes also stop the indicator here.
            task.refresher.activity.swipeRefresh.setRefreshing(false);
        }

        // Instant Run hook: lets swapped code reach Object's own methods, selected by the hash of their signature
        public static Object access$super(ActsCallback instance, String methodName, Object... args) {
            try {
                Object result;
                // The hash picks the inherited Object method to run for the replacement code.
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = instance.super$toString();
                        break;
                    case -1554832987:
                        instance.super$finalize();
                        result = null;
                        break;
                    case -1021472056:
                        instance.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case 201261558:
                        result = instance.super$getClass();
                        break;
                    case 1403628309:
                        result = new Integer(instance.super$hashCode());
                        break;
                    case 1814730534:
                        result = new Boolean(instance.super$equals(args[0]));
                        break;
                    case 2025021518:
                        result = instance.super$clone();
                        break;
                    default:
                        // The binary name in this message is this callback's own, so a failure
                        // points at this class rather than its siblings.
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/misara/poly/controlAcsUI/SelectCreatedAcsActivity$4$1$1"));
                }
                return result;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Same unchecked rethrow as in the other nested classes.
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

        /**
         * Object's clone throws CloneNotSupportedException here, because this class does not
         * implement Cloneable.
         */
        private Object super$clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }
}
