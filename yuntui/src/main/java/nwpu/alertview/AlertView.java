/*
 * Builds a modal dialog from a title, a message and button labels, then shows it when show() is
 * called. The constructor lays out the text views, creates every button through addButton, and
 * attaches the finished tree to a Dialog. Back presses and outside touches can't close that Dialog
 * until setCancelable(true) is called. Each button click reports its position to the item listener
 * and then dismisses the dialog, which in turn calls the dismiss listener if one is set.
 */
package nwpu.alertview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 提示框: 标题, 内容和一组按钮
 * Alert 显示在屏幕中间, 按钮排成一行; ActionSheet 从屏幕底部弹出, 按钮一行一个
 * 按钮的位置: 先是醒目按钮 (destructive), 再是其他按钮, 从 0 数起; 取消按钮为 -1
 */

public class AlertView {
    public enum Style {
        ActionSheet,
        Alert
    }

    private static final int COLOR_NORMAL = 0xFF1E88E5;//普通按钮
    private static final int COLOR_DESTRUCTIVE = 0xFFE53935;//醒目按钮
    private static final int COLOR_CANCEL = 0xFF757575;//取消按钮

    private final Dialog dialog;
    private final Context context;
    private final OnItemClickListener onItemClickListener;
    /**
     * Not final and read only when the dialog is dismissed, so it can be set or replaced after
     * show().
     */
    private OnDismissListener onDismissListener;

    public AlertView(String title, String msg, String cancel, String[] others, String[] destructive,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;

        LinearLayout contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setBackgroundColor(Color.WHITE);
        if (title != null) {
            TextView titleView = createText(title, Color.BLACK);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            contentLayout.addView(titleView);
        }
        if (msg != null) {
            contentLayout.addView(createText(msg, Color.DKGRAY));
        }

        // Destructive labels go first so their indexes start at 0; e.g. destructive {"Delete"} and
        // others {"A","B"} give Delete=0, A=1, B=2, while cancel always reports -1.
        List<String> buttons = new ArrayList<>();
        int destructiveCount = 0;
        if (destructive != null) {
            buttons.addAll(Arrays.asList(destructive));
            destructiveCount = destructive.length;
        }
        if (others != null) {
            buttons.addAll(Arrays.asList(others));
        }
        LinearLayout buttonLayout = new LinearLayout(context);
        buttonLayout.setOrientation(style == Style.Alert ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        // In an Alert the cancel button is the first, leftmost child; in an ActionSheet it is
        // added after all others, at the bottom.
        if (style == Style.Alert && cancel != null) {
            addButton(buttonLayout, cancel, COLOR_CANCEL, -1, style);
        }
        // i < destructiveCount colours only the leading destructive labels red.
        for (int i = 0; i < buttons.size(); i++) {
            addButton(buttonLayout, buttons.get(i), i < destructiveCount ? COLOR_DESTRUCTIVE : COLOR_NORMAL, i, style);
        }
        if (style == Style.ActionSheet && cancel != null) {
            addButton(buttonLayout, cancel, COLOR_CANCEL, -1, style);
        }
        contentLayout.addView(buttonLayout);

        dialog = new Dialog(context);
        // Window features must be requested before setContentView, so this order is required.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentLayout);
        // Back presses and outside touches are ignored until setCancelable(true) is called.
        dialog.setCancelable(false);
        if (style == Style.ActionSheet) {
            Window window = dialog.getWindow();
            // An ActionSheet sits at the bottom of the screen and spans its full width.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(AlertView.this);
                }
            }
        });
    }

    private TextView createText(String text, int color) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(Gravity.CENTER);
        // 12dp turned into pixels for this screen, e.g. 24px at density 2.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    /**
     * 添加一个按钮, 点击后把位置交给监听并关闭提示框
     */
    private void addButton(LinearLayout buttonLayout, String text, int color, final int position, Style style) {
        TextView button = createText(text, color);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so onItemClick comes before the dismiss
                // callback for the same click.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(AlertView.this, position);
                }
                dialog.dismiss();
            }
        });
        if (style == Style.Alert) {
            // Width 0 with weight 1 shares the row equally, e.g. three buttons each take a third.
            buttonLayout.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        } else {
            buttonLayout.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * @param isCancelable 返回键和点击外面能否关闭提示框
     */
    public AlertView setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        // One flag drives both the back key and outside touches.
        dialog.setCanceledOnTouchOutside(isCancelable);
        return this;
    }

    public AlertView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public void show() {
        dialog.show();
    }
}
