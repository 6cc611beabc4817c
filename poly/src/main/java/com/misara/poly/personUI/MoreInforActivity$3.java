package com.misara.poly.personUI;

import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.misara.poly.info.UserInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the user-info reply. Code 440 stores the first returned record in the outer activity,
 * and 439 shows a toast.
 */
public class MoreInforActivity$3 implements Callback<UserInfo> {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final MoreInforActivity this$0;
    
    public MoreInforActivity$3(final MoreInforActivity this$0) {
        final IncrementalChange $change = MoreInforActivity$3.$change;
        this.this$0 = this$0;
        if ($change != null) {
            final Object[] array = (Object[])$change._access$dispatch("init$args.([Lcom/misara/poly/personUI/MoreInforActivity$3;Lcom/misara/poly/personUI/MoreInforActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, this$0, new Object[0] });
            final Object[] bodyArgs = (Object[])array[0];
            bodyArgs[0] = this;
            $change._access$dispatch("init$body.(Lcom/misara/poly/personUI/MoreInforActivity$3;Lcom/misara/poly/personUI/MoreInforActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }
    
    /**
     * Without swapped-in code, a failed call has no effect: no toast is shown and no user is
     * stored.
     */
    public void onFailure(final Call<UserInfo> call, final Throwable t) {
        final IncrementalChange $change = MoreInforActivity$3.$change;
        if ($change != null) {
            $change._access$dispatch("onFailure.(Lretrofit2/Call;Ljava/lang/Throwable;)V", new Object[] { this, call, t });
        }
    }
    
    public void onResponse(final Call<UserInfo> call, final Response<UserInfo> response) {
        final IncrementalChange $change = MoreInforActivity$3.$change;
        if ($change != null) {
            $change._access$dispatch("onResponse.(Lretrofit2/Call;Lretrofit2/Response;)V", new Object[] { this, call, response });
            return;
        }
        // Retrofit gives a null body for unsuccessful responses, so those end here with no
        // message.
        if (response.body() == null) {
            return;
        }
        final int code = ((UserInfo)response.body()).getCode();
        // Only code 439 breaks out of this block to reach the toast. Every other code returns
        // before it.
        showError: {
            if (code == 439) {
                break showError;
            }
            if (code == 440) {
                System.out.println("code:" + code);
                // Only element 0 is kept, so the data list must hold at least one entry or get(0)
                // fails.
                MoreInforActivity.access$002(this.this$0, (UserInfo.DataUserInfo)((UserInfo)response.body()).getData().get(0));
                System.out.println("userInfo" + MoreInforActivity.access$000(this.this$0).getUsername());
                return;
            }
            // Codes other than 439 and 440 are ignored with no feedback.
            return;
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.this$0.getApplicationContext(), 2131165612, 0).show();
    }

    // Lets swapped-in code reach the superclass methods by their signature hash.
    public static Object access$super(MoreInforActivity$3 o, String s, Object... os) {
        try {
            Object o1;
            // Lookup is by s.hashCode() alone. A name with no matching case throws
            // InstantReloadException.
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
            // The original Throwable propagates as-is, because rethrow$ casts it to an inferred
            // unchecked type.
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
