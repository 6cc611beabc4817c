package nwpu.yuntui.fragment;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import nwpu.yuntui.application.YunTuiApplication;
import nwpu.yuntui.db.UserFootInfo;
import nwpu.yuntui.db.UserInfo;
import nwpu.yuntui.push.util.BluetoothDeviceType;
import nwpu.yuntui.util.GetCurrentTime;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handler that applies scan and push results to the PushFragment's lists and views, dispatching on
 * msg.what. It runs each message on the looper of the thread that created it.
 */
public class PushFragmentHandler extends Handler{
    private final PushFragment fragment;
    public PushFragmentHandler(PushFragment fragment) {
        this.fragment = fragment;
    }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Replaces the classic Bluetooth list with the ArrayList in msg.obj, then shows
                // the result view in place of the pull-to-refresh view and the progress circle.
                case 1://经典蓝牙
                    fragment.classicData.clear();
                    fragment.classicData.addAll((ArrayList<HashMap<String, Object>>) msg.obj);
                    fragment.classicAdapter.notifyDataSetChanged();
                    fragment.pullToRefreshScrollView.setVisibility(View.GONE);
                    fragment.pushViewUp.setVisibility(View.VISIBLE);
                    fragment.customProgressCircle.setVisibility(View.GONE);
                    break;
                case 2://请求rssi的接口
                // Any missing key or non-numeric "id" or "comment" throws here and ends the whole
                // case. If that happens after the id was added to keyMac, that id is still treated
                // as handled on later messages.
                try {
                    HashMap<String, Object> map = (HashMap<String, Object>) msg.obj;
                    boolean haveData = false;
                    // keyMac holds the ids already polled. A new id is recorded and polled; a
                    // repeated id is not polled again.
                    if (fragment.keyMac.isEmpty()) {
                        fragment.keyMac.add(map.get("id").toString());
                        fragment.pollingPushRssi(map);
                    } else {
                        for (int i = 0; i < fragment.keyMac.size(); i++) {
                            if (map.get("id").toString().equals(fragment.keyMac.get(i).toString())) {
                                haveData = true;
                            }
                        }
                        if (haveData) {
                            // For a repeated id, what 17 is posted with this entry's mac so its
                            // row is dropped from pushData.
                            Message msgfail = PushFragment.pushHandler.obtainMessage();
                            msgfail.what = 17;
                            msgfail.obj = map.get("mac");
                            PushFragment.pushHandler.sendMessage(msgfail);
                        } else {
                            fragment.keyMac.add(map.get("id").toString());
                            fragment.pollingPushRssi(map);
                        }
                    }
                    fragment.adapter.notifyDataSetChanged();
                    fragment.textNumber_Jingdian.setVisibility(View.GONE);
                    // A footprint is saved only when the user is logged in and noAdd accepts
                    // this message's title. The fields themselves also come from this message's
                    // map.
                    if (fragment.pref.getBoolean("isLogin", false) && fragment.noAdd(map.get("title").toString())) {
                        Log.e("pushfragment1",map.get("title").toString());
                        UserInfo user = YunTuiApplication.db.findById(UserInfo.class, 1);
                        // This body runs exactly once.
                        for (int i = 0; i < 1; i++) {
                            UserFootInfo userFootInfo = new UserFootInfo();
                            userFootInfo.setJsonId(Integer.parseInt(map.get("id").toString()));
                            userFootInfo.setUserName(user.getUserName());
                            userFootInfo.setMac(map.get("mac").toString());
                            userFootInfo.setTitle(map.get("title").toString());
                            userFootInfo.setSightName(map.get("outline").toString() + "  [历史足迹]");
                            userFootInfo.setSmallType(map.get("usepoint").toString());
                            userFootInfo.setBigType(map.get("content").toString());
                            userFootInfo.setPushTime(map.get("distance").toString());
                            userFootInfo.setImage(map.get("image").toString());
                            userFootInfo.setAddress(map.get("address").toString());
                            userFootInfo.setLocation(map.get("location").toString());
                            userFootInfo.setCommentNumber(Integer.parseInt(map.get("comment").toString()));
                            YunTuiApplication.db.save(userFootInfo);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                    break;
                // The device stopped broadcasting, so it leaves aliveMacs and every row with its
                // mac. The mac and the row's id are forgotten, so a later scan asks the server
                // again and its answer is listed anew.
                case 3://对不在广播信号的情况进行处理，让没有活着的设备删除
                    String key = msg.obj.toString();
                    fragment.aliveMacs.remove(key);
                    fragment.mScanedMacList.remove(key);
                    for (int i = 0; i < fragment.pushData.size(); i++) {
                        if (fragment.pushData.get(i).get("mac").equals(key)) {
                            fragment.keyMac.remove(String.valueOf(fragment.pushData.get(i).get("id")));
                            fragment.pushData.remove(i--);
                        }
                    }
                    fragment.adapter.notifyDataSetChanged();
                    break;
                case 4://搜索到mac，添加到列表
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        String address = jsonObject.optString("mac").toString();
                        int rssiInteger = jsonObject.optInt("rssi");
                        String name = jsonObject.optString("bluetoothName").toString();
                        HashMap<String, Object> map = new HashMap<String, Object>();
                        // "isHaveInformation" starts false so that what 16 requests details for
                        // this device later.
                        map.put("isHaveInformation", false);
                        map.put("mac", address);
                        map.put("rssi", rssiInteger);
                        map.put("timeNoMessage", GetCurrentTime.getCurrentTime());
                        map.put("title", name);
                        map.put("lights", BluetoothDeviceType.lightsType(rssiInteger));
                        // Only a mac accepted by passMac gets a new row, placed at the top.
                        // setMacOutofReach still runs for every scanned device.
                        if (fragment.passMac(address,rssiInteger)) {
                            fragment.pushData.add(0, map);
                        }
                        fragment.adapter.notifyDataSetChanged();
                        fragment.setMacOutofReach(address, rssiInteger);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 6://灯光减一
                    String keyMac = msg.obj.toString();
                    int size = fragment.pushData.size();
                    for (int d = 0; d < size; d++) {
                        // Only the first row with this mac is decremented. This break leaves the
                        // for loop, not the switch.
                        if (fragment.pushData.get(d).get("mac").equals(keyMac)) {
                            fragment.pushData.get(d).put("lights", Integer.parseInt(fragment.pushData.get(d).get("lights").toString()) - 1);
                            fragment.adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                    break;
                case 7://重新开始搜索
                    Toast.makeText(fragment.context, "删除成功，3秒后将重新开始搜索", Toast.LENGTH_SHORT).show();
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                sleep(3000);

                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                    // The scan restarts only when a scanner exists.
                    if(fragment.scanner!=null) {
                        fragment.scanner.startScan();
                    }
                    Toast.makeText(fragment.context, "蓝牙开始搜索", Toast.LENGTH_SHORT).show();
                    break;
                case 8://经典蓝牙扫描
                    PushFragment.pushSearchMark.startAnimation(PushFragment.animation);
                    fragment.scanner.startScan();
                    break;
                case 9:
                    fragment.scanner.stopScan();
                    break;

                // Requests details for every row still flagged without information, passing the
                // rssi stored in that row.
                case 16://判断没有信息的设备，请求设备信息
                    int listInteger = fragment.pushData.size();
                    for (int i = 0; i < listInteger; i++) {
                        Boolean havaInformation = Boolean.parseBoolean(fragment.pushData.get(i).get("isHaveInformation").toString());
                        if (!havaInformation) {
                            fragment.myMethod.getBluetoothInfo(fragment.pushData.get(i).get("mac").toString(), Integer.parseInt(fragment.pushData.get(i).get("rssi").toString()));
                        }
                    }
                    break;
                // Receives the repeated-id messages posted by what 2 and drops the matching rows.
                case 17://判断列表中存在，删除列表信息
                    String macKey=msg.obj.toString();
                    for (int i=0; i<fragment.pushData.size(); i++) {
                        if (fragment.pushData.get(i).get("mac").equals(macKey)) {
                            fragment.pushData.remove(i--);
                        }
                    }
                    fragment.adapter.notifyDataSetChanged();
                    break;

            }

            super.handleMessage(msg);
        }

}
