package nwpu.yuntui.lib.interfaces;

import android.view.View;

/**
 * 悬浮菜单栏的点击监听
 */

public interface OnMenuItemClickListener {
    /**
     * @param clickedView 被点击的菜单行
     * @param position    菜单在列表里的位置
     */
    void onMenuItemClick(View clickedView, int position);
}
