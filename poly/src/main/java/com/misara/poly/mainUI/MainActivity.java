/*
 * Signs the user into the messaging kit under the stored user name. Only after that login succeeds
 * does it build five tab fragments in one container, switching between them by hiding all but the
 * checked tab. An image picked from the gallery is copied into app storage, named by user id plus
 * ".jpg", shown on the person tab and uploaded. An upload reply with code 441 then queues a second
 * request that records the file name in the user's info. Each of the three nested callbacks keeps
 * a final reference to its creator, and each hands its calls to a static $change hook when that
 * hook is set.
 */
package com.misara.poly.mainUI;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.misara.poly.R;
import com.misara.poly.application.Poly;
import com.misara.poly.info.UserInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 主界面
 * 登录即时通讯, 成功后建立五个标签页: 管理, 群组, 活动, 我的, 设置
 * 从相册换头像, 上传到服务器
 */

public class MainActivity extends FragmentActivity {
    /**
     * Request code for the gallery pick. onActivityResult ignores results that carry any other
     * code.
     */
    private static final int PICK_HEAD_IMAGE = 1;//从相册选头像
    private MainFragment mainFragment;//活动页
    /**
     * The order sets both the tab mapping and a cast. The checked RadioButton's position in
     * mainTabs picks the fragment at the same index, and index 3 is cast to PersonFragment. The
     * array stays null until the login callback fills it.
     */
    private Fragment[] fragments;//五个标签页
    private RadioGroup mainTabs;//标签
    /**
     * Set on each successful pick and read later by HeadUploadCallback to name the file in the
     * user info update. A newer pick replaces it, even while an earlier upload is still waiting
     * for its reply.
     */
    private File headFile;//要上传的头像

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // No fragment is added here. They are created in ImLoginCallback.onSuccess, so after a
        // failed login both fragments and mainFragment stay null.
        mainTabs = (RadioGroup) findViewById(R.id.main_tabs);
        //登录即时通讯, 帐号是用户名
        YWIMKit.login(Poly.infoPreference.getString("name", ""), new ImLoginCallback(this));
    }

    /**
     * 显示标签页, 先显示活动页
     */
    private void initFragments() {
        // Adds every fragment once, hidden, in array order, then shows only the activity tab. This
        // way each fragment is already attached before any tab switch tries to show or hide it.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.main_content, fragment).hide(fragment);
        }
        transaction.show(mainFragment).commit();
        mainTabs.setVisibility(View.VISIBLE);
        // The tab is checked before the listener is attached, so this first check starts no
        // switch. The visible fragment was already chosen in the transaction above.
        mainTabs.check(R.id.tab_main);
        mainTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Turns the checked id into its child position. For example, the third RadioButton
                // gives index 2, which shows mainFragment. This needs the buttons to be direct
                // children in the same order as fragments. A view that is not a direct child gives
                // -1, which hides every fragment.
                int index = group.indexOfChild(group.findViewById(checkedId));
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // One transaction touches all five fragments, showing the one at index and hiding
                // the rest.
                for (int i = 0; i < fragments.length; i++) {
                    if (i == index) {
                        transaction.show(fragments[i]);
                    } else {
                        transaction.hide(fragments[i]);
                    }
                }
                transaction.commit();
            }
        });
    }

    /**
     * 换头像: 从相册选一张图片
     */
    public void changeHeadImage() {
        // The pick result comes back to onActivityResult under PICK_HEAD_IMAGE.
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_HEAD_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and a missing Intent all end here, before any file
        // is written.
        if (requestCode != PICK_HEAD_IMAGE || resultCode != RESULT_OK || data == null) {
            return;
        }
        //头像文件以用户 id 命名, 服务器上在 images/用户id.jpg
        headFile = new File(getFilesDir(), Poly.infoPreference.getInt("userid", 0) + ".jpg");
        // The target name comes from the stored user id: id 27 gives 27.jpg in the files
        // directory, and a missing id gives 0.jpg. An existing file with that name is overwritten.
        // Try-with-resources closes both streams even when the copy throws.
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(headFile)) {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read signals end of stream with -1.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A copy error skips both the person tab update and the upload. headFile still names
            // the file that was being written.
            return;
        }
        ((PersonFragment) fragments[3]).setHeadImage(headFile);
        //上传头像, 成功后把文件名存进用户信息
        Poly.service.upload(headFile.getName(), RequestBody.create(MediaType.parse("image/jpeg"), headFile)).enqueue(new HeadUploadCallback(this));
    }

    /**
     * Receives the messaging login result. onSuccess is the only place in this code that creates
     * the tab fragments.
     */
    public static class ImLoginCallback implements IWxCallback {
       /**
        * Static, so one assignment redirects the calls of every instance. Volatile, so a value set
        * on another thread is seen at the next call.
        */
       public static transient volatile IncrementalChange $change;
       public static final long serialVersionUID = 0L;
       /**
        * Kept so onSuccess and onError can reach the activity's fields and context.
        */
       public final MainActivity activity;


       public ImLoginCallback(MainActivity activity) {
          IncrementalChange change = $change;
          // The activity is stored before the hook runs. init$args builds the argument array, and
          // init$body then runs the replacement with this placed in slot 0.
          this.activity = activity;
          if(change != null) {
             Object[] initArgs = (Object[])change._access$dispatch("init$args.([Lcom/misara/poly/mainUI/MainActivity$1;Lcom/misara/poly/mainUI/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
             Object[] bodyArgs = (Object[])initArgs[0];
             bodyArgs[0] = this;
             change._access$dispatch("init$body.(Lcom/misara/poly/mainUI/MainActivity$1;Lcom/misara/poly/mainUI/MainActivity;[Ljava/lang/Object;)V", bodyArgs);
          }

       }

       public void onSuccess(Object ... results) {
          IncrementalChange change = $change;
          if(change != null) {
             change._access$dispatch("onSuccess.([Ljava/lang/Object;)V", new Object[]{this, results});
          } else {
             Toast.makeText(this.activity.getApplicationContext(), "即时通讯功能初始化成功", Toast.LENGTH_LONG).show();
             System.out.println("success!");
             this.activity.mainFragment = new MainFragment();
             // The third entry is read back from mainFragment after it has been set. Swapping
             // these two statements changes what lands in that slot.
             this.activity.fragments = new Fragment[]{new ControlFragment(), new TribeFragment(), this.activity.mainFragment, new PersonFragment(), new SettingFragment()};
             // Runs only after both fields are set, because initFragments iterates fragments and
             // shows mainFragment.
             this.activity.initFragments();
          }
       }

       /**
        * Progress is ignored unless $change supplies a body.
        */
       public void onProgress(int progress) {
          IncrementalChange change = $change;
          if(change != null) {
             change._access$dispatch("onProgress.(I)V", new Object[]{this, new Integer(progress)});
          }

       }

       /**
        * Only a toast reports the failure. Fragments stays null, no tabs are added, and this class
        * makes no new login attempt.
        */
       public void onError(int errCode, String description) {
          IncrementalChange change = $change;
          if(change != null) {
             change._access$dispatch("onError.(ILjava/lang/String;)V", new Object[]{this, new Integer(errCode), description});
          } else {
             System.out.println("error!");
             Toast.makeText(this.activity.getApplicationContext(), "即时通讯功能初始化失败", Toast.LENGTH_LONG).show();
          }
       }

       // Instant Run constructor redirection; args[1] names the constructor to run
       ImLoginCallback(Object[] args, InstantReloadException unused) {
          String signature = (String)args[1];
          // The hash of the signature string picks the constructor. One known signature leaves
          // activity null, the other casts args[2], and any other hash throws.
          switch(signature.hashCode()) {
          case -1968665286:
             this.activity = null;
             break;
          case -1147049597:
             this.activity = (MainActivity)args[2];
             break;
          default:
             throw rethrow$(new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/misara/poly/mainUI/MainActivity$1")));
          }
       }

       /**
        * Lets replacement code call target's Object methods. The method string's hash picks
        * toString, finalize, wait(long), getClass, hashCode, equals or clone, and primitive
        * results are boxed. An unknown hash throws InstantReloadException, and any Throwable
        * leaves through rethrow$ as it is.
        */
       public static Object access$super(ImLoginCallback target, String method, Object ... args) {
          try {
             Object result;
             switch(method.hashCode()) {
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
                throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", method, Integer.valueOf(method.hashCode()), "com/misara/poly/mainUI/MainActivity$1"));
             }
             return result;
          } catch (Throwable thrown) {
             throw rethrow$(thrown);
          }
       }

       /**
        * Throws thrown unchanged. The unchecked cast to T lets checked exceptions pass undeclared.
        * The RuntimeException return type only lets callers write throw rethrow$(...).
        */
       private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
          throw (T)thrown;
       }

       /**
        * These super$ helpers reach Object's own implementations, which the static access$super
        * cannot call through super.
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
     * Handles the upload reply. Only a body with code 441 leads to the user info update, whose
     * result goes to HeadSaveCallback.
     */
    public static class HeadUploadCallback implements Callback<UserInfo> {
       public static transient volatile IncrementalChange $change;
       public static final long serialVersionUID = 0L;
       /**
        * Read in onResponse for headFile, so the name sent is the activity's current headFile when
        * the reply arrives.
        */
       public final MainActivity activity;


       public HeadUploadCallback(MainActivity activity) {
          IncrementalChange change = $change;
          // As in ImLoginCallback, the activity is set before a replacement constructor body runs.
          this.activity = activity;
          if(change != null) {
             Object[] initArgs = (Object[])change._access$dispatch("init$args.([Lcom/misara/poly/mainUI/MainActivity$2;Lcom/misara/poly/mainUI/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
             Object[] bodyArgs = (Object[])initArgs[0];
             bodyArgs[0] = this;
             change._access$dispatch("init$body.(Lcom/misara/poly/mainUI/MainActivity$2;Lcom/misara/poly/mainUI/MainActivity;[Ljava/lang/Object;)V", bodyArgs);
          }

       }

       public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
          IncrementalChange change = $change;
          if(change != null) {
             change._access$dispatch("onResponse.(Lretrofit2/Call;Lretrofit2/Response;)V", new Object[]{this, call, response});
          } else if(response.body() == null || response.body().getCode() != 441) {
             // An error response (no body) or code 442: the upload failed, so no update is made.
             System.out.println("头像上传失败");
          } else {
             // A missing "userid" preference yields 0, which is still sent. Only the id and the last
             // argument, the name of headFile, carry values, and the seven nulls fill the
             // remaining parameters.
             Call<UserInfo> updateCall = Poly.service.setUserInfo(Poly.infoPreference.getInt("userid", 0), null, null, null, null, null, null, null, this.activity.headFile.getName());
             // HeadSaveCallback receives this callback rather than the activity. The success line
             // is printed once the update is queued, before its result comes back.
             updateCall.enqueue(new HeadSaveCallback(this));
             System.out.println("头像上传成功");
          }
       }

       /**
        * Network or conversion failures only log. The saved file stays on disk and the user info
        * is not updated.
        */
       public void onFailure(Call<UserInfo> call, Throwable t) {
          IncrementalChange change = $change;
          if(change != null) {
             change._access$dispatch("onFailure.(Lretrofit2/Call;Ljava/lang/Throwable;)V", new Object[]{this, call, t});
          } else {
             System.out.println("头像上传失败");
          }
       }

       // Instant Run constructor redirection; args[1] names the constructor to run
       HeadUploadCallback(Object[] args, InstantReloadException unused) {
          String signature = (String)args[1];
          // Signatures are matched by String.hashCode. The null case leaves activity unset, and the
          // other reads the activity from args[2].
          switch(signature.hashCode()) {
          case -1968665286:
             this.activity = null;
             break;
          case 1212257412:
             this.activity = (MainActivity)args[2];
             break;
          default:
             throw rethrow$(new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/misara/poly/mainUI/MainActivity$2")));
          }
       }

       /**
        * The same Object-method bridge as ImLoginCallback.access$super, matched on the same
        * hashes.
        */
       public static Object access$super(HeadUploadCallback target, String method, Object ... args) {
          try {
             Object result;
             switch(method.hashCode()) {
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
                throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", method, Integer.valueOf(method.hashCode()), "com/misara/poly/mainUI/MainActivity$2"));
             }
             return result;
          } catch (Throwable thrown) {
             throw rethrow$(thrown);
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
     * Receives the result of the user info update that HeadUploadCallback enqueues after a successful
     * upload.
     */
    public static class HeadSaveCallback implements Callback<UserInfo> {
       public static transient volatile IncrementalChange $change;
       public static final long serialVersionUID = 0L;
       /**
        * The HeadUploadCallback that enqueued this update, assigned once before any patch dispatch.
        */
       public final HeadUploadCallback callback;


       public HeadSaveCallback(HeadUploadCallback callback) {
          IncrementalChange change = $change;
          this.callback = callback;
          if(change != null) {
             Object[] initArgs = (Object[])change._access$dispatch("init$args.([Lcom/misara/poly/mainUI/MainActivity$2$1;Lcom/misara/poly/mainUI/MainActivity$2;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, callback, new Object[0]});
             Object[] bodyArgs = (Object[])initArgs[0];
             bodyArgs[0] = this;
             change._access$dispatch("init$body.(Lcom/misara/poly/mainUI/MainActivity$2$1;Lcom/misara/poly/mainUI/MainActivity$2;[Ljava/lang/Object;)V", bodyArgs);
          }

       }

       /**
        * Without $change, both outcomes of the update are ignored, so its result neither changes
        * the UI nor logs.
        */
       public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
          IncrementalChange change = $change;
          if(change != null) {
             change._access$dispatch("onResponse.(Lretrofit2/Call;Lretrofit2/Response;)V", new Object[]{this, call, response});
          }

       }

       /**
        * When this fires, the image may already be on the server while the user info still lacks
        * its name.
        */
       public void onFailure(Call<UserInfo> call, Throwable t) {
          IncrementalChange change = $change;
          if(change != null) {
             change._access$dispatch("onFailure.(Lretrofit2/Call;Ljava/lang/Throwable;)V", new Object[]{this, call, t});
          }

       }

       // Instant Run constructor redirection; args[1] names the constructor to run
       HeadSaveCallback(Object[] args, InstantReloadException unused) {
          String signature = (String)args[1];
          // One known signature leaves callback null, and the other takes it from args[2]. Unmatched
          // signatures throw.
          switch(signature.hashCode()) {
          case -1968665286:
             this.callback = null;
             break;
          case 1996648323:
             this.callback = (HeadUploadCallback)args[2];
             break;
          default:
             throw rethrow$(new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/misara/poly/mainUI/MainActivity$2$1")));
          }
       }

       /**
        * The same Object-method bridge as the other callbacks. Unknown hashes throw, and any
        * Throwable passes through rethrow$.
        */
       public static Object access$super(HeadSaveCallback target, String method, Object ... args) {
          try {
             Object result;
             switch(method.hashCode()) {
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
                throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", method, Integer.valueOf(method.hashCode()), "com/misara/poly/mainUI/MainActivity$2$1"));
             }
             return result;
          } catch (Throwable thrown) {
             throw rethrow$(thrown);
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
