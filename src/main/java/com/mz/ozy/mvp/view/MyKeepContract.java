/*
 * Pairs a Presenter, bound through BasePresenter to the nested View, with a View that extends
 * BaseView. Every Presenter method returns void, so each result reaches the screen only through
 * the View callbacks.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.MyBookBean;
import com.mz.ozy.bean.MyShopBean;

import org.json.JSONObject;

public class MyKeepContract {

    public interface Presenter extends BasePresenter<View> {
        void getShop(Context context, String page);

        /**
         * getShop takes a Context while getBook takes an Activity. Both take the page as a String.
         */
        void getBook(Activity activity,String page);

        /**
         * Takes the item's type and its id together.
         */
        void getCancl(Context context, String type, String cid);
    }

    public interface View extends BaseView {
        void getShopSuccess(MyShopBean myShopBean);
        void getBookSuccess(MyBookBean myBookBean);
        void getCanclSuccess(JSONObject jsonObject);
    }

}
