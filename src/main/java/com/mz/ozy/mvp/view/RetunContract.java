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

        void onlist(Activity context, String supplierId);

        void onSDetail(Activity context, String orderHeaderId);

        void onlistDetail(Activity context, String orderHeaderId);

        /**
         * Cancels by order header id; the result comes back through onCanclInvite.
         */
        void onCanclInvite(Activity context, String orderHeaderId);

        /**
         * Refusal carries its reason and a language string; the view answer is onJh.
         */
        void onJu(Activity context, String orderHeaderId, String refuseReason, String lang);

        /**
         * Takes the file list with a position index together with fileJson and urls for a return
         * submission.
         */
        void onUpReturn(Activity context, String cause, String fileJson, String urls, String lang, String type, List<QiNiuBean> list, int position, String orderHeaderId);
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
