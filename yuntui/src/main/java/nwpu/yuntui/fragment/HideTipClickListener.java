/*
 * Hides the tip on the held PushFragment when clicked, by changing the visibility of two of its
 * views.
 */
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

  public void onClick(View view)
  {
    fragment.tishiTextView.setVisibility(View.GONE);
    // INVISIBLE keeps the layout's space reserved, unlike GONE on the text view above.
    fragment.tishiRelativeLayout.setVisibility(View.INVISIBLE);
  }
}
