package com.misara.poly.showAcUI;

import android.widget.Toast;

import com.misara.poly.R;
import com.misara.poly.info.UserInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns the numeric code in a UserInfo reply into a short toast (duration 0); codes not listed
 * here show nothing.
 */
public class ShowAcsActivity$6 implements Callback<UserInfo> {
    public final ShowAcsActivity this$0;

    public ShowAcsActivity$6(ShowAcsActivity showAcsActivityClass) {
        this$0 = showAcsActivityClass;
    }

    public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
        UserInfo info = response.body();
        // Error responses carry no body
        if (info == null) {
            return;
        }
        switch (info.getCode()) {
            case 421:
                // The bare integer goes to the resource-id overload of makeText, so it must stay a
                // valid string resource id.
                Toast.makeText(this$0.getApplicationContext(), 2131165627, 0).show();
                return;
            case 422:
                Toast.makeText(this$0.getApplicationContext(), R.string.verifyi_success_2, 0).show();
                // Only code 422 closes this screen; every other code leaves it open.
                this$0.finish();
                return;
            case 433:
                Toast.makeText(this$0.getApplicationContext(), R.string.verificataionCodeWrong_3, 0).show();
                return;
            case 420:
                Toast.makeText(this$0.getApplicationContext(), 2131165651, 0).show();
                return;
            case 402:
                Toast.makeText(this$0.getApplicationContext(), R.string.network_error, 0).show();
                return;
            default:
                return;
        }
    }

    public void onFailure(Call<UserInfo> call, Throwable t) {
    }
}
