/*
 * Maps a radio-button choice on the guide screen to a page of the pager that GuideActivity holds.
 * The listener keeps the activity it was built with. On each check change it gets the pager
 * through access$000 and moves it to page 0, 1 or 2. While $change is set, every call is handed to
 * $change instead and the local body does not run.
 */
package com.misara.poly.guideUI;

import android.widget.RadioGroup;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.misara.poly.R;

public class GuideActivity$1 implements RadioGroup.OnCheckedChangeListener {

	/**
	 * Null means the code below runs as written; a non-null value takes over every method that
	 * checks it.
	 */
	public static transient volatile IncrementalChange $change;

	public static final long serialVersionUID = 0L;
	public final GuideActivity guideActivity;
	public GuideActivity$1(GuideActivity guideActivity) {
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
			this.guideActivity.access$000(guideActivity).setCurrentItem(0);
		} else if (checkedId == R.id.rb_second) {
			this.guideActivity.access$000(guideActivity).setCurrentItem(1);
		} else {
			this.guideActivity.access$000(guideActivity).setCurrentItem(2);
		}
	}

	// Lets a hot-swapped class version reach the Object methods of this instance
	public static Object access$super(GuideActivity$1 instance, String methodId, Object... args) {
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
