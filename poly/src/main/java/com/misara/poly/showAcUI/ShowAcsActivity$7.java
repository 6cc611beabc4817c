package com.misara.poly.showAcUI;

import android.widget.Toast;

import com.misara.poly.R;
import com.misara.poly.info.UserInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns the code in a UserInfo reply into a short toast; unlisted codes show nothing.
 */
public class ShowAcsActivity$7 implements Callback<UserInfo> {
    public final ShowAcsActivity this$0;

    public ShowAcsActivity$7(ShowAcsActivity showAcsActivityClass) {
        this$0 = showAcsActivityClass;
    }

    public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
        UserInfo info = response.body();
        // Error responses carry no body
        if (info == null) {
            return;
        }
        switch (info.getCode()) {
            case 402:
                Toast.makeText(this$0.getApplicationContext(), R.string.network_error, 0).show();
                return;
            case 423:
                Toast.makeText(this$0.getApplicationContext(), R.string.exitActivity_success_5, 0).show();
                return;
            case 424:
                Toast.makeText(this$0.getApplicationContext(), R.string.exitActivity_already_6, 0).show();
                // Only 424 finishes the activity; 423 and the others keep it open.
                this$0.finish();
                return;
            case 443:
                // This message is a literal rather than a string resource, so it is not localized.
                Toast.makeText(this$0.getApplicationContext(), "发起活动者不能退出此活动", 0).show();
                return;
            default:
                return;
        }
    }

    public void onFailure(Call<UserInfo> call, Throwable t) {
    }
}
