/*
 * Pairs a Persenter, bound through BasePresenter to the nested View, with a View that extends
 * BaseView. getList has the same parameter list as getListData in ObShopContract.
 */
package com.mz.ozy.mvp.view;

import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.ObShopBean;

public interface ObShopFragmentContract {

    interface View extends BaseView {

        void getListSuccess(ObShopBean data);

    }

    interface Persenter extends BasePresenter<View> {

        void getList(Context context, String prices_type_id, String orderType, String keyword, String psgs, String pns);

    }

}
