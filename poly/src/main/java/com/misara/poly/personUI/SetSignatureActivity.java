/*
 * Lets the user edit a personal signature and send it to the server through the shared
 * Poly.service. onCreate sets the title on the shared set-info layout and wires a back button and
 * a save button. A save click sends the typed text with the stored userid, and SaveCallback acts
 * on the activity when the reply arrives. The two nested handlers keep the activity in a final
 * field. When their static $change hook is set, they pass each call to reloaded code instead of
 * running their own body.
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
 * 修改个性签名, 服务器改好后关闭
 */

public class SetSignatureActivity extends Activity implements View.OnClickListener {
    /**
     * Looked up once in onCreate and read on every save click; its text is sent exactly as typed,
     * an empty field included.
     */
    private EditText signatureText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain title_name, left_button, set_text and set_save, because each
        // lookup below is cast or used without a null check.
        setContentView(R.layout.activity_set_info);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.infor_signature);
        // Back only closes the screen; any unsaved text is dropped.
        findViewById(R.id.left_button).setOnClickListener(new BackClickListener(this));
        signatureText = (EditText) findViewById(R.id.set_text);
        // The activity itself handles the save click, in onClick below.
        findViewById(R.id.set_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each click enqueues a separate asynchronous request, so the screen stays responsive
        // while it runs. The userid comes from infoPreference with 0 passed as the default, and
        // the signature text is the eighth argument and the only one that is not null.
        Poly.service.setUserInfo(Poly.infoPreference.getInt("userid", 0), null, null, null, null, null, null, signatureText.getText().toString(), null)
                .enqueue(new SaveCallback(this));
    }

    /**
     * Click handler for the back button: it finishes the activity it was built with, or passes the
     * click to reloaded code when the hook is set.
     */
    public static class BackClickListener implements View.OnClickListener {
        /**
         * Instant Run hook; while it is null, every method in this class runs its own body.
         */
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0L;
        /**
         * The screen this listener closes; final, so it cannot change after construction.
         */
        public final SetSignatureActivity activity;

        @Override  // android.view.View$OnClickListener
        public void onClick(View v) {
            // The volatile field is read once into a local so that the null check and the dispatch
            // act on the same value.
            IncrementalChange incrementalChange = $change;
            if (incrementalChange != null) {
                // The reloaded onClick receives this listener and the view, and the local finish
                // call is skipped.
                incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
            } else {
                this.activity.finish();
            }
        }

        public BackClickListener(SetSignatureActivity activity) {
            IncrementalChange incrementalChange = $change;
            // The activity field is assigned before any reloaded constructor body runs, so that body
            // can already read it.
            this.activity = activity;
            // Instant Run: a reloaded class supplies the constructor body
            if (incrementalChange != null) {
                // init$args receives the constructor argument and returns an array whose element 0
                // is the argument array for init$body.
                Object[] objArr = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/misara/poly/personUI/SetSignatureActivity$1;Lcom/misara/poly/personUI/SetSignatureActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
                Object[] bodyArgs = (Object[]) objArr[0];
                // Slot 0 is filled with the new instance so that the reloaded constructor body
                // runs against this object.
                bodyArgs[0] = this;
                incrementalChange._access$dispatch("init$body.(Lcom/misara/poly/personUI/SetSignatureActivity$1;Lcom/misara/poly/personUI/SetSignatureActivity;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        // Instant Run: lets reloaded code call the superclass methods
        public static Object access$super(BackClickListener target, String methodName, Object... args) {
            try {
                Object result;
                // Dispatches on the hash code of methodName: each case calls the matching super$
                // helper, int and boolean results are boxed, and void methods give null. A name
                // whose hash matches no case throws InstantReloadException, naming the method, its
                // hash and the class path.
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = target.super$toString();
                        break;
                    case -1554832987:
                        target.super$finalize();
                        result = null;
                        break;
                    case -1021472056:
                        // The wait timeout arrives as args[0]; any Number is accepted and narrowed
                        // to long.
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
                                methodName, Integer.valueOf(methodName.hashCode()), "com/misara/poly/personUI/SetSignatureActivity$1"));
                }
                return result;
            } catch (Throwable undeclared$) {
                // Checked exceptions such as CloneNotSupportedException or InterruptedException
                // come out unchanged, not wrapped.
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Erasure makes the cast to T unchecked, so a checked throwable is thrown from a method
         * that declares none. The RuntimeException return type only lets callers write throw
         * rethrow$(...).
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Each super$ helper runs the Object implementation on this instance, so access$super can
         * reach methods the class itself does not override.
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
     * Retrofit callback for a UserInfo request made by SetSignatureActivity. It acts on that activity.
     */
    public static class SaveCallback implements Callback<UserInfo> {
        /**
         * Instant Run hook for this callback; while it is null, both callback methods run their
         * own logic.
         */
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0L;
        /**
         * The screen that sent the request; its application context is used for toasts, and a
         * success code finishes it.
         */
        public final SetSignatureActivity activity;

        @Override  // retrofit2.Callback
        public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
            // Read once into a local, so the check and the dispatch see the same value of the
            // volatile field.
            IncrementalChange incrementalChange = $change;
            if (incrementalChange != null) {
                incrementalChange._access$dispatch("onResponse.(Lretrofit2/Call;Lretrofit2/Response;)V", new Object[]{this, call, response});
                // The early return keeps the local handling from running after the reloaded one.
                return;
            }
            UserInfo userInfo = response.body();
            // Error responses carry no body
            if (userInfo == null) {
                return;
            }
            // The code in the reply picks the outcome. 437 shows phone_error and leaves the screen
            // open, and 438 shows work_success and closes it. Any other code, for example 200,
            // shows nothing and leaves the screen open.
            int code = userInfo.getCode();
            if (code != 437) {
                if (code == 438) {
                    // The application context keeps the toast valid after the activity closes on the
                    // next line.
                    Toast.makeText(this.activity.getApplicationContext(), R.string.work_success, Toast.LENGTH_SHORT).show();
                    this.activity.finish();
                }
            } else {
                // The screen stays open here, so the user can edit the text and save again.
                Toast.makeText(this.activity.getApplicationContext(), R.string.phone_error, Toast.LENGTH_SHORT).show();
            }
        }

        @Override  // retrofit2.Callback
        public void onFailure(Call<UserInfo> call, Throwable t) {
            // With no hook set, a failed call has no visible effect: no toast appears and the
            // screen stays open.
            IncrementalChange incrementalChange = $change;
            if (incrementalChange != null) {
                incrementalChange._access$dispatch("onFailure.(Lretrofit2/Call;Ljava/lang/Throwable;)V", new Object[]{this, call, t});
            }
        }

        public SaveCallback(SetSignatureActivity activity) {
            IncrementalChange incrementalChange = $change;
            // The activity field is set before any reloaded constructor body runs, so that body can
            // read it.
            this.activity = activity;
            // Instant Run: a reloaded class supplies the constructor body
            if (incrementalChange != null) {
                // Same two-step dispatch as in BackClickListener: init$args returns the array for
                // init$body, and slot 0 of that array receives this instance.
                Object[] objArr = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/misara/poly/personUI/SetSignatureActivity$2;Lcom/misara/poly/personUI/SetSignatureActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
                Object[] bodyArgs = (Object[]) objArr[0];
                bodyArgs[0] = this;
                incrementalChange._access$dispatch("init$body.(Lcom/misara/poly/personUI/SetSignatureActivity$2;Lcom/misara/poly/personUI/SetSignatureActivity;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        // Instant Run: lets reloaded code call the superclass methods
        public static Object access$super(SaveCallback target, String methodName, Object... args) {
            try {
                Object result;
                // Same hash-code dispatch to the super$ helpers as in BackClickListener; the error
                // text names this callback's class path instead.
                switch (methodName.hashCode()) {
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
                                methodName, Integer.valueOf(methodName.hashCode()), "com/misara/poly/personUI/SetSignatureActivity$2"));
                }
                return result;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Throws the given throwable unchanged through an unchecked cast, so checked exceptions
         * pass up without being wrapped.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * These helpers expose the Object methods of this callback to access$super.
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
