package nwpu.yuntui.search.util;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import nwpu.yuntui.R;
import nwpu.yuntui.search.adapter.TextAdapter;

/**
 * 区域筛选: 左边是区域 (省), 右边是它的子区域 ("省 市"), 或 全部区域
 * 区域来自 R.array.search_region, 每项的第一个词是区域
 */

public class ViewMiddle extends LinearLayout {
    private ArrayList<String> groups = new ArrayList<>();//区域
    private ArrayList<ArrayList<String>> children = new ArrayList<>();//每个区域的子区域
    private ArrayList<String> childrenItem = new ArrayList<>();//右边显示的子区域
    private TextAdapter plateListViewAdapter;//子区域的adapter
    private String showString = "全部区域";
    private OnSelectListener mOnSelectListener;

    public ViewMiddle(Context context) {
        super(context);
        for (String region : context.getResources().getStringArray(R.array.search_region)) {
            String group = region.split(" ")[0];
            if (!groups.contains(group)) {
                groups.add(group);
                children.add(new ArrayList<String>());
            }
            children.get(groups.indexOf(group)).add(region);
        }
        childrenItem.addAll(children.get(0));
        ListView regionListView = new ListView(context);
        ListView plateListView = new ListView(context);
        TextAdapter regionListViewAdapter = new TextAdapter(context, groups);
        regionListViewAdapter.setOnItemClickListener(new ViewMiddle$1(this));
        plateListViewAdapter = new TextAdapter(context, childrenItem);
        plateListViewAdapter.setOnItemClickListener(new ViewMiddle$2(this));
        regionListView.setAdapter(regionListViewAdapter);
        plateListView.setAdapter(plateListViewAdapter);
        addView(regionListView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(plateListView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    static List<ArrayList<String>> access$000(ViewMiddle viewMiddle) {
        return viewMiddle.children;
    }

    static ArrayList<String> access$100(ViewMiddle viewMiddle) {
        return viewMiddle.childrenItem;
    }

    static TextAdapter access$200(ViewMiddle viewMiddle) {
        return viewMiddle.plateListViewAdapter;
    }

    static String access$300(ViewMiddle viewMiddle) {
        return viewMiddle.showString;
    }

    static String access$302(ViewMiddle viewMiddle, String showString) {
        viewMiddle.showString = showString;
        return showString;
    }

    static OnSelectListener access$400(ViewMiddle viewMiddle) {
        return viewMiddle.mOnSelectListener;
    }

    /**选中一个子区域*/
    public interface OnSelectListener {
        void getValue(String showText);
    }
}
