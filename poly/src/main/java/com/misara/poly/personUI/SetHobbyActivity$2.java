package com.misara.poly.personUI;

import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.misara.poly.info.UserInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the hobby update request. It reacts only to the code field of the parsed
 * UserInfo.
 */
public class SetHobbyActivity$2 implements Callback<UserInfo> {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final SetHobbyActivity this$0;

    public SetHobbyActivity$2(SetHobbyActivity this$0) {
        IncrementalChange change = $change;
        // Assigned before the patch check so the outer activity is available even when a patch
        // handles construction.
        this.this$0 = this$0;
        // Instant Run hook: a hot-swapped patch may take over construction
        if (change != null) {
            Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/misara/poly/personUI/SetHobbyActivity$2;Lcom/misara/poly/personUI/SetHobbyActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$0, new Object[0]});
            // Slot 0 of the body-step arguments is sent as null and must hold this before the body
            // step runs.
            Object[] os1 = (Object[]) os[0];
            os1[0] = this;
            change._access$dispatch("init$body.(Lcom/misara/poly/personUI/SetHobbyActivity$2;Lcom/misara/poly/personUI/SetHobbyActivity;[Ljava/lang/Object;)V",
                    os1);
        }
    }

    public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onResponse.(Lretrofit2/Call;Lretrofit2/Response;)V", new Object[]{this, call, response});
            return;
        }
        // Retrofit gives a null body for unsuccessful responses. Those responses, and any other
        // null body, end here with no message and the screen stays open.
        UserInfo userInfo = response.body();
        if (userInfo == null) {
            return;
        }
        // Only codes 437 and 438 give feedback. Code 437 shows a message and keeps the screen
        // open, while 438 shows a message and closes it. Every other code is silent.
        switch (userInfo.getCode()) {
            case 437:
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.this$0.getApplicationContext(), 2131165670, 0).show();
                return;
            case 438:
                // The application context is used, so the message does not depend on the activity
                // that finishes on the next line.
                Toast.makeText(this.this$0.getApplicationContext(), 2131165671, 0).show();
                this.this$0.finish();
                return;
            default:
                return;
        }
    }

    public void onFailure(Call<UserInfo> call, Throwable t) {
        IncrementalChange change = $change;
        // Without a patch installed, a failed call has no effect and the screen stays as it is.
        if (change != null) {
            change._access$dispatch("onFailure.(Lretrofit2/Call;Ljava/lang/Throwable;)V", new Object[]{this, call, t});
        }
    }

    // Instant Run marker constructor: picks the constructor named in os[1]
    SetHobbyActivity$2(Object[] os, InstantReloadException e) {
        String s = (String) os[1];
        SetHobbyActivity outer;
        // One recognised signature leaves this$0 null and the other takes the activity from os[2].
        // Unknown names throw an InstantReloadException.
        switch (s.hashCode()) {
            case -1968665286:
                outer = null;
                break;
            case -1821314780:
                outer = (SetHobbyActivity) os[2];
                break;
            default:
                throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/misara/poly/personUI/SetHobbyActivity$2")));
        }
        this.this$0 = outer;
    }

    // Lets Instant Run patches call the superclass methods of this class
    public static Object access$super(SetHobbyActivity$2 o, String s, Object... os) {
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
                    // os[0] may be any Number, and it is narrowed to the long timeout that wait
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/misara/poly/personUI/SetHobbyActivity$2"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Checked exceptions such as CloneNotSupportedException leave unchanged through
            // rethrow$.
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
