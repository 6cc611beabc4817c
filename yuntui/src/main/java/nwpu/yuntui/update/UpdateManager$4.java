package nwpu.yuntui.update;

import android.content.DialogInterface;

public class UpdateManager$4 implements android.content.DialogInterface.OnClickListener
{

    final UpdateManager updateManager;

    @Override
    public void onClick(DialogInterface dialog, int whichButton)
    {
        // Only raises the flag; nothing here stops work directly, so cancelling takes effect
        // wherever cancelUpdate is checked.
        dialog.dismiss();
        // 设置取消状态
        updateManager.cancelUpdate = true;
    }

    public UpdateManager$4(UpdateManager updateManager)
    {
        super();
        this.updateManager = updateManager;
    }
}
