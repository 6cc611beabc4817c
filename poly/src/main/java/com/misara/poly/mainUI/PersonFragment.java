/*
 * Shows the signed-in user's avatar and name and links to the detail screen. ImageLoader fetches
 * the avatar from the server, with default_head as the placeholder. The name is read from
 * infoPreference on every onResume, so edits made in other screens show on return. Tapping the
 * avatar hands off to MainActivity.changeHeadImage, and setHeadImage shows the replacement file.
 */
package com.misara.poly.mainUI;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misara.poly.R;
import com.misara.poly.application.Poly;
import com.misara.poly.imageLoader.ImageLoader;
import com.misara.poly.personUI.MoreInforActivity;

import java.io.File;

/**
 * 我的页: 头像 (点击换头像), 用户名和更多资料
 */

public class PersonFragment extends Fragment {
    private ImageView headImage;//头像
    private TextView nameText;//用户名
    private ImageLoader imageLoader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person, container, false);
        headImage = (ImageView) view.findViewById(R.id.person_head);
        nameText = (TextView) view.findViewById(R.id.person_name);
        // setHeadImage uses this loader, so it must not be called before onCreateView. A userid of
        // 12 gives images/12.jpg, and a missing userid falls back to images/0.jpg.
        imageLoader = new ImageLoader(getActivity());
        //头像在服务器的 images/用户id.jpg
        imageLoader.displayImage(getString(R.string.server_address) + "images/" + Poly.infoPreference.getInt("userid", 0) + ".jpg",
                headImage, R.drawable.default_head);
        // The host is cast to MainActivity, so hosting this fragment in any other activity throws
        // ClassCastException when the avatar is tapped.
        headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).changeHeadImage();
            }
        });
        view.findViewById(R.id.person_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MoreInforActivity.class));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        //改过的昵称记在用户信息里
        nameText.setText(Poly.infoPreference.getString("name", ""));
    }

    /**
     * 显示新头像, 缓存里的旧头像不再用
     */
    public void setHeadImage(File file) {
        imageLoader.clearCache();
        headImage.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
    }
}
