package nwpu.alertview;

/**
 * AlertView 消失的监听
 */

public interface OnDismissListener {
    /**
     * @param o 消失的 AlertView
     */
    void onDismiss(Object o);
}
