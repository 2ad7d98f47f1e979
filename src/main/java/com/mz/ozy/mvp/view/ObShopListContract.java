package com.mz.ozy.mvp.view;

import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.GoodsListBean;

/**
 * Contract for a goods list loaded by page only.
 */
public interface ObShopListContract {

    interface View extends BaseView {

        void getListSuccess(GoodsListBean data);

    }

    interface Presenter extends BasePresenter<View> {

        void getList(Context context, String page);

    }

}
