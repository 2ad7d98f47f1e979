/*
 * Defines the shopping cart contract. The Presenter loads the cart, submits the chosen goods,
 * edits a quantity, and deletes or favourites an item. The View gets each result, with separate
 * error callbacks for loading and for submitting.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.FirmOrderBean;
import com.mz.ozy.bean.ShoppingCartListBean;

/**
 * 购物车
 */

public interface CarContract {

    /**
     * onSubmitSuccess returns a FirmOrderBean together with a flag String, and
     * onEditGoodsCountSuccess returns the new count as a String.
     */
    interface View extends BaseView {

        /**
         * 初始化回调
         */
        void onInitSuccess(ShoppingCartListBean content);

        /**
         * 初始化出错回调
         */
        void onInitError(String error);

        /**
         * 提交回调
         */
        void onSubmitSuccess(FirmOrderBean bean, String flag);

        /**
         * 提交出错回调
         */
        void onSubmitError(String error);

        /**
         * 修改商品数量回调
         */
        void onEditGoodsCountSuccess(String count);

        /**
         * 删除商品回调
         */
        void onDeleteGoodsSuccess();

    }

    /**
     * A count goes to editGoodsCount as a String but to submit as an int num, so callers convert
     * it differently for each call.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 初始化数据
         * page 页码（请求总取第0页）
         */
        void initData(Activity activity, String page, boolean showLoading);

        /**
         * 提交
         */
        void submit(Activity activity, String list, String type, String gId, int num);

        /**
         * 编辑商品数量
         */
        void editGoodsCount(Activity activity, String goodsid, String count);

        /**
         * 侧滑后删除或收藏商品
         * type 要进行的什么操作,选择『删除』或者『收藏』商品
         * id:	商品ID
         */
        void operateGoods(Activity activity, String id, String type);

    }

}
