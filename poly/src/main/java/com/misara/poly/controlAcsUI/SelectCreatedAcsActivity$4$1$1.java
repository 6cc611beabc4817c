package com.misara.poly.controlAcsUI;

import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.misara.poly.adpter.CardsAdapter;
import com.misara.poly.info.ActivityInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the created-activities response. On Android, Retrofit delivers enqueue callbacks on the
 * main thread, which is why views and Toasts are touched directly.
 */
public class SelectCreatedAcsActivity$4$1$1 implements Callback<ActivityInfo> {
    /**
     * $change is null unless it is set from outside this class; both callbacks then forward to it.
     */
    public static transient volatile IncrementalChange $change; public static final long serialVersionUID = 0L;
    public final SelectCreatedAcsActivity$4$1 task;

    public SelectCreatedAcsActivity$4$1$1(SelectCreatedAcsActivity$4$1 task) {
        this.task = task; }

    /**
     * With no swapped body, a failed request only stops the indicator.
     */
    public void onFailure(Call<ActivityInfo> call, Throwable throwable) {
        IncrementalChange change = $change;
        // Instant Run hook: a hot-swapped body takes over when present
        if (change != null) {
            change._access$dispatch("onFailure.(Lretrofit2/Call;Ljava/lang/Throwable;)V", new Object[]{this, call, throwable});
        } else {
            SelectCreatedAcsActivity.access$000(task.refresher.activity).setRefreshing(false);
        }
    }

    public void onResponse(Call<ActivityInfo> call, Response<ActivityInfo> response) {
        IncrementalChange change = $change;
        // Instant Run hook: a hot-swapped body takes over when present
        if (change != null) {
            change._access$dispatch("onResponse.(Lretrofit2/Call;Lretrofit2/Response;)V", new Object[]{this, call, response});
            return;
        }
        // Error responses carry no body: only the indicator stops
        if (response.body() == null) {
            SelectCreatedAcsActivity.access$000(task.refresher.activity).setRefreshing(false);
            return;
        }
        // The body's code picks the outcome. A code other than the three listed leaves the list
        // and adapter as they were.
        switch (((ActivityInfo)response.body()).getCode()) {
            case 402:
                // The second argument is a string resource id; the 0 duration is
                // Toast.LENGTH_SHORT.
                Toast.makeText(task.refresher.activity.getApplicationContext(), 2131165606, 0).show();
                break;
            case 435:
                // The list is stored first because the adapter built next takes the stored list.
                // The row-click handler indexes that same list.
                SelectCreatedAcsActivity.access$202(task.refresher.activity, ((ActivityInfo)response.body()).getActs());
                System.out.println("selectCreatedAcsSize:" + SelectCreatedAcsActivity.access$200(task.refresher.activity).size());
                // Every successful response builds a fresh adapter; the old one is dropped rather
                // than updated.
                SelectCreatedAcsActivity.access$402(task.refresher.activity, new CardsAdapter(task.refresher.activity, 2130968794, SelectCreatedAcsActivity.access$200(task.refresher.activity)));
                // The adapter takes effect only once it is set on the view.
                SelectCreatedAcsActivity.access$500(task.refresher.activity).setAdapter(SelectCreatedAcsActivity.access$400(task.refresher.activity));
                SelectCreatedAcsActivity.access$000(task.refresher.activity).setRefreshing(false);
                break;
            case 436:
                // A fixed message is shown, and the previous list stays on screen.
                Toast.makeText(task.refresher.activity.getApplicationContext(), "你没有创建任何活动", 0).show();
                break;
            default:
                break;
        }
        // This runs after every response code, so a response always ends the indicator.
        SelectCreatedAcsActivity.access$000(task.refresher.activity).setRefreshing(false);
    }

    // Instant Run hook: lets swapped code reach Object's own methods, selected by the hash of their signature
    public static Object access$super(SelectCreatedAcsActivity$4$1$1 instance, String methodName, Object... args) {
        try {
            Object result;
            // Matching is by hash only; the method name is never compared.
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
                    // An unknown name fails with its name and hash.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/misara/poly/controlAcsUI/SelectCreatedAcsActivity$4$1$1"));
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions pass through without wrapping.
            throw rethrow$(thrown);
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
