/*
 * Binds a caller-owned list of row maps to a list view, reusing recycled rows through a holder
 * stored as each row's tag. For each row it starts an asynchronous image download from the server
 * address plus the entry's "image" path, and fills the text fields from fixed map keys. The
 * "distance" timestamp is shortened to its time part when it falls on the current day, and to its
 * day part otherwise.
 */
package nwpu.yuntui.mine.adapter;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import nwpu.yuntui.R;
import nwpu.yuntui.application.IPAddress;
import nwpu.yuntui.util.DownLoadImage;
import nwpu.yuntui.util.GetCurrentTime;

public class FootListViewAdapter extends BaseAdapter
{
    private ArrayList<HashMap<String,Object>> footList;
    private Context mContext;

    public FootListViewAdapter(ArrayList<HashMap<String, Object>> footList, Context mContext)
    {
        // The list is kept by reference, so changes the caller makes show up on the next refresh.
        this.footList = footList;
        this.mContext = mContext;
    }

    @Override
    public int getCount()
    {
        return footList.size();
    }

    @Override
    public Object getItem(int position)
    {
        return footList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The id is the position, so ids shift whenever entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        if(convertView==null)
        {
            // Inflates only when no recycled row is offered; the holder then caches the child
            // lookups so reused rows skip findViewById.
            convertView = ((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.mine_foot_listview_item,null);
            holder = new ViewHolder();
            holder.footImage = (ImageView) convertView.findViewById(R.id.foot_image);
            holder.footName = (TextView) convertView.findViewById(R.id.foot_name);
            holder.footContent = (TextView) convertView.findViewById(R.id.foot_content);
            holder.footSmallType = (TextView) convertView.findViewById(R.id.foot_smalltype);
            holder.footBigType = (TextView) convertView.findViewById(R.id.foot_bigtype);
            holder.footTime = (TextView) convertView.findViewById(R.id.foot_time);
            holder.footComment = (TextView) convertView.findViewById(R.id.foot_comment);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        String externalStoragePath = Environment.getExternalStorageDirectory()
                .getAbsolutePath();
        String imagePath = externalStoragePath+"/YunTui/Image/"+footList.get(position).get("image").toString().split("/")[2];
        // The file name is the third "/"-separated segment of the path: "/upload/a.jpg" splits
        // into "", "upload" and "a.jpg", giving "a.jpg". Paths with fewer segments throw an index
        // exception.
        DownLoadImage.asynchronousDownload(holder.footImage,IPAddress.getIP()+footList.get(position).get("image").toString(),footList.get(position).get("image").toString().split("/")[2]);
        // Same day: show only the time part; otherwise show the date
        if((GetCurrentTime.getCurrentTime().split(" ")[0].equals(footList.get(position).get("distance").toString().split(" ")[0])))
        {
            // Both values are split on a space into day and time parts; a "distance" value without
            // a space makes index 1 throw.
            holder.footTime.setText(footList.get(position).get("distance").toString().split(" ")[1]);
        }
        else
        {
            holder.footTime.setText(footList.get(position).get("distance").toString().split(" ")[0]);
        }

        holder.footName.setText(footList.get(position).get("title").toString());
        holder.footContent.setText(footList.get(position).get("outline").toString());
        holder.footSmallType.setText(footList.get(position).get("usepoint").toString());
        holder.footBigType.setText(footList.get(position).get("content").toString());
        // The count is shown with a fixed text suffix appended.
        holder.footComment.setText(footList.get(position).get("comment").toString()+"评论");
        return convertView;
    }
    /**
     * Holds one row's child views, filled once when that row is inflated.
     */
    static class ViewHolder
    {
        public ImageView footImage;
        public TextView footName;
        public TextView footTime;
        public TextView footContent;
        public TextView footSmallType;
        public TextView footBigType;
        public TextView footComment;
    }
}
