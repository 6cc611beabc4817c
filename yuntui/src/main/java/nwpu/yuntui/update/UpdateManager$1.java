package nwpu.yuntui.update;

import android.os.Handler;
import android.os.Message;

public class UpdateManager$1 extends Handler
{

    final UpdateManager updateManager;

    @Override
    public void handleMessage(Message message)
    {
        // 正在下载
        switch (message.what)
        {
        default:
            break;

        case 1: // '\001'
            // Reads the shared progress field, so the bar shows the latest value rather than one
            // carried in the message.
            updateManager.mProgress.setProgress(updateManager.progress);
            break;

        case 2: // '\002'
            // 执行安装
            updateManager.installApk();
            break;
        }
    }

    public UpdateManager$1(UpdateManager updateManager)
    {
        // A no-argument Handler binds to the Looper of the thread that constructs it.
        super();
        this.updateManager = updateManager;
    }
}
