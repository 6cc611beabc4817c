/*
 * Opens the search screen when a view is clicked, building the intent from the owning fragment's
 * stored context and starting it through that fragment.
 */
package nwpu.yuntui.fragment;

import android.content.Intent;
import android.view.View;

import nwpu.yuntui.push.view.PushSearchActivity;

public class NearSearchClickListener
  implements View.OnClickListener
{
  public final PushFragment fragment;

  public NearSearchClickListener(PushFragment fragment)
  {
    this.fragment = fragment;
  }

  /**
   * Identical to PushSearchClickListener; both controls lead to the same PushSearchActivity screen.
   */
  public void onClick(View view)
  {
    Intent intent = new Intent();
    // Names the activity class directly, so the launch needs no action string or intent filter to
    // match.
    intent.setClass(fragment.mContext, PushSearchActivity.class);
    fragment.startActivity(intent);
  }
}
