package com.misara.poly.personUI;

import android.widget.Toast;

import com.misara.poly.R;
import com.misara.poly.info.UserInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetSexActivity$2 implements Callback<UserInfo> {

    public final SetSexActivity activity;

    public SetSexActivity$2(SetSexActivity activity) {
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
                // The toast uses the application context, so it outlives this finish call.
                activity.finish();
                break;
            // Any other code leaves the screen open with no message.
            default:
                break;
        }
    }

    @Override
    public void onFailure(Call<UserInfo> call, Throwable t) {
        // failures are ignored
    }
}
