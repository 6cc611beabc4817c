/*
 * Inflates the control layout, routes taps on its five views to this fragment, and starts a
 * different activity for each view, using the host activity as the context.
 */
package com.misara.poly.mainUI;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misara.poly.R;
import com.misara.poly.controlAcsUI.SelectAttendedAcsActivity;
import com.misara.poly.controlAcsUI.SelectCreatedAcsActivity;
import com.misara.poly.controlAcsUI.SelectJoinedAcsActivity;
import com.misara.poly.creatAcUI.ActivitiesActivity;
import com.misara.poly.createNoteUI.CreateNoteActivity;

/**
 * 管理页: 我发起的, 参加的, 关注的活动; 发起活动, 写笔记
 */

public class ControlFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager; attaching it here as
        // well would give it a parent before the fragment adds it, which throws.
        View view = inflater.inflate(R.layout.fragment_control, container, false);
        // This fragment is the single listener for all five views, so any id registered here needs
        // a matching case in onClick.
        view.findViewById(R.id.control_created).setOnClickListener(this);
        view.findViewById(R.id.control_joined).setOnClickListener(this);
        view.findViewById(R.id.control_attended).setOnClickListener(this);
        view.findViewById(R.id.control_create_activity).setOnClickListener(this);
        view.findViewById(R.id.control_create_note).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // A view id with no matching case does nothing.
        switch (v.getId()) {
            case R.id.control_created:
                // getActivity() returns null once the fragment is detached.
                startActivity(new Intent(getActivity(), SelectCreatedAcsActivity.class));
                break;
            case R.id.control_joined:
                startActivity(new Intent(getActivity(), SelectJoinedAcsActivity.class));
                break;
            case R.id.control_attended:
                startActivity(new Intent(getActivity(), SelectAttendedAcsActivity.class));
                break;
            case R.id.control_create_activity:
                startActivity(new Intent(getActivity(), ActivitiesActivity.class));
                break;
            case R.id.control_create_note:
                startActivity(new Intent(getActivity(), CreateNoteActivity.class));
                break;
        }
    }
}
