/*
 * Builds a drop-down menu dialog from a MenuParams passed through the fragment arguments.
 * newInstance serializes the params into the arguments, setItemClickListener stores an optional
 * callback, and onCreateDialog builds one row per MenuObject each time the dialog is created. Row
 * height, icon size and paddings all come from the action bar size. A row click reports its index
 * to the callback, if one is set, and then closes the menu, whose window sits in the top end
 * corner, one row height down.
 */
package nwpu.yuntui.lib;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import nwpu.yuntui.lib.interfaces.OnMenuItemClickListener;

/**
 * 悬浮菜单栏: 标题栏下面右上角的一列菜单, 每行是文字和图标
 * 点击一行把位置交给监听, 然后关闭菜单
 */

public class ContextMenuDialogFragment extends DialogFragment {
    public static final String TAG = ContextMenuDialogFragment.class.getSimpleName();
    /**
     * Key under which newInstance stores the params and onCreateDialog reads them back.
     */
    private static final String BUNDLE_MENU_PARAMS = "BUNDLE_MENU_PARAMS";

    private OnMenuItemClickListener mItemClickListener;

    /**
     * The params travel as a Serializable, so MenuParams and every MenuObject in its list must be
     * serializable.
     */
    public static ContextMenuDialogFragment newInstance(MenuParams menuParams) {
        ContextMenuDialogFragment fragment = new ContextMenuDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_MENU_PARAMS, menuParams);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A plain field, not kept in the arguments, so it is lost when the system recreates the
     * fragment and must be set again.
     */
    public void setItemClickListener(OnMenuItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * 每次显示都按菜单目录重新生成, 图标改过的菜单 (如已收藏) 显示新的图标
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MenuParams menuParams = (MenuParams) getArguments().getSerializable(BUNDLE_MENU_PARAMS);
        // size drives every dimension. With size 96: rows and icons are 96 pixels, icon padding is
        // 24, and the title gets 48 on the left and 24 on the right.
        int size = menuParams.getActionBarSize();
        LinearLayout menuLayout = new LinearLayout(getActivity());
        menuLayout.setOrientation(LinearLayout.VERTICAL);
        menuLayout.setBackgroundColor(Color.LTGRAY);
        List<MenuObject> menuObjects = menuParams.getMenuObjects();
        for (int i = 0; i < menuObjects.size(); i++) {
            // A final copy of the loop index, so each row's listener reports its own position.
            final int position = i;
            MenuObject menuObject = menuObjects.get(i);
            LinearLayout row = new LinearLayout(getActivity());
            row.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
            row.setBackgroundColor(Color.WHITE);
            // A null title gives an icon-only row.
            if (menuObject.getTitle() != null) {
                TextView title = new TextView(getActivity());
                title.setText(menuObject.getTitle());
                title.setTextColor(Color.DKGRAY);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                title.setPadding(size / 2, 0, size / 4, 0);
                row.addView(title);
            }
            ImageView icon = new ImageView(getActivity());
            icon.setImageResource(menuObject.getResource());
            icon.setPadding(size / 4, size / 4, size / 4, size / 4);
            row.addView(icon, new LinearLayout.LayoutParams(size, size));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at click time, so a listener set after the dialog appears
                    // still gets clicks; with none set the row only dismisses.
                    if (mItemClickListener != null) {
                        mItemClickListener.onMenuItemClick(v, position);
                    }
                    dismiss();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, size);
            // The light grey layout background shows through this one-pixel gap, which is what
            // draws the line.
            params.bottomMargin = 1;//行间的分割线
            menuLayout.addView(row, params);
        }

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(menuLayout);
        dialog.setCanceledOnTouchOutside(menuParams.isClosableOutside());
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.TOP | Gravity.END);
        // With TOP gravity, y counts down from the top edge, so the menu starts one row height
        // below it.
        window.getAttributes().y = size;//显示在标题栏下面
        return dialog;
    }
}
