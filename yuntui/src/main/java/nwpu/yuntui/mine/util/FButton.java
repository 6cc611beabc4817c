/*
 * Button that swaps its background for two rounded solid-colour drawables chosen by pressed state,
 * and forces white text.
 */
package nwpu.yuntui.mine.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

import nwpu.yuntui.R;

/**
 * 扁平按钮: 纯色圆角背景, 按下时颜色变深, 白字
 */

public class FButton extends Button {
    public FButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        StateListDrawable background = new StateListDrawable();
        // StateListDrawable uses the first state set that matches, and the empty set matches
        // everything, so the pressed entry has to be added first.
        background.addState(new int[]{android.R.attr.state_pressed}, flat(R.color.tab_checked));
        background.addState(new int[]{}, flat(R.color.colorPrimary));
        setBackgroundDrawable(background);
        setTextColor(Color.WHITE);
    }

    private GradientDrawable flat(int colorId) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(getResources().getColor(colorId));
        // A 4 dp radius converted to pixels, e.g. 8 px at density 2.0.
        drawable.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        return drawable;
    }
}
