/*
 * Supplies the two fragments of a ViewPager page set through a FragmentPagerAdapter: the first
 * page is a CreateAcOneFragment and the second a CreateNoteThreeFragment. Each overridden method
 * first reads the static $change hook. When the hook is set, the method forwards the call as a
 * method-descriptor string plus boxed arguments, with the receiver first. Otherwise it runs its
 * local body. access$super and the private super$ helpers give forwarded code a way to reach the
 * superclass implementations, and rethrow$ lets their exceptions escape unchanged.
 */
package com.misara.poly.createNoteUI;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.misara.poly.creatAcUI.CreateAcOneFragment;

/**
 * Holds no instance state of its own, so every page decision comes from position alone or from the
 * superclass.
 */
public class CreateNoteAdapter extends FragmentPagerAdapter {

    // Instant Run hot-swap hook; when set, calls are routed to the reloaded code
    public static transient volatile IncrementalChange $change;
    /**
     * The page count returned by getCount when no hook is set; getItem only tells position 0 apart
     * from everything else.
     */
    private static final int COUNT = 2;
    public static final long serialVersionUID = 0L;

    /**
     * super(fm) must run before the hook check, because Java requires the superclass constructor
     * first; any forwarded initialisation therefore runs on an already constructed adapter.
     */
    public CreateNoteAdapter(FragmentManager fm) {
        super(fm);
        IncrementalChange change = $change;
        if (change != null) {
            // The init$args call returns an array whose first element is the argument array for
            // init$body; the receiver slot is still null at this point.
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/misara/poly/createNoteUI/CreateNoteAdapter;Landroid/support/v4/app/FragmentManager;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, fm, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            // Puts this into slot 0 so that init$body receives the adapter being built, matching
            // the receiver-first layout used by the other forwarded calls.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/misara/poly/createNoteUI/CreateNoteAdapter;Landroid/support/v4/app/FragmentManager;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment is already attached for the page, so a
     * new fragment is created on first display and not on every swipe.
     */
    public Fragment getItem(int position) {
        IncrementalChange change = $change;
        // Position 0 gives a new CreateAcOneFragment, and any other value gives a new
        // CreateNoteThreeFragment. For example, position 1 gives the note fragment, and so would 5
        // or -1.
        return change != null?(Fragment)change._access$dispatch("getItem.(I)Landroid/support/v4/app/Fragment;", new Object[]{this, Integer.valueOf(position)}):position == 0?new CreateAcOneFragment():new CreateNoteThreeFragment();
    }

    public int getCount() {
        IncrementalChange change = $change;
        // The local path returns COUNT. If pages are added, getItem must change too, or
        // every extra position repeats CreateNoteThreeFragment.
        return change != null?((Number)change._access$dispatch("getCount.()I", new Object[]{this})).intValue():COUNT;
    }

    /**
     * With no hook, the superclass looks for a fragment already attached for this page and reuses
     * it; it calls getItem only when there is none.
     */
    public Object instantiateItem(ViewGroup container, int position) {
        IncrementalChange change = $change;
        return change != null?change._access$dispatch("instantiateItem.(Landroid/view/ViewGroup;I)Ljava/lang/Object;", new Object[]{this, container, Integer.valueOf(position)}):super.instantiateItem(container, position);
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        IncrementalChange change = $change;
        // Forwarding replaces the superclass call entirely, so reloaded code is responsible for
        // calling through access$super if the fragment should still be released.
        if(change != null) {
            change._access$dispatch("destroyItem.(Landroid/view/ViewGroup;ILjava/lang/Object;)V", new Object[]{this, container, Integer.valueOf(position), object});
        } else {
            // FragmentPagerAdapter detaches the fragment rather than removing it, so its instance
            // stays in the FragmentManager and can be reattached later.
            super.destroyItem(container, position, object);
        }
    }

    // Used by Instant Run to pick the constructor to run for a reloaded class
    CreateNoteAdapter(Object[] args, InstantReloadException e) {
        // args[1] holds the requested constructor name and args[2] the FragmentManager passed to
        // the superclass.
        super((FragmentManager) args[2]);
        String name = (String) args[1];
        // Only the hash is compared, not the string itself. The two listed hashes are accepted and
        // construction ends after super. Any other name throws, and the message includes the name,
        // its hash and the class path.
        switch(name.hashCode()) {
        case -122547117:
        case 2125128920:
            return;
        default:
            throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "com/misara/poly/createNoteUI/CreateNoteAdapter"}));
        }
    }

    // Lets reloaded code call the superclass implementations
    public static Object access$super(CreateNoteAdapter adapter, String name, Object... args) {
        try {
            Object result;
            // Dispatch is by name.hashCode() alone. Each case casts args by position and unboxes
            // Number values with intValue or longValue. Void targets set result to null. For
            // example, the setPrimaryItem ViewGroup case reads args[0] as the container, args[1]
            // as an int position and args[2] as the item.
            switch (name.hashCode()) {
                case -2128160755:
                    result = adapter.super$toString();
                    break;
                case -2093417530:
                    adapter.super$setPrimaryItem((ViewGroup) args[0], ((Number) args[1]).intValue(), args[2]);
                    result = null;
                    break;
                case -1636463821:
                    result = Boolean.valueOf(adapter.super$isViewFromObject((View) args[0], args[1]));
                    break;
                case -1554832987:
                    adapter.super$finalize();
                    result = null;
                    break;
                case -1242386338:
                    result = adapter.super$saveState();
                    break;
                case -1021472056:
                    adapter.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -993198239:
                    adapter.super$restoreState((Parcelable) args[0], (ClassLoader) args[1]);
                    result = null;
                    break;
                case -930493631:
                    adapter.super$destroyItem((View) args[0], ((Number) args[1]).intValue(), args[2]);
                    result = null;
                    break;
                case -286677780:
                    adapter.super$notifyDataSetChanged();
                    result = null;
                    break;
                case 50642664:
                    result = Integer.valueOf(adapter.super$getItemPosition(args[0]));
                    break;
                case 190603819:
                    result = Float.valueOf(adapter.super$getPageWidth(((Number) args[0]).intValue()));
                    break;
                case 201261558:
                    result = adapter.super$getClass();
                    break;
                case 263033090:
                    adapter.super$finishUpdate((ViewGroup) args[0]);
                    result = null;
                    break;
                case 272159538:
                    result = adapter.super$instantiateItem((ViewGroup) args[0], ((Number) args[1]).intValue());
                    break;
                case 431080268:
                    result = Long.valueOf(adapter.super$getItemId(((Number) args[0]).intValue()));
                    break;
                case 446347441:
                    result = adapter.super$getPageTitle(((Number) args[0]).intValue());
                    break;
                // The ViewGroup and View overloads of destroyItem, setPrimaryItem, finishUpdate,
                // startUpdate and instantiateItem each have their own case and helper, so the
                // caller's name decides which overload runs.
                case 705961164:
                    adapter.super$destroyItem((ViewGroup) args[0], ((Number) args[1]).intValue(), args[2]);
                    result = null;
                    break;
                case 943716359:
                    adapter.super$setPrimaryItem((View) args[0], ((Number) args[1]).intValue(), args[2]);
                    result = null;
                    break;
                case 981509679:
                    adapter.super$finishUpdate((View) args[0]);
                    result = null;
                    break;
                case 1013191953:
                    adapter.super$startUpdate((ViewGroup) args[0]);
                    result = null;
                    break;
                case 1209898176:
                    adapter.super$startUpdate((View) args[0]);
                    result = null;
                    break;
                case 1403628309:
                    result = Integer.valueOf(adapter.super$hashCode());
                    break;
                case 1412292157:
                    result = adapter.super$instantiateItem((View) args[0], ((Number) args[1]).intValue());
                    break;
                case 1668291879:
                    adapter.super$registerDataSetObserver((DataSetObserver) args[0]);
                    result = null;
                    break;
                case 1725662510:
                    adapter.super$unregisterDataSetObserver((DataSetObserver) args[0]);
                    result = null;
                    break;
                case 1814730534:
                    result = Boolean.valueOf(adapter.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = adapter.super$clone();
                    break;
                // An unknown name fails here instead of returning null, which keeps a missing
                // mapping from looking like a void call.
                default:
                    throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "com/misara/poly/createNoteUI/CreateNoteAdapter"}));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is,
        // checked or not. The RuntimeException return type exists only so callers can write throw
        // rethrow$(...), because the method never returns normally.
        throw (T) thrown;
    }

    /**
     * These private helpers exist because super.x() can only be invoked from inside the subclass.
     * access$super, being a static member of the same class, may call them on any adapter
     * instance.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    private boolean super$isViewFromObject(View view, Object object) {
        return super.isViewFromObject(view, object);
    }

    /**
     * Object.finalize declares Throwable, which access$super's catch passes on through rethrow$.
     */
    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private Parcelable super$saveState() {
        return super.saveState();
    }

    /**
     * Object.wait requires the caller to hold the adapter's monitor, or it throws
     * IllegalMonitorStateException.
     */
    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    /**
     * Restores state written by saveState; the loader argument is handed to the superclass
     * unchanged.
     */
    private void super$restoreState(Parcelable state, ClassLoader loader) {
        super.restoreState(state, loader);
    }

    private void super$destroyItem(View container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    /**
     * Tells registered DataSetObservers, such as an attached ViewPager, to re-query getCount and
     * item positions.
     */
    private void super$notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    private int super$getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    private float super$getPageWidth(int position) {
        return super.getPageWidth(position);
    }

    /**
     * Returns the runtime class, which is the same value getClass gives; the helper only makes it
     * reachable by name.
     */
    private Class super$getClass() {
        return super.getClass();
    }

    private void super$finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
    }

    private Object super$instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    private long super$getItemId(int position) {
        return super.getItemId(position);
    }

    private CharSequence super$getPageTitle(int position) {
        return super.getPageTitle(position);
    }

    private void super$destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    private void super$setPrimaryItem(View container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    private void super$finishUpdate(View container) {
        super.finishUpdate(container);
    }

    private void super$startUpdate(ViewGroup container) {
        super.startUpdate(container);
    }

    private void super$startUpdate(View container) {
        super.startUpdate(container);
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private Object super$instantiateItem(View container, int position) {
        return super.instantiateItem(container, position);
    }

    /**
     * Adds an observer to the list that notifyDataSetChanged informs.
     */
    private void super$registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    private void super$unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * The checked CloneNotSupportedException from Object.clone is allowed out here and is carried
     * through access$super by rethrow$.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
