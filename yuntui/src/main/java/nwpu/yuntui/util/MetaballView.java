/*
 * Draws a loading animation: a row of BALL_COUNT fixed balls spaced across the width, and one
 * moving ball whose position comes from the uptime clock, so late frames do not slow the motion.
 * Each onDraw renders one frame and schedules the next, which keeps the loop alive; setPaintMode
 * only switches between outline and solid.
 */
package nwpu.yuntui.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import nwpu.yuntui.R;

/**
 * 加载动画: 一个小球在一排小球之间来回移动, 靠近时像水滴一样连在一起
 * 只在显示时绘制, 隐藏 (GONE) 后动画也就停了
 */

public class MetaballView extends View {
    private static final int BALL_COUNT = 4;//固定小球个数
    private static final long DURATION = 2400;//来回一次的时间 (毫秒)
    private static final long FRAME_DELAY = 40;//两帧之间的时间 (毫秒)

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public MetaballView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(getResources().getColor(R.color.colorPrimary));
        paint.setStrokeWidth(3);
    }

    /**
     * 设置画笔模式
     *
     * @param mode 0 只画轮廓, 其他为实心
     */
    public void setPaintMode(int mode) {
        paint.setStyle(mode == 0 ? Paint.Style.STROKE : Paint.Style.FILL);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        // Width splits into BALL_COUNT + 1 gaps, so the balls sit at space through
        // BALL_COUNT·space; width 500 gives balls at 100–400 and radius min(25, half height).
        float space = getWidth() / (float) (BALL_COUNT + 1);//小球间距
        float radius = Math.min(space / 4, centerY);
        // Returning here also skips scheduling the next frame, so the loop resumes only when
        // something else invalidates the view.
        if (radius <= 0) {
            return;
        }
        //移动的小球从第一个小球走到最后一个再回来
        float phase = (SystemClock.uptimeMillis() % DURATION) / (float) DURATION;
        // Progress rises 0→1 in the first half of DURATION and falls back in the second; at 600
        // ms, phase 0.25 gives progress 0.5 and movingX = 100 + 0.5·100·3 = 250.
        float progress = phase < 0.5f ? phase * 2 : 2 - phase * 2;
        float movingX = space + progress * space * (BALL_COUNT - 1);
        canvas.drawCircle(movingX, centerY, radius, paint);
        for (int i = 1; i <= BALL_COUNT; i++) {
            float x = space * i;
            canvas.drawCircle(x, centerY, radius * 0.8f, paint);
            float distance = Math.abs(movingX - x);
            // At distance 50 with radius 25, neck = 15·(1 − 50/75) = 5, a waist thinner than the
            // 15-unit ends.
            if (distance < radius * 3 && distance > radius) {
                //两球之间的连接, 离得越远越细
                float neck = radius * 0.6f * (1 - distance / (radius * 3));
                float middle = (movingX + x) / 2;
                float edge = radius * 0.6f;
                path.reset();
                path.moveTo(x, centerY - edge);
                path.quadTo(middle, centerY - neck, movingX, centerY - edge);
                path.lineTo(movingX, centerY + edge);
                path.quadTo(middle, centerY + neck, x, centerY + edge);
                path.close();
                canvas.drawPath(path, paint);
            }
        }
        postInvalidateDelayed(FRAME_DELAY);
    }
}
