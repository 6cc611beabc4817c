/*
 * Binds a list of SearchInformation records to rows of search_list_item, one row per element.
 * getView reuses recycled rows through a ViewHolder kept in the row's tag. It shows the title
 * image from a local file under external storage when that file exists, and otherwise starts a
 * download from the server address plus the stored path. It then fills in the name, rating, type,
 * address and comment count. setData only swaps the list reference, so the list view redraws only
 * after notifyDataSetChanged is called.
 */
package nwpu.yuntui.search.adapter;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import nwpu.yuntui.R;
import nwpu.yuntui.application.IPAddress;
import nwpu.yuntui.search.dataStorage.SearchInformation;
import nwpu.yuntui.util.DownLoadImage;

/**
 * 搜索结果列表: 图片, 名称, 评分, 类型, 地址, 评论数
 */

public class SearchListViewAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied. getCount and getItem read it directly, so it must be
     * non-null.
     */
    private List<SearchInformation> searchInformations;
    private Context mContext;

    public SearchListViewAdapter(List<SearchInformation> searchInformations, Context mContext) {
        this.searchInformations = searchInformations;
        this.mContext = mContext;
    }

    public void setData(List<SearchInformation> searchInformations) {
        this.searchInformations = searchInformations;
    }

    @Override
    public int getCount() {
        return searchInformations.size();
    }

    @Override
    public Object getItem(int position) {
        return searchInformations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the position, not the record, when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates only when no recycled row is offered. Passing parent with attachToRoot false
        // gives the row the parent's layout params without adding it to the parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.search_list_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.image = (ImageView) convertView.findViewById(R.id.search_item_image);
            viewHolder.name = (TextView) convertView.findViewById(R.id.search_item_name);
            viewHolder.score = (RatingBar) convertView.findViewById(R.id.search_item_score);
            viewHolder.type = (TextView) convertView.findViewById(R.id.search_item_type);
            viewHolder.address = (TextView) convertView.findViewById(R.id.search_item_address);
            viewHolder.comment = (TextView) convertView.findViewById(R.id.search_item_comment);
            // Storing the holder in the tag lets the reuse branch skip all six findViewById
            // lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SearchInformation searchInformation = searchInformations.get(position);
        //先读本机保存的图片
        String[] imageName = searchInformation.getTitleimage().split("/");
        // The cache name is the last path segment: "img/a/b.jpg" splits into ["img","a","b.jpg"]
        // and gives "b.jpg". A path with no slash uses the whole string.
        File photo = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/YunTui/Image/" + imageName[imageName.length - 1]);
        if (photo.exists()) {
            DownLoadImage.LocalPhotos(viewHolder.image, imageName[imageName.length - 1]);
        } else {
            // The server address is prefixed directly to the stored path, with no separator added.
            // The same file name is passed as the one used for the local check above.
            DownLoadImage.asynchronousDownload(viewHolder.image, IPAddress.getIP() + searchInformation.getTitleimage(), imageName[imageName.length - 1]);
        }
        viewHolder.name.setText(searchInformation.getName());
        // getStar yields a whole-number string, so "3" becomes a rating of 3.0.
        viewHolder.score.setRating(Float.valueOf(searchInformation.getStar()));
        viewHolder.type.setText(searchInformation.getType());
        viewHolder.address.setText(searchInformation.getDizhi());
        // A count of 12 shows as "12条评论".
        viewHolder.comment.setText(searchInformation.getCommentNumber() + "条评论");
        return convertView;
    }

    /**
     * Caches one row's six child views. Being static, it holds no reference to the adapter.
     */
    private static class ViewHolder {
        ImageView image;
        TextView name;
        RatingBar score;
        TextView type;
        TextView address;
        TextView comment;
    }
}
