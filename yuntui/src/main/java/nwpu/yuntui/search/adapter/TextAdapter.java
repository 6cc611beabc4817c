/*
 * Shows a list of strings as clickable rows, one per item. The item_choose_text layout must have a
 * TextView as its root, because getView casts both inflated and recycled views to TextView. Clicks
 * pass the row's position to an optional OnItemClickListener, and they do nothing when none is
 * set.
 */
package nwpu.yuntui.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import nwpu.yuntui.R;

/**
 * 下拉选项的文字列表, 点击一项时交给OnItemClickListener
 */

public class TextAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mListData;
    /**
     * May be null. It is read at click time, so a listener set after the rows are drawn still
     * receives their clicks.
     */
    private OnItemClickListener mOnItemClickListener;

    public TextAdapter(Context context, List<String> listData) {
        mContext = context;
        mListData = listData;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view is only rebound with new text. A new one is inflated with no parent.
        TextView textView = (TextView) (convertView != null ? convertView : View.inflate(mContext, R.layout.item_choose_text, null));
        textView.setText(mListData.get(position));
        // A fresh listener is set on every bind so the captured position matches the current item.
        // It replaces the listener a recycled row kept from its earlier position.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });
        return textView;
    }

    /**点击一项*/
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
