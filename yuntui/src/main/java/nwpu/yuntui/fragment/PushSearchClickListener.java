package nwpu.yuntui.fragment;

import android.content.Intent;
import android.view.View;

import nwpu.yuntui.push.view.PushSearchActivity;

public class PushSearchClickListener
  implements View.OnClickListener
{
  public final PushFragment fragment;

  public PushSearchClickListener(PushFragment fragment)
  {
    this.fragment = fragment;
  }

  /**
   * Opens PushSearchActivity exactly as NearSearchClickListener does, so keep both handlers in step.
   */
  public void onClick(View view)
  {
    Intent intent = new Intent();
    intent.setClass(fragment.mContext, PushSearchActivity.class);
    fragment.startActivity(intent);
  }
}
