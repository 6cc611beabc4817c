/*
 * Shows the signed-in user's phone, address and signature, and opens a separate editing screen for
 * each of six rows. Every onResume queues a request for the stored user id and also posts a
 * runnable that fills the three text views one second later. The two paths meet only through the
 * userInfo field: the callback writes the first returned record into it, and the runnable reads
 * whatever it holds at that moment, which may be a record from an earlier resume. The back
 * listener, runnable and callback each keep a final reference to the activity and hand their calls
 * to a static $change hook when it is set.
 */
package com.misara.poly.personUI;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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
 * 更多资料: 向服务器要用户信息, 显示手机, 地址, 个性签名; 每一行打开修改它的界面
 */

public class MoreInforActivity extends Activity implements View.OnClickListener {
    /**
     * Written only by UserInfoCallback on a code 440 reply, and read by ShowInfoRunnable. It is
     * null until the first such reply and never reset, so it keeps the last record across resumes.
     */
    UserInfo.DataUserInfo userInfo;//服务器上的用户信息
    private TextView phoneText;
    private TextView addressText;
    private TextView signatureText;
    /**
     * Created while the activity is being built on the main thread, so the runnables it posts run
     * there and may update views.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_infor);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.person_more);
        // The back button finishes the activity. The six rows below are handled by this activity's
        // own onClick.
        findViewById(R.id.left_button).setOnClickListener(new BackClickListener(this));
        phoneText = (TextView) findViewById(R.id.infor_phone_text);
        addressText = (TextView) findViewById(R.id.infor_address_text);
        signatureText = (TextView) findViewById(R.id.infor_signature_text);
        // Each row opens its own editing screen. Coming back from it calls onResume again and so
        // starts a new fetch.
        findViewById(R.id.infor_name).setOnClickListener(this);
        findViewById(R.id.infor_sex).setOnClickListener(this);
        findViewById(R.id.infor_phone).setOnClickListener(this);
        findViewById(R.id.infor_address).setOnClickListener(this);
        findViewById(R.id.infor_signature).setOnClickListener(this);
        findViewById(R.id.infor_hobby).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // Runs on the first show and after every return from an editing screen. A missing stored
        // id requests user 0.
        super.onResume();
        //每次回到这里都重新取用户信息, 一秒后显示
        Poly.service.getUserInfo(Poly.infoPreference.getInt("userid", 0)).enqueue(new UserInfoCallback(this));
        // The one-second delay is fixed and not tied to the request. For example, a reply after
        // 1.5 s sets userInfo but leaves the views unchanged until the next onResume posts another
        // runnable.
        handler.postDelayed(new ShowInfoRunnable(this), 1000);
    }

    @Override
    public void onClick(View v) {
        // Each case starts a plain Intent with no extras, so the editing screens get no data from
        // here. Any other id does nothing.
        switch (v.getId()) {
            case R.id.infor_name:
                startActivity(new Intent(this, SetNameActivity.class));
                break;
            case R.id.infor_sex:
                startActivity(new Intent(this, SetSexActivity.class));
                break;
            case R.id.infor_phone:
                startActivity(new Intent(this, SetPhoneActivity.class));
                break;
            case R.id.infor_address:
                startActivity(new Intent(this, SetAddressActivity.class));
                break;
            case R.id.infor_signature:
                startActivity(new Intent(this, SetSignatureActivity.class));
                break;
            case R.id.infor_hobby:
                startActivity(new Intent(this, SetHobbyActivity.class));
                break;
        }
    }

    /**
     * Closes the screen on a back click through the stored activity reference.
     */
    public static class BackClickListener implements View.OnClickListener {
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0L;
        public final MoreInforActivity activity;

        public BackClickListener(final MoreInforActivity activity) {
            final IncrementalChange $change = BackClickListener.$change;
            // The outer reference is stored before any dispatch, so activity is already set when
            // swapped-in init code runs.
            this.activity = activity;
            if ($change != null) {
                final Object[] array = (Object[])$change._access$dispatch("init$args.([Lcom/misara/poly/personUI/MoreInforActivity$1;Lcom/misara/poly/personUI/MoreInforActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, activity, new Object[0] });
                final Object[] bodyArgs = (Object[])array[0];
                bodyArgs[0] = this;
                $change._access$dispatch("init$body.(Lcom/misara/poly/personUI/MoreInforActivity$1;Lcom/misara/poly/personUI/MoreInforActivity;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        @Override
        public void onClick(final View view) {
            // When $change is set, the replacement handles the click instead and finish is not
            // called here.
            final IncrementalChange $change = BackClickListener.$change;
            if ($change != null) {
                $change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, view });
                return;
            }
            this.activity.finish();
        }

        // Lets swapped-in code reach the superclass methods by their signature hash.
        public static Object access$super(BackClickListener o, String s, Object... os) {
            try {
                Object o1;
                // The hash of the method string picks which Object method of o to call. An unknown
                // hash throws InstantReloadException, which the catch passes on through rethrow$.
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
                                s, Integer.valueOf(s.hashCode()), "com/misara/poly/personUI/MoreInforActivity$1"));
                }
                return o1;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Throws thrown unchanged. The cast to T lets checked exceptions leave undeclared.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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
     * Copies userInfo into the three text views on the main thread. It runs once per onResume.
     */
    public static class ShowInfoRunnable implements Runnable {
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0L;
        public final MoreInforActivity activity;

        public ShowInfoRunnable(final MoreInforActivity activity) {
            final IncrementalChange $change = ShowInfoRunnable.$change;
            this.activity = activity;
            if ($change != null) {
                final Object[] array = (Object[])$change._access$dispatch("init$args.([Lcom/misara/poly/personUI/MoreInforActivity$2;Lcom/misara/poly/personUI/MoreInforActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, activity, new Object[0] });
                final Object[] bodyArgs = (Object[])array[0];
                bodyArgs[0] = this;
                $change._access$dispatch("init$body.(Lcom/misara/poly/personUI/MoreInforActivity$2;Lcom/misara/poly/personUI/MoreInforActivity;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        @Override
        public void run() {
            final IncrementalChange $change = ShowInfoRunnable.$change;
            if ($change != null) {
                $change._access$dispatch("run.()V", new Object[] { this });
                return;
            }
            // A null userInfo, meaning no code 440 reply yet, leaves all three views as they are.
            // Each null field leaves only its own view unchanged.
            if (this.activity.userInfo != null) {
                if (this.activity.userInfo.getPhone() != null) {
                    this.activity.phoneText.setText(this.activity.userInfo.getPhone());
                }
                if (this.activity.userInfo.getAddr() != null) {
                    this.activity.addressText.setText(this.activity.userInfo.getAddr());
                }
                if (this.activity.userInfo.getSignature() != null) {
                    this.activity.signatureText.setText(this.activity.userInfo.getSignature());
                }
            }
        }

        // Lets swapped-in code reach the superclass methods by their signature hash.
        public static Object access$super(ShowInfoRunnable o, String s, Object... os) {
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
                                s, Integer.valueOf(s.hashCode()), "com/misara/poly/personUI/MoreInforActivity$2"));
                }
                return o1;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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
     * Stores the fetched record for the runnable and never touches the text views itself.
     */
    public static class UserInfoCallback implements Callback<UserInfo> {
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0L;
        public final MoreInforActivity activity;

        public UserInfoCallback(final MoreInforActivity activity) {
            final IncrementalChange $change = UserInfoCallback.$change;
            this.activity = activity;
            if ($change != null) {
                final Object[] array = (Object[])$change._access$dispatch("init$args.([Lcom/misara/poly/personUI/MoreInforActivity$3;Lcom/misara/poly/personUI/MoreInforActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, activity, new Object[0] });
                final Object[] bodyArgs = (Object[])array[0];
                bodyArgs[0] = this;
                $change._access$dispatch("init$body.(Lcom/misara/poly/personUI/MoreInforActivity$3;Lcom/misara/poly/personUI/MoreInforActivity;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        /**
         * Without $change, a failed request is dropped silently and userInfo keeps its previous
         * value.
         */
        public void onFailure(final Call<UserInfo> call, final Throwable t) {
            final IncrementalChange $change = UserInfoCallback.$change;
            if ($change != null) {
                $change._access$dispatch("onFailure.(Lretrofit2/Call;Ljava/lang/Throwable;)V", new Object[] { this, call, t });
            }
        }

        public void onResponse(final Call<UserInfo> call, final Response<UserInfo> response) {
            final IncrementalChange $change = UserInfoCallback.$change;
            if ($change != null) {
                $change._access$dispatch("onResponse.(Lretrofit2/Call;Lretrofit2/Response;)V", new Object[] { this, call, response });
                return;
            }
            // A response with no body, such as an HTTP error reply, ends here without a toast.
            if (response.body() == null) {
                return;
            }
            final int code = response.body().getCode();
            // The labelled block sorts codes: 439 breaks out to the toast, 440 stores the record
            // and returns, and any other code returns with no action.
            showError: {
                if (code == 439) {
                    break showError;
                }
                if (code == 440) {
                    System.out.println("code:" + code);
                    // Expects the data list to hold at least one record, and keeps only the first.
                    this.activity.userInfo = response.body().getData().get(0);
                    System.out.println("userInfo" + this.activity.userInfo.getUsername());
                    return;
                }
                return;
            }
            // Reached only for code 439.
            Toast.makeText(this.activity.getApplicationContext(), R.string.getUserInfo_failed, Toast.LENGTH_SHORT).show();
        }

        // Lets swapped-in code reach the superclass methods by their signature hash.
        public static Object access$super(UserInfoCallback o, String s, Object... os) {
            // The same Object-method bridge as BackClickListener.access$super, with the same
            // hashes.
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
                                s, Integer.valueOf(s.hashCode()), "com/misara/poly/personUI/MoreInforActivity$3"));
                }
                return o1;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Rethrows unchanged, so access$super never wraps what it catches.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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
}
