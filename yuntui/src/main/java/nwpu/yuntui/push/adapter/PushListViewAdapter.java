/*
 * Binds a list of string-keyed maps, one per pushed item, to the rows of a list view. getView
 * inflates the push_list_item layout once per new row, caches its child views in a ViewHolder
 * stored as the row's tag, and then fills one of two panels chosen by the item's isHaveInformation
 * value. The message panel shows the title, outline, usepoint, distance, comment count, rating and
 * a picture, which is loaded from external storage or downloaded through DownLoadImage. The other
 * panel shows fixed label text, a time and a rating. The adapter keeps the caller's list by
 * reference rather than copying it.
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

public class PushListViewAdapter extends BaseAdapter{
    private ArrayList<HashMap<String , Object>> mPushList;
    private Context                             mContext;

    /**
     * The context is used only to obtain the layout inflater in getView.
     */
    public PushListViewAdapter(ArrayList<HashMap<String , Object>> list , Context c)
    {
        mPushList = list;
        mContext = c;
    }

    @Override public int getCount()
    {
        // The count follows the current size of the shared list on every call.
        return mPushList.size();
    }

    @Override public Object getItem(int position)
    {
        return mPushList.get(position);
    }

    @Override public long getItemId(int position)
    {
        // The row id is just the position, so ids change when the list is reordered.
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder viewHolder ;

        // Inflation and view lookups run only for new rows. A recycled row reuses the holder from
        // its tag, so each branch below must set every view it shows, or content from an earlier
        // row stays visible.
        if (convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent, the layout params of the item's root element are not applied.
            convertView = inflater.inflate(R.layout.push_list_item, null);
            viewHolder = new ViewHolder();

            /*********************************有新消息界面**************************************/
            viewHolder.pushImage = (ImageView) convertView.findViewById(R.id.push_image);
            viewHolder.pushHaveMessage = (RelativeLayout) convertView.findViewById(R.id.push_have_message);
            viewHolder.pushName = (TextView) convertView.findViewById(R.id.push_name);
            viewHolder.pushContent = (TextView) convertView.findViewById(R.id.push_content);
            viewHolder.pushSmallType = (TextView) convertView.findViewById(R.id.push_small_type);
            viewHolder.pushBigType = (TextView) convertView.findViewById(R.id.push_big_type);
            viewHolder.pushLights = (RatingBar) convertView.findViewById(R.id.push_lights);
            viewHolder.pushDistance = (TextView) convertView.findViewById(R.id.push_distance);
            viewHolder.pushComment = (TextView) convertView.findViewById(R.id.push_comment);

            /*************************************无新消息界面************************************/
            viewHolder.pushNoMessage = (RelativeLayout) convertView.findViewById(R.id.push_rl_NoMessage);
            viewHolder.pushNoMessageName = (TextView) convertView.findViewById(R.id.push_NoMessage_name);
            viewHolder.pushNoMessageLable = (TextView) convertView.findViewById(R.id.push_NoMessage_list_lable);
            viewHolder.pushNoMessageLights = (RatingBar) convertView.findViewById(R.id.push_NoMessage_lights);
            viewHolder.pushTimeNoMessage = (TextView) convertView.findViewById(R.id.push_time_noMessage);

            convertView.setTag(viewHolder);
        } else
        {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Boolean.parseBoolean gives true only for "true" in any letter case, so values such as
        // "1" or "yes" select the no-message panel. Every key read below must be present, because
        // toString is called on its value.
        if(Boolean.parseBoolean(mPushList.get(position).get("isHaveInformation").toString()) == true){
            viewHolder.pushHaveMessage.setVisibility(View.VISIBLE);
            viewHolder.pushNoMessage.setVisibility(View.GONE);

            // In this panel the big-type view is hidden, so the content text set below is not
            // shown.
            viewHolder.pushBigType.setVisibility(View.GONE);
            viewHolder.pushLights.setVisibility(View.VISIBLE);

           /*********图片数据转换***********************************************************************/
            String[] m_str = mPushList.get(position).get("image").toString().split("/");
            // Only the last path segment names the local file. For example, "upload/pic/a.jpg"
            // gives "a.jpg", which is looked for under YunTui/Image on external storage.
            String pathImage = Environment.getExternalStorageDirectory().getAbsolutePath()+"/YunTui/Image/"+m_str[m_str.length-1];
            File file = new File(pathImage);
            if(file.exists()){//文件存在，图片在本机中已经加载过，直接从文件中加载
                DownLoadImage.LocalPhotos(viewHolder.pushImage , m_str[m_str.length - 1]);
            }else{//文件不存在，需要从服务器上下载图片，下次打开程序的话直接从本机中加载
                // The download URL is the server address with the full image value appended. The
                // bare file name is passed so that the picture can be found by the check above.
                DownLoadImage.asynchronousDownload(viewHolder.pushImage, IPAddress.getIP()+mPushList.get(position).get("image").toString(), m_str[m_str.length - 1]);
            }

            /*********距离数据转换*****************************************************************************/
            String[] m_distanceString = mPushList.get(position).get("distance").toString().split(" ");
            viewHolder.pushDistance.setText(m_distanceString[1]);

            viewHolder.pushName.setText(mPushList.get(position).get("title").toString());
            viewHolder.pushContent.setText(mPushList.get(position).get("outline").toString());
            viewHolder.pushSmallType.setText(mPushList.get(position).get("usepoint").toString());
            viewHolder.pushBigType.setText(mPushList.get(position).get("content").toString());
            viewHolder.pushComment.setText(mPushList.get(position).get("comment").toString()+"评论");

            // The lights value must be whole-number text. "3" sets three stars, while "3.5" throws
            // NumberFormatException.
            viewHolder.pushLights.setRating(Integer.parseInt(mPushList.get(position).get("lights").toString()));
        }else{
            viewHolder.pushHaveMessage.setVisibility(View.GONE);
            viewHolder.pushNoMessage.setVisibility(View.VISIBLE);

            // The shared image view is reset to the launcher icon so that a recycled row does not
            // keep the previous item's picture.
            viewHolder.pushImage.setImageResource(R.drawable.ic_launcher);

            // The same space rule applies here: "a b" shows "b".
            viewHolder.pushTimeNoMessage.setText(mPushList.get(position).get("timeNoMessage").toString().split(" ")[1]);
            // Both label texts are fixed and do not depend on the item.
            viewHolder.pushNoMessageName.setText("标签信息");
            viewHolder.pushNoMessageLable.setText("标签信息正在获取中。。。");
            viewHolder.pushNoMessageLights.setRating(Integer.parseInt(mPushList.get(position).get("lights").toString()));
        }

        return convertView;
    }

    /**
     * Holds the views of both panels, one holder per inflated row, so that lookups are not
     * repeated on recycling.
     */
    static class ViewHolder
    {
        /***********************************有新消息界面**********************************/
        public RelativeLayout pushHaveMessage;
        public TextView        pushName;
        public TextView        pushSmallType;
        public TextView        pushBigType;
        public TextView        pushContent;
        public TextView        pushDistance;
        public TextView        pushComment;
        public RatingBar       pushLights;
        public ImageView       pushImage;

        /***************************无新消息界面************************************/
        public RelativeLayout pushNoMessage;
        public TextView       pushNoMessageName;
        public TextView       pushNoMessageLable;
        public TextView       pushTimeNoMessage;
        public RatingBar      pushNoMessageLights;
    }
}
