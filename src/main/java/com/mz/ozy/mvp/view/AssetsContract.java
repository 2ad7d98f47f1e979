package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.AssetsBean;

import org.json.JSONObject;

/**
 * SS资产
 */

public class AssetsContract {

    /**
     * Callbacks for the asset page and for the purchase it offers.
     */
    public interface View extends BaseView {

        void geAssetsInfoSuccess(AssetsBean bean);

        /**
         * The purchase result arrives as raw JSON, not as a bean.
         */
        void obtainBuyHy(JSONObject jsonObject);
    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * The isShow flag says whether the loading view is shown while the request runs.
         */
        void geAssetsInfo(Activity activity, boolean isShow);

        /**
         * The purchase needs the amount and the payment password.
         */
        void obtainBuyHy(Activity activity,String num, String password);
    }

}
