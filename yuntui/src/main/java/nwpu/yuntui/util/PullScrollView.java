/*
 * Intercepts touches in dispatchTouchEvent, ahead of normal ScrollView handling, to stretch a
 * header when the content is at the top and the finger moves down from where it touched. While
 * pulling, the header's layout height becomes its measured height plus half the finger travel and
 * the event is consumed; on release a ValueAnimator shrinks it back, then the saved layout-param
 * height is restored. Nothing happens until setHeader is given a view.
 */
package nwpu.yuntui.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * 可下拉的 ScrollView: 在顶部往下拉时头部图片跟着拉长, 松手后弹回原来的高度
 */

public class PullScrollView extends ScrollView {
    private static final float PULL_RATIO = 0.5f;//头部拉长的距离和手指移动距离的比
    private static final long RESET_DURATION = 200;//弹回的时间 (毫秒)

    private View header;//头部图片
    private int headerHeight;//头部原来的高度
    private int headerHeightParam;//头部布局参数里原来的高度 (如 wrap_content)
    private float startY;//按下时的位置
    private boolean isPulling;
    private ValueAnimator resetAnimator;//弹回的动画

    public PullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置下拉时拉长的头部
     */
    public void setHeader(View header) {
        this.header = header;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (header == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float distance = ev.getY() - startY;
                boolean isResetting = resetAnimator != null && resetAnimator.isRunning();
                // A pull starts only at scroll position 0, with the finger below the touch-down
                // point and no spring-back running, since mid-animation the header height would be
                // captured wrong.
                if (getScrollY() == 0 && distance > 0 && !isResetting) {
                    if (!isPulling) {
                        isPulling = true;
                        // Both heights are saved once per pull; a 300 px header with 200 px of
                        // travel becomes 300 + 100 = 400 px.
                        headerHeight = header.getHeight();
                        headerHeightParam = header.getLayoutParams().height;
                    }
                    setHeaderHeight(headerHeight + (int) (distance * PULL_RATIO));
                    return true;
                }
                if (isPulling) {
                    //往回推过了起点, 头部恢复原样, 交给 ScrollView 滚动
                    isPulling = false;
                    setHeaderHeight(headerHeightParam);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isPulling) {
                    isPulling = false;
                    resetHeader();
                    //下拉的手势不算点击, 取消子控件的按下状态
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = header.getLayoutParams();
        params.height = height;
        header.setLayoutParams(params);
    }

    /**
     * 松手后头部弹回原来的高度
     */
    private void resetHeader() {
        // Animates pixel heights from the stretched value down to the measured one; the end step
        // restores the saved parameter, which may be a negative constant such as WRAP_CONTENT that
        // cannot be animated.
        resetAnimator = ValueAnimator.ofInt(header.getLayoutParams().height, headerHeight);
        resetAnimator.setDuration(RESET_DURATION);
        resetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderHeight((Integer) animation.getAnimatedValue());
            }
        });
        resetAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setHeaderHeight(headerHeightParam);
            }
        });
        resetAnimator.start();
    }
}
