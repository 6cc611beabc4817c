package com.misara.poly.personUI;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.misara.poly.application.Poly;
import com.misara.poly.info.UserInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the name update request. On code 438 it stores the new name locally and
 * closes the screen.
 */
public class SetNameActivity$2 implements Callback<UserInfo> {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final SetNameActivity this$0;

    public SetNameActivity$2(SetNameActivity this$0) {
        IncrementalChange change = $change;
        // The outer activity is set first so it is available even when a patch replaces
        // construction.
        this.this$0 = this$0;
        // Instant Run hook: a hot-swapped patch may take over construction
        if (change != null) {
            Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/misara/poly/personUI/SetNameActivity$2;Lcom/misara/poly/personUI/SetNameActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$0, new Object[0]});
            // Slot 0 of the body-step arguments is sent as null and filled with this before
            // dispatch.
            Object[] os1 = (Object[]) os[0];
            os1[0] = this;
            change._access$dispatch("init$body.(Lcom/misara/poly/personUI/SetNameActivity$2;Lcom/misara/poly/personUI/SetNameActivity;[Ljava/lang/Object;)V",
                    os1);
        }
    }

    public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onResponse.(Lretrofit2/Call;Lretrofit2/Response;)V", new Object[]{this, call, response});
            return;
        }
        // Unsuccessful responses give a null body from Retrofit. They, like any null body, return
        // with no message and leave the stored name unchanged.
        UserInfo userInfo = response.body();
        if (userInfo == null) {
            return;
        }
        // Code 437 only shows a message. Code 438 shows a message, saves the name and closes.
        // Other codes do nothing.
        switch (userInfo.getCode()) {
            case 437:
                Toast.makeText(this.this$0.getApplicationContext(), 2131165670, 0).show();
                return;
            case 438:
                Toast.makeText(this.this$0.getApplicationContext(), 2131165671, 0).show();
                // The name is written to Poly.infoPreference only on code 438, so the local copy
                // changes only alongside that reply.
                SharedPreferences.Editor editor = Poly.infoPreference.edit();
                // The stored value is whatever SetNameActivity.access$000 returns for the outer
                // activity at the time the reply arrives.
                editor.putString("name", SetNameActivity.access$000(this.this$0));
                // commit writes synchronously, so the name is saved before finish runs.
                editor.commit();
                this.this$0.finish();
                return;
            default:
                return;
        }
    }

    public void onFailure(Call<UserInfo> call, Throwable t) {
        IncrementalChange change = $change;
        // Failures reach only an installed patch. Without one, the screen and the stored name stay
        // unchanged.
        if (change != null) {
            change._access$dispatch("onFailure.(Lretrofit2/Call;Ljava/lang/Throwable;)V", new Object[]{this, call, t});
        }
    }

    // Instant Run marker constructor: picks the constructor named in os[1]
    SetNameActivity$2(Object[] os, InstantReloadException e) {
        String s = (String) os[1];
        SetNameActivity outer;
        // One signature leaves this$0 null and the other takes it from os[2]. Other names throw.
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
        this.this$0 = outer;
    }

    // Lets Instant Run patches call the superclass methods of this class
    public static Object access$super(SetNameActivity$2 o, String s, Object... os) {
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
