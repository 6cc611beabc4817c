package com.misara.poly.controlAcsUI;

import android.view.ContextMenu;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;

/**
 * Adds a single menu entry under group 0, item id 0, order 0; a selection handler can only tell it
 * apart by id 0.
 */
public class SelectJoinedAcsActivity$4$1 implements View.OnCreateContextMenuListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final SelectJoinedAcsActivity$4 parent;

    public SelectJoinedAcsActivity$4$1(SelectJoinedAcsActivity$4 parent) {
        this.parent = parent;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        final IncrementalChange $change = SelectJoinedAcsActivity$4$1.$change;
        // A non-null $change takes over and no entry is added.
        if ($change != null) {
            $change._access$dispatch("onCreateContextMenu.(Landroid/view/ContextMenu;Landroid/view/View;Landroid/view/ContextMenu$ContextMenuInfo;)V", new Object[]{this, menu, v, menuInfo});
            return;
        }
        // 设置菜单文本
        menu.add(0, 0, 0, "进入群组");
    }


}
