/*
 * Keeps three selectable views of GuideActivity in step with the pager after a swipe. The listener
 * holds the activity passed to its constructor. When the scroll state reaches 2, it reads the
 * pager's current page through access$000. It then marks one of the views from access$100,
 * access$200 and access$300 as selected and clears the other two. The other two page callbacks do
 * nothing locally, and all three forward to $change when it is set.
 */
package com.misara.poly.guideUI;

import android.support.v4.view.ViewPager;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class GuideActivity$2 implements ViewPager.OnPageChangeListener {

	public static transient volatile IncrementalChange $change;

	public static final long serialVersionUID = 0L;
	public final GuideActivity guideActivity;
	public GuideActivity$2(GuideActivity guideActivity) {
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


		// Only state 2 triggers the update, and other states leave the selection as it is. For
		// example, a pager on item 1 selects the view from access$200 and clears those from
		// access$100 and access$300.
		if (state == 2){
			// An item outside 0 to 2 matches no case and leaves all three selections unchanged.
			switch (this.guideActivity.access$000(guideActivity).getCurrentItem()){
				case 0:
					// Setting all three views each time keeps exactly one selected, whatever the
					// previous state was.
					this.guideActivity.access$100(guideActivity).setSelected(true);
					this.guideActivity.access$100(guideActivity).setChecked(true);
					this.guideActivity.access$200(guideActivity).setSelected(false);
					this.guideActivity.access$300(guideActivity).setSelected(false);
					break;
				case 1:
					this.guideActivity.access$100(guideActivity).setSelected(false);
					this.guideActivity.access$200(guideActivity).setSelected(true);
					this.guideActivity.access$200(guideActivity).setChecked(true);
					this.guideActivity.access$300(guideActivity).setSelected(false);
					break;
				case 2:
					this.guideActivity.access$100(guideActivity).setSelected(false);
					this.guideActivity.access$200(guideActivity).setSelected(false);
					this.guideActivity.access$300(guideActivity).setSelected(true);
					this.guideActivity.access$300(guideActivity).setChecked(true);
					break;
			}
		}
	}

	// Lets a hot-swapped class version reach the Object methods of this instance
	public static Object access$super(GuideActivity$2 instance, String methodId, Object... args) {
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
