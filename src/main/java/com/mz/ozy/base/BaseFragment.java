/*
 * Gives each page fragment a presenter, attaches the fragment as that presenter's view when it is
 * created and detaches it when it is destroyed. The loading and failure callbacks of BaseView are
 * passed on to the host activity stored in onAttach. mPresenter is null before onCreate, after
 * onDestroy, and whenever the reflective lookup fails.
 */
package com.mz.ozy.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.mz.ozy.bean.NetBean;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;

/**
 * Base page: like BaseActivity, P (the second type argument) is created by reflection and attached
 * in onCreate. Loading and failures are shown by the hosting BaseActivity.
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenterImpl<V>> extends RxFragment implements BaseView {

    public P mPresenter;
    protected Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast expects the host context to be an Activity; mActivity stays null until attach,
        // so the delegating methods below do nothing before then.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Index 1 picks P out of the two type arguments.
        mPresenter = getInstance(this, 1);
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Detaching before dropping the reference stops the presenter from reaching a
            // destroyed fragment through its view.
            mPresenter.detachView();
            mPresenter = null;
        }
    }

    public <M> M getInstance(Object o, int i) {
        try {
            // Reads the type arguments declared on the concrete class's direct superclass, e.g.
            // for X extends BaseFragment<A, B>, index 1 yields B. A subclass of such a subclass,
            // or a type argument that is a type variable, fails one of the casts here.
            Class<M> clz = (Class<M>) ((ParameterizedType) (o.getClass().getGenericSuperclass())).getActualTypeArguments()[i];
            // Needs an accessible no-argument constructor on the presenter class.
            return clz.newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            // Any of these failures is printed and null is returned, which is why onCreate checks
            // for null.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void showLoading() {
        // Does nothing when the host is not a BaseView.
        if (mActivity instanceof BaseView) {
            ((BaseView) mActivity).showLoading();
        }
    }

    @Override
    public void dismissLoading() {
        if (mActivity instanceof BaseView) {
            ((BaseView) mActivity).dismissLoading();
        }
    }

    @Override
    public void handleFailResponse(NetBean netBean) {
        if (mActivity instanceof BaseView) {
            ((BaseView) mActivity).handleFailResponse(netBean);
        }
    }
}
