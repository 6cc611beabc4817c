/*
 * Inflates the second form page and holds its count and description inputs in package-private
 * fields, which stay null until onCreateView runs. Input is only captured here, and nothing is
 * parsed or checked.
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
 * 发起活动的第二页: 人数, 介绍
 */

public class CreateAcTwoFragment extends Fragment {
    EditText etNumber;
    EditText etContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_ac_two, container, false);
        etNumber = (EditText) view.findViewById(R.id.et_number);
        etContent = (EditText) view.findViewById(R.id.et_content);
        return view;
    }
}
