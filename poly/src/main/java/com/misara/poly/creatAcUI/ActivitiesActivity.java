/*
 * Builds a three-page form for creating an activity: a ViewPager holds the three fragment fields,
 * and a radio group plus a create button sit beside it. The pager and the radio group drive each
 * other. A radio check moves the pager through RadioCheckedListener, and a settling scroll updates
 * the buttons through PageChangeListener, which also enables btCreate only on the last page.
 * Pressing btCreate either calls createActivity directly or first uploads the chosen image, and
 * ImageUploadCallback calls createActivity only on code 441. CreateCallback turns the server's
 * code into a toast and finishes the screen on 417. Each nested class reads the activity's private
 * fields and first checks its static $change hook; when the hook is set, the call is forwarded to
 * it instead of running the body.
 */
package com.misara.poly.creatAcUI;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.misara.poly.R;
import com.misara.poly.application.Poly;
import com.misara.poly.info.UserInfo;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 发起活动
 * 三页: 名称时间地点, 人数和介绍, 图片和报名验证码; 单选按钮和滑动保持一致, 第三页才能发起
 * 选了图片时先上传图片, 成功后再发起活动
 */

public class ActivitiesActivity extends FragmentActivity {
    /**
     * Shared with both nested listeners, which read it through their activity reference to switch
     * or inspect the current page.
     */
    private ViewPager viewPager;
    /**
     * The three radio buttons are written by PageChangeListener, which marks exactly one as
     * selected and checked for the page that settled.
     */
    private RadioButton rbOne;
    private RadioButton rbTwo;
    private RadioButton rbThree;
    /**
     * Starts enabled by default and is only changed by PageChangeListener, which disables it on
     * pages 0 and 1 and enables it on page 2.
     */
    private Button btCreate;//发起
    /**
     * The three fragments are created once with the activity. createActivity reads their edit
     * texts and imageFile directly when the request is built, so the values are whatever each page
     * holds at that moment.
     */
    private CreateAcOneFragment oneFragment = new CreateAcOneFragment();
    private CreateAcTwoFragment twoFragment = new CreateAcTwoFragment();
    private CreateAcThreeFragment threeFragment = new CreateAcThreeFragment();

    /**
     * Wires the title bar, pager, radio group and button together. No request is sent here;
     * nothing goes to the server until btCreate is pressed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pages);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.create_activity);
        // The left title-bar button simply closes the screen without sending anything.
        findViewById(R.id.left_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPager = (ViewPager) findViewById(R.id.vp_pages);
        rbOne = (RadioButton) findViewById(R.id.rb_first);
        rbTwo = (RadioButton) findViewById(R.id.rb_second);
        rbThree = (RadioButton) findViewById(R.id.rb_third);
        btCreate = (Button) findViewById(R.id.bt_action);
        btCreate.setText(R.string.create_activity);
        // The fixed array gives the adapter its page order: index 0, 1 and 2 map to the fragments
        // for the first, second and third radio buttons.
        final Fragment[] pages = {oneFragment, twoFragment, threeFragment};
        // getItem hands back the same fragment instances held in the fields, so the fields and the
        // pager always refer to the same objects.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        viewPager.setOffscreenPageLimit(pages.length - 1);//三页都留着, 发起时读各页填的内容
        ((RadioGroup) findViewById(R.id.rg_pages)).setOnCheckedChangeListener(new RadioCheckedListener(this));
        // Together with the radio-group listener, this forms a two-way link: a swipe updates the
        // buttons, and a button press moves the pager.
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        // The choice depends only on whether the third page holds an image file. For example, with
        // no image the create request goes out at once. With an image, the upload runs first and
        // the create request waits for its 441 reply.
        btCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (threeFragment.imageFile == null) {
                    createActivity();
                } else {
                    // The file's own name goes along with its bytes as a JPEG body.
                    // ImageUploadCallback later lets createActivity send that same name as the
                    // image reference.
                    Poly.service.upload(threeFragment.imageFile.getName(),
                            RequestBody.create(MediaType.parse("image/jpeg"), threeFragment.imageFile)).enqueue(new ImageUploadCallback(ActivitiesActivity.this));
                }
            }
        });
    }

    /**
     * 把三页填的内容发给服务器
     */
    private void createActivity() {
        // The user id is read from stored preferences and falls back to 0 when none is stored. The
        // image argument is null when no file was picked, otherwise the file name. Every text
        // field is sent as typed; the server's code, handled by CreateCallback, reports which one
        // it rejected.
        Poly.service.createActivity(Poly.infoPreference.getInt("userid", 0), oneFragment.etTitle.getText().toString(),
                oneFragment.etTime.getText().toString(), oneFragment.etPlace.getText().toString(),
                twoFragment.etNumber.getText().toString(), twoFragment.etContent.getText().toString(),
                threeFragment.etCode.getText().toString(), threeFragment.imageFile == null ? null : threeFragment.imageFile.getName())
                .enqueue(new CreateCallback(this));
    }

    /**
     * Switches the activity's viewPager to page 0, 1 or 2 according to which radio button in the
     * group was checked.
     */
    public static class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
        // Instant Run hook: when set, calls are redirected to the patched implementation
        public static transient volatile IncrementalChange $change;
        /**
         * Declared but not read anywhere in the code shown.
         */
        public static final long serialVersionUID = 0L;
        /**
         * Final and set before the hook check in the constructor, so every callback can reach the
         * pager through it.
         */
        public final ActivitiesActivity activity;

        /**
         * When the hook is set, the constructor makes two calls. The init$args call returns an
         * array whose first element is the argument array for init$body, and the constructor puts
         * this into slot 0 of that array before the second call.
         */
        public RadioCheckedListener(ActivitiesActivity activity) {
            IncrementalChange incrementalChange = $change;
            this.activity = activity;
            if (incrementalChange != null) {
                Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/misara/poly/creatAcUI/ActivitiesActivity$1;Lcom/misara/poly/creatAcUI/ActivitiesActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
                Object[] bodyArgs = (Object[]) initArgs[0];
                bodyArgs[0] = this;
                incrementalChange._access$dispatch("init$body.(Lcom/misara/poly/creatAcUI/ActivitiesActivity$1;Lcom/misara/poly/creatAcUI/ActivitiesActivity;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        /**
         * Any id other than rb_first or rb_second falls through to page 2, so rb_third and any
         * unexpected id both land on the last page. For example, checking rb_second calls
         * setCurrentItem(1).
         */
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            IncrementalChange incrementalChange = $change;
            if (incrementalChange != null) {
                incrementalChange._access$dispatch("onCheckedChanged.(Landroid/widget/RadioGroup;I)V", new Object[]{this, radioGroup, new Integer(checkedId)});
            } else if (checkedId == R.id.rb_first) {
                this.activity.viewPager.setCurrentItem(0);
            } else if (checkedId == R.id.rb_second) {
                this.activity.viewPager.setCurrentItem(1);
            } else {
                this.activity.viewPager.setCurrentItem(2);
            }
        }

        // Lets patched code reach the Object methods of this instance, selected by the hash of the signature
        public static Object access$super(RadioCheckedListener instance, String methodName, Object... args) {
            // Every throwable from the dispatched Object methods, including the checked ones from
            // finalize, wait and clone, is passed back out unchecked through rethrow$.
            try {
                Object result;
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = instance.super$toString();
                        break;
                    case -1554832987:
                        instance.super$finalize();
                        result = null;
                        break;
                    case -1021472056:
                        // The timeout comes boxed in args[0] and is unboxed through Number, so any
                        // numeric box type works.
                        instance.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case 201261558:
                        result = instance.super$getClass();
                        break;
                    case 1403628309:
                        // Primitive results are boxed so that every branch can return an Object.
                        result = new Integer(instance.super$hashCode());
                        break;
                    case 1814730534:
                        result = new Boolean(instance.super$equals(args[0]));
                        break;
                    case 2025021518:
                        result = instance.super$clone();
                        break;
                    default:
                        // An unknown name fails loudly. The message carries the name, its hash and
                        // the class path, so a mismatched dispatch can be traced.
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/misara/poly/creatAcUI/ActivitiesActivity$1"));
                }
                return result;
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The cast to T is erased at runtime. This lets a checked throwable leave a method
            // that only declares the generic type, and callers write "throw rethrow$(...)" to
            // satisfy the compiler.
            throw (T) thrown;
        }

        /**
         * These private helpers call straight into Object's implementations, so code routed
         * through access$super can reach them by name.
         */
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

    /**
     * Keeps the selected state of three views, and the enabled state of a fourth, in step with the
     * current item of the activity's viewPager.
     */
    public static class PageChangeListener implements ViewPager.OnPageChangeListener {
        // Instant Run hook: when set, calls are redirected to the patched implementation
        public static transient volatile IncrementalChange $change;
        /**
         * Not read anywhere in the code shown.
         */
        public static final long serialVersionUID = 0L;
        /**
         * Used to read the pager's current item and to update the radio buttons and btCreate.
         */
        public final ActivitiesActivity activity;

        /**
         * Follows the same two-step hook construction as RadioCheckedListener, with this placed in
         * slot 0 of the init$body arguments.
         */
        public PageChangeListener(ActivitiesActivity activity) {
            IncrementalChange incrementalChange = $change;
            this.activity = activity;
            if (incrementalChange != null) {
                Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/misara/poly/creatAcUI/ActivitiesActivity$2;Lcom/misara/poly/creatAcUI/ActivitiesActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
                Object[] bodyArgs = (Object[]) initArgs[0];
                bodyArgs[0] = this;
                incrementalChange._access$dispatch("init$body.(Lcom/misara/poly/creatAcUI/ActivitiesActivity$2;Lcom/misara/poly/creatAcUI/ActivitiesActivity;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        /**
         * Without a hook, scroll progress is ignored; the buttons only change once the pager
         * settles.
         */
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            IncrementalChange incrementalChange = $change;
            if (incrementalChange != null) {
                incrementalChange._access$dispatch("onPageScrolled.(IFI)V", new Object[]{this, new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)});
            }
        }

        /**
         * Without a hook this does nothing. All button state comes from onPageScrollStateChanged
         * instead.
         */
        public void onPageSelected(int position) {
            IncrementalChange incrementalChange = $change;
            if (incrementalChange != null) {
                incrementalChange._access$dispatch("onPageSelected.(I)V", new Object[]{this, new Integer(position)});
            }
        }

        /**
         * Only the SETTLING state acts. Idle and dragging states are ignored, so the buttons
         * update as the pager heads to its target page, using getCurrentItem rather than any
         * argument.
         */
        public void onPageScrollStateChanged(int state) {
            IncrementalChange incrementalChange = $change;
            if (incrementalChange != null) {
                incrementalChange._access$dispatch("onPageScrollStateChanged.(I)V", new Object[]{this, new Integer(state)});
            } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
                switch (this.activity.viewPager.getCurrentItem()) {
                    case 0:
                        // Exactly one of the three views is marked selected per page. The btCreate
                        // view is enabled only on page 2.
                        this.activity.rbOne.setSelected(true);
                        // Checking this button makes the radio group report a change to
                        // RadioCheckedListener when the checked id actually changes. That listener
                        // then asks for page 0, which is already current.
                        this.activity.rbOne.setChecked(true);
                        this.activity.rbTwo.setSelected(false);
                        this.activity.rbThree.setSelected(false);
                        // The create button is turned off on every page except the last, so a
                        // request can only be started from page 2.
                        this.activity.btCreate.setEnabled(false);
                        return;
                    case 1:
                        this.activity.rbOne.setSelected(false);
                        this.activity.rbTwo.setSelected(true);
                        // Same pattern as page 0: selected and checked go together, the other two
                        // are cleared, and creation stays disabled.
                        this.activity.rbTwo.setChecked(true);
                        this.activity.rbThree.setSelected(false);
                        this.activity.btCreate.setEnabled(false);
                        return;
                    case 2:
                        this.activity.rbOne.setSelected(false);
                        this.activity.rbTwo.setSelected(false);
                        this.activity.rbThree.setSelected(true);
                        this.activity.rbThree.setChecked(true);
                        // This is the only branch that enables btCreate. After a first visit to
                        // page 2 it stays enabled until the pager settles on page 0 or 1 again.
                        this.activity.btCreate.setEnabled(true);
                        return;
                    default:
                        // The adapter has three pages, so no other current item is expected, and
                        // nothing changes here.
                        return;
                }
            }
        }

        // Lets patched code reach the Object methods of this instance, selected by the hash of the signature
        public static Object access$super(PageChangeListener instance, String methodName, Object... args) {
            try {
                Object result;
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
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/misara/poly/creatAcUI/ActivitiesActivity$2"));
                }
                return result;
            } catch (Throwable throwable) {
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

    /**
     * Handles the UserInfo reply. Code 441 calls createActivity, 442 shows a short toast, and every other
     * code is ignored.
     */
    public static class ImageUploadCallback implements Callback<UserInfo> {
        // Instant Run hook: when set, calls are redirected to the patched implementation
        public static transient volatile IncrementalChange $change;
        /**
         * Not read anywhere in the code shown.
         */
        public static final long serialVersionUID = 0L;
        /**
         * Gives the callback access to createActivity, which is private but reachable here because
         * this class is nested in the activity.
         */
        public final ActivitiesActivity activity;

        /**
         * Uses the same two-step hook construction as the other nested classes.
         */
        public ImageUploadCallback(ActivitiesActivity activity) {
            IncrementalChange incrementalChange = $change;
            this.activity = activity;
            if (incrementalChange != null) {
                Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/misara/poly/creatAcUI/ActivitiesActivity$3;Lcom/misara/poly/creatAcUI/ActivitiesActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
                Object[] bodyArgs = (Object[]) initArgs[0];
                bodyArgs[0] = this;
                incrementalChange._access$dispatch("init$body.(Lcom/misara/poly/creatAcUI/ActivitiesActivity$3;Lcom/misara/poly/creatAcUI/ActivitiesActivity;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        /**
         * Retrofit on Android runs this on the main thread, which the Toast and the follow-up
         * request rely on.
         */
        public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
            IncrementalChange incrementalChange = $change;
            if (incrementalChange != null) {
                incrementalChange._access$dispatch("onResponse.(Lretrofit2/Call;Lretrofit2/Response;)V", new Object[]{this, call, response});
                return;
            }
            // Error responses carry no body
            if (response.body() == null) {
                return;
            }
            // The code is read from the parsed body. Only 441 moves on to the create request; any
            // code other than 441 or 442 leaves the screen silent.
            switch (response.body().getCode()) {
                case 441:
                    // createActivity reads the third page's imageFile again at this point and
                    // sends its name as the image reference.
                    this.activity.createActivity();
                    return;
                case 442:
                    // The create request is not sent. The user stays on the form and can press
                    // btCreate again to retry the upload.
                    Toast.makeText(this.activity.getApplicationContext(), "图片上传失败", Toast.LENGTH_SHORT).show();
                    return;
                default:
                    return;
            }
        }

        /**
         * Without a hook, transport failures show the same short toast as code 442.
         */
        public void onFailure(Call<UserInfo> call, Throwable th) {
            IncrementalChange incrementalChange = $change;
            if (incrementalChange != null) {
                incrementalChange._access$dispatch("onFailure.(Lretrofit2/Call;Ljava/lang/Throwable;)V", new Object[]{this, call, th});
            } else {
                // The message is the same as the 442 branch, so the user cannot tell a transport
                // failure from a rejected upload.
                Toast.makeText(this.activity.getApplicationContext(), "图片上传失败", Toast.LENGTH_SHORT).show();
            }
        }

        // Lets patched code reach the Object methods of this instance, selected by the hash of the signature
        public static Object access$super(ImageUploadCallback instance, String methodName, Object... args) {
            // Same dispatch and unchecked rethrow as in the other nested classes, with this
            // class's path in the error message.
            try {
                Object result;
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
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/misara/poly/creatAcUI/ActivitiesActivity$3"));
                }
                return result;
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The erased cast lets any throwable escape as if unchecked.
            throw (T) thrown;
        }

        /**
         * These helpers expose Object's own methods to code routed through access$super.
         */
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

    /**
     * Handles the create request's reply. It maps the server's code to a toast, and on 417 it also
     * closes the activity.
     */
    public static class CreateCallback implements Callback<UserInfo> {
        // Instant Run hook: when set, calls are redirected to the patched implementation
        public static transient volatile IncrementalChange $change;
        /**
         * Not read anywhere in the code shown.
         */
        public static final long serialVersionUID = 0L;
        public final ActivitiesActivity activity;

        /**
         * Uses the same two-step hook construction; this goes into slot 0 of the init$body
         * arguments.
         */
        public CreateCallback(ActivitiesActivity activity) {
            IncrementalChange incrementalChange = $change;
            this.activity = activity;
            if (incrementalChange != null) {
                Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/misara/poly/creatAcUI/ActivitiesActivity$4;Lcom/misara/poly/creatAcUI/ActivitiesActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
                Object[] bodyArgs = (Object[]) initArgs[0];
                bodyArgs[0] = this;
                incrementalChange._access$dispatch("init$body.(Lcom/misara/poly/creatAcUI/ActivitiesActivity$4;Lcom/misara/poly/creatAcUI/ActivitiesActivity;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        /**
         * Retrofit on Android delivers this on the main thread, so the toasts and finish can run
         * directly.
         */
        public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {

            IncrementalChange incrementalChange = $change;
            if (incrementalChange != null) {
                incrementalChange._access$dispatch("onResponse.(Lretrofit2/Call;Lretrofit2/Response;)V", new Object[]{this, call, response});
                return;
            }
            // Prints to standard output on every reply that reaches this point, before the body is
            // checked.
            System.out.println("onResponse!!!!!!!!!!");
            // Error responses carry no body
            if (response.body() == null) {
                return;
            }
            // The code is read once and reused for both the printout and the switch.
            int code = response.body().getCode();
            System.out.println("body:" + response.body());
            System.out.println("code:" + code);
            System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            // Codes 402 and 411 to 416 show a matching message and leave the form open, so the
            // user can correct the field and press create again. Any code not listed is ignored
            // without feedback.
            switch (code) {
                case 402:
                    Toast.makeText(this.activity.getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    return;
                case 411:
                    Toast.makeText(this.activity.getApplicationContext(), R.string.createAc_titleEmpty, Toast.LENGTH_SHORT).show();
                    return;
                case 412:
                    Toast.makeText(this.activity.getApplicationContext(), R.string.createAc_timeWrong, Toast.LENGTH_SHORT).show();
                    return;
                case 413:
                    Toast.makeText(this.activity.getApplicationContext(), R.string.createAc_placeWrong, Toast.LENGTH_SHORT).show();
                    return;
                case 414:
                    Toast.makeText(this.activity.getApplicationContext(), R.string.createAc_numberWrong, Toast.LENGTH_SHORT).show();
                    return;
                case 415:
                    Toast.makeText(this.activity.getApplicationContext(), R.string.createAc_codeEmpty, Toast.LENGTH_SHORT).show();
                    return;
                case 416:
                    Toast.makeText(this.activity.getApplicationContext(), R.string.createAc_titleExists, Toast.LENGTH_SHORT).show();
                    return;
                case 417:
                    // 417 is the only code that closes the screen, and the toast uses the
                    // application context so it can still show after finish.
                    Toast.makeText(this.activity.getApplicationContext(), R.string.createAc_success, Toast.LENGTH_SHORT).show();
                    this.activity.finish();
                    return;
                default:
                    return;
            }
        }

        /**
         * Without a hook a transport failure has no effect: no toast appears and the form stays
         * open.
         */
        public void onFailure(Call<UserInfo> call, Throwable th) {
            IncrementalChange incrementalChange = $change;
            if (incrementalChange != null) {
                incrementalChange._access$dispatch("onFailure.(Lretrofit2/Call;Ljava/lang/Throwable;)V", new Object[]{this, call, th});
            }
        }

        // Lets patched code reach the Object methods of this instance, selected by the hash of the signature
        public static Object access$super(CreateCallback instance, String methodName, Object... args) {
            // Same name-hash dispatch as the other nested classes; a failure names this class's
            // path.
            try {
                Object result;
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
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()), "com/misara/poly/creatAcUI/ActivitiesActivity$4"));
                }
                return result;
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Because T is erased, the cast does not check anything at runtime, and the original
            // throwable is thrown unchanged.
            throw (T) thrown;
        }

        /**
         * These private helpers forward to Object's implementations for callers routed through
         * access$super.
         */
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
}
