package nwpu.yuntui.fragment;

import android.view.View;

public class HideTipClickListener
  implements View.OnClickListener
{
  public final PushFragment fragment;

  public HideTipClickListener(PushFragment fragment)
  {
    this.fragment = fragment;
  }

  /**
   * The first view gives up its layout space; the second keeps it while hidden.
   */
  public void onClick(View view)
  {
    // 8 = View.GONE, 4 = View.INVISIBLE
    PushFragment.access$2700(fragment).setVisibility(8);
    PushFragment.access$2800(fragment).setVisibility(4);
  }
}
