package nwpu.yuntui.search.util;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.Arrays;

import nwpu.yuntui.search.adapter.TextAdapter;

/**
 * 排序: 智能排序 / 好评优先
 */

public class ViewRight extends LinearLayout {
    private final String[] items = new String[]{"智能排序", "好评优先"};//显示的文字
    private final String[] itemsVaule = new String[]{"1", "2"};//对应的值
    private String showText = "智能排序";
    private OnSelectListener mOnSelectListener;

    public ViewRight(Context context) {
        super(context);
        ListView listView = new ListView(context);
        TextAdapter adapter = new TextAdapter(context, Arrays.asList(items));
        adapter.setOnItemClickListener(new ViewRight$1(this));
        listView.setAdapter(adapter);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    static OnSelectListener access$000(ViewRight viewRight) {
        return viewRight.mOnSelectListener;
    }

    static String access$102(ViewRight viewRight, String showText) {
        viewRight.showText = showText;
        return showText;
    }

    static String[] access$200(ViewRight viewRight) {
        return viewRight.items;
    }

    static String[] access$300(ViewRight viewRight) {
        return viewRight.itemsVaule;
    }

    /**选中一种排序: 值和显示的文字*/
    public interface OnSelectListener {
        void getValue(String distance, String showText);
    }
}
