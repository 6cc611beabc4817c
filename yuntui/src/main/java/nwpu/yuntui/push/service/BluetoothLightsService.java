/*
 * Periodically checks the last-seen times in PushFragment.aliveMacs and tells the recommendation
 * screen, through PushFragment.pushHandler, which beacons lose a light and which are dropped. A
 * client binds to get the service, checks initialize, then calls initService and startUpdate.
 * mUpdate then reposts itself every LIGHTS_PERIOD until initService or unbinding removes it. The
 * map is only read here; removing an entry is left to whoever handles DELETE_PUSH_MAC.
 */
package nwpu.yuntui.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;

import java.util.Map;

import nwpu.yuntui.fragment.PushFragment;

/**
 * 蓝牙彩灯服务
 * 每隔LIGHTS_PERIOD检查一次推荐列表里的信标 (PushFragment.aliveMacs):
 * 这段时间没再扫描到的信标灯光减一, OUT_OF_REACH没扫描到的信标不在广播了, 从列表里删除
 */

public class BluetoothLightsService extends Service {
    /**检查的间隔*/
    public static final long LIGHTS_PERIOD = 2000;
    /**多久没扫描到算不在广播*/
    public static final long OUT_OF_REACH = 10000;

    /**
     * Created with the service, so mUpdate runs on the thread that created the service.
     */
    private final Handler mHandler = new Handler();
    private final IBinder mBinder = new LightsBinder();

    public class LocalBinder extends Binder {
        public BluetoothLightsService getService() {
            return BluetoothLightsService.this;
        }
    }

    public class LightsBinder extends LocalBinder {
    }

    /**检查一次, 然后等下一次*/
    private final Runnable mUpdate = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            for (Map.Entry<String, Long> alive : PushFragment.aliveMacs.entrySet()) {
                // Times are measured against SystemClock.uptimeMillis, so the stored values must
                // come from the same clock. A beacon last seen 3000 ms ago gets UPDATE_LIGHTS, one
                // seen 12000 ms ago gets DELETE_PUSH_MAC, and one seen under 2000 ms ago gets
                // nothing.
                long silence = now - alive.getValue();
                if (silence >= OUT_OF_REACH) {
                    send(PushFragment.DELETE_PUSH_MAC, alive.getKey());
                } else if (silence >= LIGHTS_PERIOD) {
                    send(PushFragment.UPDATE_LIGHTS, alive.getKey());
                }
            }
            // Reposting at the end keeps the loop going until removeCallbacks cancels it.
            mHandler.postDelayed(this, LIGHTS_PERIOD);
        }
    };

    private void send(int what, String mac) {
        Message msg = PushFragment.pushHandler.obtainMessage();
        msg.what = what;
        msg.obj = mac;
        PushFragment.pushHandler.sendMessage(msg);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Ends the loop, so nothing is sent to the screen once no client is bound.
        mHandler.removeCallbacks(mUpdate);
        return super.onUnbind(intent);
    }

    /**推荐界面的消息管道已建立时才能检查*/
    public boolean initialize() {
        return PushFragment.pushHandler != null;
    }

    /**停掉之前的检查*/
    public void initService() {
        // Called before startUpdate so that a second start does not leave two loops running.
        mHandler.removeCallbacks(mUpdate);
    }

    /**开始定时检查*/
    public void startUpdate() {
        mHandler.postDelayed(mUpdate, LIGHTS_PERIOD);
    }
}
