/*
 * Applies result messages to the BluetoothScenicActivity it was built with, on the looper this
 * handler was created on. A loaded scenic spot fills the activity's detail views, and each
 * favourite, upvote or downvote result shows a toast; failures also lower a shown count by one or
 * restore the favourite icon. The handler reads and writes the activity's view fields directly, so
 * it must run on the thread that owns those views. When the static $change field is set, the
 * constructor and handleMessage pass their arguments to it instead of running their own bodies.
 * access$super and the private super$ helpers let that object reach the Handler and Object version
 * of a method by name.
 */
package nwpu.yuntui.push.view;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Printer;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.ArrayList;
import java.util.HashMap;

import nwpu.yuntui.R;
import nwpu.yuntui.application.IPAddress;
import nwpu.yuntui.util.DownLoadImage;
import nwpu.yuntui.video.util.Player;

/**
 * 该类的功能描述 :  处理景点详情加载结果以及收藏、点赞、点踩结果的消息
 */
public class BluetoothScenicActivityHandler
        extends Handler {
    /**
     * When non-null, the constructor and handleMessage hand their arguments to _access$dispatch;
     * null means the code in this class runs. Being volatile, a write from another thread is seen
     * by the next call.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Set once in the constructor and used without any null check, so every message needs a
     * non-null activity.
     */
    public final BluetoothScenicActivity activity;

    /**
     * The activity field is assigned before the dispatch so a replacement body can still reach
     * it. $change is copied into a local first, so a concurrent write to the volatile field
     * cannot change the decision partway through.
     */
    public BluetoothScenicActivityHandler(BluetoothScenicActivity activity) {
        super();
        IncrementalChange incrementalChange = $change;
        this.activity = activity;
        if (incrementalChange != null) {
            // The receiver goes first and the constructor arguments follow, the same layout
            // handleMessage uses for its dispatch.
            Object[] arrobject = new Object[]{this, activity};
            incrementalChange._access$dispatch("init$body.(Lnwpu/yuntui/push/view/BluetoothScenicActivity$1;Lnwpu/yuntui/push/view/BluetoothScenicActivity;)V", arrobject);
        }
    }

    /**
     * Runs on the looper this handler was created on. For UPDATE_INFO it fills the detail page and
     * for SERVER_FAIL it reports a failed load. For 3 to 8 it reports the result of a favourite
     * (3, 4), upvote (5, 6) or downvote (7, 8). Every other code, including 0, goes to Handler's
     * own handleMessage.
     */
    @Override
    public void handleMessage(Message message) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("handleMessage.(Landroid/os/Message;)V", new Object[]{this, message});
            // Returning right after the dispatch means no case of the switch runs, so the
            // dispatched body does all of the handling.
            return;
        }
        // The SERVER_FAIL case is empty and comes last, so it leaves the switch and reaches the
        // failure toast and finish() below it.
        switch (message.what) {
            // Placing default first does not change matching: Java picks the case equal to what
            // wherever it appears, so default only takes codes that have no case.
            default: {
                super.handleMessage(message);
                return;
            }
            case 8: {
                Toast.makeText(this.activity.getApplicationContext(), "点踩失败", Toast.LENGTH_SHORT).show();
                // Reads the shown downvote count back from the TextView, trims it and subtracts
                // one, so "12" becomes "11". Text that is not an integer throws
                // NumberFormatException here, outside any catch.
                this.activity.bluetoothHate.setText("" + (Integer.valueOf(this.activity.bluetoothHate.getText().toString().trim()) - 1));
                // isClick is reset only on a failed vote; the success cases 5 and 7 leave it as it
                // is.
                this.activity.isClick = false;
                return;
            }
            case 7: {
                Toast.makeText(this.activity.getApplicationContext(), "点踩成功", Toast.LENGTH_SHORT).show();
                return;
            }
            case 6: {
                Toast.makeText(this.activity.getApplicationContext(), "点赞失败", Toast.LENGTH_SHORT).show();
                // The same step for upvotes: "8" is shown as "7".
                this.activity.bluetoothLike.setText("" + (Integer.valueOf(this.activity.bluetoothLike.getText().toString().trim()) - 1));
                this.activity.isClick = false;
                return;
            }
            case 5: {
                Toast.makeText(this.activity.getApplicationContext(), "点赞成功", Toast.LENGTH_SHORT).show();
                return;
            }
            case 4: {
                // Puts the menu entry at index 1 back to the ic_collect icon. The list must hold
                // at least two entries.
                Toast.makeText(this.activity.getApplicationContext(), "收藏失败", Toast.LENGTH_SHORT).show();
                this.activity.menuObjects.get(1).setResource(R.drawable.ic_collect);
                return;
            }
            case 3: {
                Toast.makeText(this.activity.getApplicationContext(), "收藏成功", Toast.LENGTH_SHORT).show();
                return;
            }
            case BluetoothScenicActivity.UPDATE_INFO: {
                try {
                        // The unchecked cast expects a list whose first entry holds the spot's
                        // fields and whose second holds a comment's fields or null. A list with
                        // fewer than two entries throws IndexOutOfBoundsException, which the catch
                        // below does not handle.
                        ArrayList<HashMap<String, Object>> messageList = (ArrayList<HashMap<String, Object>>) message.obj;
                        this.activity.bluetoothMap = messageList.get(0);
                        this.activity.commentMap = messageList.get(1);
                        // Finishing here returns before the loading view is hidden and the detail
                        // view shown further down.
                        if (this.activity.bluetoothMap == null) {
                            Toast.makeText(this.activity.getApplicationContext(), "服务器响应失败", Toast.LENGTH_SHORT).show();
                            this.activity.finish();
                            return;
                        }
                        // The last path segment becomes the file name given to the downloader, so
                        // "/upload/img/a.jpg" gives "a.jpg". The URL is the server address from
                        // IPAddress.getIP() followed by the stored path.
                        String[] imageParts = this.activity.bluetoothMap.get("image").toString().split("/");
                        DownLoadImage.asynchronousDownload(this.activity.bluetoothHeadImage, IPAddress.getIP() + this.activity.bluetoothMap.get("image").toString(), imageParts[imageParts.length - 1]);
                        // Concatenating with "" turns a missing title into the text "null" instead
                        // of throwing.
                        this.activity.bluetoothName.setText("" + this.activity.bluetoothMap.get("title"));
                        this.activity.bluetoothAddress.setText("" + this.activity.bluetoothMap.get("dizhi"));
                        // Each marker string hides its view with GONE, which frees its space. The
                        // "copy" view below uses INVISIBLE instead, so it keeps its place in the
                        // layout.
                        if (this.activity.bluetoothMap.get("dizhi").equals("还未添加地址")) {
                            this.activity.bluetoothAddressLayout.setVisibility(View.GONE);
                        }
                        // Each marker check calls equals on the stored value, so a key missing
                        // from the map throws NullPointerException, which the catch does not
                        // handle.
                        if (this.activity.bluetoothMap.get("tel").equals("暂无")) {
                            this.activity.bluetoothPhone.setVisibility(View.GONE);
                            this.activity.bluetoothPhoneText.setVisibility(View.GONE);
                        }
                        if (this.activity.bluetoothMap.get("video").equals("暂无")) {
                            this.activity.bluetoothVideo.setVisibility(View.GONE);
                        }
                        if (this.activity.bluetoothMap.get("copy").equals("暂无")) {
                            this.activity.bluetoothAudioLayout.setVisibility(View.INVISIBLE);
                        } else {
                            String copyUrl = this.activity.bluetoothMap.get("copy").toString();
                            // A Player is built only when an audio URL is present; otherwise
                            // activity.player keeps whatever value it had before.
                            this.activity.player = new Player(copyUrl, this.activity.bluetoothAudioSeekBar);
                        }
                        // The whole media block is hidden only when both video and audio are
                        // missing; one missing alone hides just its own view.
                        if (this.activity.bluetoothMap.get("video").equals("暂无") && this.activity.bluetoothMap.get("copy").equals("暂无")) {
                            this.activity.bluetoothMediaLayout.setVisibility(View.GONE);
                        }
                        // The background is made transparent. The "content" HTML is loaded
                        // with a null base URL, so relative links have no host to resolve against.
                        this.activity.bluetoothWebView.setBackgroundColor(Color.TRANSPARENT);
                        this.activity.bluetoothWebView.getSettings().setBuiltInZoomControls(false);
                        this.activity.bluetoothWebView.getSettings().setUseWideViewPort(false);
                        this.activity.bluetoothWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                        // Passing false lets images referenced by the HTML load over the network.
                        this.activity.bluetoothWebView.getSettings().setBlockNetworkImage(false);
                        this.activity.bluetoothWebView.loadDataWithBaseURL(null, this.activity.bluetoothMap.get("content").toString().trim(), "text/html", "UTF-8", null);
                        // The counts are written to the views first, and the rating below parses
                        // them back from that text, so yes and no must be integer strings.
                        this.activity.bluetoothLike.setText("" + this.activity.bluetoothMap.get("yes"));
                        this.activity.bluetoothHate.setText("" + this.activity.bluetoothMap.get("no"));
                        // The rating stays 0 unless upvotes exceed downvotes. Otherwise it is 5 *
                        // yes / (yes + no) as a float: yes 7 and no 3 give 35 / 10 = 3.5.
                        if (Integer.parseInt(this.activity.bluetoothLike.getText().toString()) - Integer.parseInt(this.activity.bluetoothHate.getText().toString()) <= 0) {
                            this.activity.bluetoothScore.setRating(0.0f);
                        } else {
                            // The 5.0f factor makes the division floating point; with only int
                            // operands 35 / 10 would truncate to 3.
                            this.activity.bluetoothScore.setRating(5.0f * Integer.parseInt(this.activity.bluetoothLike.getText().toString()) / (Integer.parseInt(this.activity.bluetoothLike.getText().toString()) + Integer.parseInt(this.activity.bluetoothHate.getText().toString())));
                        }
                        // A null second entry means there is no comment: the else branch clears
                        // the comment rating, hides the comment block and shows a prompt instead.
                        if (this.activity.commentMap != null) {
                            float totalStars = 0.0f;
                            for (int i = 0; i < Integer.parseInt("" + this.activity.bluetoothMap.get("commentNumber")); ++i) {
                                totalStars += Float.valueOf(this.activity.commentMap.get("stars").toString()).floatValue();
                            }
                            this.activity.bluetoothCommentScore.setRating(totalStars / (float)Integer.parseInt(this.activity.bluetoothMap.get("commentNumber").toString()));
                            String[] userImageParts = this.activity.commentMap.get("userimage").toString().split("/");
                            DownLoadImage.asynchronousDownload(this.activity.commentImage, IPAddress.getIP() + this.activity.commentMap.get("userimage").toString(), userImageParts[userImageParts.length - 1]);
                            // The comment's star value is parsed from its string form, so "4.5"
                            // gives a rating of 4.5.
                            this.activity.commentLevel.setRating(Float.valueOf(this.activity.commentMap.get("stars").toString()));
                            this.activity.commentName.setText(this.activity.commentMap.get("username").toString());
                            this.activity.commentTime.setText(this.activity.commentMap.get("commenttime").toString());
                            this.activity.commentContent.setText(this.activity.commentMap.get("content").toString());
                        } else {
                            this.activity.bluetoothCommentScore.setRating(0.0f);
                            this.activity.bluetoothInclude.setVisibility(View.GONE);
                            this.activity.bluetoothMoreInformation.setText("期待你的新故事哦~~");
                        }
                }
                catch (NumberFormatException e) {
                    // Only NumberFormatException is handled. It posts SERVER_FAIL through the static
                    // handler, so the failure toast and finish() run as a later message, not
                    // inline.
                    Message failMessage = BluetoothScenicActivity.bluetoothScenicHandler.obtainMessage();
                    failMessage.what = BluetoothScenicActivity.SERVER_FAIL;
                    BluetoothScenicActivity.bluetoothScenicHandler.sendMessage(failMessage);
                }
                // Runs after a successful fill and also after a NumberFormatException. In the
                // latter case the detail view is shown first, and the queued SERVER_FAIL message
                // finishes the activity later.
                this.activity.bluetoothLoading.setVisibility(View.GONE);
                this.activity.bluetoothDetailedInformation.setVisibility(View.VISIBLE);
                return;
            }
            case BluetoothScenicActivity.SERVER_FAIL: 
        }
        // Reached only from the SERVER_FAIL case.
        Toast.makeText(this.activity.getApplicationContext(), "服务器响应失败", Toast.LENGTH_SHORT).show();
        this.activity.finish();
    }

    /**
     * Calls the inherited version of a method chosen by name, boxing primitive results and
     * returning null for void ones. Each case unpacks args in the order of that method's
     * parameters and casts numbers through Number, so any boxed numeric type is accepted.
     */
    public static Object access$super(BluetoothScenicActivityHandler instance, String methodName, Object... args) {
        try {
            Object result;
            // Only the hash of methodName is compared, not the string, so the strings that reach
            // each case are fixed by these hash constants.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -2100490980:
                    instance.super$removeCallbacksAndMessages(args[0]);
                    result = null;
                    break;
                case -1943593085: {
                    boolean posted = instance.super$postAtTime((Runnable) args[0], ((Number) args[1]).longValue());
                    // The helper's boolean result is boxed because access$super returns Object.
                    result = new Boolean(posted);
                    break;
                }
                case -1921215897: {
                    boolean posted = instance.super$postAtTime((Runnable) args[0], args[1], ((Number) args[2]).longValue());
                    result = new Boolean(posted);
                    break;
                }
                case -1829913693:
                    result = instance.super$getLooper();
                    break;
                case -1759533234: {
                    boolean sent = instance.super$sendEmptyMessageAtTime(((Number) args[0]).intValue(), ((Number) args[1]).longValue());
                    result = new Boolean(sent);
                    break;
                }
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
                case -842766737:
                    result = instance.super$obtainMessage(((Number) args[0]).intValue());
                    break;
                case -756875587: {
                    boolean sent = instance.super$sendMessage((Message) args[0]);
                    result = new Boolean(sent);
                    break;
                }
                case -732574752:
                    result = instance.super$obtainMessage();
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case -686646420:
                    instance.super$removeMessages(((Number) args[0]).intValue());
                    result = null;
                    break;
                case -580870615: {
                    boolean posted = instance.super$post((Runnable) args[0]);
                    result = new Boolean(posted);
                    break;
                }
                case -430052461:
                    result = instance.super$obtainMessage(((Number) args[0]).intValue(), args[1]);
                    break;
                case -99070389:
                    instance.super$removeCallbacks((Runnable) args[0], args[1]);
                    result = null;
                    break;
                case 40891567: {
                    boolean sent = instance.super$sendMessageAtTime((Message) args[0], ((Number) args[1]).longValue());
                    result = new Boolean(sent);
                    break;
                }
                case 72182663:
                    instance.super$dispatchMessage((Message) args[0]);
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 312901767:
                    instance.super$dump((Printer) args[0], (String) args[1]);
                    result = null;
                    break;
                case 417794120:
                    instance.super$removeMessages(((Number) args[0]).intValue(), args[1]);
                    result = null;
                    break;
                case 459287294: {
                    boolean sent = instance.super$sendEmptyMessage(((Number) args[0]).intValue());
                    result = new Boolean(sent);
                    break;
                }
                case 474783820: {
                    boolean sent = instance.super$sendEmptyMessageDelayed(((Number) args[0]).intValue(), ((Number) args[1]).longValue());
                    result = new Boolean(sent);
                    break;
                }
                case 620931958: {
                    boolean hasMessages = instance.super$hasMessages(((Number) args[0]).intValue(), args[1]);
                    result = new Boolean(hasMessages);
                    break;
                }
                case 655322159:
                    instance.super$removeCallbacks((Runnable) args[0]);
                    result = null;
                    break;
                case 673877017:
                    // This reaches Handler's handleMessage, not the override in this class,
                    // because super$handleMessage calls super directly.
                    instance.super$handleMessage((Message) args[0]);
                    result = null;
                    break;
                case 684780417: {
                    boolean sent = instance.super$sendMessageAtFrontOfQueue((Message) args[0]);
                    result = new Boolean(sent);
                    break;
                }
                case 729126170: {
                    boolean hasMessages = instance.super$hasMessages(((Number) args[0]).intValue());
                    result = new Boolean(hasMessages);
                    break;
                }
                case 739937715:
                    result = instance.super$obtainMessage(((Number) args[0]).intValue(), ((Number) args[1]).intValue(), ((Number) args[2]).intValue(), args[3]);
                    break;
                case 794156929: {
                    boolean posted = instance.super$postDelayed((Runnable) args[0], ((Number) args[1]).longValue());
                    result = new Boolean(posted);
                    break;
                }
                case 876961291: {
                    boolean sent = instance.super$sendMessageDelayed((Message) args[0], ((Number) args[1]).longValue());
                    result = new Boolean(sent);
                    break;
                }
                case 1115937034:
                    result = instance.super$getMessageName((Message) args[0]);
                    break;
                case 1306133805: {
                    boolean posted = instance.super$postAtFrontOfQueue((Runnable) args[0]);
                    result = new Boolean(posted);
                    break;
                }
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1515933839:
                    result = instance.super$obtainMessage(((Number) args[0]).intValue(), ((Number) args[1]).intValue(), ((Number) args[2]).intValue());
                    break;
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    // An unknown name ends the call with InstantReloadException, whose message
                    // holds the name, its hash and a class name.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "nwpu/yuntui/push/view/BluetoothScenicActivity$1"));
            }
            return result;
        } catch (Throwable throwable) {
            // Checked exceptions from the helpers, such as InterruptedException from wait, leave
            // here unchanged through rethrow$, though access$super declares none.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and has no effect at run time, so the original throwable is
        // thrown as it is. The RuntimeException return type lets callers write throw
        // rethrow$(...), which the compiler treats as ending the branch.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the superclass method directly, skipping any override in this
     * class, so access$super can reach the inherited behaviour.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$removeCallbacksAndMessages(Object token) {
        super.removeCallbacksAndMessages(token);
    }

    private boolean super$postAtTime(Runnable runnable, long uptimeMillis) {
        return super.postAtTime(runnable, uptimeMillis);
    }

    private boolean super$postAtTime(Runnable runnable, Object token, long uptimeMillis) {
        return super.postAtTime(runnable, token, uptimeMillis);
    }

    private Looper super$getLooper() {
        return super.getLooper();
    }

    private boolean super$sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return super.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    private void super$wait(long millis, int nanos) throws InterruptedException {
        // As with every wait and notify helper, the caller must hold this object's monitor or
        // IllegalMonitorStateException is thrown and passed on by access$super.
        super.wait(millis, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long millis) throws InterruptedException {
        super.wait(millis);
    }

    private Message super$obtainMessage(int what) {
        return super.obtainMessage(what);
    }

    private boolean super$sendMessage(Message message) {
        return super.sendMessage(message);
    }

    private Message super$obtainMessage() {
        return super.obtainMessage();
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private void super$removeMessages(int what) {
        super.removeMessages(what);
    }

    private boolean super$post(Runnable runnable) {
        return super.post(runnable);
    }

    private Message super$obtainMessage(int what, Object obj) {
        return super.obtainMessage(what, obj);
    }

    private void super$removeCallbacks(Runnable runnable, Object token) {
        super.removeCallbacks(runnable, token);
    }

    private boolean super$sendMessageAtTime(Message message, long uptimeMillis) {
        return super.sendMessageAtTime(message, uptimeMillis);
    }

    private void super$dispatchMessage(Message message) {
        // Handler's dispatchMessage runs the message's callback, then any Callback given to the
        // handler, and only then handleMessage, which through virtual dispatch is the override in
        // this class.
        super.dispatchMessage(message);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private void super$dump(Printer printer, String prefix) {
        super.dump(printer, prefix);
    }

    private void super$removeMessages(int what, Object obj) {
        super.removeMessages(what, obj);
    }

    private boolean super$sendEmptyMessage(int what) {
        return super.sendEmptyMessage(what);
    }

    private boolean super$sendEmptyMessageDelayed(int what, long delayMillis) {
        return super.sendEmptyMessageDelayed(what, delayMillis);
    }

    private boolean super$hasMessages(int what, Object obj) {
        return super.hasMessages(what, obj);
    }

    private void super$removeCallbacks(Runnable runnable) {
        super.removeCallbacks(runnable);
    }

    private void super$handleMessage(Message message) {
        // Handler's own handleMessage does nothing, so the default case in the switch above ends
        // here with no effect.
        super.handleMessage(message);
    }

    private boolean super$sendMessageAtFrontOfQueue(Message message) {
        return super.sendMessageAtFrontOfQueue(message);
    }

    private boolean super$hasMessages(int what) {
        return super.hasMessages(what);
    }

    private Message super$obtainMessage(int what, int arg1, int arg2, Object obj) {
        return super.obtainMessage(what, arg1, arg2, obj);
    }

    private boolean super$postDelayed(Runnable runnable, long delayMillis) {
        return super.postDelayed(runnable, delayMillis);
    }

    private boolean super$sendMessageDelayed(Message message, long delayMillis) {
        return super.sendMessageDelayed(message, delayMillis);
    }

    private String super$getMessageName(Message message) {
        // Handler describes a message by its callback's class name or, if it has none, by its what
        // value in hexadecimal.
        return super.getMessageName(message);
    }

    private boolean super$postAtFrontOfQueue(Runnable runnable) {
        return super.postAtFrontOfQueue(runnable);
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private Message super$obtainMessage(int what, int arg1, int arg2) {
        return super.obtainMessage(what, arg1, arg2);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        // Unless a superclass implements Cloneable, Object.clone throws
        // CloneNotSupportedException, which access$super passes on unchanged.
        return super.clone();
    }

}
