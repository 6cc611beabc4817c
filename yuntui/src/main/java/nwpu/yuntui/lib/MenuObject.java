/*
 * Serializable menu entry with an optional title and an icon resource id; the no-argument
 * constructor leaves the title null, which gives an icon-only row.
 */
package nwpu.yuntui.lib;

import java.io.Serializable;

/**
 * 悬浮菜单栏的一项: 文字和图标
 */

public class MenuObject implements Serializable {
    private String title;//菜单文字
    private int resource;//菜单图标

    public MenuObject() {
    }

    public MenuObject(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }
}
