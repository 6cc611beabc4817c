package com.misara.poly.creatAcUI;

import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.misara.poly.info.UserInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the UserInfo reply. Code 441 calls access$500, 442 shows a short toast, and every other
 * code is ignored.
 */
public class ActivitiesActivity$3 implements Callback<UserInfo> {
    // Instant Run hook: when set, calls are redirected to the patched implementation
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final ActivitiesActivity activity;

    public ActivitiesActivity$3(ActivitiesActivity activitiesActivity) {
        IncrementalChange incrementalChange = $change;
        this.activity = activitiesActivity;
        if (incrementalChange != null) {
            // The receiver slot is null because the instance is not yet usable. init$args returns
            // the argument array for init$body in its first element.
            Object[] objArr = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/misara/poly/creatAcUI/ActivitiesActivity$3;Lcom/misara/poly/creatAcUI/ActivitiesActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activitiesActivity, new Object[0]});
            Object[] bodyArgs = (Object[]) objArr[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/misara/poly/creatAcUI/ActivitiesActivity$3;Lcom/misara/poly/creatAcUI/ActivitiesActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onResponse.(Lretrofit2/Call;Lretrofit2/Response;)V", new Object[]{this, call, response});
            // Returns so the local body does not run in addition to the patched one.
            return;
        }
        // Error responses carry no body
        if (response.body() == null) {
            return;
        }
        // Safe to dereference only because a null body returned above. getCode yields an int, so
        // unmatched codes simply fall to the default.
        switch (((UserInfo) response.body()).getCode()) {
            case 441:
                ActivitiesActivity.access$500(this.activity);
                return;
            case 442:
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.activity.getApplicationContext(), "图片上传失败",0).show();
                return;
            default:
                return;
        }
    }

    /**
     * Without a hook, transport failures show the same short toast as code 442.
     */
    public void onFailure(Call<UserInfo> call, Throwable th) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onFailure.(Lretrofit2/Call;Ljava/lang/Throwable;)V", new Object[]{this, call, th});
        } else {
            Toast.makeText(this.activity.getApplicationContext(), "图片上传失败",0).show();
        }
    }

    // Lets patched code reach the Object methods of this instance, selected by the hash of the signature
    public static Object access$super(ActivitiesActivity$3 instance, String methodName, Object... args) {
        try {
            Object result;
            // Only the seven Object methods below are reachable. Other names throw
            // InstantReloadException with the name and its hash.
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
                            methodName, Integer.valueOf(methodName.hashCode()), "com/misara/poly/creatAcUI/ActivitiesActivity$3"));
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable is thrown unchanged while the
        // signature declares nothing.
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
