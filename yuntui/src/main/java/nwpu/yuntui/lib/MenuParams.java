/*
 * Serializable settings that ContextMenuDialogFragment reads back from its arguments: row size in
 * pixels, entries in display order, and whether an outside touch closes the menu.
 */
package nwpu.yuntui.lib;

import java.io.Serializable;
import java.util.List;

/**
 * 悬浮菜单栏的参数
 */

public class MenuParams implements Serializable {
    private int actionBarSize;//每一行的高度, 和标题栏一样高
    /**
     * Must be set before the menu is shown, since onCreateDialog calls size() on it.
     */
    private List<MenuObject> menuObjects;//菜单目录
    private boolean closableOutside;//点击菜单外面是否关闭菜单

    public int getActionBarSize() {
        return actionBarSize;
    }

    public void setActionBarSize(int actionBarSize) {
        this.actionBarSize = actionBarSize;
    }

    public List<MenuObject> getMenuObjects() {
        return menuObjects;
    }

    public void setMenuObjects(List<MenuObject> menuObjects) {
        this.menuObjects = menuObjects;
    }

    public boolean isClosableOutside() {
        return closableOutside;
    }

    public void setClosableOutside(boolean closableOutside) {
        this.closableOutside = closableOutside;
    }
}
