package com.misara.poly.createNoteUI;

import android.support.v4.view.ViewPager;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Keeps two selectable views and one enabled flag in step with the pager's current page.
 */
public class CreateNoteActivity$2 implements ViewPager.OnPageChangeListener {

    public final CreateNoteActivity this$0;

    // Instant Run hot-swap hook; when set, calls are routed to the reloaded code
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    /**
     * this$0 is assigned before any dispatch so a reloaded constructor body can rely on it.
     * init$args receives a null receiver, and element 0 of its result becomes init$body's argument
     * array.
     */
    public CreateNoteActivity$2(CreateNoteActivity activity) {
        this.this$0 = activity;
        IncrementalChange change = $change;
        if (change != null) {
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/misara/poly/createNoteUI/CreateNoteActivity$2;Lcom/misara/poly/createNoteUI/CreateNoteActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/misara/poly/createNoteUI/CreateNoteActivity$2;Lcom/misara/poly/createNoteUI/CreateNoteActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * Without a reloaded version this method does nothing. Only scroll-state changes update the
     * views.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        IncrementalChange change = $change;
        if(change != null) {
            change._access$dispatch("onPageScrolled.(IFI)V", new Object[]{this, Integer.valueOf(position), Float.valueOf(positionOffset), Integer.valueOf(positionOffsetPixels)});
        }

    }

    /**
     * Without a reloaded version page selection is ignored here, so the views change only on a
     * state-2 transition below.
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
            if(state == 2) {
                // Pages other than 0 and 1 match no case and leave the views as they were.
                switch(CreateNoteActivity.access$000(this.this$0).getCurrentItem()) {
                case 0:
                    CreateNoteActivity.access$100(this.this$0).setSelected(true);
                    CreateNoteActivity.access$100(this.this$0).setChecked(true);
                    CreateNoteActivity.access$200(this.this$0).setSelected(false);
                    // Page 0 disables the access$300 view and page 1 enables it. The two selected
                    // flags are always set as an exclusive pair.
                    CreateNoteActivity.access$300(this.this$0).setEnabled(false);
                    break;
                case 1:
                    CreateNoteActivity.access$100(this.this$0).setSelected(false);
                    CreateNoteActivity.access$200(this.this$0).setSelected(true);
                    CreateNoteActivity.access$200(this.this$0).setChecked(true);
                    // This is the last case, so the missing break does not fall into other code.
                    CreateNoteActivity.access$300(this.this$0).setEnabled(true);
                }
            }

        }
    }

    // Used by Instant Run to pick the constructor to run for a reloaded class
    CreateNoteActivity$2(Object[] args, InstantReloadException e) {
        String name = (String) args[1];
        // The decision is made by descriptor hash only. One hash leaves this$0 null, another takes
        // args[2], and anything else throws InstantReloadException.
        switch(name.hashCode()) {
        case -1968665286:
            this.this$0 = null;
            break;
        case 2120135044:
            this.this$0 = (CreateNoteActivity) args[2];
            break;
        default:
            throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "com/misara/poly/createNoteUI/CreateNoteActivity$2"}));
        }
    }

    // Lets reloaded code call the superclass implementations
    public static Object access$super(CreateNoteActivity$2 receiver, String name, Object... args) {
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
                    receiver.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = receiver.super$getClass();
                    break;
                case 1403628309:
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
        // The unchecked, erased cast rethrows checked throwables unchanged without declaring them.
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
