/*
 * Fills each row of a list of nearby entries from one key-value map per entry, stored in the
 * caller's list without copying. A row view is inflated once, and its child views are kept in a
 * holder attached as its tag so that recycled rows skip the lookups. The picture comes from a
 * local file under external storage when one with the same name exists, and is otherwise fetched
 * from the server address joined with the entry's image path. The text fields come from the map
 * keys "title", "outline", "usepoint", "content", "distance" and "comment".
 */
package nwpu.yuntui.push.adapter;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import nwpu.yuntui.R;
import nwpu.yuntui.application.IPAddress;
import nwpu.yuntui.util.DownLoadImage;

//附近列表适配器
public class NearListViewAdapter extends BaseAdapter {
    private ArrayList<HashMap<String,Object>>   mNearList;
    private Context                             mContext;

    public NearListViewAdapter(ArrayList<HashMap<String,Object>> mNearList,Context mContext){
        this.mNearList=mNearList;
        this.mContext=mContext;
    }
    @Override
    public int getCount() {
        return mNearList.size();
    }

    @Override
    public Object getItem(int position) {
        return mNearList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no recycled row, so the layout is inflated and the
        // holder created; otherwise the holder cached in the tag is reused.
        if(convertView==null){
            LayoutInflater inflater= (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView=inflater.inflate(R.layout.item_near,null);
            viewHolder=new ViewHolder();
            viewHolder.nearImage= (ImageView) convertView.findViewById(R.id.near_image);
            viewHolder.nearName= (TextView) convertView.findViewById(R.id.near_name);
            viewHolder.nearContent= (TextView) convertView.findViewById(R.id.near_content);
            viewHolder.nearSmallType= (TextView) convertView.findViewById(R.id.near_smallType);
            viewHolder.nearBigType= (TextView) convertView.findViewById(R.id.near_bigType);
            viewHolder.nearDistance= (TextView) convertView.findViewById(R.id.near_distance);
            viewHolder.nearComment= (TextView) convertView.findViewById(R.id.nearComment);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }

        //设置图片
        String nearString[]=mNearList.get(position).get("image").toString().split("/");
        // The cache file name is the last "/" segment of the image path, so "upload/img/a.jpg"
        // gives "a.jpg" and the local file becomes YunTui/Image/a.jpg under external storage.
        String nearDirString= Environment.getExternalStorageDirectory().getAbsolutePath()+"/YunTui/Image/"+nearString[nearString.length-1];
        File photo=new File(nearDirString);
        if(photo.exists()){
            DownLoadImage.LocalPhotos(viewHolder.nearImage,nearString[nearString.length-1]);
        }
        else{
            // Passes the bare file name along with the full URL, so the downloader has the name to
            // load by later.
            DownLoadImage.asynchronousDownload(viewHolder.nearImage, IPAddress.getIP()+mNearList.get(position).get("image").toString(),nearString[nearString.length-1]);
        }
        //设置名称
        viewHolder.nearName.setText(mNearList.get(position).get("title").toString());
        //内容
        viewHolder.nearContent.setText(mNearList.get(position).get("outline").toString());
        //类型
        viewHolder.nearSmallType.setText(mNearList.get(position).get("usepoint").toString());
        viewHolder.nearBigType.setText(mNearList.get(position).get("content").toString());
        //距离
        int distance=(int)Double.parseDouble(mNearList.get(position).get("distance").toString());
        // The distance is parsed as a double and cast to int, which drops the fraction, so "152.8"
        // becomes 152 and is shown as "152m".
        viewHolder.nearDistance.setText(distance+"m");
        //评价
        viewHolder.nearComment.setText(mNearList.get(position).get("comment").toString()+"评价");

        return convertView;
    }
    /**
     * Static, so it holds no reference to the adapter.
     */
    static class ViewHolder {
        public  ImageView   nearImage;
        public  TextView    nearName;
        public  TextView    nearContent;
        public  TextView    nearSmallType;
        public  TextView    nearBigType;
        public  TextView    nearDistance;
        public  TextView    nearComment;
    }
}
