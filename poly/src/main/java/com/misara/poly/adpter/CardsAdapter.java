/*
 * Fills one card view per activity record. The text rows come from the record's getters, and the
 * image is fetched by one shared ImageLoader from the server address resource, then "images/",
 * then the record's image name, with a default drawable passed along.
 */
package com.misara.poly.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misara.poly.R;
import com.misara.poly.imageLoader.ImageLoader;
import com.misara.poly.info.ActivityInfo;

import java.util.List;

/**
 * 类描述： 活动卡片
 * 图片, 名称, 时间, 地点, 报名人数
 */
public class CardsAdapter extends ArrayAdapter<ActivityInfo.Act> {
    /**
     * Layout id from the constructor. Every row that isn't recycled is inflated from it.
     */
    private int resource;//卡片的布局
    private ImageLoader imageLoader;

    public CardsAdapter(Context context, int resource, List<ActivityInfo.Act> acts) {
        super(context, resource, acts);
        this.resource = resource;
        // One loader per adapter, built on the adapter's context and reused for every row.
        imageLoader = new ImageLoader(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getItem reads the list given to the constructor. For a record with 3 joined out of 10,
        // the count row reads "已报名 3/10 人".
        ActivityInfo.Act act = getItem(position);
        // A recycled row is reused as is, so every text field below is set again on each call.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        ((TextView) view.findViewById(R.id.card_title)).setText(act.getTitle());
        ((TextView) view.findViewById(R.id.card_time)).setText("时间: " + act.getTime());
        ((TextView) view.findViewById(R.id.card_place)).setText("地点: " + act.getPlace());
        ((TextView) view.findViewById(R.id.card_number)).setText("已报名 " + act.getJoinnumber() + "/" + act.getNumber() + " 人");
        //活动图片在服务器的 images/ 下
        imageLoader.displayImage(getContext().getString(R.string.server_address) + "images/" + act.getImage(),
                (ImageView) view.findViewById(R.id.card_image), R.drawable.default_image);
        return view;
    }
}
