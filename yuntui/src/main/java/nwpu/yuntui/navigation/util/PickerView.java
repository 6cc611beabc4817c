/*
 * Draws a vertical list of strings with the selected one centered, and lets the user drag through
 * it. onTouchEvent adds up the drag in mMoveLen and shifts mCurrentSelected each time the offset
 * passes half an item spacing. onDraw places every item relative to the center using those two
 * values. On release, a Timer task posts a message to updateHandler every 10 ms; mMoveLen and
 * mTask are package-private so that handler can reach them.
 */
package nwpu.yuntui.navigation.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 滚动选择器: 上下拖动选择一项, 松手后滚回中间 (PickerViewHandler), 再报告选中的项
 */

public class PickerView extends View {
    private static final float TEXT_SIZE = 48;//中间一项的字号
    /**
     * The item spacing is 2.8 × 48 = 134.4 px; half of it, 67.2 px, is the drag needed to change
     * the selection.
     */
    private static final float MARGIN = 2.8f;//两项之间的距离是字号的倍数
    private List<String> mDataList = new ArrayList<>();
    private int mCurrentSelected;//选中的项, 画在中间
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLastDownY;
    /**
     * Offset added to every item's y; positive values move the list down.
     */
    float mMoveLen;//拖动的距离
    private Timer timer = new Timer();
    TimerTask mTask;//滚回中间的任务
    private PickerViewHandler updateHandler = new PickerViewHandler(this);
    private OnSelectListener mSelectListener;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
    }

    public void setData(List<String> datas) {
        mDataList = datas;
        // The middle item is selected first: both 5 items and 4 items give index 2.
        mCurrentSelected = datas.size() / 2;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mSelectListener = listener;
    }

    void performSelect() {
        if (mSelectListener != null) {
            mSelectListener.onSelect(mDataList.get(mCurrentSelected));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        for (int i = 0; i < mDataList.size(); i++) {
            // For example, the item just above the selected one sits at centerY - 134.4 +
            // mMoveLen.
            float y = centerY + (i - mCurrentSelected) * MARGIN * TEXT_SIZE + mMoveLen;
            // Items shrink and fade with distance from the center, never below 30%. In a 600 px
            // view, an item 134.4 px away gets scale 0.776, text size about 37.2 and alpha 197.
            float scale = Math.max(0.3f, 1 - Math.abs(y - centerY) / getHeight());
            mPaint.setTextSize(TEXT_SIZE * scale);
            mPaint.setAlpha((int) (255 * scale));
            canvas.drawText(mDataList.get(i), getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch cancels any scroll-back still running, so it does not fight the
                // drag.
                if (mTask != null) {
                    mTask.cancel();
                    mTask = null;
                }
                mLastDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // mLastDownY moves to each event's y below, so only the change since the last
                // event is added.
                mMoveLen += event.getY() - mLastDownY;
                //拖过半项时换到上一项或下一项
                if (mMoveLen > MARGIN * TEXT_SIZE / 2 && mCurrentSelected > 0) {
                    mCurrentSelected--;
                    // Subtracting one spacing keeps the drawing from jumping: dragging 70 px down
                    // from index 3 gives index 2 and an offset of 70 - 134.4 = -64.4. At either
                    // end the index cannot move, so the offset just keeps growing.
                    mMoveLen -= MARGIN * TEXT_SIZE;
                } else if (mMoveLen < -MARGIN * TEXT_SIZE / 2 && mCurrentSelected < mDataList.size() - 1) {
                    mCurrentSelected++;
                    mMoveLen += MARGIN * TEXT_SIZE;
                }
                mLastDownY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                //每10毫秒滚回一点, 直到回到中间
                mTask = new TimerTask() {
                    @Override
                    public void run() {
                        updateHandler.sendMessage(updateHandler.obtainMessage());
                    }
                };
                // Starts at once and repeats every 10 ms on the Timer's thread; the task only
                // sends a message and leaves all view changes to updateHandler.
                timer.schedule(mTask, 0, 10);
                break;
        }
        // Returning true for every event keeps this view receiving the rest of the gesture.
        return true;
    }

    /**选中一项*/
    public interface OnSelectListener {
        void onSelect(String text);
    }
}
