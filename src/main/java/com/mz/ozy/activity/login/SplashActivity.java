/*
 * Plays a one-shot animated logo at launch and then routes the user: to MainActivity when the
 * saved is_login value is "1", otherwise to PhoneSmsLoginActivity. Implementing AutoSize's
 * CancelAdapt opts this screen out of that library's screen-size adaptation. The redirect runs
 * from the animation's end callback, and onDestroy stops any drawable that exists.
 */
package com.mz.ozy.activity.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.AssetStreamLoader;
import com.mz.ozy.R;
import com.mz.ozy.activity.MainActivity;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.utils.SPUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity implements CancelAdapt {

    @BindView(R.id.ivCenter)
    ImageView mIvCenter;

    private APNGDrawable apngDrawable;
    private APNGDrawable apngDrawable1;
    private APNGDrawable apngDrawable2;

    private long duration = 2000;
    private static final int MESSAGE_SUCCESS = 1000;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MESSAGE_SUCCESS) {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // 设置沉浸式状态栏
        QMUIStatusBarHelper.translucent(this);
        // 如果当前activity不是任务的根activity，那么销毁当前activity
        if (!isTaskRoot()) {
            // Returning straight after finish skips initData, so a splash opened on top of an
            // existing task starts no animation and opens no second screen.
            finish();
            return;
        }
        initData();
    }
    private void initData() {
        // 播放一次启动动画，结束后跳转
        AssetStreamLoader assetStreamLoader = new AssetStreamLoader(this,"spla_center.png");
        apngDrawable2 = new APNGDrawable(assetStreamLoader);
        mIvCenter.setImageDrawable(apngDrawable2);
        // A loop limit of 1 makes the APNG play through once, so onAnimationEnd fires and the
        // redirect happens after that single pass.
        apngDrawable2.setLoopLimit(1);
        apngDrawable2.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
            @Override
            public void onAnimationEnd(Drawable drawable) {
                super.onAnimationEnd(drawable);
                // A missing is_login key reads as the default "", which is not "1", so a fresh
                // install goes to the SMS login screen.
                if ("1".equals(SPUtils.getInstance(SplashActivity.this).getString("is_login", ""))) {
                    // 跳转主界面
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                } else {
                    startActivity(new Intent(SplashActivity.this, PhoneSmsLoginActivity.class));
                }
                // Finishing removes the splash from the back stack, so pressing back on the next
                // screen does not return here.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This stops playback if the activity is destroyed before its single loop ends; null
        // drawables are skipped.
        if (apngDrawable != null) {
            apngDrawable.stop();
        }
        if (apngDrawable1 != null) {
            apngDrawable1.stop();
        }
        if (apngDrawable2 != null) {
            apngDrawable2.stop();
        }
    }
}
