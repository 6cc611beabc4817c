package nwpu.yuntui.update;

import android.content.DialogInterface;

public class UpdateManager$3 implements android.content.DialogInterface.OnClickListener
{

    final UpdateManager updateManager;

    @Override
    public void onClick(DialogInterface dialog, int whichButton)
    {
        // Only closes the dialog; cancelUpdate and other update state stay untouched.
        dialog.dismiss();
    }

    public UpdateManager$3(UpdateManager updateManager)
    {
        super();
        this.updateManager = updateManager;
    }
}
