package nwpu.alertview;

/**
 * AlertView 按钮的点击监听
 */

public interface OnItemClickListener {
    /**
     * @param o        被点击的 AlertView
     * @param position 按钮的位置, 取消按钮为 -1
     */
    void onItemClick(Object o, int position);
}
