/*
 * A one-field edit screen for the user's nickname. Pressing save copies the field into name and
 * enqueues an asynchronous setUserInfo call on Poly.service, sending the stored userid and the
 * name in the fourth of nine arguments, with the other seven null. SaveCallback handles the reply:
 * code 438 writes name into Poly.infoPreference under "name" and finishes the activity, and code
 * 437 shows a toast and leaves the screen open. BackClickListener finishes the activity from the
 * title bar's left button. Both nested classes keep the activity in a final field. While their
 * static $change hook is null they run their own bodies; when it is set, onClick, onResponse and
 * onFailure hand the call to the hook instead.
 */
package com.misara.poly.personUI;

import android.app.Activity;
import android.content.SharedPreferences;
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
 * 修改昵称, 服务器改好后记在用户信息里并关闭
 */

public class SetNameActivity extends Activity implements View.OnClickListener {
    /**
     * Found once in onCreate and read again on each save press.
     */
    private EditText nameText;
    private String name;//发给服务器的新昵称

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The phone and sex screens use the same layout; the title text set next is what tells the
        // screens apart.
        setContentView(R.layout.activity_set_info);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.infor_name);
        // The title bar's left button closes the screen without sending anything.
        findViewById(R.id.left_button).setOnClickListener(new BackClickListener(this));
        nameText = (EditText) findViewById(R.id.set_text);
        // Save is routed to this activity's own onClick below.
        findViewById(R.id.set_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Stored in a field rather than a local because SaveCallback reads it later, when the
        // reply arrives. An empty box is still sent, as an empty string.
        name = nameText.getText().toString();
        // getInt falls back to 0 when no userid has been stored. enqueue returns at once, and
        // SaveCallback runs when the reply or failure comes back.
        Poly.service.setUserInfo(Poly.infoPreference.getInt("userid", 0), null, null, name, null, null, null, null, null)
                .enqueue(new SaveCallback(this));
    }

    /**
     * Click listener that closes the owning SetNameActivity. It stores that activity in a final
     * field.
     */
    public static class BackClickListener implements View.OnClickListener {
        /**
         * Static, so one hook covers every instance. Volatile, so a hook set on another thread is
         * seen here. While it is null, the class runs its own code.
         */
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0L;
        /**
         * Kept so onClick can finish the screen that created this listener.
         */
        public final SetNameActivity activity;

        public BackClickListener(SetNameActivity activity) {
            // Read once into a local so the null check and the dispatch below use the same hook,
            // even if the field changes in between.
            IncrementalChange change = $change;
            this.activity = activity;
            // Instant Run hook: a hot-swapped patch may take over construction
            if (change != null) {
                // The first dispatch returns an array whose element 0 is itself an argument array.
                // Slot 0 of that array is set to this before it is passed to the body dispatch.
                Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/misara/poly/personUI/SetNameActivity$1;Lcom/misara/poly/personUI/SetNameActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                        new Object[]{null, activity, new Object[0]});
                Object[] os1 = (Object[]) os[0];
                os1[0] = this;
                change._access$dispatch("init$body.(Lcom/misara/poly/personUI/SetNameActivity$1;Lcom/misara/poly/personUI/SetNameActivity;[Ljava/lang/Object;)V",
                        os1);
            }
        }

        @Override
        public void onClick(View view) {
            IncrementalChange change = $change;
            // With a hook set, the click goes only to the hook, and finish is not called here.
            if (change != null) {
                change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            } else {
                this.activity.finish();
            }
        }

        // Instant Run marker constructor: picks the constructor named in os[1]
        BackClickListener(Object[] os, InstantReloadException e) {
            // os[1] carries a constructor signature. Switching on its hashCode decides how
            // activity is filled: one case leaves it null and the other takes it from os[2].
            String s = (String) os[1];
            SetNameActivity outer;
            switch (s.hashCode()) {
                case -1968665286:
                    outer = null;
                    break;
                case 1305786921:
                    outer = (SetNameActivity) os[2];
                    break;
                default:
                    // rethrow$ always throws, so this throw never completes normally. Writing it
                    // as a throw keeps outer definitely assigned for Java's rules.
                    throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/misara/poly/personUI/SetNameActivity$1")));
            }
            // activity is final, so this single assignment after the switch is where it gets its
            // value.
            this.activity = outer;
        }

        // Lets Instant Run patches call the superclass methods of this class
        public static Object access$super(BackClickListener o, String s, Object... os) {
            try {
                Object o1;
                // Each case calls a private super$ helper that runs Object's method. int and
                // boolean results are boxed so that every case can return through one Object.
                switch (s.hashCode()) {
                    case -2128160755:
                        o1 = o.super$toString();
                        break;
                    case -1554832987:
                        o.super$finalize();
                        o1 = null;
                        break;
                    case -1021472056:
                        // os[0] may be any Number; it is narrowed to the long timeout that wait
                        // expects.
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
                        // An unknown name throws here, and the catch below passes the exception on
                        // unchanged.
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                s, Integer.valueOf(s.hashCode()), "com/misara/poly/personUI/SetNameActivity$1"));
                }
                return o1;
            } catch (Throwable undeclared$) {
                // This lets checked exceptions from the helpers, such as InterruptedException or
                // CloneNotSupportedException, leave access$super without being declared.
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the original throwable is thrown as it is
            // and the declared return is never reached.
            throw (T) thrown;
        }

        /**
         * These private helpers exist because a super call cannot be made from the static
         * access$super; they let it reach Object's methods on o.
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
     * Handles the setUserInfo reply for the activity it holds. Its constructor and hook layout
     * match BackClickListener.
     */
    public static class SaveCallback implements Callback<UserInfo> {
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0L;
        public final SetNameActivity activity;

        public SaveCallback(SetNameActivity activity) {
            IncrementalChange change = $change;
            this.activity = activity;
            // Instant Run hook: a hot-swapped patch may take over construction
            if (change != null) {
                Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/misara/poly/personUI/SetNameActivity$2;Lcom/misara/poly/personUI/SetNameActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                        new Object[]{null, activity, new Object[0]});
                Object[] os1 = (Object[]) os[0];
                os1[0] = this;
                change._access$dispatch("init$body.(Lcom/misara/poly/personUI/SetNameActivity$2;Lcom/misara/poly/personUI/SetNameActivity;[Ljava/lang/Object;)V",
                        os1);
            }
        }

        public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
            IncrementalChange change = $change;
            // With a hook set, the reply goes only to the hook, and the return skips the handling
            // below.
            if (change != null) {
                change._access$dispatch("onResponse.(Lretrofit2/Call;Lretrofit2/Response;)V", new Object[]{this, call, response});
                return;
            }
            UserInfo userInfo = response.body();
            // For an unsuccessful reply, Retrofit gives a null body; then nothing happens and the
            // screen stays open.
            if (userInfo == null) {
                return;
            }
            // The outcome is read from the code inside the body, not from the HTTP status. Codes
            // other than 437 and 438 do nothing.
            switch (userInfo.getCode()) {
                case 437:
                    Toast.makeText(this.activity.getApplicationContext(), R.string.phone_error, Toast.LENGTH_SHORT).show();
                    return;
                case 438:
                    Toast.makeText(this.activity.getApplicationContext(), R.string.work_success, Toast.LENGTH_SHORT).show();
                    SharedPreferences.Editor editor = Poly.infoPreference.edit();
                    // The stored value is whatever the name field holds for the outer
                    // activity at the time the reply arrives.
                    editor.putString("name", this.activity.name);
                    // commit writes synchronously, so the new name is saved before finish closes
                    // the screen.
                    editor.commit();
                    this.activity.finish();
                    return;
                default:
                    return;
            }
        }

        public void onFailure(Call<UserInfo> call, Throwable t) {
            IncrementalChange change = $change;
            // Without a hook, a network failure produces no toast and leaves the screen open.
            if (change != null) {
                change._access$dispatch("onFailure.(Lretrofit2/Call;Ljava/lang/Throwable;)V", new Object[]{this, call, t});
            }
        }

        // Instant Run marker constructor: picks the constructor named in os[1]
        SaveCallback(Object[] os, InstantReloadException e) {
            String s = (String) os[1];
            SetNameActivity outer;
            // One signature leaves activity null and the other takes it from os[2]. Other names throw.
            switch (s.hashCode()) {
                case -1968665286:
                    outer = null;
                    break;
                case 122439624:
                    outer = (SetNameActivity) os[2];
                    break;
                default:
                    throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/misara/poly/personUI/SetNameActivity$2")));
            }
            this.activity = outer;
        }

        // Lets Instant Run patches call the superclass methods of this class
        public static Object access$super(SaveCallback o, String s, Object... os) {
            try {
                Object o1;
                // This uses the same hash-to-helper dispatch as BackClickListener.access$super,
                // and boxes the int and boolean results the same way.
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
                        // An unknown name throws, and the catch below rethrows it unchanged.
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                s, Integer.valueOf(s.hashCode()), "com/misara/poly/personUI/SetNameActivity$2"));
                }
                return o1;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The erased cast throws the original throwable as it is, whatever its checked type.
            throw (T) thrown;
        }

        /**
         * These helpers give the static access$super a way to reach Object's methods on o.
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
