/*
 * Supplies a custom title bar for the group @-member selection page. getCustomTitle inflates the
 * title layout and sets a white "成员列表" title. It hides the right-hand icon and turns the left
 * button into a white "取消" that finishes the hosting activity. The constructor only hands the
 * Pointcut to the superclass.
 */
package com.misara.poly.tribeUI;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMSelectTribeAtMemeberPageUI;
import com.misara.poly.R;

/**
 * 自定义群@功能选择成员界面
 */

public class SelectTribeAtMemberUI extends IMSelectTribeAtMemeberPageUI {

    public static final long serialVersionUID = 0L;

    public SelectTribeAtMemberUI(final Pointcut pointcut) {
        super(pointcut);
    }

    /*
     * 自定义群@功能选择成员界面标题，点击“取消”关闭当前activity
     */
    @Override
    public View getCustomTitle(final Activity activity, Context context, LayoutInflater inflater) {
        //给Title一个容器
        RelativeLayout rl = new RelativeLayout(context);
        // With attachToRoot false, rl only supplies layout parameters for inflating; the returned
        // view is not added to rl and is left for the caller to place.
        View view = inflater.inflate(R.layout.title_bar_flexible, rl, false);
        TextView title = ((TextView) view.findViewById(R.id.title_name));
        title.setText("成员列表");
        title.setTextColor(Color.WHITE);
        ((TextView) view.findViewById(R.id.title_right_icon)).setVisibility(View.GONE);
        TextView returnBt = ((TextView) view.findViewById(R.id.left_button));
        returnBt.setText("取消");
        returnBt.setTextColor(Color.WHITE);
        returnBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the activity passed to getCustomTitle, which the listener can capture
                // because the parameter is final.
                activity.finish();
            }
        });
        return view;
    }
}
