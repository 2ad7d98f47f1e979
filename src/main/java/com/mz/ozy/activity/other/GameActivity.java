/*
 * Shows a game entry screen whose one action is tapping the game image. onViewClicked asks the
 * presenter for game asset info, and the presenter answers through geAssetsInfoSuccess, which
 * reads the returned code and opens GameDetailActivity with it under the "code" extra. The title
 * bar keeps only its centered title.
 */
package com.mz.ozy.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.GameBean;
import com.mz.ozy.mvp.presenter.GamePresenter;
import com.mz.ozy.mvp.view.GameContract;

public class GameActivity extends BaseActivity<GameContract.View, GamePresenter> implements GameContract.View {

    /**
     * Holds the code from the latest successful lookup; it is written just before each detail
     * launch and not read elsewhere in this class.
     */
    private String gameCode;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        // Binding must follow setContentView so the iv_game click handler can find its view.
        ButterKnife.bind(this);
        initTitle();
        setTitleBarMargin();
        tvBack.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);
        tvCenterTitle.setText(getString(R.string.game_title));
    }

    @OnClick({R.id.iv_game})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_game:
                // The result does not come back here but through geAssetsInfoSuccess.
                mPresenter.geAssetsInfo(this,true);
                break;
            default:
                break;
        }
    }

    @Override
    public void geAssetsInfoSuccess(GameBean body) {
        gameCode = body.getCode();
        Intent intent = new Intent(this, GameDetailActivity.class);
        intent.putExtra("code",gameCode);//添加数据
        startActivity(intent);

    }
}
