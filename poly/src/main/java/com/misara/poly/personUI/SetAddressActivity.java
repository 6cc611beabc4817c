/*
 * Lets the user edit an address and send it to the server. onCreate fills a shared edit-info
 * layout, sets its title, binds the left button to a listener that finishes the activity, and
 * makes the activity itself handle the save button. A save click reads the text field and the
 * stored user id, sends them through the app-wide service object, and hands the reply to a
 * callback. The callback shows a toast, and it closes the activity only for one result code. Both
 * nested classes keep the activity in a final field and offer each call to an optional Instant Run
 * patch, held in a static field, before running their own body.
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
 * 修改地址, 服务器改好后关闭
 */

public class SetAddressActivity extends Activity implements View.OnClickListener {
    /**
     * Assigned in onCreate and read on every save click, so it is set before the save button can
     * be pressed.
     */
    private EditText addressText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SetHobbyActivity uses the same layout and view ids, so the title set next is what marks
        // this screen as the address editor.
        setContentView(R.layout.activity_set_info);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.infor_address);
        findViewById(R.id.left_button).setOnClickListener(new BackClickListener(this));
        addressText = (EditText) findViewById(R.id.set_text);
        // Save clicks go to this activity's own onClick below.
        findViewById(R.id.set_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Uses the stored user id, or 0 when none has been saved, and sends the field's text,
        // which may be empty, as the second of nine arguments with the other eight null. The call
        // is enqueued, so onClick returns at once and SaveCallback handles the reply later. Each
        // tap enqueues a new request.
        Poly.service.setUserInfo(Poly.infoPreference.getInt("userid", 0), addressText.getText().toString(), null, null, null, null, null, null, null)
                .enqueue(new SaveCallback(this));
    }

    /**
     * Finishes the activity when the left button is tapped, unless a patch is installed in
     * $change, in which case the patch runs instead.
     */
    public static class BackClickListener implements View.OnClickListener {
        /**
         * Static patch hook, null in a normal run, so every method here falls through to its own
         * body.
         */
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0L;
        public final SetAddressActivity activity;

        public BackClickListener(final SetAddressActivity activity) {
            // Read into a local once, so the null check and the dispatch use the same patch even
            // if the static field changes meanwhile.
            final IncrementalChange $change = BackClickListener.$change;
            // Assigned before any dispatch, so swapped-in init code sees the activity field already set.
            this.activity = activity;
            if ($change != null) {
                // The init$args dispatch returns an array whose element 0 is the argument list for
                // init$body. Slot 0 of that list is replaced with this, so the patched constructor
                // body runs on the object being built.
                final Object[] array = (Object[])$change._access$dispatch("init$args.([Lcom/misara/poly/personUI/SetAddressActivity$1;Lcom/misara/poly/personUI/SetAddressActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, activity, new Object[0] });
                final Object[] bodyArgs = (Object[])array[0];
                bodyArgs[0] = this;
                $change._access$dispatch("init$body.(Lcom/misara/poly/personUI/SetAddressActivity$1;Lcom/misara/poly/personUI/SetAddressActivity;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        @Override
        public void onClick(final View view) {
            final IncrementalChange $change = BackClickListener.$change;
            if ($change != null) {
                // The patch replaces the whole body, so the return skips finish().
                $change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, view });
                return;
            }
            // Closes the screen without sending anything.
            this.activity.finish();
        }

        // Lets swapped-in code reach the superclass methods by their signature hash.
        public static Object access$super(BackClickListener o, String s, Object... os) {
            try {
                Object o1;
                // Each case maps a signature hash to one Object method of the superclass. int and
                // boolean results are boxed so every result fits Object, and void methods give
                // null. An unknown signature throws an InstantReloadException that names the
                // class.
                switch (s.hashCode()) {
                    case -2128160755:
                        o1 = o.super$toString();
                        break;
                    case -1554832987:
                        o.super$finalize();
                        o1 = null;
                        break;
                    case -1021472056:
                        // The timeout arrives boxed in os[0], so it is read as a Number.
                        o.super$wait(((Number) os[0]).longValue());
                        o1 = null;
                        break;
                    case 201261558:
                        o1 = o.super$getClass();
                        break;
                    case 1403628309:
                        {
                            int hashCode = o.super$hashCode();
                            o1 = new Integer(hashCode);
                            break;
                        }
                    case 1814730534:
                        {
                            boolean equals = o.super$equals(os[0]);
                            o1 = new Boolean(equals);
                            break;
                        }
                    case 2025021518:
                        o1 = o.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                s, Integer.valueOf(s.hashCode()), "com/misara/poly/personUI/SetAddressActivity$1"));
                }
                return o1;
            } catch (Throwable undeclared$) {
                // Every throwable, checked ones included, leaves through rethrow$, so this method
                // needs no throws clause.
                throw rethrow$(undeclared$);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so a checked throwable passes through
            // undeclared. The method never returns; its RuntimeException return type only lets
            // callers write throw rethrow$(...).
            throw (T) thrown;
        }

        /**
         * Each super$ helper lets access$super call the superclass version of one method.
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
     * Acts on the result code in the server's reply to one save request. A new instance is made
     * per click, and it refers to the activity that sent the request.
     */
    public static class SaveCallback implements Callback<UserInfo> {
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0L;
        public final SetAddressActivity activity;

        public SaveCallback(final SetAddressActivity activity) {
            final IncrementalChange $change = SaveCallback.$change;
            this.activity = activity;
            if ($change != null) {
                final Object[] array = (Object[])$change._access$dispatch("init$args.([Lcom/misara/poly/personUI/SetAddressActivity$2;Lcom/misara/poly/personUI/SetAddressActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, activity, new Object[0] });
                final Object[] bodyArgs = (Object[])array[0];
                bodyArgs[0] = this;
                $change._access$dispatch("init$body.(Lcom/misara/poly/personUI/SetAddressActivity$2;Lcom/misara/poly/personUI/SetAddressActivity;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        /**
         * With no patch installed, the method returns without showing anything or closing the
         * activity.
         */
        public void onFailure(final Call<UserInfo> call, final Throwable t) {
            final IncrementalChange $change = SaveCallback.$change;
            if ($change != null) {
                $change._access$dispatch("onFailure.(Lretrofit2/Call;Ljava/lang/Throwable;)V", new Object[] { this, call, t });
            }
        }

        public void onResponse(final Call<UserInfo> call, final Response<UserInfo> response) {
            final IncrementalChange $change = SaveCallback.$change;
            if ($change != null) {
                $change._access$dispatch("onResponse.(Lretrofit2/Call;Lretrofit2/Response;)V", new Object[] { this, call, response });
                return;
            }
            // Retrofit gives a null body when the status is not a success or nothing was parsed.
            // In that case the method ends here with no feedback.
            if (response.body() == null) {
                return;
            }
            // Only 438 closes the screen. 437 shows the error toast and leaves the typed text in
            // place, and any other code, such as 200, does nothing.
            switch (response.body().getCode()) {
                case 437: {
                    // The activity stays open after this toast.
                    Toast.makeText(this.activity.getApplicationContext(), R.string.phone_error, Toast.LENGTH_SHORT).show();
                    break;
                }
                case 438: {
                    // The toast is built on the application context, not the activity, so it does
                    // not depend on the activity that finish() closes on the next line.
                    Toast.makeText(this.activity.getApplicationContext(), R.string.work_success, Toast.LENGTH_SHORT).show();
                    this.activity.finish();
                    break;
                }
                default: {
                    break;
                }
            }
        }

        // Lets swapped-in code reach the superclass methods by their signature hash.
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
                    case 1403628309:
                        {
                            int hashCode = o.super$hashCode();
                            o1 = new Integer(hashCode);
                            break;
                        }
                    case 1814730534:
                        {
                            boolean equals = o.super$equals(os[0]);
                            o1 = new Boolean(equals);
                            break;
                        }
                    case 2025021518:
                        o1 = o.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                s, Integer.valueOf(s.hashCode()), "com/misara/poly/personUI/SetAddressActivity$2"));
                }
                return o1;
            } catch (Throwable undeclared$) {
                // Checked and unchecked throwables alike are passed on unchanged.
                throw rethrow$(undeclared$);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Erased unchecked cast; the method never returns normally, so the RuntimeException
            // return type exists only for the throw expression at the call sites.
            throw (T) thrown;
        }

        /**
         * These helpers call the superclass methods of the same names on behalf of access$super.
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
