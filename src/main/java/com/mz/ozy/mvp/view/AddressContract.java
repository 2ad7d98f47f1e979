/*
 * Defines the address book contract. The Presenter lists, adds, updates, deletes and sets a
 * default address, and the View gets the list bean or a data-free success callback for each
 * change.
 */
package com.mz.ozy.mvp.view;

import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.AddressListBean;

/**
 * 地址
 */

public class AddressContract {

    public interface View extends BaseView {

        void onListSuccess(AddressListBean list);

        /**
         * The add, update, delete and default callbacks carry no data, so a view that wants the
         * changed list has to ask again through onList.
         */
        void onAddSuccess();

        void onUpdateSuccess();

        void onDelSuccess();

        void onDefaultSuccess();
    }

    /**
     * onAdd takes an isdefault flag but onUpdate does not, so changing the default goes through
     * onDefault by id.
     */
    public interface Presenter extends BasePresenter<View> {

        /**
         * 列表
         */
        void onList(Context context);

        /**
         * 添加地址
         */
        void onAdd(Context context, String linkman, String mobile, String detail, String area0, String area1, String area2, String isdefault);

        /**
         * 修改地址
         */
        void onUpdate(Context context, String id, String linkman, String mobile, String detail, String area0, String area1, String area2);

        /**
         * 删除地址
         */
        void onDel(Context context, String id);

        /**
         * 设置默认地址
         */
        void onDefault(Context context, String id);

    }

}
