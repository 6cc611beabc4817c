/*
 * Lets the user edit a hobby and send it to the server, in the same flow as SetAddressActivity.
 * onCreate fills the shared edit-info layout with a hobby title, binds the left button to a
 * listener that finishes the activity, and makes the activity handle the save button. A save click
 * sends the field's text with the stored user id through the app-wide service, and the callback
 * shows a toast and closes the activity only on one result code. Both nested classes keep the
 * activity in a final field and check a static field for an optional Instant Run patch first. Each
 * also has a marker constructor and a superclass bridge that such patches use.
 */
package com.misara.poly.personUI;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.misara.poly.R;
import com.misara.poly.application.Poly;
import com.misara.poly.info.UserInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改爱好, 服务器改好后关闭
 */

public class SetHobbyActivity extends Activity implements View.OnClickListener {
    /**
     * Set in onCreate and read by onClick on each save.
     */
    private EditText hobbyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_info);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.infor_hobby);
        findViewById(R.id.left_button).setOnClickListener(new BackClickListener(this));
        hobbyText = (EditText) findViewById(R.id.set_text);
        findViewById(R.id.set_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The hobby text goes in the sixth of nine arguments, and every other argument is null. A
        // missing user id is sent as 0. The request is enqueued, so the outcome arrives later in
        // SaveCallback, and repeated taps send repeated requests.
        Poly.service.setUserInfo(Poly.infoPreference.getInt("userid", 0), null, null, null, null, hobbyText.getText().toString(), null, null, null)
                .enqueue(new SaveCallback(this));
    }

    /**
     * Click listener that closes the owning SetHobbyActivity. It keeps a final reference to that
     * activity.
     */
    public static class BackClickListener implements View.OnClickListener {
        /**
         * Holds an installed patch, or null, in which case the class runs its own bodies.
         */
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0L;
        public final SetHobbyActivity activity;

        public BackClickListener(SetHobbyActivity activity) {
            // Read once, so the check and the dispatch below see the same value.
            IncrementalChange change = $change;
            this.activity = activity;
            // Instant Run hook: a hot-swapped patch may take over construction
            if (change != null) {
                // The init$args step returns an array whose element 0 is the argument list for
                // init$body. Slot 0 of that list becomes this before the body is dispatched.
                Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/misara/poly/personUI/SetHobbyActivity$1;Lcom/misara/poly/personUI/SetHobbyActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                        new Object[]{null, activity, new Object[0]});
                Object[] os1 = (Object[]) os[0];
                os1[0] = this;
                change._access$dispatch("init$body.(Lcom/misara/poly/personUI/SetHobbyActivity$1;Lcom/misara/poly/personUI/SetHobbyActivity;[Ljava/lang/Object;)V",
                        os1);
            }
        }

        @Override
        public void onClick(View view) {
            IncrementalChange change = $change;
            if (change != null) {
                // When a patch is present, only the patch runs and finish() is not called here.
                change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            } else {
                this.activity.finish();
            }
        }

        // Instant Run marker constructor: picks the constructor named in os[1]
        BackClickListener(Object[] os, InstantReloadException e) {
            // os[1] holds the name of the constructor signature, and its hash picks the branch
            // below.
            String s = (String) os[1];
            SetHobbyActivity outer;
            // One recognised signature leaves the outer reference null and the other takes it from
            // os[2]. Any other name throws, so the activity field is never left unassigned.
            switch (s.hashCode()) {
                case -1968665286:
                    outer = null;
                    break;
                case 502713059:
                    // In this branch the outer activity is passed as os[2].
                    outer = (SetHobbyActivity) os[2];
                    break;
                default:
                    throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/misara/poly/personUI/SetHobbyActivity$1")));
            }
            this.activity = outer;
        }

        // Lets Instant Run patches call the superclass methods of this class
        public static Object access$super(BackClickListener o, String s, Object... os) {
            try {
                Object o1;
                // Dispatches by hash to the superclass toString, finalize, wait(long), getClass,
                // hashCode, equals and clone. int and boolean results are boxed so every answer
                // fits Object, and void calls return null.
                switch (s.hashCode()) {
                    case -2128160755:
                        o1 = o.super$toString();
                        break;
                    case -1554832987:
                        o.super$finalize();
                        o1 = null;
                        break;
                    case -1021472056:
                        // The wait timeout comes boxed in os[0], so it is read as a Number.
                        o.super$wait(((Number) os[0]).longValue());
                        o1 = null;
                        break;
                    case 201261558:
                        o1 = o.super$getClass();
                        break;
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
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                s, Integer.valueOf(s.hashCode()), "com/misara/poly/personUI/SetHobbyActivity$1"));
                }
                return o1;
            } catch (Throwable undeclared$) {
                // Any throwable, checked or not, is passed on unchanged through rethrow$.
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Each super$ helper calls the superclass method of the same name, so access$super can
         * reach it from outside.
         */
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
     * Handles the server reply to one save request. A new instance is made per click, and it
     * refers to the activity that enqueued the call.
     */
    public static class SaveCallback implements Callback<UserInfo> {
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0L;
        public final SetHobbyActivity activity;

        public SaveCallback(SetHobbyActivity activity) {
            IncrementalChange change = $change;
            // Set before the patch check so that a patched init body finds the field already
            // filled.
            this.activity = activity;
            // Instant Run hook: a hot-swapped patch may take over construction
            if (change != null) {
                // As in BackClickListener, element 0 of the returned array becomes the init$body
                // arguments, with this in slot 0.
                Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/misara/poly/personUI/SetHobbyActivity$2;Lcom/misara/poly/personUI/SetHobbyActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                        new Object[]{null, activity, new Object[0]});
                Object[] os1 = (Object[]) os[0];
                os1[0] = this;
                change._access$dispatch("init$body.(Lcom/misara/poly/personUI/SetHobbyActivity$2;Lcom/misara/poly/personUI/SetHobbyActivity;[Ljava/lang/Object;)V",
                        os1);
            }
        }

        public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
            IncrementalChange change = $change;
            if (change != null) {
                // A patch handles the whole reply, and the return keeps the code below from also
                // running.
                change._access$dispatch("onResponse.(Lretrofit2/Call;Lretrofit2/Response;)V", new Object[]{this, call, response});
                return;
            }
            // body() is read once into a local. It is null for non-success HTTP statuses or an
            // unparsed reply, and then the method ends without feedback.
            UserInfo userInfo = response.body();
            if (userInfo == null) {
                return;
            }
            // Trace: code 438 shows the success toast and calls finish(). Code 437 shows the error
            // toast and leaves the screen open with its text. Any other code, such as 200, returns
            // with no effect.
            switch (userInfo.getCode()) {
                case 437:
                    Toast.makeText(this.activity.getApplicationContext(), R.string.phone_error, Toast.LENGTH_SHORT).show();
                    return;
                case 438:
                    Toast.makeText(this.activity.getApplicationContext(), R.string.work_success, Toast.LENGTH_SHORT).show();
                    this.activity.finish();
                    return;
                default:
                    return;
            }
        }

        /**
         * Without a patch this method does nothing, so a network failure leaves the screen open
         * with no message.
         */
        public void onFailure(Call<UserInfo> call, Throwable t) {
            IncrementalChange change = $change;
            if (change != null) {
                change._access$dispatch("onFailure.(Lretrofit2/Call;Ljava/lang/Throwable;)V", new Object[]{this, call, t});
            }
        }

        // Instant Run marker constructor: picks the constructor named in os[1]
        SaveCallback(Object[] os, InstantReloadException e) {
            // The signature name in os[1] decides which constructor shape this call mirrors.
            String s = (String) os[1];
            SetHobbyActivity outer;
            // One recognised signature leaves activity null and the other takes it from os[2].
            // Unknown names throw an InstantReloadException.
            switch (s.hashCode()) {
                case -1968665286:
                    outer = null;
                    break;
                case -1821314780:
                    // This signature carries the outer activity in os[2]. Any unrecognised name
                    // throws before activity is assigned.
                    outer = (SetHobbyActivity) os[2];
                    break;
                default:
                    throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/misara/poly/personUI/SetHobbyActivity$2")));
            }
            this.activity = outer;
        }

        // Lets Instant Run patches call the superclass methods of this class
        public static Object access$super(SaveCallback o, String s, Object... os) {
            try {
                Object o1;
                // Same superclass table as in BackClickListener; only the class name in the error
                // message differs.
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
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                s, Integer.valueOf(s.hashCode()), "com/misara/poly/personUI/SetHobbyActivity$2"));
                }
                return o1;
            } catch (Throwable undeclared$) {
                // Checked and unchecked throwables alike are rethrown unchanged.
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Throws through an unchecked cast to T, which is erased, so checked exceptions need
            // no throws clause. It never returns normally.
            throw (T) thrown;
        }

        /**
         * These helpers expose the superclass methods of the same names to access$super.
         */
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
}
