/*
 * Shows one page of the note-writing screens by inflating the fragment_note_three layout; the
 * fragment keeps no state and has no logic.
 */
package com.misara.poly.createNoteUI;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misara.poly.R;

/**
 * 写笔记的第二页: 笔记内容
 */

public class CreateNoteThreeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_note_three, container, false);
    }
}
