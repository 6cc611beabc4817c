/*
 * Collects a star rating and text for a comment and sends it to the server. The static stars value
 * is seeded from the rating bar in onCreate and kept current by RatingChangeListener; sendComment
 * checks the text, builds an addComment query and calls HttpUtil.get on a new thread, whose reply
 * returns through commentHandler to the main thread, where "success" closes the screen and
 * anything else shows a failure toast. Each nested listener reads $change at every entry point:
 * when set, the call is dispatched by signature string to replacement code, otherwise the plain
 * body runs.
 */
package nwpu.yuntui.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import nwpu.yuntui.R;
import nwpu.yuntui.util.HttpUtil;

/**
 * 写评论
 * Intent: isSight (true 景区景点, false 信标), id, username
 */

public class CommentActivity extends Activity {
    /**
     * Static, so one value is shared by every instance of this screen; the int cast drops
     * fractions, so 3.5 becomes 3.
     */
    private static int stars;//评分 (RatingChangeListener 在评分改变时写入)
    private RatingBar commentRatingBar;
    private EditText commentEditText;
    private Handler commentHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ((TextView) findViewById(R.id.show_title_tv)).setText(R.string.comment_title);
        ((ImageView) findViewById(R.id.show_back_imageview)).setOnClickListener(new BackClickListener(this));
        commentRatingBar = (RatingBar) findViewById(R.id.comment_rating);
        commentEditText = (EditText) findViewById(R.id.comment_edit);
        // Seeding is needed because the listener fires only on changes; otherwise an untouched bar
        // would send whatever an earlier instance left here.
        stars = (int) commentRatingBar.getRating();
        commentRatingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        // Created on the main thread in onCreate, so handleMessage runs there and may show toasts
        // and finish the activity.
        commentHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Comparing from the literal also treats a null reply as a failure instead of
                // throwing.
                if ("success".equals(msg.obj)) {
                    Toast.makeText(getApplicationContext(), "评论成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), "评论失败", Toast.LENGTH_SHORT).show();
                }
            }
        };
        Button sendButton = (Button) findViewById(R.id.comment_send);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendComment();
            }
        });
    }

    /**发表评论, 内容不能为空*/
    private void sendComment() {
        // Trimming makes text of only spaces count as empty, so nothing is sent.
        String content = commentEditText.getText().toString().trim();
        if (content.isEmpty()) {
            Toast.makeText(getApplicationContext(), "评论内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Missing extras fall back to isSight true and id 0; only username and content pass
        // through HttpUtil.encode. With isSight false, id 12 and 4 stars the path starts
        // addComment?isSight=false&id=12&username= and ends &stars=4&content= followed by the
        // encoded text.
        final String path = "addComment?isSight=" + getIntent().getBooleanExtra("isSight", true)
                + "&id=" + getIntent().getIntExtra("id", 0)
                + "&username=" + HttpUtil.encode(getIntent().getStringExtra("username"))
                + "&stars=" + stars + "&content=" + HttpUtil.encode(content);
        // The request runs off the main thread and hands its reply, possibly null, to
        // commentHandler as msg.obj; each tap starts a new thread.
        new Thread() {
            @Override
            public void run() {
                commentHandler.obtainMessage(0, HttpUtil.get(path)).sendToTarget();
            }
        }.start();
    }

    /**
     * Back-icon listener that calls onBackPressed on the activity it was built with, where every
     * constructor and method entry can hand off to $change.
     */
    public static class BackClickListener implements View.OnClickListener {
        // Instant Run hook, set by the runtime when a patched version of this class is loaded
        public static transient volatile IncrementalChange $change;

        public CommentActivity activity;

        // Marker constructor that picks the constructor named by the patched init$args result
        BackClickListener(Object[] os, InstantReloadException e) {
            // The string in os[0] is hashed to pick a branch: one leaves activity unset, one takes
            // it from os[1], and any other hash throws InstantReloadException naming the string,
            // its hash and the class path.
            String str = (String) os[0];
            switch (str.hashCode()) {
                case -1968665286:
                    break;
                case 1791325443:
                    this.activity = (CommentActivity) os[1];
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "nwpu/yuntui/view/CommentActivity$1"}));
            }
        }

        /**
         * activity is stored before any hook runs, so with $change null this assignment is the
         * whole constructor.
         */
        public BackClickListener(CommentActivity activity) {
            IncrementalChange change = $change;
            this.activity = activity;
            if (change != null) {
                // The two-slot array lets init$args see the arguments and write replacements back
                // into them.
                Object[] os = new Object[2];
                os[0] = os;
                os[1] = activity;
                change._access$dispatch("init$args.([Ljava/lang/Object;Lnwpu/yuntui/view/CommentActivity;)Ljava/lang/Object;", os);
                // the patched code may replace the arguments in place
                activity = (CommentActivity) os[1];
            }
            // With a hook present, the body dispatch receives this and the possibly replaced
            // activity.
            if (change != null) {
                change._access$dispatch("init$body.(Lnwpu/yuntui/view/CommentActivity$1;Lnwpu/yuntui/view/CommentActivity;)V", new Object[]{this, activity});
            }
        }

        @Override
        public void onClick(View view) {
            // $change is read once into a local, so one call sees a single value of the volatile
            // field even if it is swapped meanwhile.
            IncrementalChange change = $change;
            if (change != null) {
                change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            } else {
                // Routing through onBackPressed makes the on-screen back icon behave like the
                // system Back key.
                this.activity.onBackPressed();
            }
        }

        // Lets patched code reach the Object methods of this instance by signature hash
        public static Object access$super(BackClickListener o, String s, Object... os) {
            try {
                Object result;
                // Keys on the hash of the requested method signature: arguments arrive boxed and
                // are unboxed through Number, int and boolean results are boxed, and void methods
                // return null.
                switch (s.hashCode()) {
                    case -2128160755:
                        result = o.super$toString();
                        break;
                    case -1600833221:
                        o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        o.super$finalize();
                        result = null;
                        break;
                    case -1166127280:
                        o.super$notify();
                        result = null;
                        break;
                    case -1021472056:
                        o.super$wait(((Number) os[0]).longValue());
                        result = null;
                        break;
                    case -712101345:
                        o.super$notifyAll();
                        result = null;
                        break;
                    case 201261558:
                        result = o.super$getClass();
                        break;
                    case 244142972:
                        o.super$wait();
                        result = null;
                        break;
                    case 1403628309: {
                        int hashCode = o.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                    case 1814730534: {
                        boolean equals = o.super$equals(os[0]);
                        result = new Boolean(equals);
                        break;
                    }
                    case 2025021518:
                        result = o.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/view/CommentActivity$1"}));
                }
                return result;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The cast to the type parameter is erased at run time, so the original throwable is
            // thrown as is and callers need not declare checked exceptions.
            throw (T) thrown;
        }

        /**
         * Each super$ method gives the static access$super a private way to call Object's own
         * version of the method on o.
         */
        private String super$toString() {
            return super.toString();
        }

        private void super$wait(long p0, int p1) throws InterruptedException {
            super.wait(p0, p1);
        }

        private void super$finalize() throws Throwable {
            super.finalize();
        }

        private void super$notify() {
            super.notify();
        }

        private void super$wait(long p0) throws InterruptedException {
            super.wait(p0);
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

        private boolean super$equals(Object p0) {
            return super.equals(p0);
        }

        private Object super$clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Same hook layout as BackClickListener, but each rating change copies the bar's rating into
     * the outer class's static stars.
     */
    public static class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
        // Instant Run hook, set by the runtime when a patched version of this class is loaded
        public static transient volatile IncrementalChange $change;

        public CommentActivity activity;

        // Marker constructor that picks the constructor named by the patched init$args result
        RatingChangeListener(Object[] os, InstantReloadException e) {
            // Same scheme as BackClickListener's marker constructor, matched against this class's
            // own hash cases; unknown strings throw with this class's path in the message.
            String str = (String) os[0];
            switch (str.hashCode()) {
                case -1968665286:
                    break;
                case 868641860:
                    this.activity = (CommentActivity) os[1];
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "nwpu/yuntui/view/CommentActivity$2"}));
            }
        }

        public RatingChangeListener(CommentActivity activity) {
            IncrementalChange change = $change;
            this.activity = activity;
            // When a hook is set, os[1] may come back changed and is then the activity passed to
            // init$body.
            if (change != null) {
                Object[] os = new Object[2];
                os[0] = os;
                os[1] = activity;
                change._access$dispatch("init$args.([Ljava/lang/Object;Lnwpu/yuntui/view/CommentActivity;)Ljava/lang/Object;", os);
                // the patched code may replace the arguments in place
                activity = (CommentActivity) os[1];
            }
            if (change != null) {
                change._access$dispatch("init$body.(Lnwpu/yuntui/view/CommentActivity$2;Lnwpu/yuntui/view/CommentActivity;)V", new Object[]{this, activity});
            }
        }

        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            // As in BackClickListener.onClick, the hook is read once per call.
            IncrementalChange change = $change;
            if (change != null) {
                // The float and boolean arguments are boxed as Float and Boolean to travel in the
                // Object array.
                change._access$dispatch("onRatingChanged.(Landroid/widget/RatingBar;FZ)V", new Object[]{this, ratingBar, new Float(rating), new Boolean(fromUser)});
            } else {
                // The value is read back from activity.commentRatingBar rather than from rating,
                // and truncated, so 2.5 stars stores 2.
                stars = (int) activity.commentRatingBar.getRating();
            }
        }

        // Lets patched code reach the Object methods of this instance by signature hash
        public static Object access$super(RatingChangeListener o, String s, Object... os) {
            try {
                Object result;
                // Same hash table as the first listener's access$super; only the class path in the
                // error message differs.
                switch (s.hashCode()) {
                    case -2128160755:
                        result = o.super$toString();
                        break;
                    case -1600833221:
                        o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        o.super$finalize();
                        result = null;
                        break;
                    case -1166127280:
                        o.super$notify();
                        result = null;
                        break;
                    case -1021472056:
                        o.super$wait(((Number) os[0]).longValue());
                        result = null;
                        break;
                    case -712101345:
                        o.super$notifyAll();
                        result = null;
                        break;
                    case 201261558:
                        result = o.super$getClass();
                        break;
                    case 244142972:
                        o.super$wait();
                        result = null;
                        break;
                    case 1403628309: {
                        int hashCode = o.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                    case 1814730534: {
                        boolean equals = o.super$equals(os[0]);
                        result = new Boolean(equals);
                        break;
                    }
                    case 2025021518:
                        result = o.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/view/CommentActivity$2"}));
                }
                return result;
            } catch (Throwable undeclared$) {
                // Checked exceptions from the wrapped calls reach the caller unwrapped.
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

        private void super$wait(long p0, int p1) throws InterruptedException {
            super.wait(p0, p1);
        }

        private void super$finalize() throws Throwable {
            super.finalize();
        }

        private void super$notify() {
            super.notify();
        }

        private void super$wait(long p0) throws InterruptedException {
            super.wait(p0);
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

        private boolean super$equals(Object p0) {
            return super.equals(p0);
        }

        private Object super$clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }
}
