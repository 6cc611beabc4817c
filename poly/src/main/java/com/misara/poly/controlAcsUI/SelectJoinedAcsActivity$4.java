package com.misara.poly.controlAcsUI;

import android.view.View;
import android.widget.AdapterView;

import com.android.tools.fd.runtime.IncrementalChange;

/**
 * Long-press handler that attaches the context menu listener.
 */
public class SelectJoinedAcsActivity$4 implements AdapterView.OnItemLongClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final SelectJoinedAcsActivity activity;

    public SelectJoinedAcsActivity$4(SelectJoinedAcsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        final IncrementalChange $change = SelectJoinedAcsActivity$4.$change;
        if ($change != null) {
            return ((Boolean) $change._access$dispatch("onItemLongClick.(Landroid/widget/AdapterView;Landroid/view/View;IJ)Z", new Object[]{this, parent, view, new Integer(position), new Long(id)})).booleanValue();
        }
        // A new listener replaces the previous one on every long press. Returning false leaves the
        // press unconsumed, so the list then opens its context menu.
        SelectJoinedAcsActivity.access$300(activity).setOnCreateContextMenuListener(new SelectJoinedAcsActivity$4$1(this));
        return false;
    }


}
