package com.misara.poly.createNoteUI;

import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Maps the two handled checked ids to pager pages 0 and 1. Any other id leaves the page unchanged,
 * including -1, which RadioGroup reports when the check is cleared.
 */
public class CreateNoteActivity$1 implements RadioGroup.OnCheckedChangeListener {

    public final CreateNoteActivity this$0;

    // Instant Run hot-swap hook; when set, calls are routed to the reloaded code
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    public CreateNoteActivity$1(CreateNoteActivity activity) {
        // this$0 is set before the $change check, so a reloaded constructor body already sees the
        // outer activity.
        this.this$0 = activity;
        IncrementalChange change = $change;
        if (change != null) {
            // The reloaded constructor runs in two calls. The receiver is passed as null because
            // it does not exist yet. Element 0 of the returned array becomes the argument array
            // for init$body.
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/misara/poly/createNoteUI/CreateNoteActivity$1;Lcom/misara/poly/createNoteUI/CreateNoteActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            // Slot 0 is overwritten with the real receiver before init$body runs on it.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/misara/poly/createNoteUI/CreateNoteActivity$1;Lcom/misara/poly/createNoteUI/CreateNoteActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ViewPager pager;
        IncrementalChange change = $change;
        if(change != null) {
            // When a reloaded version exists, it handles the event and the local branches below
            // are skipped entirely.
            change._access$dispatch("onCheckedChanged.(Landroid/widget/RadioGroup;I)V", new Object[]{this, group, Integer.valueOf(checkedId)});
        } else {
            // Switch the pager to the page matching the checked radio button
            if(checkedId == 2131624127) {
                pager = CreateNoteActivity.access$000(this.this$0);
                pager.setCurrentItem(0);
            } else if(checkedId == 2131624128) {
                pager = CreateNoteActivity.access$000(this.this$0);
                pager.setCurrentItem(1);
            }

        }
    }

    // Used by Instant Run to pick the constructor to run for a reloaded class
    CreateNoteActivity$1(Object[] args, InstantReloadException e) {
        String name = (String) args[1];
        // Only the hash of the descriptor is compared, not the full string. One accepted hash
        // leaves this$0 null, and the other takes the activity from args[2]. Any other hash
        // throws.
        switch(name.hashCode()) {
        case -1968665286:
            this.this$0 = null;
            break;
        case -249298941:
            this.this$0 = (CreateNoteActivity) args[2];
            break;
        default:
            throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "com/misara/poly/createNoteUI/CreateNoteActivity$1"}));
        }
    }

    // Lets reloaded code call the superclass implementations
    public static Object access$super(CreateNoteActivity$1 receiver, String name, Object... args) {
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
                    throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "com/misara/poly/createNoteUI/CreateNoteActivity$1"}));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write "throw rethrow$(...)".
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
