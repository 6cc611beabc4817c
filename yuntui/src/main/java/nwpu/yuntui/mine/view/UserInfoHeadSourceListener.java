/*
 * Acts on the choice made in the dialog for where a new head image comes from, starting either a
 * gallery picker or the camera for a result on the user info activity. The index of the clicked
 * item selects the source, and the request code passed along, 0 or 1, tells the activity which
 * source is answering. For the camera, an output file is set only when Tools.hasSdcard reports an
 * SD card. The constructor and onClick hand their arguments to $change's _access$dispatch when
 * that static field is non-null, skipping their own bodies. access$super and the super$ helpers
 * give the dispatcher access to the Object methods by signature hash.
 */
package nwpu.yuntui.mine.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.File;

import nwpu.yuntui.mine.util.Tools;

public class UserInfoHeadSourceListener implements DialogInterface.OnClickListener {
    // Set by Instant Run when a patched version of this class is loaded
    public static transient volatile IncrementalChange $change;
    /**
     * The activity that starts the picker or camera, so results return to it. It is set from the
     * constructor argument and never changes.
     */
    public final UserInfoActivity activity;
    public UserInfoHeadSourceListener(UserInfoActivity activity) {
        // Reading $change once means both checks below agree even if the field is set during
        // construction.
        IncrementalChange change = $change;
        // this.activity is fixed here, before init$args may rewrite the argument, which then reaches only
        // init$body.
        this.activity = activity;
        if(change != null) {
            // init$args may swap the argument stored in slot 1. The value is copied back into the
            // parameter afterwards.
            Object[] initArgs = new Object[2];
            initArgs[0] = initArgs;
            initArgs[1] = activity;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lnwpu/yuntui/mine/view/UserInfoActivity;)Ljava/lang/Object;", initArgs);
            activity = (UserInfoActivity) initArgs[1];
        }

        // Only with a dispatcher present does init$body get this and the possibly swapped
        // argument.
        if(change != null) {
            change._access$dispatch("init$body.(Lnwpu/yuntui/mine/view/UserInfoActivity$3;Lnwpu/yuntui/mine/view/UserInfoActivity;)V", new Object[]{this, activity});
        }
    }

    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange change = $change;
        if(change != null) {
            // which is boxed for the Object array. When dispatched, neither intent is built or
            // started here.
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, new Integer(which)});
        } else {
            // Only indexes 0 and 1 do anything. Any other value of which falls through the switch
            // and starts nothing.
            switch(which) {
                case 0:
                    // Gallery source: a GET_CONTENT intent for any image type. It is started with
                    // request code 0, so the activity can tell a picked image from a camera
                    // result.
                    Intent intentFromGallery = new Intent();
                    intentFromGallery.setType("image/*");
                    intentFromGallery.setAction("android.intent.action.GET_CONTENT");
                    this.activity.startActivityForResult(intentFromGallery, 0);
                    break;
                case 1:
                    // Camera source, started with request code 1.
                    Intent intentFromCapture = new Intent("android.media.action.IMAGE_CAPTURE");
                    // The output extra is set only when an SD card is present. Then the captured
                    // picture is meant to be written to faceImage.jpg in the external storage
                    // root. Without a card, the intent is sent with no output extra.
                    if(Tools.hasSdcard()) {
                        intentFromCapture.putExtra("output", Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "faceImage.jpg")));
                    }

                    this.activity.startActivityForResult(intentFromCapture, 1);
            }

        }
    }

    // Lets patched code reach superclass methods, selected by the hash of their signature
    public static Object access$super(UserInfoHeadSourceListener instance, String signature, Object... args) {
        try {
            Object result;
            // A matching hash calls the corresponding super$ helper, with Number arguments unboxed
            // to long or int and int or boolean results boxed; void helpers give null. An
            // unmatched hash throws InstantReloadException with the signature and hash in its
            // message.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "nwpu/yuntui/mine/view/UserInfoActivity$3"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Whatever a helper throws, checked or not, is rethrown through rethrow$ as the same
            // object.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast to T rethrows the original without wrapping. The unused RuntimeException
        // return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * The super$ helpers wrap the Object methods so access$super can call them on a given
     * instance. Each forwards directly with no logic of its own.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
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
