package com.misara.poly.mainUI;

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

import java.io.File;

/**
 * 我的页: 头像 (点击换头像) 和用户名
 */

public class PersonFragment extends Fragment {
    private ImageView headImage;//头像
    private ImageLoader imageLoader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person, container, false);
        headImage = (ImageView) view.findViewById(R.id.person_head);
        ((TextView) view.findViewById(R.id.person_name)).setText(Poly.infoPreference.getString("name", ""));
        imageLoader = new ImageLoader(getActivity());
        //头像在服务器的 images/用户id.jpg
        imageLoader.displayImage(getString(R.string.server_address) + "images/" + Poly.infoPreference.getInt("userid", 0) + ".jpg",
                headImage, R.drawable.default_head);
        headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).changeHeadImage();
            }
        });
        return view;
    }

    /**
     * 显示新头像, 缓存里的旧头像不再用
     */
    public void setHeadImage(File file) {
        imageLoader.clearCache();
        headImage.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
    }
}
