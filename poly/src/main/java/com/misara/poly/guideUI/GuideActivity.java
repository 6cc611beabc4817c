package com.misara.poly.guideUI;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.misara.poly.R;
import com.misara.poly.mainUI.MainActivity;

/**
 * 引导页
 * 三页, 单选按钮和滑动保持一致, 最后一页进入主界面
 */

public class GuideActivity extends FragmentActivity {
    private static final int[] PAGE_TEXTS = {R.string.guide_first, R.string.guide_second, R.string.guide_third};
    private ViewPager viewPager;
    private RadioButton rbFirst;
    private RadioButton rbSecond;
    private RadioButton rbThird;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        viewPager = (ViewPager) findViewById(R.id.guide_pager);
        rbFirst = (RadioButton) findViewById(R.id.rb_first);
        rbSecond = (RadioButton) findViewById(R.id.rb_second);
        rbThird = (RadioButton) findViewById(R.id.rb_third);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGE_TEXTS.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = getLayoutInflater().inflate(R.layout.guide_page, container, false);
                ((TextView) page.findViewById(R.id.guide_text)).setText(PAGE_TEXTS[position]);
                if (position == PAGE_TEXTS.length - 1) {
                    View enter = page.findViewById(R.id.guide_enter);
                    enter.setVisibility(View.VISIBLE);
                    enter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(GuideActivity.this, MainActivity.class));
                            finish();
                        }
                    });
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        ((RadioGroup) findViewById(R.id.guide_radio)).setOnCheckedChangeListener(new RadioCheckedListener(this));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    /*
     * Maps a radio-button choice on the guide screen to a page of the pager that GuideActivity holds.
     * The listener keeps the activity it was built with. On each check change it moves the
     * activity's viewPager to page 0, 1 or 2. While $change is set, every call is handed to $change
     * instead and the local body does not run.
     */
    public static class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {

        /**
         * Null means the code below runs as written; a non-null value takes over every method that
         * checks it.
         */
        public static transient volatile IncrementalChange $change;

        public static final long serialVersionUID = 0L;
        public final GuideActivity guideActivity;
        public RadioCheckedListener(GuideActivity guideActivity) {
            this.guideActivity = guideActivity;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Read once into a local so that the null check and the dispatch use the same value, even
            // if $change is replaced in between.
            IncrementalChange localizedChange = $change;
            if (localizedChange != null) {
                // The int is boxed into the argument array, and the string names the method with its
                // signature so the receiver can pick the matching body.
                localizedChange
                        ._access$dispatch("onCheckedChanged.(Landroid/widget/RadioGroup;I)V", new Object[] { this, group, new Integer(checkedId)});
                return;
            }

            if (checkedId == R.id.rb_first){
                this.guideActivity.viewPager.setCurrentItem(0);
            } else if (checkedId == R.id.rb_second) {
                this.guideActivity.viewPager.setCurrentItem(1);
            } else {
                this.guideActivity.viewPager.setCurrentItem(2);
            }
        }

        // Lets a hot-swapped class version reach the Object methods of this instance
        public static Object access$super(RadioCheckedListener instance, String methodId, Object... args) {
            try {
                Object result;
                // Switches on the hash of methodId; a name whose hash matches no case raises
                // InstantReloadException, which reports the string, its hash and this class.
                switch (methodId.hashCode()) {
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
                    case 1403628309: {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                    case 1814730534: {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                    case 2025021518:
                        result = instance.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodId, Integer.valueOf(methodId.hashCode()), "com/misara/poly/guideUI/GuideActivity$1"));
                }
                return result;
            } catch (Throwable undeclared) {
                throw rethrow$(undeclared);
            }
        }

        // Rethrows a checked throwable without declaring it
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

    /*
     * Keeps three selectable views of GuideActivity in step with the pager after a swipe. The listener
     * holds the activity passed to its constructor. When the pager starts settling, it reads the
     * pager's current page. It then marks one of rbFirst, rbSecond and rbThird as selected and
     * clears the other two. The other two page callbacks do nothing locally, and all three forward
     * to $change when it is set.
     */
    public static class PageChangeListener implements ViewPager.OnPageChangeListener {

        public static transient volatile IncrementalChange $change;

        public static final long serialVersionUID = 0L;
        public final GuideActivity guideActivity;
        public PageChangeListener(GuideActivity guideActivity) {
            this.guideActivity = guideActivity;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // This method only forwards; with $change null the call has no effect.
            IncrementalChange localizedChange = $change;
            if (localizedChange != null) {
                localizedChange
                        ._access$dispatch("onPageScrolled.(IFI)V", new Object[] { this, new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)});
            }
        }

        @Override
        public void onPageSelected(int position) {
            IncrementalChange localizedChange = $change;
            if (localizedChange != null) {
                localizedChange
                        ._access$dispatch("onPageSelected.(I)V", new Object[] { this, new Integer(position)});
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            IncrementalChange localizedChange = $change;
            if (localizedChange != null) {
                localizedChange
                        ._access$dispatch("onPageScrollStateChanged.(I)V", new Object[] { this, new Integer(state)});
                return;
            }


            // Only the settling state triggers the update, and other states leave the selection as it
            // is. For example, a pager on item 1 selects rbSecond and clears rbFirst and rbThird.
            if (state == ViewPager.SCROLL_STATE_SETTLING){
                // An item outside 0 to 2 matches no case and leaves all three selections unchanged.
                switch (this.guideActivity.viewPager.getCurrentItem()){
                    case 0:
                        // Setting all three views each time keeps exactly one selected, whatever the
                        // previous state was.
                        this.guideActivity.rbFirst.setSelected(true);
                        this.guideActivity.rbFirst.setChecked(true);
                        this.guideActivity.rbSecond.setSelected(false);
                        this.guideActivity.rbThird.setSelected(false);
                        break;
                    case 1:
                        this.guideActivity.rbFirst.setSelected(false);
                        this.guideActivity.rbSecond.setSelected(true);
                        this.guideActivity.rbSecond.setChecked(true);
                        this.guideActivity.rbThird.setSelected(false);
                        break;
                    case 2:
                        this.guideActivity.rbFirst.setSelected(false);
                        this.guideActivity.rbSecond.setSelected(false);
                        this.guideActivity.rbThird.setSelected(true);
                        this.guideActivity.rbThird.setChecked(true);
                        break;
                }
            }
        }

        // Lets a hot-swapped class version reach the Object methods of this instance
        public static Object access$super(PageChangeListener instance, String methodId, Object... args) {
            try {
                Object result;
                // Each case matches a hash of methodId. It returns the result of the Object method,
                // with int and boolean boxed, or null for the void ones; an unknown hash throws
                // InstantReloadException.
                switch (methodId.hashCode()) {
                    case -2128160755:
                        result = instance.super$toString();
                        break;
                    case -1554832987:
                        instance.super$finalize();
                        result = null;
                        break;
                    case -1021472056:
                        // args[0] must be a Number; it is read as the timeout in milliseconds for
                        // Object.wait.
                        instance.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case 201261558:
                        result = instance.super$getClass();
                        break;
                    case 1403628309: {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                    case 1814730534: {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                    case 2025021518:
                        result = instance.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodId, Integer.valueOf(methodId.hashCode()), "com/misara/poly/guideUI/GuideActivity$2"));
                }
                return result;
            } catch (Throwable undeclared) {
                throw rethrow$(undeclared);
            }
        }

        // Rethrows a checked throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The cast is unchecked and erased, so the original throwable is thrown as it is; the
            // RuntimeException return type only lets callers write throw.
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
}
