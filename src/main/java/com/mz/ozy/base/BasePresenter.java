package com.mz.ozy.base;

/**
 * Presenter contract: a view is attached with attachView and later released with detachView.
 */
public interface BasePresenter<V extends BaseView> {

    void attachView(V mView);

    void detachView();

}
