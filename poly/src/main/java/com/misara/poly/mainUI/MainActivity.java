package com.misara.poly.mainUI;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.mobileim.YWIMKit;
import com.misara.poly.R;
import com.misara.poly.application.Poly;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 主界面
 * 登录即时通讯, 成功后建立五个标签页: 管理, 群组, 活动, 我的, 设置
 * 从相册换头像, 上传到服务器
 */

public class MainActivity extends FragmentActivity {
    private static final int PICK_HEAD_IMAGE = 1;//从相册选头像
    private MainFragment mainFragment;//活动页
    private Fragment[] fragments;//五个标签页
    private RadioGroup mainTabs;//标签
    private File headFile;//要上传的头像

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainTabs = (RadioGroup) findViewById(R.id.main_tabs);
        //登录即时通讯, 帐号是用户名
        YWIMKit.login(Poly.infoPreference.getString("name", ""), new MainActivity$1(this));
    }

    /**
     * 显示标签页, 先显示活动页
     */
    private void initFragments() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.main_content, fragment).hide(fragment);
        }
        transaction.show(mainFragment).commit();
        mainTabs.setVisibility(View.VISIBLE);
        mainTabs.check(R.id.tab_main);
        mainTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int index = group.indexOfChild(group.findViewById(checkedId));
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                for (int i = 0; i < fragments.length; i++) {
                    if (i == index) {
                        transaction.show(fragments[i]);
                    } else {
                        transaction.hide(fragments[i]);
                    }
                }
                transaction.commit();
            }
        });
    }

    /**
     * 换头像: 从相册选一张图片
     */
    public void changeHeadImage() {
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_HEAD_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_HEAD_IMAGE || resultCode != RESULT_OK || data == null) {
            return;
        }
        //头像文件以用户 id 命名, 服务器上在 images/用户id.jpg
        headFile = new File(getFilesDir(), Poly.infoPreference.getInt("userid", 0) + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(headFile)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        ((PersonFragment) fragments[3]).setHeadImage(headFile);
        //上传头像, 成功后把文件名存进用户信息
        Poly.service.upload(headFile.getName(), RequestBody.create(MediaType.parse("image/jpeg"), headFile)).enqueue(new MainActivity$2(this));
    }

    public static MainFragment access$000(MainActivity activity) {
        return activity.mainFragment;
    }

    public static MainFragment access$002(MainActivity activity, MainFragment mainFragment) {
        return activity.mainFragment = mainFragment;
    }

    public static Fragment[] access$102(MainActivity activity, Fragment[] fragments) {
        return activity.fragments = fragments;
    }

    public static void access$200(MainActivity activity) {
        activity.initFragments();
    }

    public static File access$400(MainActivity activity) {
        return activity.headFile;
    }
}
