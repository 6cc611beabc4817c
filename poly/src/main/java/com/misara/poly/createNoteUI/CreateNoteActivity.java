/*
 * Builds a two-page note-creation screen in which a pager, a row of radio buttons and a publish
 * button stay in step. onCreate sets up the title, a back button, hides the third radio button,
 * and installs the pager adapter and two listeners. Each listener holds the activity and reads its
 * private fields directly. Checking a radio button moves the pager, and a settling pager moves the
 * radio selection and switches the publish button on or off. While a listener's static $change is
 * set, each of its callbacks forwards the call there instead of running its own body.
 */
package com.misara.poly.createNoteUI;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.misara.poly.R;

/**
 * 写笔记
 * 两页: 名称时间地点, 笔记; 单选按钮和滑动保持一致, 第二页才能发布
 */

public class CreateNoteActivity extends FragmentActivity {
    /**
     * Both listeners read this field when their callbacks run, so it must be assigned before the
     * listeners are registered at the end of onCreate.
     */
    private ViewPager viewPager;
    private RadioButton rbOne;
    private RadioButton rbTwo;
    /**
     * Only PageChangeListener changes its enabled flag, and only when page 0 or page 1 settles;
     * onCreate sets only its text.
     */
    private Button btPublish;//发布

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups below expect this layout to contain the title bar, the pager, the radio
        // group with three buttons and the action button.
        setContentView(R.layout.activity_pages);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.create_note);
        // The title bar's left button simply ends the activity.
        findViewById(R.id.left_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPager = (ViewPager) findViewById(R.id.vp_pages);
        rbOne = (RadioButton) findViewById(R.id.rb_first);
        rbTwo = (RadioButton) findViewById(R.id.rb_second);
        // There are only two pages here, so the third radio button is hidden, and neither listener
        // handles rb_third or page 2.
        findViewById(R.id.rb_third).setVisibility(View.GONE);
        btPublish = (Button) findViewById(R.id.bt_action);
        btPublish.setText(R.string.publish);
        // Both listeners assume that page 0 and page 1 of this adapter line up with rb_first and
        // rb_second.
        viewPager.setAdapter(new CreateNoteAdapter(getSupportFragmentManager()));
        ((RadioGroup) findViewById(R.id.rg_pages)).setOnCheckedChangeListener(new RadioCheckedListener(this));
        // Registration comes last, so every field the listeners touch is already set when the
        // first callback can arrive.
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    /**
     * Turns a radio check into a pager move. Any other id, including rb_third or the -1 that
     * RadioGroup reports when cleared, leaves the pager unchanged.
     */
    public static class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {

        /**
         * This is the outer activity whose viewPager is moved. The public constructor sets it from
         * its argument, and the alternative constructor may leave it null.
         */
        public final CreateNoteActivity activity;

        // Instant Run hot-swap hook; when set, calls are routed to the reloaded code
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0L;

        public RadioCheckedListener(CreateNoteActivity activity) {
            // The activity field is set before the $change check, so a reloaded constructor body
            // already sees the outer activity.
            this.activity = activity;
            // $change is read into a local once, so the null test and the dispatch see the same
            // value even if the static is swapped in between.
            IncrementalChange change = $change;
            if (change != null) {
                // init$args is called with a null receiver, the activity and an empty array.
                // Element 0 of its result is the argument array for init$body, and slot 0 of that
                // array is replaced with this.
                Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/misara/poly/createNoteUI/CreateNoteActivity$1;Lcom/misara/poly/createNoteUI/CreateNoteActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
                Object[] bodyArgs = (Object[]) initArgs[0];
                bodyArgs[0] = this;
                change._access$dispatch("init$body.(Lcom/misara/poly/createNoteUI/CreateNoteActivity$1;Lcom/misara/poly/createNoteUI/CreateNoteActivity;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        public void onCheckedChanged(RadioGroup group, int checkedId) {
            IncrementalChange change = $change;
            if(change != null) {
                change._access$dispatch("onCheckedChanged.(Landroid/widget/RadioGroup;I)V", new Object[]{this, group, Integer.valueOf(checkedId)});
            } else {
                // Switch the pager to the page matching the checked radio button
                if(checkedId == R.id.rb_first) {
                    // For example, checking rb_second calls setCurrentItem(1). When the pager
                    // settles, PageChangeListener checks rbTwo again, which leaves the group's
                    // choice as it was.
                    this.activity.viewPager.setCurrentItem(0);
                } else if(checkedId == R.id.rb_second) {
                    this.activity.viewPager.setCurrentItem(1);
                }

            }
        }

        // Used by Instant Run to pick the constructor to run for a reloaded class
        RadioCheckedListener(Object[] args, InstantReloadException e) {
            // args[1] names the constructor descriptor to match, and args[2] carries the activity
            // for the case that needs it.
            String name = (String) args[1];
            // Only the hash of the descriptor is compared, not the full string. One accepted hash
            // leaves activity null, and the other takes the activity from args[2]. Any other hash
            // throws.
            switch(name.hashCode()) {
            case -1968665286:
                this.activity = null;
                break;
            case -249298941:
                this.activity = (CreateNoteActivity) args[2];
                break;
            default:
                // The message reports the unmatched name, its hash and this class's internal path.
                throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "com/misara/poly/createNoteUI/CreateNoteActivity$1"}));
            }
        }

        // Lets reloaded code call the superclass implementations
        public static Object access$super(RadioCheckedListener receiver, String name, Object... args) {
            // Everything the super calls throw, including checked throwables from finalize, wait
            // and clone, goes through rethrow$, so this method needs no throws clause.
            try {
                Object result;
                switch (name.hashCode()) {
                    case -2128160755:
                        result = receiver.super$toString();
                        break;
                    case -1554832987:
                        receiver.super$finalize();
                        result = null;
                        break;
                    case -1021472056:
                        // args[0] must be a Number, and it is used as the wait timeout in
                        // milliseconds.
                        receiver.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case 201261558:
                        result = receiver.super$getClass();
                        break;
                    case 1403628309:
                        // The int and boolean results are boxed so that every case yields an
                        // Object, and the void calls yield null.
                        result = Integer.valueOf(receiver.super$hashCode());
                        break;
                    case 1814730534:
                        result = Boolean.valueOf(receiver.super$equals(args[0]));
                        break;
                    case 2025021518:
                        result = receiver.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "com/misara/poly/createNoteUI/CreateNoteActivity$1"}));
                }
                return result;
            } catch (Throwable thrown) {
                // rethrow$ never returns. Writing throw here only lets the catch block end without
                // a return value.
                throw rethrow$(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // At the call site T is inferred as RuntimeException, so a checked throwable passes
            // through unchanged and undeclared.
            throw (T) thrown;
        }

        /**
         * These private helpers call Object's own implementations on this instance for
         * access$super, and they skip any override in this class.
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
     * Syncs the radio buttons and the publish button with the pager. Only the settling scroll
     * state has a local effect. Without $change, scrolling and selection callbacks do nothing.
     */
    public static class PageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Outer activity whose pager, radio buttons and publish button are read and updated. As in
         * the other listener, it is null after one branch of the alternative constructor.
         */
        public final CreateNoteActivity activity;

        // Instant Run hot-swap hook; when set, calls are routed to the reloaded code
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0L;

        /**
         * The activity field is assigned before any dispatch so a reloaded constructor body can rely
         * on it. init$args receives a null receiver, and element 0 of its result becomes init$body's argument
         * array.
         */
        public PageChangeListener(CreateNoteActivity activity) {
            this.activity = activity;
            IncrementalChange change = $change;
            if (change != null) {
                Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/misara/poly/createNoteUI/CreateNoteActivity$2;Lcom/misara/poly/createNoteUI/CreateNoteActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
                Object[] bodyArgs = (Object[]) initArgs[0];
                bodyArgs[0] = this;
                change._access$dispatch("init$body.(Lcom/misara/poly/createNoteUI/CreateNoteActivity$2;Lcom/misara/poly/createNoteUI/CreateNoteActivity;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        /**
         * Called repeatedly while the user drags. It has no local body, so it costs only the
         * $change read when nothing is reloaded.
         */
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            IncrementalChange change = $change;
            if(change != null) {
                change._access$dispatch("onPageScrolled.(IFI)V", new Object[]{this, Integer.valueOf(position), Float.valueOf(positionOffset), Integer.valueOf(positionOffsetPixels)});
            }

        }

        /**
         * Without a reloaded version page selection is ignored here, so the views change only on a
         * settling transition below.
         */
        public void onPageSelected(int position) {
            IncrementalChange change = $change;
            if(change != null) {
                change._access$dispatch("onPageSelected.(I)V", new Object[]{this, Integer.valueOf(position)});
            }

        }

        public void onPageScrollStateChanged(int state) {
            IncrementalChange change = $change;
            if(change != null) {
                change._access$dispatch("onPageScrollStateChanged.(I)V", new Object[]{this, Integer.valueOf(state)});
            } else {
                // Once the pager is settling, sync the tab selection with the current page
                if(state == ViewPager.SCROLL_STATE_SETTLING) {
                    // The page is taken from the pager's current item at the moment settling
                    // starts, not from the position given to onPageSelected.
                    switch(this.activity.viewPager.getCurrentItem()) {
                    case 0:
                        // Checking rbOne makes the radio group fire RadioCheckedListener with
                        // rb_first. That asks for page 0, the page already current.
                        this.activity.rbOne.setSelected(true);
                        this.activity.rbOne.setChecked(true);
                        this.activity.rbTwo.setSelected(false);
                        // Page 0 disables btPublish and page 1 enables it. The two selected
                        // flags are always set as an exclusive pair.
                        this.activity.btPublish.setEnabled(false);
                        break;
                    case 1:
                        // For page 1, rbOne is deselected first and rbTwo is then checked.
                        // Checking rbTwo also clears rbOne's checked state through the group.
                        this.activity.rbOne.setSelected(false);
                        this.activity.rbTwo.setSelected(true);
                        this.activity.rbTwo.setChecked(true);
                        // This is the last case, so no break is needed. A current item other than
                        // 0 or 1 matches no case and leaves all three views as they were.
                        this.activity.btPublish.setEnabled(true);
                    }
                }

            }
        }

        // Used by Instant Run to pick the constructor to run for a reloaded class
        PageChangeListener(Object[] args, InstantReloadException e) {
            // args[1] selects the constructor by descriptor, and args[2] supplies the activity
            // when the matching case needs it.
            String name = (String) args[1];
            // The decision is made by descriptor hash only. One hash leaves activity null, another takes
            // args[2], and anything else throws InstantReloadException.
            switch(name.hashCode()) {
            case -1968665286:
                this.activity = null;
                break;
            case 2120135044:
                this.activity = (CreateNoteActivity) args[2];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "com/misara/poly/createNoteUI/CreateNoteActivity$2"}));
            }
        }

        // Lets reloaded code call the superclass implementations
        public static Object access$super(PageChangeListener receiver, String name, Object... args) {
            // Any throwable from the super helpers is caught and rethrown unchanged through
            // rethrow$, checked ones included.
            try {
                Object result;
                switch (name.hashCode()) {
                    case -2128160755:
                        result = receiver.super$toString();
                        break;
                    case -1554832987:
                        receiver.super$finalize();
                        result = null;
                        break;
                    case -1021472056:
                        // args[0] is unboxed from any Number and used as the timeout in
                        // milliseconds.
                        receiver.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case 201261558:
                        result = receiver.super$getClass();
                        break;
                    case 1403628309:
                        // The int and boolean results are boxed, and the void calls return null.
                        result = Integer.valueOf(receiver.super$hashCode());
                        break;
                    case 1814730534:
                        result = Boolean.valueOf(receiver.super$equals(args[0]));
                        break;
                    case 2025021518:
                        result = receiver.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "com/misara/poly/createNoteUI/CreateNoteActivity$2"}));
                }
                return result;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The unchecked cast is erased, so this throws the original object, and T is inferred
            // as RuntimeException at the call.
            throw (T) thrown;
        }

        /**
         * Helpers for access$super that run Object's implementations directly on this listener,
         * ignoring overrides in this class.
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
