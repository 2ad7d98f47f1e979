package com.mz.ozy.base;

import com.mz.ozy.bean.NetBean;
import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * What presenters call on a screen: loading control, failure handling and an RxLifecycle binding
 * transformer.
 */
public interface BaseView {
    void showLoading();

    void dismissLoading();

    void handleFailResponse(NetBean netBean);

    <T> LifecycleTransformer<T> bindToLifecycle();

}
