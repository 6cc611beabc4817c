/*
 * Applies the messages posted to PushFragment's handler to the fragment's shared lists and views.
 * The messages cover the nearby list, BLE scan results, the server data for each id, the removal
 * of devices that stopped broadcasting, and starting or stopping the scanner. Each case reads and
 * writes the fragment's fields directly: pushData (the rows the adapter shows), mScanedIdList,
 * mScanedMacList and aliveMacs. After a case changes pushData, it calls
 * adapter.notifyDataSetChanged so the list redraws. SCANED_BLE adds rows flagged as having no
 * information, and RETRIEVEINFORMATIO requests details for those rows.
 */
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
 * Handles messages on the looper it was created on, and the cases touch views, so it has to belong
 * to the thread that owns the fragment's views.
 */
public class PushFragmentHandler extends Handler{
    /**
     * Every case goes through this reference to reach the fragment's lists, adapters, views and
     * helpers.
     */
    private final PushFragment fragment;
    public PushFragmentHandler(PushFragment fragment) {
        this.fragment = fragment;
    }

        @Override
        public void handleMessage(Message msg) {
            // Any msg.what without a case here changes nothing and only reaches
            // super.handleMessage.
            switch (msg.what) {
                // Replaces the nearby list with the ArrayList in msg.obj, then shows the list in
                // place of the no-network image and the loading view.
                case PushFragment.UPDATE_NEAR_LISTVIEW://附近的景点
                    fragment.mNearList.clear();
                    fragment.mNearList.addAll((ArrayList<HashMap<String, Object>>) msg.obj);
                    fragment.mNearListViewAdapter.notifyDataSetChanged();
                    fragment.nearNoNetWork.setVisibility(View.GONE);
                    fragment.nearListView.setVisibility(View.VISIBLE);
                    fragment.nearLoading.setVisibility(View.GONE);
                    break;
                case PushFragment.UPDATE_PUSH_LISTVIEW://请求rssi的接口
                // Any missing key or non-numeric "id" or "comment" throws here and ends the whole
                // case. If that happens after the id was added to mScanedIdList, that id is still
                // treated as handled on later messages.
                try {
                    // The cast is unchecked, so an obj that is not a HashMap throws
                    // ClassCastException, which the catch below handles.
                    HashMap<String, Object> map = (HashMap<String, Object>) msg.obj;
                    boolean haveData = false;
                    // mScanedIdList holds the ids already polled. A new id is recorded and polled;
                    // a repeated id is not polled again.
                    if (fragment.mScanedIdList.isEmpty()) {
                        fragment.mScanedIdList.add(map.get("id").toString());
                        fragment.pollingPushRssi(map);
                    } else {
                        // The loop does not stop at the first match, so it always walks the whole
                        // list; haveData stays true once any entry matches.
                        for (int i = 0; i < fragment.mScanedIdList.size(); i++) {
                            if (map.get("id").toString().equals(fragment.mScanedIdList.get(i).toString())) {
                                haveData = true;
                            }
                        }
                        if (haveData) {
                            // For a repeated id, DELETE_NO_BLUTOOTH_MAC is posted with this
                            // entry's mac so its row is dropped from pushData.
                            Message msgfail = PushFragment.pushHandler.obtainMessage();
                            msgfail.what = PushFragment.DELETE_NO_BLUTOOTH_MAC;
                            msgfail.obj = map.get("mac");
                            PushFragment.pushHandler.sendMessage(msgfail);
                        } else {
                            fragment.mScanedIdList.add(map.get("id").toString());
                            fragment.pollingPushRssi(map);
                        }
                    }
                    // Runs whether the id was new or repeated, so the list redraws in both cases.
                    fragment.adapter.notifyDataSetChanged();
                    fragment.pushNoNetWork.setVisibility(View.GONE);
                    // A footprint is saved only when the user is logged in and noAdd accepts
                    // this message's title. The fields themselves also come from this message's
                    // map.
                    if (fragment.pref.getBoolean("isLogin", false) && fragment.noAdd(map.get("title").toString())) {
                        Log.e("pushfragment1",map.get("title").toString());
                        // The user name on each footprint comes from the stored UserInfo record
                        // with id 1.
                        UserInfo user = YunTuiApplication.db.findById(UserInfo.class, 1);
                        for (int i = 0; i < 1; i++) {
                            UserFootInfo userFootInfo = new UserFootInfo();
                            userFootInfo.setJsonId(Integer.parseInt(map.get("id").toString()));
                            userFootInfo.setUserName(user.getUserName());
                            userFootInfo.setMac(map.get("mac").toString());
                            userFootInfo.setTitle(map.get("title").toString());
                            // Several fields are stored under other names: outline becomes the
                            // sight name with a history suffix, usepoint the small type, content
                            // the big type and distance the push time.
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
                case PushFragment.DELETE_PUSH_MAC://对不在广播信号的情况进行处理，让没有活着的设备删除
                    // The message carries the mac of the silent device as its obj.
                    String key = msg.obj.toString();
                    fragment.aliveMacs.remove(key);
                    fragment.mScanedMacList.remove(key);
                    // Removing at i and then decrementing i makes the loop check the row that
                    // shifted into slot i. For example, with rows [A, A, B] and key A, both A rows
                    // are removed and B is kept.
                    for (int i = 0; i < fragment.pushData.size(); i++) {
                        if (fragment.pushData.get(i).get("mac").equals(key)) {
                            // String.valueOf turns the row's id into a String, so remove(Object)
                            // can match the toString values stored in mScanedIdList.
                            fragment.mScanedIdList.remove(String.valueOf(fragment.pushData.get(i).get("id")));
                            fragment.pushData.remove(i--);
                        }
                    }
                    fragment.adapter.notifyDataSetChanged();
                    break;
                case PushFragment.SCANED_BLE://搜索到mac，添加到列表
                    try {
                        // msg.obj must be JSON text; optString gives "" and optInt gives 0 when a
                        // key is absent.
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        String address = jsonObject.optString("mac").toString();
                        int rssiInteger = jsonObject.optInt("rssi");
                        String name = jsonObject.optString("bluetoothName").toString();
                        HashMap<String, Object> map = new HashMap<String, Object>();
                        // "isHaveInformation" starts false so that RETRIEVEINFORMATIO requests
                        // details for this device later.
                        map.put("isHaveInformation", false);
                        map.put("mac", address);
                        map.put("rssi", rssiInteger);
                        map.put("timeNoMessage", GetCurrentTime.getCurrentTime());
                        map.put("title", name);
                        // The lights value is derived from the signal strength when the row is
                        // built.
                        map.put("lights", BluetoothDeviceType.lightsType(rssiInteger));
                        if (fragment.passMac(address,rssiInteger)) {
                            // Index 0 puts the newest accepted device at the top of the list.
                            fragment.pushData.add(0, map);
                        }
                        // The adapter is notified and setMacOutofReach is called even when passMac
                        // rejects the row.
                        fragment.adapter.notifyDataSetChanged();
                        fragment.setMacOutofReach(address, rssiInteger);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case PushFragment.UPDATE_LIGHTS://灯光减一
                    String keyMac = msg.obj.toString();
                    // The loop stops after the first matching row, so only one row per mac loses a
                    // light, for example 3 becomes 2.
                    int size = fragment.pushData.size();
                    for (int d = 0; d < size; d++) {
                        if (fragment.pushData.get(d).get("mac").equals(keyMac)) {
                            // lights is parsed from its string form, so it works whether the row
                            // stores it as an Integer or as a String.
                            fragment.pushData.get(d).put("lights", Integer.parseInt(fragment.pushData.get(d).get("lights").toString()) - 1);
                            fragment.adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                    break;
                case PushFragment.SCANED_START://重新开始搜索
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
                case PushFragment.START_BLUETOOTH_SCAN://开始蓝牙扫描
                    // Starts the search-mark animation on the static view when the scan begins.
                    PushFragment.pushSearchMark.startAnimation(PushFragment.animation);
                    fragment.scanner.startScan();
                    break;
                case PushFragment.STOP_BLUETOOTH_SCAN:
                    fragment.scanner.stopScan();
                    break;

                case PushFragment.RETRIEVEINFORMATIO://判断没有信息的设备，请求设备信息
                    // For example, rows whose flags are false, true, false cause two
                    // getBluetoothInfo requests, each with that row's mac and its parsed rssi.
                    int rowCount = fragment.pushData.size();
                    for (int i = 0; i < rowCount; i++) {
                        // Boolean.parseBoolean returns true only for "true" in any case, so any
                        // other value, including a missing-looking string, counts as having no
                        // information.
                        Boolean haveInformation = Boolean.parseBoolean(fragment.pushData.get(i).get("isHaveInformation").toString());
                        if (!haveInformation) {
                            fragment.pushHttpUtil.getBluetoothInfo(fragment.pushData.get(i).get("mac").toString(), Integer.parseInt(fragment.pushData.get(i).get("rssi").toString()));
                        }
                    }
                    break;
                // Receives the repeated-id messages posted by the UPDATE_PUSH_LISTVIEW case and
                // drops the matching rows.
                case PushFragment.DELETE_NO_BLUTOOTH_MAC://判断列表中存在，删除列表信息
                    String macKey=msg.obj.toString();
                    // The size is read again on each pass because rows are removed during the
                    // loop; i-- rechecks the row that shifted into slot i.
                    for (int i=0; i<fragment.pushData.size(); i++) {
                        if (fragment.pushData.get(i).get("mac").equals(macKey)) {
                            fragment.pushData.remove(i--);
                        }
                    }
                    fragment.adapter.notifyDataSetChanged();
                    break;

            }

            // Every message, handled here or not, is also passed to the base Handler.
            super.handleMessage(msg);
        }

}
