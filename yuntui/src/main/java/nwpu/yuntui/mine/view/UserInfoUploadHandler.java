/*
 * Handles the response to the head image upload request, built on the asynchronous HTTP client's
 * AsyncHttpResponseHandler. On success it logs the response body, but only when the status is
 * exactly 200. On failure it prints the error's stack trace. The constructor, onSuccess and
 * onFailure first check the static $change field, and when it is set they forward their arguments
 * to _access$dispatch instead of running. access$super exposes the inherited handler methods as
 * well as Object's through private super$ helpers, picked by the hash of a signature string, and
 * rethrow$ lets their checked exceptions out unchanged.
 */
package nwpu.yuntui.mine.view;

import android.os.Message;
import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.ResponseHandlerInterface;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;

public class UserInfoUploadHandler extends AsyncHttpResponseHandler {
    // Set by Instant Run when a patched version of this class is loaded
    public static transient volatile IncrementalChange $change;
    /**
     * The activity given at construction. Neither callback uses it; only the dispatched
     * constructor paths receive it.
     */
    public final UserInfoActivity activity;
    public UserInfoUploadHandler(UserInfoActivity activity) {
        // One read of the volatile $change keeps both constructor checks consistent.
        IncrementalChange change = $change;
        // this.activity takes the original argument before dispatch. A replacement from init$args is
        // passed on only to init$body.
        this.activity = activity;
        if(change != null) {
            // init$args sees the activity in slot 1 and may replace it. The value is then copied
            // back into the parameter, leaving the field as first assigned.
            Object[] initArgs = new Object[2];
            initArgs[0] = initArgs;
            initArgs[1] = activity;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lnwpu/yuntui/mine/view/UserInfoActivity;)Ljava/lang/Object;", initArgs);
            activity = (UserInfoActivity) initArgs[1];
        }

        // init$body runs only when a dispatcher exists, with this and the activity from slot 1.
        if(change != null) {
            change._access$dispatch("init$body.(Lnwpu/yuntui/mine/view/UserInfoActivity$4;Lnwpu/yuntui/mine/view/UserInfoActivity;)V", new Object[]{this, activity});
        }
    }

    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        IncrementalChange change = $change;
        if(change != null) {
            // statusCode is boxed into an Integer for the Object array. headers and responseBody
            // go in as the same references.
            change._access$dispatch("onSuccess.(I[Lorg/apache/http/Header;[B)V", new Object[]{this, new Integer(statusCode), headers, responseBody});
        } else if(statusCode == HttpURLConnection.HTTP_OK) {
            // The body is decoded with the platform default charset, not with the charset set on
            // the handler. A null body would make this constructor throw a NullPointerException.
            String response = new String(responseBody);
            // The tag is a fixed string rather than the activity's TAG, and the body is logged at
            // error level in full.
            Log.e("UserInfoActivity", response);
        }

    }

    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        IncrementalChange change = $change;
        if(change != null) {
            // statusCode is boxed and the other three arguments, the Throwable included, are
            // passed as they are.
            change._access$dispatch("onFailure.(I[Lorg/apache/http/Header;[BLjava/lang/Throwable;)V", new Object[]{this, new Integer(statusCode), headers, responseBody, error});
        } else {
            // The failure is only printed; statusCode, headers and any response body are not
            // looked at on this path.
            error.printStackTrace();
        }

    }

    // Lets patched code reach superclass methods, selected by the hash of their signature
    public static Object access$super(UserInfoUploadHandler instance, String signature, Object... args) {
        try {
            Object result;
            // The cases cover the inherited response handler methods as well as Object's. long and
            // int arguments are unboxed from Number. The boolean setters cast to Boolean and
            // auto-unbox, so a null there would throw a NullPointerException. Arrays, Message,
            // URI, HttpResponse and other references are cast directly.
            switch (signature.hashCode()) {
                case -2139740941:
                    instance.super$onRetry(((Number) args[0]).intValue());
                    result = null;
                    break;
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -2055023782:
                    instance.super$sendResponseMessage((HttpResponse) args[0]);
                    result = null;
                    break;
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1442512417:
                    instance.super$sendFailureMessage(((Number) args[0]).intValue(), (Header[]) args[1], (byte[]) args[2],
                            (Throwable) args[3]);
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
                case -893708984:
                    instance.super$setRequestURI((URI) args[0]);
                    result = null;
                    break;
                case -886859819:
                    instance.super$sendRetryMessage(((Number) args[0]).intValue());
                    result = null;
                    break;
                case -756875591:
                    instance.super$sendMessage((Message) args[0]);
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case -633528922:
                    instance.super$setRequestHeaders((Header[]) args[0]);
                    result = null;
                    break;
                case -595009731:
                    instance.super$sendSuccessMessage(((Number) args[0]).intValue(), (Header[]) args[1], (byte[]) args[2]);
                    result = null;
                    break;
                case -518347141:
                    instance.super$setTag(args[0]);
                    result = null;
                    break;
                case -484697543:
                    instance.super$sendProgressMessage(((Number) args[0]).longValue(), ((Number) args[1]).longValue());
                    result = null;
                    break;
                case -430052461:
                    // obtainMessage is one of the few cases with a result. It returns the Message
                    // built by the superclass from the int code and the payload.
                    result = instance.super$obtainMessage(((Number) args[0]).intValue(), args[1]);
                    break;
                case -378543866:
                    {
                        // Boolean getters are boxed into Boolean so they fit the Object result.
                        // Void calls set result to null.
                        boolean useSynchronousMode = instance.super$getUseSynchronousMode();
                        result = new Boolean(useSynchronousMode);
                        break;
                    }
                case -6735362:
                    instance.super$onPostProcessResponse((ResponseHandlerInterface) args[0], (HttpResponse) args[1]);
                    result = null;
                    break;
                case 84084810:
                    result = instance.super$getRequestHeaders();
                    break;
                case 186843209:
                    instance.super$onUserException((Throwable) args[0]);
                    result = null;
                    break;
                case 195948249:
                    instance.super$onFinish();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 490859934:
                    result = instance.super$getRequestURI();
                    break;
                case 673877017:
                    instance.super$handleMessage((Message) args[0]);
                    result = null;
                    break;
                case 783827355:
                    instance.super$setCharset((String) args[0]);
                    result = null;
                    break;
                case 860196450:
                    instance.super$postRunnable((Runnable) args[0]);
                    result = null;
                    break;
                case 933053760:
                    instance.super$onCancel();
                    result = null;
                    break;
                case 1027228962:
                    instance.super$setUsePoolThread((Boolean) args[0]);
                    result = null;
                    break;
                case 1165566860:
                    instance.super$sendCancelMessage();
                    result = null;
                    break;
                case 1336795010:
                    {
                        boolean usePoolThread = instance.super$getUsePoolThread();
                        result = new Boolean(usePoolThread);
                        break;
                    }
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1522325382:
                    instance.super$setUseSynchronousMode((Boolean) args[0]);
                    result = null;
                    break;
                case 1642252199:
                    result = instance.super$getTag();
                    break;
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 1822604195:
                    result = instance.super$getCharset();
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                case 2052500339:
                    instance.super$onProgress(((Number) args[0]).longValue(), ((Number) args[1]).longValue());
                    result = null;
                    break;
                case 2073832403:
                    instance.super$sendFinishMessage();
                    result = null;
                    break;
                case 2077941492:
                    instance.super$sendStartMessage();
                    result = null;
                    break;
                case 2086035939:
                    instance.super$onPreProcessResponse((ResponseHandlerInterface) args[0], (HttpResponse) args[1]);
                    result = null;
                    break;
                case 2133689546:
                    instance.super$onStart();
                    result = null;
                    break;
                default:
                    // Unknown hashes throw InstantReloadException. Its message names the
                    // signature, its hash and the class name given in the format arguments.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "nwpu/yuntui/mine/view/UserInfoActivity$4"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // The IOException from sendResponseMessage passes through here unchanged.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable without wrapping. The RuntimeException
        // return type lets access$super write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the AsyncHttpResponseHandler or Object method of the same name on
     * this instance. A super call cannot be made from the static access$super, so these exist for
     * it alone.
     */
    private void super$onRetry(int retryNo) {
        super.onRetry(retryNo);
    }

    private String super$toString() {
        return super.toString();
    }

    /**
     * This helper declares IOException, the only checked exception among the library-method
     * helpers here. It leaves access$super unwrapped.
     */
    private void super$sendResponseMessage(HttpResponse response) throws IOException {
        super.sendResponseMessage(response);
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$sendFailureMessage(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        super.sendFailureMessage(statusCode, headers, responseBody, error);
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$setRequestURI(URI requestURI) {
        super.setRequestURI(requestURI);
    }

    private void super$sendRetryMessage(int retryNo) {
        super.sendRetryMessage(retryNo);
    }

    private void super$sendMessage(Message message) {
        super.sendMessage(message);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private void super$setRequestHeaders(Header[] requestHeaders) {
        super.setRequestHeaders(requestHeaders);
    }

    private void super$sendSuccessMessage(int statusCode, Header[] headers, byte[] responseBody) {
        super.sendSuccessMessage(statusCode, headers, responseBody);
    }

    private void super$setTag(Object tag) {
        super.setTag(tag);
    }

    private void super$sendProgressMessage(long bytesWritten, long bytesTotal) {
        super.sendProgressMessage(bytesWritten, bytesTotal);
    }

    private Message super$obtainMessage(int what, Object payload) {
        return super.obtainMessage(what, payload);
    }

    private boolean super$getUseSynchronousMode() {
        return super.getUseSynchronousMode();
    }

    private void super$onPostProcessResponse(ResponseHandlerInterface handler, HttpResponse response) {
        super.onPostProcessResponse(handler, response);
    }

    private Header[] super$getRequestHeaders() {
        return super.getRequestHeaders();
    }

    private void super$onUserException(Throwable error) {
        super.onUserException(error);
    }

    private void super$onFinish() {
        super.onFinish();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private URI super$getRequestURI() {
        return super.getRequestURI();
    }

    private void super$handleMessage(Message message) {
        super.handleMessage(message);
    }

    private void super$setCharset(String charset) {
        super.setCharset(charset);
    }

    private void super$postRunnable(Runnable runnable) {
        super.postRunnable(runnable);
    }

    private void super$onCancel() {
        super.onCancel();
    }

    /**
     * The boxed Boolean from access$super is auto-unboxed to this primitive parameter. The same
     * happens for setUseSynchronousMode.
     */
    private void super$setUsePoolThread(boolean usePoolThread) {
        super.setUsePoolThread(usePoolThread);
    }

    private void super$sendCancelMessage() {
        super.sendCancelMessage();
    }

    private boolean super$getUsePoolThread() {
        return super.getUsePoolThread();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private void super$setUseSynchronousMode(boolean sync) {
        super.setUseSynchronousMode(sync);
    }

    private Object super$getTag() {
        return super.getTag();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private String super$getCharset() {
        return super.getCharset();
    }

    /**
     * Object.clone throws CloneNotSupportedException unless the class implements Cloneable.
     * access$super passes that exception on as is.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

    private void super$onProgress(long bytesWritten, long totalSize) {
        super.onProgress(bytesWritten, totalSize);
    }

    private void super$sendFinishMessage() {
        super.sendFinishMessage();
    }

    private void super$sendStartMessage() {
        super.sendStartMessage();
    }

    private void super$onPreProcessResponse(ResponseHandlerInterface handler, HttpResponse response) {
        super.onPreProcessResponse(handler, response);
    }

    /**
     * Like the other helpers, this only forwards to the inherited method and adds no logic.
     */
    private void super$onStart() {
        super.onStart();
    }
}
