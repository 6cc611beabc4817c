/*
 * Binds a list of guide records, each a map of string keys to values, to a ListView by filling a
 * row layout with the record's title, type and update time. Each row is inflated once, and its
 * text views are cached in a holder stored as the view's tag, so recycled rows only get their text
 * reset. The list is kept by reference and can be swapped whole through setListViewData.
 */
package nwpu.yuntui.navigation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import nwpu.yuntui.navigation.R;

public class GuideListViewAdapter extends BaseAdapter {
    private ArrayList<HashMap<String, Object>> mGuideList;
    private Context mContext;

    public GuideListViewAdapter(ArrayList<HashMap<String, Object>> guideDataList, Context context) {
        this.mGuideList = guideDataList;
        this.mContext = context;
    }

    /**
     * 换成新的指南列表并刷新
     */
    public void setListViewData(ArrayList<HashMap<String, Object>> guideDataList) {
        this.mGuideList = guideDataList;
        // Makes the list view query getCount and getView again, so the new list is shown.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mGuideList.size();
    }

    @Override
    public Object getItem(int position) {
        return mGuideList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;

        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.guide_list_item, null);
            holder = new ViewHolder();
            holder.guideName = (TextView) view.findViewById(R.id.item_guide_name);
            holder.guideType = (TextView) view.findViewById(R.id.item_guide_type);
            holder.updateTime = (TextView) view.findViewById(R.id.updateTime);
            view.setTag(holder);
        } else {
            // A recycled row already carries the holder attached when it was inflated, so the view
            // lookups are not repeated.
            holder = (ViewHolder) view.getTag();
        }

        // Each map needs non-null values under "title", "type" and "updateTime", since toString is
        // called on every lookup.
        holder.guideName.setText(mGuideList.get(position).get("title").toString());
        holder.guideType.setText(mGuideList.get(position).get("type").toString());
        holder.updateTime.setText(mGuideList.get(position).get("updateTime").toString());

        return view;
    }

    static class ViewHolder {
        public TextView guideName;
        public TextView guideType;
        public TextView updateTime;
    }
}
