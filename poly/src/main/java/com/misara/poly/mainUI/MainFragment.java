/*
 * Loads activity cards into a list and opens the tapped one. onCreateView sets up the item click
 * first, then starts an asynchronous selectAcs request. The adapter is set only when the reply
 * arrives, so the list is empty until then and stays empty if the call fails.
 */
package com.misara.poly.mainUI;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.misara.poly.R;
import com.misara.poly.adpter.CardsAdapter;
import com.misara.poly.application.Poly;
import com.misara.poly.info.ActivityInfo;
import com.misara.poly.showAcUI.ShowAcsActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 活动页: 服务器上的活动卡片, 点击打开活动页报名
 */

public class MainFragment extends Fragment {
    private ListView lvAcs;//活动卡片

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        lvAcs = (ListView) view.findViewById(R.id.lv_acs);
        lvAcs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ShowAcsActivity.class);
                // getItemAtPosition returns the adapter's item, so this cast holds only while
                // CardsAdapter is built from ActivityInfo.Act objects.
                intent.putExtra("act", (ActivityInfo.Act) parent.getItemAtPosition(position));
                intent.putExtra("isShowOrExit", "show");
                startActivity(intent);
            }
        });
        Poly.service.selectAcs().enqueue(new Callback<ActivityInfo>() {
            @Override
            public void onResponse(Call<ActivityInfo> call, Response<ActivityInfo> response) {
                // The reply can arrive after the fragment is detached, when getActivity() is null,
                // so the adapter is skipped then instead of getting a null context.
                if (response.body() != null && getActivity() != null) {
                    lvAcs.setAdapter(new CardsAdapter(getActivity(), R.layout.item_card, response.body().getActs()));
                }
            }

            @Override
            public void onFailure(Call<ActivityInfo> call, Throwable t) {
            }
        });
        return view;
    }
}
