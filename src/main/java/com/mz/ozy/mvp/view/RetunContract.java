package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.CarGoodsBean;
import com.mz.ozy.bean.CarGoodsDetailBean;
import com.mz.ozy.bean.QiNiuBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Contract for return orders: listing, details, cancel, refuse and upload.
 */
public interface RetunContract {
    interface Presenter extends BasePresenter<View> {

        void onlist(Activity context, String pageNo);

        void onSDetail(Activity context, String id);

        void onlistDetail(Activity context, String tesq);

        /**
         * Cancels by tesq; the result comes back through onCanclInvite.
         */
        void onCanclInvite(Activity context, String tesq);

        /**
         * Sends the return's courier company and tracking number; the view answer is onJh.
         */
        void onJu(Activity context, String tesq, String company, String number);

        /**
         * Uploads the photos in list, then submits the return to transCode; type 1 sends id as "id",
         * any other as "tesq".
         */
        void onUpReturn(Activity context, String id, String apply_service, String refund_reason, String num, String instructions, List<QiNiuBean> list, int type, String transCode);
    }

    interface View extends BaseView {
        void onlist(CarGoodsBean info);

        /**
         * Filled by onSDetail, while onlistDetail fills the view method of the same name; both
         * carry the same bean type.
         */
        void onShDetail(CarGoodsDetailBean info);

        void onlistDetail(CarGoodsDetailBean info);

        void onCanclInvite(JSONObject info);

        void onJh(JSONObject info);

        void onUpReturn(JSONObject info);
    }
}
