/*
 * Shows an image view and a code input. Tapping the image asks the system for a picture, and
 * onActivityResult copies the chosen content into app-private storage and then shows it. The tap
 * listener tags the request with PICK_IMAGE, and onActivityResult checks that tag before it does
 * any work. imageFile points to the copy only after a copy finishes, and a failed copy resets it
 * to null.
 */
package com.misara.poly.creatAcUI;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.misara.poly.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 发起活动的第三页: 图片 (点击从相册选), 报名验证码
 */

public class CreateAcThreeFragment extends Fragment {
    private static final int PICK_IMAGE = 1;//从相册选图片
    private ImageView ivImage;
    EditText etCode;
    File imageFile;//选的图片, 没选时为 null

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_ac_three, container, false);
        ivImage = (ImageView) view.findViewById(R.id.iv_image);
        etCode = (EditText) view.findViewById(R.id.et_code);
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_IMAGE);
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unrelated result returns here and keeps any earlier imageFile.
        if (requestCode != PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        //图片文件以时间命名, 服务器上在 images/ac时间.jpg
        imageFile = new File(getActivity().getFilesDir(), "ac" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes both streams even when the copy fails.
        try (InputStream in = getActivity().getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(imageFile)) {
            byte[] buffer = new byte[8192];
            // The loop copies in 8192-byte chunks; for example, a 20000-byte image is written as
            // 8192, 8192 and 3616 bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Clearing the field keeps a partly written copy from counting as the chosen image,
            // and the view keeps its previous bitmap.
            imageFile = null;
            return;
        }
        ivImage.setImageBitmap(BitmapFactory.decodeFile(imageFile.getPath()));
    }
}
