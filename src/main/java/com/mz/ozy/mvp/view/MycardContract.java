/*
 * Pairs a Presenter, bound through BasePresenter to the nested View, with a View that extends
 * BaseView. Both Presenter methods return void, so results reach the screen only through the View
 * callbacks.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.MyCardBean;

import org.json.JSONObject;

public class MycardContract {


    public interface Presenter extends BasePresenter<View> {

        /**
         * state is passed as a String.
         */
        void getInfo(Activity activity, String page, String state);

        void upAccount(Context context, String code);
    }

    public interface View extends BaseView {
        void getInfoSuccess(MyCardBean cardBean);

        /**
         * The only View callback that receives a raw JSONObject.
         */
        void getAccountSuccess(JSONObject object);

    }

}
