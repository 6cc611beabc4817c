/*
 * Builds a vertical bar with a row of equally wide toggle buttons on top and, below it, a frame
 * that stacks one option view per button. Checking a button runs show, which makes its view the
 * only visible one and unchecks the others. Unchecking the button of the visible view, or calling
 * onPressBack, hides the frame and every view and unchecks all buttons. Until setValue is called
 * the bar has no tabs.
 */
package nwpu.yuntui.search.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import java.util.ArrayList;

/**
 * 筛选栏: 一排标签, 点一个标签在下面展开它的选项, 再点一次收起
 */

public class ExpandTabView extends LinearLayout {
    private LinearLayout tabLayout;//标签
    private FrameLayout popupLayout;//展开的选项
    /**
     * Index i in toggleButtons and index i in views belong to the same tab, and show and
     * onPressBack rely on this pairing.
     */
    private ArrayList<ToggleButton> toggleButtons = new ArrayList<>();
    private ArrayList<View> views = new ArrayList<>();

    public ExpandTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabLayout = new LinearLayout(context);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        popupLayout = new FrameLayout(context);
        // Starts hidden, so nothing is expanded until a tab is checked.
        popupLayout.setVisibility(GONE);
        addView(popupLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 设置标签的文字和每个标签展开的选项
     */
    public void setValue(ArrayList<String> textArray, ArrayList<View> viewArray) {
        tabLayout.removeAllViews();
        popupLayout.removeAllViews();
        toggleButtons.clear();
        // One tab is made per view, so textArray needs at least as many entries as viewArray. The
        // list is kept by reference.
        views = viewArray;
        for (int i = 0; i < viewArray.size(); i++) {
            final int position = i;
            ToggleButton toggleButton = new ToggleButton(getContext());
            setText(toggleButton, textArray.get(i));
            toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    if (isChecked) {
                        show(position);
                    } else if (views.get(position).getVisibility() == VISIBLE) {
                        onPressBack();
                    }
                }
            });
            // Width 0 with weight 1 gives each tab an equal share of the row.
            tabLayout.addView(toggleButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            toggleButtons.add(toggleButton);
            // The earlier removeAllViews detaches views added by a previous setValue, so calling
            // it again re-adds them under a single parent.
            popupLayout.addView(viewArray.get(i));
        }
        // Starts collapsed with every added view hidden, whatever visibility it arrived with.
        onPressBack();
    }

    /**展开第position个标签的选项*/
    private void show(int position) {
        for (int i = 0; i < views.size(); i++) {
            // The view is hidden before its button is unchecked, which is the order the listener's
            // visibility check depends on.
            views.get(i).setVisibility(i == position ? VISIBLE : GONE);
            if (i != position) {
                toggleButtons.get(i).setChecked(false);
            }
        }
        popupLayout.setVisibility(VISIBLE);
    }

    /**
     * 收起展开的选项
     *
     * @return 原来有展开的选项时为true
     */
    public boolean onPressBack() {
        // Read before hiding, so the result reflects the state before this call.
        boolean shown = popupLayout.getVisibility() == VISIBLE;
        popupLayout.setVisibility(GONE);
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setVisibility(GONE);
            toggleButtons.get(i).setChecked(false);
        }
        return shown;
    }

    public String getTitle(int position) {
        // The button's text stays the same in both states, so this returns the title whether the
        // tab is open or closed.
        return toggleButtons.get(position).getText().toString();
    }

    public void setTitle(String title, int position) {
        setText(toggleButtons.get(position), title);
    }

    /**
     * Sets the checked and unchecked labels as well; otherwise ToggleButton would show its own
     * on/off labels when toggled.
     */
    private static void setText(ToggleButton toggleButton, String text) {
        toggleButton.setText(text);
        toggleButton.setTextOn(text);
        toggleButton.setTextOff(text);
    }
}
