/*
 * Fetches scenic data on background threads and reports back through handlers owned by the search
 * page and the two detail screens. List requests parse the reply into
 * searchFragmentSceincInformations and then message SearchFragment.searchHandler with a JSON
 * status object. Detail requests pass the raw reply string to the detail screen's handler. Nothing
 * is returned to callers, so each public method only starts the work and returns at once.
 */
package nwpu.yuntui.search.util.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import nwpu.yuntui.fragment.SearchFragment;
import nwpu.yuntui.search.view.BigScenicActivity;
import nwpu.yuntui.search.view.SmallScenicActivity;
import nwpu.yuntui.util.Constant;
import nwpu.yuntui.util.ErrorConstant;
import nwpu.yuntui.util.HttpUtil;

/**
 * 搜索页和景区景点界面的网络请求
 * 景点列表存到searchFragmentSceincInformations, 再通知SearchFragment.searchHandler
 */

public class SearchHttpUtil {
    /**搜索页的景点列表, 每项是服务器回答的一个景点*/
    public static List<JSONObject> searchFragmentSceincInformations = new ArrayList<>();

    /**全部景点*/
    public static void initSearchData() {
        getSearchList(Constant.GET_SACENIC_ALL_LIST);
    }

    /**某个区域 (省, 市) 的景点*/
    public static void searchByType(String province, String city) {
        // province and city go through HttpUtil.encode before being joined into the query, so the
        // path takes the form searchByType?province=...&city=....
        getSearchList("searchByType?province=" + HttpUtil.encode(province) + "&city=" + HttpUtil.encode(city));
    }

    /**好评优先*/
    public static void getMaxStars() {
        getSearchList("getMaxStars");
    }

    /**景区详情, 交给BigScenicActivity.bigScenicHandler: 2 服务器的回答, 3 失败*/
    public static void getBigScenicInfo(int scenicId) {
        getInfo("getBigScenicInfo?id=" + scenicId, true, 2, 3);
    }

    /**景点详情, 交给SmallScenicActivity.smallScenicHandler: 1 服务器的回答, 2 失败*/
    public static void getSmallScenicInfo(int scenicId) {
        getInfo("getSmallScenicInfo?id=" + scenicId, false, 1, 2);
    }

    /**
     * 请求景点列表, 通知搜索页 (URL 为全部景点列表的接口, status 为结果)
     */
    private static void getSearchList(final String path) {
        new Thread() {
            @Override
            public void run() {
                // Stays 0 unless the whole reply is parsed, so a null reply or bad JSON reports
                // status 0.
                int status = 0;
                String result = HttpUtil.get(path);
                if (result != null) {
                    try {
                        JSONArray array = new JSONArray(result);
                        List<JSONObject> informations = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            informations.add(array.getJSONObject(i));
                        }
                        // The field is swapped for a new list only after every element parsed. On
                        // failure the earlier list stays, and readers never see a half-filled
                        // list.
                        searchFragmentSceincInformations = informations;
                        status = ErrorConstant.API_SUCCESS;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("URL", Constant.GET_SACENIC_ALL_LIST);
                    jsonObject.put("status", status);
                    // The message is sent from this worker thread. The handler delivers it on its
                    // own looper, where the fragment reads the status.
                    Message message = SearchFragment.searchHandler.obtainMessage(SearchFragment.UPDATE_LISTBYTYPE, jsonObject);
                    SearchFragment.searchHandler.sendMessage(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 请求详情, 成功时发success (obj为服务器的回答), 否则发fail
     * 界面在onCreate里先请求再建Handler, 所以回到主线程后再取界面的Handler
     */
    private static void getInfo(final String path, final boolean isBigScenic, final int success, final int fail) {
        // Built on the main looper rather than the calling thread's, so the posted block runs on
        // the UI thread whichever thread called.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread() {
            @Override
            public void run() {
                final String result = HttpUtil.get(path);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Handler handler = isBigScenic ? BigScenicActivity.bigScenicHandler : SmallScenicActivity.smallScenicHandler;
                        Message message = handler.obtainMessage();
                        // A null reply selects fail and obj stays null. For getBigScenicInfo a
                        // reply gives what 2, and no reply gives 3.
                        message.what = result == null ? fail : success;
                        message.obj = result;
                        handler.sendMessage(message);
                    }
                });
            }
        }.start();
    }
}
