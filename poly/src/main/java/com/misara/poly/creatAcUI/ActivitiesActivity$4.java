package com.misara.poly.creatAcUI;

import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.misara.poly.info.UserInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Maps server codes 402 and 411 to 417 to short toasts chosen by string resource id. Only 417 also
 * closes the activity, and all other codes are ignored.
 */
public class ActivitiesActivity$4 implements Callback<UserInfo> {
    // Instant Run hook: when set, calls are redirected to the patched implementation
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final ActivitiesActivity activity;

    public ActivitiesActivity$4(ActivitiesActivity activitiesActivity) {
        IncrementalChange incrementalChange = $change;
        this.activity = activitiesActivity;
        if (incrementalChange != null) {
            // init$args gets null as receiver. Its result's first element becomes the argument
            // array for init$body.
            Object[] objArr = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/misara/poly/creatAcUI/ActivitiesActivity$4;Lcom/misara/poly/creatAcUI/ActivitiesActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activitiesActivity, new Object[0]});
            Object[] bodyArgs = (Object[]) objArr[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/misara/poly/creatAcUI/ActivitiesActivity$4;Lcom/misara/poly/creatAcUI/ActivitiesActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {

        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onResponse.(Lretrofit2/Call;Lretrofit2/Response;)V", new Object[]{this, call, response});
            // Returns so the local body does not also run after the patched one.
            return;
        }
        // Printed before the null check, so it appears for responses with and without a body.
        System.out.println("onResponse!!!!!!!!!!");
        // Error responses carry no body
        if (response.body() == null) {
            return;
        }
        // The code is read once and reused for printing and for the switch.
        int codes = ((UserInfo) response.body()).getCode();
        System.out.println("body:" + response.body());
        System.out.println("code:" + codes);
        System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        switch (codes) {
            case 402:
                // This overload takes a string resource id. The trailing 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.activity.getApplicationContext(), 2131165606,0).show();
                return;
            case 411:
                Toast.makeText(this.activity.getApplicationContext(), 2131165668,0).show();
                return;
            case 412:
                Toast.makeText(this.activity.getApplicationContext(), 2131165666,0).show();
                return;
            case 413:
                Toast.makeText(this.activity.getApplicationContext(), 2131165397,0).show();
                return;
            case 414:
                Toast.makeText(this.activity.getApplicationContext(), 2131165607,0).show();
                return;
            case 415:
                Toast.makeText(this.activity.getApplicationContext(), 2131165652,0).show();
                return;
            case 416:
                Toast.makeText(this.activity.getApplicationContext(), 2131165608,0).show();
                return;
            case 417:
                Toast.makeText(this.activity.getApplicationContext(), 2131165609,0).show();
                // The toast was built on the application context, so it is not tied to the
                // activity's window and stays visible after finish.
                this.activity.finish();
                return;
            // Codes not listed above, including any success code, produce no message and keep the
            // activity open.
            default:
                return;
        }
    }

    public void onFailure(Call<UserInfo> call, Throwable th) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // Without a hook, transport failures produce no toast and do not finish the activity.
            incrementalChange._access$dispatch("onFailure.(Lretrofit2/Call;Ljava/lang/Throwable;)V", new Object[]{this, call, th});
        }
    }

    // Lets patched code reach the Object methods of this instance, selected by the hash of the signature
    public static Object access$super(ActivitiesActivity$4 instance, String methodName, Object... args) {
        try {
            Object result;
            // Dispatch is by name hash. Names outside these seven Object methods throw
            // InstantReloadException.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // Only wait(long) is supported, and args[0] must be a Number.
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
                            methodName, Integer.valueOf(methodName.hashCode()), "com/misara/poly/creatAcUI/ActivitiesActivity$4"));
            }
            return result;
        } catch (Throwable throwable) {
            // rethrow$ never returns, so checked exceptions from the super calls reach the caller
            // unwrapped.
            throw rethrow$(throwable);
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
