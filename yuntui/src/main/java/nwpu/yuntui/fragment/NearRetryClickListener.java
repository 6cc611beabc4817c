package nwpu.yuntui.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;

import nwpu.yuntui.util.CheckNetWork;

public class NearRetryClickListener
  implements View.OnClickListener
{
  public final PushFragment fragment;

  public NearRetryClickListener(PushFragment fragment)
  {
    this.fragment = fragment;
  }

  /**
   * Only a connected network lets getNearData run with true; otherwise a dialog asks the user to
   * connect and retry.
   */
  public void onClick(View view)
  {
    if (CheckNetWork.getConnectedType(fragment.mContext))
    {
      fragment.getNearData(true);
      return;
    }
    new AlertDialog.Builder(fragment.mContext).setTitle("提示").setMessage("请连接网络后重试！").setPositiveButton("确定", null).show();
  }
}
