/*
 * A one-field edit screen for the phone number. Save enqueues setUserInfo with the stored userid
 * and the field's text in the seventh of nine arguments, with the rest null. SaveCallback shows a
 * toast on 437, or shows a toast and finishes on 438. BackClickListener closes the screen. Unlike
 * the name screen, nothing is written to preferences here.
 */
package com.misara.poly.personUI;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.misara.poly.R;
import com.misara.poly.application.Poly;
import com.misara.poly.info.UserInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改手机, 服务器改好后关闭
 */

public class SetPhoneActivity extends Activity implements View.OnClickListener {
    private EditText phoneText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the shared edit layout; the title string set next marks the screen as the phone
        // editor.
        setContentView(R.layout.activity_set_info);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.infor_phone);
        findViewById(R.id.left_button).setOnClickListener(new BackClickListener(this));
        phoneText = (EditText) findViewById(R.id.set_text);
        findViewById(R.id.set_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The text is read at click time and not kept, and userid falls back to 0 when none is
        // stored.
        Poly.service.setUserInfo(Poly.infoPreference.getInt("userid", 0), null, null, null, null, null, phoneText.getText().toString(), null, null)
                .enqueue(new SaveCallback(this));
    }

    /**
     * A static nested class, so it reaches the screen only through the activity passed in.
     */
    public static class BackClickListener implements View.OnClickListener {

        public final SetPhoneActivity activity;

        public BackClickListener(SetPhoneActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            activity.finish();
        }
    }

    /**
     * Holds the screen so that a 438 reply can close it.
     */
    public static class SaveCallback implements Callback<UserInfo> {

        public final SetPhoneActivity activity;

        public SaveCallback(SetPhoneActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
            // Error responses carry no body
            if (response.body() == null) {
                return;
            }
            // Code 437 (refused) toasts phone_error and keeps the screen open; 438 toasts work_success
            // and closes it.
            switch (response.body().getCode()) {
                case 437:
                    Toast.makeText(activity.getApplicationContext(), R.string.phone_error, Toast.LENGTH_SHORT).show();
                    break;
                case 438:
                    Toast.makeText(activity.getApplicationContext(), R.string.work_success, Toast.LENGTH_SHORT).show();
                    activity.finish();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailure(Call<UserInfo> call, Throwable t) {
            // failures are ignored
        }
    }
}
