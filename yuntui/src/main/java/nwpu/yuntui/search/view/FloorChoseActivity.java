/*
 * Shows an indoor venue named and pictured by the starting intent, loads its picture
 * asynchronously and lets the user pick a floor from the floors string array. The venue name and
 * the chosen floor are echoed in a text view.
 */
package nwpu.yuntui.search.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import nwpu.yuntui.R;
import nwpu.yuntui.application.IPAddress;
import nwpu.yuntui.navigation.util.PickerView;
import nwpu.yuntui.util.DownLoadImage;

/**
 * 室内定位成功后选择楼层
 * Intent: name 场馆名称, img 场馆图片
 */

public class FloorChoseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_floor_chose);
        final String name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.show_title_tv)).setText(name);
        findViewById(R.id.show_back_imageview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        String img = getIntent().getStringExtra("img");
        // The last path segment names the downloaded file, e.g. "upload/hall/a.png" gives "a.png".
        // With no slash the whole string is used.
        String[] imageName = img.split("/");
        DownLoadImage.asynchronousDownload((ImageView) findViewById(R.id.floor_image), IPAddress.getIP() + img, imageName[imageName.length - 1]);
        final TextView floorTextView = (TextView) findViewById(R.id.floor_text);
        PickerView pickerView = (PickerView) findViewById(R.id.floor_picker);
        pickerView.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                // Shown as the venue name, a space, then the picked floor text.
                floorTextView.setText(name + " " + text);
            }
        });
        pickerView.setData(Arrays.asList(getResources().getStringArray(R.array.floors)));
    }
}
