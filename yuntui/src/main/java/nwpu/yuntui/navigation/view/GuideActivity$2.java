package nwpu.yuntui.navigation.view;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;

/**
 * Click listener that returns from the guide page.
 */

public class GuideActivity$2 implements View.OnClickListener {
	public static transient volatile IncrementalChange $change;
	public final GuideActivity activity;

	public GuideActivity$2(GuideActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if ($change!=null) {
			$change._access$dispatch("onClick.(Landroid/view/View;)V",new Object[]{this,v});
		}else {
			// Takes the same path as the system back key, so any back handling in the activity
			// also applies.
			activity.onBackPressed();
		}
	}
}
