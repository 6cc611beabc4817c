/*
 * Builds the third pager page from the host ShowAcsActivity's flags: the empty and full heart
 * icons, the follow and unfollow buttons, and the sign-up code field. Its views go into static
 * fields so the host's callbacks and sign-up button can reach them without a fragment instance.
 * The follow buttons call back into the host.
 */
package com.misara.poly.showAcUI;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.misara.poly.R;

/**
 * 活动页的第三页: 关注或取消关注, 填报名验证码
 */

public class ShowAcThreeFragment extends Fragment {
    /**
     * These static fields are overwritten on each onCreateView, so they point at the most recently
     * created page.
     */
    public static ImageView imageHeart;//空心, 没关注
    public static ImageView imageHeartFull;//实心, 已关注
    public static Button btLove;
    public static Button btUnlove;
    public static EditText etCode;//报名验证码

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_ac_three, container, false);
        final ShowAcsActivity activity = (ShowAcsActivity) getActivity();
        imageHeart = (ImageView) view.findViewById(R.id.image_heart);
        imageHeartFull = (ImageView) view.findViewById(R.id.image_heart_full);
        btLove = (Button) view.findViewById(R.id.bt_love);
        btUnlove = (Button) view.findViewById(R.id.bt_unlove);
        etCode = (EditText) view.findViewById(R.id.et_code);
        // isHeartGone takes priority over isLoved; with neither set, the four views keep their
        // layout visibility.
        if (activity.isHeartGone) {
            imageHeart.setVisibility(View.GONE);
            btLove.setVisibility(View.GONE);
        } else if (activity.isLoved) {
            imageHeart.setVisibility(View.GONE);
            imageHeartFull.setVisibility(View.VISIBLE);
            btLove.setVisibility(View.GONE);
            btUnlove.setVisibility(View.VISIBLE);
        }
        // The code field is hidden when the main button means leaving the activity.
        etCode.setVisibility(activity.isExit ? View.GONE : View.VISIBLE);
        btLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.loveActivity();
            }
        });
        btUnlove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.unloveActivity();
            }
        });
        return view;
    }
}
