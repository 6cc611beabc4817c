package nwpu.yuntui.mine.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import nwpu.yuntui.mine.dataStorage.CollectInformation;
import nwpu.yuntui.push.view.BluetoothScenicActivity;
import nwpu.yuntui.search.view.BigScenicActivity;
import nwpu.yuntui.search.view.SmallScenicActivity;

/**
 * 为ListView的元素添加监听器，使其点击后可以跳转到景点介绍界面。
 */
public class CollectActivity$3 implements AdapterView.OnItemClickListener {
    public final CollectActivity collectActivity;

    public CollectActivity$3(CollectActivity collectActivity) {
        this.collectActivity = collectActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes collectInformations directly, so the list must be in the same order the
        // adapter shows.
        CollectInformation collectInformation = (CollectInformation) this.collectActivity.collectInformations
                .get(position);
        Intent intent = new Intent();
        // The type set in CollectActivity$1 picks the screen. Types 3 and 2 pass the sight id as
        // "scenicId", and type 1 passes "bluetoothId". Any other type starts nothing.
        if (collectInformation.getType() == 3) {
            intent.setClass(collectActivity.getApplicationContext(),
                    SmallScenicActivity.class);
            intent.putExtra("scenicId", collectInformation.getSightId());
            this.collectActivity.startActivity(intent);
        } else if (collectInformation.getType() == 2) {
            intent.setClass(collectActivity.getApplicationContext(),
                    BigScenicActivity.class);
            intent.putExtra("scenicId", collectInformation.getSightId());
            this.collectActivity.startActivity(intent);
        } else if (collectInformation.getType() == 1) {
            intent.setClass(collectActivity.getApplicationContext(),
                    BluetoothScenicActivity.class);
            intent.putExtra("bluetoothId",
                    collectInformation.getBluetoothId());
            this.collectActivity.startActivity(intent);
        }
    }
}
