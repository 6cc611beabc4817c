package nwpu.yuntui.update;

import android.content.DialogInterface;

    public class UpdateManager$2
    implements android.content.DialogInterface.OnClickListener
    {

        final UpdateManager updateManager;

        @Override
        public void onClick(DialogInterface dialog, int whichButton)
        {
            // Closes this prompt before the download dialog opens, so the two dialogs are never
            // shown together.
            dialog.dismiss();
            // 弹出下载对话框
            updateManager.showDownloadDialog();
        }

        public UpdateManager$2(UpdateManager updateManager)
        {
            super();
            this.updateManager = updateManager;
        }
    }
