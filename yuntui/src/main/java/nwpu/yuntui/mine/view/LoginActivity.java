/*
 * Login screen: the login button sends the typed phone and password to the server's mine/login
 * path on a background thread, and a non-null reply is posted as message 1 to loginHandler, which
 * runs on the thread that built it in onCreate. The handler splits the reply at '***', records the
 * name in YunTuiApplication.USER_NAME_STORE and re-posts message 2, 3 or 4 to itself. Message 2
 * sets isLogin in the LoginMessage preferences, replaces every UserInfo row with one row of id 1
 * and closes the screen, while 3 and 4 show a toast. The nested handler and back listener hold the
 * activity and first offer each call to their $change object when one is set.
 */
package nwpu.yuntui.mine.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Printer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import nwpu.yuntui.R;
import nwpu.yuntui.application.YunTuiApplication;
import nwpu.yuntui.db.CreatDB;
import nwpu.yuntui.db.UserInfo;
import nwpu.yuntui.mine.util.FButton;
import nwpu.yuntui.util.HttpUtil;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 登录界面
 * 手机号和密码交给服务器验证, 结果由loginHandler (LoginHandler) 处理:
 * 成功时把用户存入本地数据库, 并在LoginMessage里记下isLogin
 */

public class LoginActivity extends Activity implements View.OnClickListener {
    /**
     * Static so that the worker thread in onClick and the handler itself can both reach it. Each
     * onCreate replaces it with a handler bound to the new activity, so messages always go to the
     * most recently created screen.
     */
    public static Handler loginHandler;

    /**
     * Set from the payload of message 2, or by message 5; its value becomes the name saved in the
     * UserInfo row.
     */
    private String userName;//存入数据库的用户名
    /**
     * Filled by case 1 only for a 'login' reply, and forwarded as the payload of message 2.
     */
    private String loginUserName;//服务器回答的用户名
    /**
     * Opened in onCreate on the private LoginMessage file; message 2 writes isLogin to it.
     */
    private SharedPreferences sharedPreferences;

    /**
     * Message 2 reads both fields again when it saves the user row, so the phone and password
     * stored are whatever the fields hold at that moment, not necessarily the values that were
     * sent.
     */
    private EditText phoneEditText;
    private EditText passwordEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        sharedPreferences = getSharedPreferences("LoginMessage", Context.MODE_PRIVATE);
        // Built here on the main thread without an explicit Looper, so its messages, including
        // those posted from the login thread, are handled on the UI thread. It must exist before
        // any click can post to it.
        loginHandler = new LoginHandler(this);

        ImageView backImageView = (ImageView) findViewById(R.id.dcs_title_back);
        // The back arrow goes through BackClickListener, which calls onBackPressed on this
        // activity.
        backImageView.setOnClickListener(new BackClickListener(this));
        ((TextView) findViewById(R.id.dcs_title_content)).setText("登录");

        phoneEditText = (EditText) findViewById(R.id.login_phone);
        passwordEditText = (EditText) findViewById(R.id.login_password);
        FButton loginButton = (FButton) findViewById(R.id.login_button);
        // The login button and the register link share this activity's onClick, which tells them
        // apart by view id.
        loginButton.setOnClickListener(this);
        findViewById(R.id.login_register).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_button:
                // Read on the UI thread and captured as finals, so the worker thread never touches
                // the EditText views.
                final String phone = phoneEditText.getText().toString();
                final String password = passwordEditText.getText().toString();
                // The network call runs off the main thread; only its result crosses back, through
                // loginHandler.
                new Thread() {
                    @Override
                    public void run() {
                        // Both values pass through HttpUtil.encode before being joined into the
                        // mine/login query string.
                        String result = HttpUtil.get("mine/login?phone=" + HttpUtil.encode(phone) + "&password=" + HttpUtil.encode(password));
                        // A null result posts nothing, so the screen stays as it is and no toast
                        // appears.
                        if (result != null) {
                            // obtainMessage takes a Message from the shared pool and targets it at
                            // this handler; what=1 marks a raw server reply, carried in obj.
                            Message msg = loginHandler.obtainMessage();
                            msg.what = 1;
                            msg.obj = result;
                            loginHandler.sendMessage(msg);
                        }
                    }
                }.start();
                break;
            case R.id.login_register://注册
                // The register link opens FindPwdActivity; this activity stays on the back stack
                // beneath it.
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), FindPwdActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Handles every step of the login flow and reads and writes the activity's private fields
     * directly through its final field. Codes: 1 is a raw reply, 2 a success carrying the user
     * name, 3 a wrong password, 4 any other status, and 5 stores a user name.
     */
    public static class LoginHandler extends Handler {
        public LoginHandler(LoginActivity activity) {

            // The activity is stored before $change is checked, so the field is already set even
            // when a replacement body takes over.
            this.activity = activity;
            // When $change is set, the constructor body is also handed to it, with this handler
            // and the activity as arguments.
            IncrementalChange localIncrementalChange = $change;
            if (localIncrementalChange != null) {
                localIncrementalChange._access$dispatch("init$body.(Lnwpu/yuntui/mine/view/LoginActivity$1;Lnwpu/yuntui/mine/view/LoginActivity;)V",
                        new Object[]{this, activity});
            }
        }

        /**
         * Replacement target checked at the start of the constructor and of handleMessage. While
         * it is null, the code in this class runs as written. Being static, one value serves every
         * LoginHandler.
         */
        public static transient volatile IncrementalChange $change;
        /**
         * Strong reference kept for the handler's whole life; every case reads or writes this
         * activity's fields.
         */
        public final LoginActivity activity;

        @Override
        public void handleMessage(Message msg) {
            // $change is read once into a local, so a value swapped in mid-call cannot change
            // which branch runs.
            IncrementalChange localIncrementalChange = $change;
            if (localIncrementalChange != null) {
                localIncrementalChange._access$dispatch("handleMessage.(Landroid/os/Message;)V", new Object[]{this,msg});
            } else {
                // msg.what selects the step. Message 1 fans out into 2, 3 or 4, so one login reply
                // is handled over two passes of the queue.
                switch (msg.what) {
                    case 1:
                        // Splits the reply at the first '***': 'login***Tom' gives status 'login'
                        // and name 'Tom', and 'passwordiswrong***' gives that status and an empty
                        // name.
                        String result_str = msg.obj.toString().substring(0, msg.obj.toString().indexOf("***"));
                        String userName = msg.obj.toString().substring(msg.obj.toString().indexOf("***") + 3);
                        // The name is stored in USER_NAME_STORE before the status is checked, so
                        // it is overwritten on failed replies too.
                        YunTuiApplication.USER_NAME_STORE = userName;
                        // Only the exact status 'login' counts as success. 'passwordiswrong' means
                        // a bad password, and any other status, including an empty one, is treated
                        // as an unknown user.
                        if (result_str.equals("login")) {
                            activity.loginUserName = userName;
                            // Success is re-posted as message 2 instead of being handled inline,
                            // so it runs in a later pass of the queue with the name as its obj.
                            Message msg_sucess = LoginActivity.loginHandler.obtainMessage();
                            msg_sucess.what = 2;
                            msg_sucess.obj = activity.loginUserName;
                            LoginActivity.loginHandler.sendMessage(msg_sucess);
                        } else if (result_str.equals("passwordiswrong")) {
                            Message msg_failP = LoginActivity.loginHandler.obtainMessage();
                            msg_failP.what = 3;
                            LoginActivity.loginHandler.sendMessage(msg_failP);
                        } else {
                            Message msg_faiU = LoginActivity.loginHandler.obtainMessage();
                            msg_faiU.what = 4;
                            LoginActivity.loginHandler.sendMessage(msg_faiU);
                        }
                        break;
                    case 2:
                        // commit writes isLogin synchronously, so it is stored before the database
                        // work below starts.
                        SharedPreferences.Editor isLoginEdit = activity.sharedPreferences.edit();
                        isLoginEdit.putBoolean("isLogin", true);
                        isLoginEdit.commit();

                        //创建数据库连接
                        DbManager.DaoConfig daoConfig = CreatDB.getDaoConfig();
                        // A DbManager is opened from CreatDB's config here; FootActivity later
                        // reads the saved UserInfo row through YunTuiApplication.db.
                        DbManager db = x.getDb(daoConfig);

                        //删除数据
                        try {
                            // Every UserInfo row is deleted first, so the table ends with the
                            // single row saved below.
                            db.delete(UserInfo.class);
                            try {
                                // The name comes from message 2's obj, which is the loginUserName
                                // set in case 1.
                                activity.userName = msg.obj.toString();
                                //添加数据
                                UserInfo userInfo = new UserInfo();
                                // Id 1 is fixed because FootActivity looks up the current user by
                                // that id.
                                userInfo.setId(1);
                                userInfo.setUserPhone(activity.phoneEditText.getText().toString());
                                // The password is stored only after passing through
                                // UserInfo.hashPassword, while the phone is stored as typed.
                                userInfo.setUserPassword(UserInfo.hashPassword(activity.passwordEditText.getText().toString()));
                                userInfo.setUserName(activity.userName);
                                db.save(userInfo);
                                Log.e("LoginActivity", userInfo.getUserName());
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                            //成功登录，结束当前的LoginActivity
                            activity.finish();
                        } catch (DbException e) {
                            // If db.delete throws, this trace is all that happens: isLogin is
                            // already true, nothing is saved and the screen stays open.
                            e.printStackTrace();
                        }
                        break;
                    case 3:
                        // Both failure toasts use the application context and leave the fields as
                        // typed, so the user can edit and retry.
                        Toast.makeText(activity.getApplicationContext(), "密码错误，请重新输入", Toast.LENGTH_SHORT).show();
                        break;
                    case 4:
                        Toast.makeText(activity.getApplicationContext(), "该用户不存在，请注册", Toast.LENGTH_SHORT).show();
                        break;
                    // Stores its obj as userName and nothing more; unlike message 2 it touches
                    // neither the database nor the preferences.
                    case 5://获取用户名称
                        try {
                            activity.userName = msg.obj.toString();
                            Log.e("userName", activity.userName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        // Unknown codes go to Handler's own handleMessage, which does nothing for
                        // plain messages.
                        super.handleMessage(msg);
                }
            }
        }

        // Lets reloaded code reach superclass methods, picked by the hash of their signature.
        public static Object access$super(LoginHandler handler, String methodSignature, Object... args) {
            // Any throwable from a forwarded call, checked ones included, is rethrown unchanged
            // through rethrow$, so the caller sees the original exception type.
            try {
                Object result;
                // Each case matches the hash of the signature string and unpacks args by position,
                // unboxing numbers through Number so any numeric box fits; for example, postAtTime
                // with a Runnable and an Integer 500 becomes super.postAtTime(runnable, 500L).
                switch (methodSignature.hashCode()) {
                    case -2128160755:
                        result = handler.super$toString();
                        break;
                    case -2100490980:
                        handler.super$removeCallbacksAndMessages(args[0]);
                        // Methods with no return value report null as their result.
                        result = null;
                        break;
                    case -1943593085:
                        result = Boolean.valueOf(handler.super$postAtTime((Runnable) args[0], ((Number) args[1]).longValue()));
                        break;
                    case -1921215897:
                        result = Boolean.valueOf(handler.super$postAtTime((Runnable) args[0], args[1], ((Number) args[2]).longValue()));
                        break;
                    case -1829913693:
                        result = handler.super$getLooper();
                        break;
                    case -1759533234:
                        result = Boolean.valueOf(handler.super$sendEmptyMessageAtTime(((Number) args[0]).intValue(),
                                ((Number) args[1]).longValue()));
                        break;
                    case -1600833221:
                        handler.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        handler.super$finalize();
                        result = null;
                        break;
                    case -1166127280:
                        handler.super$notify();
                        result = null;
                        break;
                    case -1021472056:
                        handler.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case -842766737:
                        result = handler.super$obtainMessage(((Number) args[0]).intValue());
                        break;
                    case -756875587:
                        result = Boolean.valueOf(handler.super$sendMessage((Message) args[0]));
                        break;
                    case -732574752:
                        result = handler.super$obtainMessage();
                        break;
                    case -712101345:
                        handler.super$notifyAll();
                        result = null;
                        break;
                    case -686646420:
                        handler.super$removeMessages(((Number) args[0]).intValue());
                        result = null;
                        break;
                    case -580870615:
                        result = Boolean.valueOf(handler.super$post((Runnable) args[0]));
                        break;
                    case -430052461:
                        result = handler.super$obtainMessage(((Number) args[0]).intValue(), args[1]);
                        break;
                    case -99070389:
                        handler.super$removeCallbacks((Runnable) args[0], args[1]);
                        result = null;
                        break;
                    case 40891567:
                        result = Boolean.valueOf(handler.super$sendMessageAtTime((Message) args[0],
                                ((Number) args[1]).longValue()));
                        break;
                    case 72182663:
                        handler.super$dispatchMessage((Message) args[0]);
                        result = null;
                        break;
                    case 201261558:
                        result = handler.super$getClass();
                        break;
                    case 244142972:
                        handler.super$wait();
                        result = null;
                        break;
                    case 312901767:
                        handler.super$dump((Printer) args[0], (String) args[1]);
                        result = null;
                        break;
                    case 417794120:
                        handler.super$removeMessages(((Number) args[0]).intValue(), args[1]);
                        result = null;
                        break;
                    case 459287294:
                        result = Boolean.valueOf(handler.super$sendEmptyMessage(((Number) args[0]).intValue()));
                        break;
                    case 474783820:
                        result = Boolean.valueOf(handler.super$sendEmptyMessageDelayed(((Number) args[0]).intValue(),
                                ((Number) args[1]).longValue()));
                        break;
                    case 620931958:
                        result = Boolean.valueOf(handler.super$hasMessages(((Number) args[0]).intValue(), args[1]));
                        break;
                    case 655322159:
                        handler.super$removeCallbacks((Runnable) args[0]);
                        result = null;
                        break;
                    case 673877017:
                        handler.super$handleMessage((Message) args[0]);
                        result = null;
                        break;
                    case 684780417:
                        result = Boolean.valueOf(handler.super$sendMessageAtFrontOfQueue((Message) args[0]));
                        break;
                    case 729126170:
                        result = Boolean.valueOf(handler.super$hasMessages(((Number) args[0]).intValue()));
                        break;
                    case 739937715:
                        result = handler.super$obtainMessage(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
                                ((Number) args[2]).intValue(), args[3]);
                        break;
                    case 794156929:
                        result = Boolean.valueOf(handler.super$postDelayed((Runnable) args[0], ((Number) args[1]).longValue()));
                        break;
                    case 876961291:
                        result = Boolean.valueOf(handler.super$sendMessageDelayed((Message) args[0],
                                ((Number) args[1]).longValue()));
                        break;
                    case 1115937034:
                        result = handler.super$getMessageName((Message) args[0]);
                        break;
                    case 1306133805:
                        result = Boolean.valueOf(handler.super$postAtFrontOfQueue((Runnable) args[0]));
                        break;
                    case 1403628309:
                        result = Integer.valueOf(handler.super$hashCode());
                        break;
                    case 1515933839:
                        result = handler.super$obtainMessage(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
                                ((Number) args[2]).intValue());
                        break;
                    case 1814730534:
                        result = Boolean.valueOf(handler.super$equals(args[0]));
                        break;
                    case 2025021518:
                        result = handler.super$clone();
                        break;
                    default:
                        // A signature whose hash matches no case ends in InstantReloadException,
                        // naming the signature, its hash and a class path.
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodSignature, Integer.valueOf(methodSignature.hashCode()), "nwpu/yuntui/mine/view/LoginActivity$1"));
                }
                return result;
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The cast to T is unchecked and erased at run time, so the throwable leaves as it is
            // even when it is checked. The RuntimeException return type only lets callers write
            // throw rethrow$(...).
            throw (T) thrown;
        }

        /**
         * Each super$ method below calls the Handler or Object version directly, skipping any
         * override in this class, so that access$super can reach it.
         */
        private String super$toString() {
            return super.toString();
        }

        private void super$removeCallbacksAndMessages(Object token) {
            super.removeCallbacksAndMessages(token);
        }

        private boolean super$postAtTime(Runnable runnable, long uptimeMillis) {
            return super.postAtTime(runnable, uptimeMillis);
        }

        private boolean super$postAtTime(Runnable runnable, Object token, long uptimeMillis) {
            return super.postAtTime(runnable, token, uptimeMillis);
        }

        private Looper super$getLooper() {
            return super.getLooper();
        }

        private boolean super$sendEmptyMessageAtTime(int what, long uptimeMillis) {
            return super.sendEmptyMessageAtTime(what, uptimeMillis);
        }

        private void super$wait(long millis, int nanos) throws InterruptedException {
            super.wait(millis, nanos);
        }

        /**
         * finalize and clone are protected in Object; these wrappers let access$super reach them
         * on a handler.
         */
        private void super$finalize() throws Throwable {
            super.finalize();
        }

        private void super$notify() {
            super.notify();
        }

        private void super$wait(long millis) throws InterruptedException {
            super.wait(millis);
        }

        private Message super$obtainMessage(int what) {
            return super.obtainMessage(what);
        }

        private boolean super$sendMessage(Message message) {
            return super.sendMessage(message);
        }

        private Message super$obtainMessage() {
            return super.obtainMessage();
        }

        private void super$notifyAll() {
            super.notifyAll();
        }

        private void super$removeMessages(int what) {
            super.removeMessages(what);
        }

        private boolean super$post(Runnable runnable) {
            return super.post(runnable);
        }

        private Message super$obtainMessage(int what, Object obj) {
            return super.obtainMessage(what, obj);
        }

        private void super$removeCallbacks(Runnable runnable, Object token) {
            super.removeCallbacks(runnable, token);
        }

        private boolean super$sendMessageAtTime(Message message, long uptimeMillis) {
            return super.sendMessageAtTime(message, uptimeMillis);
        }

        private void super$dispatchMessage(Message message) {
            super.dispatchMessage(message);
        }

        private Class super$getClass() {
            return super.getClass();
        }

        private void super$wait() throws InterruptedException {
            super.wait();
        }

        private void super$dump(Printer printer, String prefix) {
            super.dump(printer, prefix);
        }

        private void super$removeMessages(int what, Object obj) {
            super.removeMessages(what, obj);
        }

        private boolean super$sendEmptyMessage(int what) {
            return super.sendEmptyMessage(what);
        }

        private boolean super$sendEmptyMessageDelayed(int what, long delayMillis) {
            return super.sendEmptyMessageDelayed(what, delayMillis);
        }

        private boolean super$hasMessages(int what, Object obj) {
            return super.hasMessages(what, obj);
        }

        private void super$removeCallbacks(Runnable runnable) {
            super.removeCallbacks(runnable);
        }

        /**
         * Reaches Handler's own handleMessage, not the switch on msg.what above.
         */
        private void super$handleMessage(Message message) {
            super.handleMessage(message);
        }

        private boolean super$sendMessageAtFrontOfQueue(Message message) {
            return super.sendMessageAtFrontOfQueue(message);
        }

        private boolean super$hasMessages(int what) {
            return super.hasMessages(what);
        }

        private Message super$obtainMessage(int what, int arg1, int arg2, Object obj) {
            return super.obtainMessage(what, arg1, arg2, obj);
        }

        private boolean super$postDelayed(Runnable runnable, long delayMillis) {
            return super.postDelayed(runnable, delayMillis);
        }

        private boolean super$sendMessageDelayed(Message message, long delayMillis) {
            return super.sendMessageDelayed(message, delayMillis);
        }

        private String super$getMessageName(Message message) {
            return super.getMessageName(message);
        }

        private boolean super$postAtFrontOfQueue(Runnable runnable) {
            return super.postAtFrontOfQueue(runnable);
        }

        private int super$hashCode() {
            return super.hashCode();
        }

        private Message super$obtainMessage(int what, int arg1, int arg2) {
            return super.obtainMessage(what, arg1, arg2);
        }

        private boolean super$equals(Object other) {
            return super.equals(other);
        }

        private Object super$clone() throws CloneNotSupportedException {
            return super.clone();
        }

    }

    /**
     * Back-arrow listener that holds the activity and calls its onBackPressed, with the same
     * $change check as LoginHandler.
     */
    public static class BackClickListener implements View.OnClickListener {
        public BackClickListener(LoginActivity activity) {

            // The activity is stored before $change is consulted, as in LoginHandler's
            // constructor.
            this.activity = activity;
            IncrementalChange localIncrementalChange = $change;
            if (localIncrementalChange != null) {
                localIncrementalChange._access$dispatch("init$body.(Lnwpu/yuntui/mine/view/LoginActivity$2;Lnwpu/yuntui/mine/view/LoginActivity;)V",
                        new Object[]{this, activity});
            }
        }

        /**
         * Separate from LoginHandler.$change; each nested class has its own static slot.
         */
        public static transient volatile IncrementalChange $change;
        public final LoginActivity activity;

        @Override
        public void onClick(View v) {
            // Read once into a local, so the choice between the replacement and onBackPressed is
            // fixed for this click.
            IncrementalChange localIncrementalChange = $change;
            if (localIncrementalChange != null) {
                localIncrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
            } else {
                // Same effect as the hardware back key: the login screen closes without saving
                // anything.
                activity.onBackPressed();
            }
        }

        // Lets reloaded code reach superclass methods, picked by the hash of their signature.
        public static Object access$super(BackClickListener listener, String methodSignature, Object... args) {
            try {
                Object result;
                // Only Object's methods appear, because the listener's superclass is Object.
                switch (methodSignature.hashCode()) {
                    case -2128160755:
                        result = listener.super$toString();
                        break;
                    case -1600833221:
                        listener.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        listener.super$finalize();
                        result = null;
                        break;
                    case -1166127280:
                        listener.super$notify();
                        result = null;
                        break;
                    case -1021472056:
                        listener.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case -712101345:
                        listener.super$notifyAll();
                        result = null;
                        break;
                    case 201261558:
                        result = listener.super$getClass();
                        break;
                    case 244142972:
                        listener.super$wait();
                        result = null;
                        break;
                    case 1403628309:
                        result = Integer.valueOf(listener.super$hashCode());
                        break;
                    case 1814730534:
                        result = Boolean.valueOf(listener.super$equals(args[0]));
                        break;
                    case 2025021518:
                        result = listener.super$clone();
                        break;
                    default:
                        // An unmatched signature fails the same way as in LoginHandler, with this
                        // listener's class path in the text.
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodSignature, Integer.valueOf(methodSignature.hashCode()), "nwpu/yuntui/mine/view/LoginActivity$2"));
                }
                return result;
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Same unchecked rethrow as in LoginHandler, kept separately for this class.
            throw (T) thrown;
        }

        /**
         * Forwarding wrappers like LoginHandler's, limited to the methods inherited from Object.
         */
        private String super$toString() {
            return super.toString();
        }

        private void super$wait(long millis, int nanos) throws InterruptedException {
            super.wait(millis, nanos);
        }

        private void super$finalize() throws Throwable {
            super.finalize();
        }

        private void super$notify() {
            super.notify();
        }

        private void super$wait(long millis) throws InterruptedException {
            super.wait(millis);
        }

        private void super$notifyAll() {
            super.notifyAll();
        }

        private Class super$getClass() {
            return super.getClass();
        }

        private void super$wait() throws InterruptedException {
            super.wait();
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
