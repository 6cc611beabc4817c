package com.misara.poly.controlAcsUI;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.misara.poly.info.ActivityInfo;
import com.misara.poly.showAcUI.ShowAcsActivity;

/**
 * Opens the detail screen for the tapped row of the created-activities list.
 */
public class SelectCreatedAcsActivity$3 implements AdapterView.OnItemClickListener {
    /**
     * $change is null unless it is set from outside this class. While it is set, onItemClick
     * forwards to it with position and id boxed.
     */
    public static transient volatile IncrementalChange $change; public static final long serialVersionUID = 0L;
    public final SelectCreatedAcsActivity activity;

    public SelectCreatedAcsActivity$3(SelectCreatedAcsActivity activity) {
        this.activity = activity; }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        IncrementalChange change = $change;
        // Instant Run hook: a hot-swapped body takes over when present
        if (change != null) {
            change._access$dispatch("onItemClick.(Landroid/widget/AdapterView;Landroid/view/View;IJ)V", new Object[]{this, adapterView, view, Integer.valueOf(position), Long.valueOf(id)});
            // Returning keeps the local body from also running.
            return;
        }
        // position indexes directly into the list from access$200. This is right only while the
        // adapter shows that same list. The response handler keeps this true by building the
        // adapter from the list it has just stored.
        ActivityInfo.Act act = (ActivityInfo.Act)SelectCreatedAcsActivity.access$200(activity).get(position);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The row object travels as a Parcelable under the key "act".
        bundle.putParcelable("act", act);
        intent.putExtras(bundle);
        // These extra keys and values must match what ShowAcsActivity reads. Here they are a true
        // flag and the string "exit".
        intent.putExtra("isHeartGone", true);
        intent.putExtra("isShowOrExit", "exit");
        intent.setClass(activity, ShowAcsActivity.class);
        // The intent is explicit and is started from the activity itself, so it joins the current
        // task.
        activity.startActivity(intent);
    }

    // Instant Run hook: lets swapped code reach Object's own methods, selected by the hash of their signature
    public static Object access$super(SelectCreatedAcsActivity$3 instance, String methodName, Object... args) {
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
                    // An unknown name fails with its name and hash rather than returning null.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/misara/poly/controlAcsUI/SelectCreatedAcsActivity$3"));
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
