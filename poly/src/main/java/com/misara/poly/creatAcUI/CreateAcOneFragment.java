/*
 * Inflates the first form page and keeps its three text inputs in package-private fields, so other
 * classes in this package can read them. Each field stays null until onCreateView has run.
 */
package com.misara.poly.creatAcUI;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.misara.poly.R;

/**
 * 发起活动 (和写笔记) 的第一页: 名称, 时间, 地点
 */

public class CreateAcOneFragment extends Fragment {
    EditText etTitle;
    EditText etTime;
    EditText etPlace;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.fragment_create_ac_one, container, false);
        etTitle = (EditText) view.findViewById(R.id.et_title);
        etTime = (EditText) view.findViewById(R.id.et_time);
        etPlace = (EditText) view.findViewById(R.id.et_place);
        return view;
    }
}
