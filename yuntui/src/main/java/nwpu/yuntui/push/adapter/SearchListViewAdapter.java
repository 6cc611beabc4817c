/*
 * Binds a list of search-result maps to ListView rows built from the push_item layout. getView
 * inflates a row only when no recycled view is given, caches its child views in a ViewHolder kept
 * as the view's tag, and reuses that holder later. Each row's picture comes from a local file
 * under the external storage YunTui/Image folder when that file exists; otherwise DownLoadImage
 * fetches it from a URL built by prefixing IPAddress.getIP(). Text fields are filled from the
 * map's string values.
 */
package nwpu.yuntui.push.adapter;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import nwpu.yuntui.R;
import nwpu.yuntui.application.IPAddress;
import nwpu.yuntui.util.DownLoadImage;

/**
 * 搜索界面的适配器
 *
 */
public class SearchListViewAdapter extends BaseAdapter{

    /**
     * Each map is one row; getView calls toString on the values for image, title, outline,
     * usepoint, content and comment, so a missing key throws NullPointerException.
     */
    private ArrayList<HashMap<String,Object>> searchList;
    private Context mContext;

    public SearchListViewAdapter(ArrayList<HashMap<String,Object>> searchList, Context mContext){
        this.searchList = searchList;
        this.mContext = mContext;
    }
    @Override
    public int getCount() {
        return searchList.size();
    }

    @Override
    public Object getItem(int i) {
        return searchList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids shift when rows are inserted or removed.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // children are looked up once.
        if(convertView == null){
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.push_item, null);

            viewHolder = new ViewHolder();
            viewHolder.pushImage = (ImageView)convertView.findViewById(R.id.push_image);
            viewHolder.pushHaveMessage = (RelativeLayout)convertView.findViewById(R.id.push_have_content);
            viewHolder.pushName = (TextView)convertView.findViewById(R.id.push_name);
            viewHolder.pushContent = (TextView)convertView.findViewById(R.id.push_content);
            viewHolder.pushSmallType = (TextView) convertView.findViewById(R.id.push_smalltype);
            viewHolder.pushBigType = (TextView)convertView.findViewById(R.id.push_bigtype) ;
            viewHolder.pushLights = (RatingBar)convertView.findViewById(R.id.push_lights);
            viewHolder.pushComment = (TextView)convertView.findViewById(R.id.push_comment);
            viewHolder.pushNoMessage = (RelativeLayout)convertView.findViewById(R.id.push_no_content);

            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }
        // A recycled row keeps whatever visibility it had before, so both layouts are reset on
        // every call: the not-found layout is hidden and the result layout shown.
        viewHolder.pushNoMessage.setVisibility(View.GONE);
        viewHolder.pushHaveMessage.setVisibility(View.VISIBLE);

        // Big type and rating are hidden here, though pushBigType still receives the content text
        // below.
        viewHolder.pushBigType.setVisibility(View.GONE);
        viewHolder.pushLights.setVisibility(View.GONE);

        // For an image value "upload/img/a.jpg" the split gives ["upload","img","a.jpg"], and the
        // last element "a.jpg" serves as the cache file name; a value without a slash is used
        // whole.
        String[] getSearchListImage = searchList.get(position).get("image").toString().split("/");

        String getSearchImagePath = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/YunTui/Image/" + getSearchListImage[getSearchListImage.length-1];
        File file = new File(getSearchImagePath);
        if (file.exists()) {
            // 从图片缓存中获取图片
            DownLoadImage.LocalPhotos(viewHolder.pushImage,
                    getSearchListImage[getSearchListImage.length - 1]);

        } else {
            // 异步下载图片
            DownLoadImage.asynchronousDownload(viewHolder.pushImage, IPAddress.getIP() + searchList.get(position)
                    .get("image").toString(), getSearchListImage[getSearchListImage.length - 1]);
        }
        viewHolder.pushName.setText(searchList.get(position).get("title").toString());
        viewHolder.pushContent.setText(searchList.get(position).get("outline").toString());
        viewHolder.pushSmallType.setText(searchList.get(position).get("usepoint").toString());
        viewHolder.pushBigType.setText(searchList.get(position).get("content").toString());
        // Appends the Chinese word for comments after the count.
        viewHolder.pushComment.setText(searchList.get(position).get("comment").toString()+"评论");
        return convertView;
    }

    /**
     * Holds a row's child views so findViewById runs only when a row is first inflated.
     */
    static class ViewHolder{

        public ImageView pushImage;               //商品图片
        public RelativeLayout pushHaveMessage;    //商品信息Layout
        public TextView pushName;                 //商品名
        public TextView pushContent;              //商品摘要
        /**
         * Shows the usepoint value.
         */
        public TextView pushSmallType;
        public TextView pushBigType;
        public RatingBar pushLights;              //商品推荐指数
        public TextView pushComment;              //商品评论数量
        public RelativeLayout pushNoMessage;      //未找到搜索结果Layout

    }
}
