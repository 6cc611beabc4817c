/*
 * Shows the settings page titled setting_notifications, where the only working control is a back
 * button that closes the page. onCreate sets the title on the shared settings layout and gives
 * left_button a BackClickListener that holds this activity. The listener finishes that activity on
 * click. If its static $change hook is set, the constructor, the click and the superclass calls go
 * to reloaded code through the dispatch helpers instead.
 */
package com.misara.poly.settingsUI;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.misara.poly.R;

/**
 * 新消息通知
 */

public class NotificationsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain title_name and left_button; both lookups are used without a null
        // check.
        setContentView(R.layout.activity_settings_page);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.setting_notifications);
        // The back button is the only control wired on this page.
        findViewById(R.id.left_button).setOnClickListener(new BackClickListener(this));
    }

    public static class BackClickListener implements View.OnClickListener {
        // Instant Run hook: when set, calls are routed to the reloaded implementation.
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0L;
        /**
         * The screen to close; final, so it is fixed once the constructor has run.
         */
        public final NotificationsActivity activity;

        public BackClickListener(NotificationsActivity activity) {
            // Read once into a local so that the check and the dispatch act on the same value of
            // the volatile field.
            IncrementalChange change = $change;
            // Assigned before the hook check, so activity is set even when the constructor body is
            // redirected.
            this.activity = activity;
            if (change != null) {
                // init$args returns an array whose element 0 holds the argument array for
                // init$body.
                Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/misara/poly/settingsUI/NotificationsActivity$1;Lcom/misara/poly/settingsUI/NotificationsActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
                Object[] bodyArgs = (Object[]) args[0];
                // Slot 0 receives the new instance so that the reloaded body initialises this
                // object.
                bodyArgs[0] = this;
                change._access$dispatch("init$body.(Lcom/misara/poly/settingsUI/NotificationsActivity$1;Lcom/misara/poly/settingsUI/NotificationsActivity;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        @Override
        public void onClick(View view) {
            // A single read of the volatile hook, for the same reason as in the constructor.
            IncrementalChange change = $change;
            if (change != null) {
                change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            } else {
                // Without a hook, a click only closes the page; no setting is stored here.
                this.activity.finish();
            }
        }

        /**
         * Constructor for reloaded code; it chains to the public constructor with the activity
         * returned by constructorTarget.
         */
        BackClickListener(Object[] os, InstantReloadException e) throws InstantReloadException {
            this(constructorTarget(os));
        }

        // Picks the constructor named in os[1]: the Object constructor or this class's own one.
        private static NotificationsActivity constructorTarget(Object[] os) throws InstantReloadException {
            // os[1] must be a String, or this cast throws ClassCastException.
            String s = (String) os[1];
            // The match uses only the hash code of the name. An unknown name throws
            // InstantReloadException carrying the name, its hash and this class path.
            switch (s.hashCode()) {
                case -1968665286:
                    // This case builds the listener with a null activity.
                    return null;
                case 1464025623:
                    // The activity is expected in os[2]; any other type fails the cast.
                    return (NotificationsActivity) os[2];
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/misara/poly/settingsUI/NotificationsActivity$1"));
            }
        }

        // Lets the reloaded implementation reach the superclass methods of this instance.
        public static Object access$super(BackClickListener o, String s, Object... os) {
            try {
                Object result;
                // Each case calls the matching super$ helper on o. Int and boolean results are
                // boxed and void calls give null, and an unmatched hash throws
                // InstantReloadException.
                switch (s.hashCode()) {
                    case -2128160755:
                        result = o.super$toString();
                        break;
                    case -1554832987:
                        o.super$finalize();
                        result = null;
                        break;
                    case -1021472056:
                        // The wait timeout arrives as os[0]; any Number is accepted and narrowed
                        // to long.
                        o.super$wait(((Number) os[0]).longValue());
                        result = null;
                        break;
                    case 201261558:
                        result = o.super$getClass();
                        break;
                    case 1403628309: {
                        int hashCode = o.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                    case 1814730534: {
                        boolean equals = o.super$equals(os[0]);
                        result = new Boolean(equals);
                        break;
                    }
                    case 2025021518:
                        result = o.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                s, Integer.valueOf(s.hashCode()), "com/misara/poly/settingsUI/NotificationsActivity$1"));
                }
                return result;
            } catch (Throwable undeclared$) {
                // Checked exceptions from the super calls pass through here unchanged.
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows any throwable without wrapping it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The cast to T is unchecked, so a checked throwable is thrown from a method that
            // declares none; the RuntimeException return type only lets callers write throw.
            throw (T) thrown;
        }

        /**
         * Each super$ helper runs the Object implementation on this instance, so access$super can
         * call it.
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
}
