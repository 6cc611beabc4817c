/*
 * Binds a list of CommentInformation records to list rows inflated from the comment item layout,
 * filling each row's name, time, content and star rating. Each new row gets a ViewHolder stored as
 * its tag, so recycled rows skip the view lookups. The face picture is read only when a row is
 * first inflated, from one fixed file, so every row shows the same image.
 */
package nwpu.yuntui.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;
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
import nwpu.yuntui.mine.dataStorage.CommentInformation;

//评论模块适配器
public class MycommentListViewAdapter extends BaseAdapter{

    private List<CommentInformation> commentInformations;
    private Context mContext;

    public MycommentListViewAdapter (List<CommentInformation> commentInformations, Context mContext){

        this.mContext = mContext;
        this.commentInformations = commentInformations;
    }

    @Override
    public int getCount() {
        // The list must be non-null; an empty list gives zero rows.
        return commentInformations.size();
    }

    @Override
    public Object getItem(int position) {
        return commentInformations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just its position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // A new row is needed only when the list has no recycled view to hand over.
                convertView = inflater.inflate(R.layout.activity_comment_item, null);
                viewHolder = new ViewHolder();

                try {
                    // The path is the same for every comment, not tied to the comment's user.
                    String img_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/faceImage.jpg";
                    File f = new File(img_path);
                    if (f.exists() == false){
                        viewHolder.commentImage = (ImageView) convertView.findViewById(R.id.iv_face);
                    }else {
                        viewHolder.commentImage = (ImageView) convertView.findViewById(R.id.iv_face);
                        // If the file cannot be decoded, decodeFile returns null and the image
                        // view is left empty.
                        Bitmap bmp = BitmapFactory.decodeFile(img_path);
                        viewHolder.commentImage.setImageBitmap(bmp);
                    }
                }catch (Exception e){
                    Log.e("faceImage","暂无头像");
                }


                // Looked up again outside the try, so the holder still gets the image view if the
                // block above threw first.
                viewHolder.commentImage = (ImageView) convertView.findViewById(R.id.iv_face);
                viewHolder.commentName = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.commentContent = (TextView) convertView.findViewById(R.id.tv_content);
                viewHolder.commentTime = (TextView) convertView.findViewById(R.id.tv_comment_time);
                viewHolder.commentLevel = (RatingBar) convertView.findViewById(R.id.rb_star);
                convertView.setTag(viewHolder);
            } else {
                // A recycled row keeps the image it was given when first inflated.
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Text and rating are set on every call, so values left over from a recycled row are
            // overwritten.
            CommentInformation commentInformation = commentInformations.get(position);

            viewHolder.commentName.setText(commentInformation.getUserName());
            viewHolder.commentTime.setText(commentInformation.getCommentTime());
            viewHolder.commentContent.setText(commentInformation.getContent());
            viewHolder.commentLevel.setRating(commentInformation.getStars());

        return convertView;
    }

    static class ViewHolder {
        public TextView commentName;
        public TextView commentContent;
        public TextView commentTime;
        public ImageView commentImage;
        public RatingBar commentLevel;
    }
}
