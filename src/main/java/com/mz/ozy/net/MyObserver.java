package com.mz.ozy.net;

import com.google.gson.Gson;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.NetBean;

import org.json.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * Turns a server reply into T and hands it to onSuccesss when respCode is "1"; any other code
 * goes to the view's handleFailResponse with the trans code set by setTransCode. T is read from
 * the subclass's type argument: ResponseBody (raw body), JSONObject, NetBean or a bean (Gson).
 */
public abstract class MyObserver<T> implements Observer<ResponseBody> {

    public static final String SUCCESS = "1";
    /** Code given to the view when the request itself failed (network, unreadable reply). */
    public static final String LOCAL_ERROR = "-1";

    private final BaseView mView;
    private final boolean mShowLoading;
    private String mTransCode;

    public MyObserver(BaseView view) {
        this(view, true);
    }

    public MyObserver(BaseView view, boolean showLoading) {
        mView = view;
        mShowLoading = showLoading;
    }

    public MyObserver<T> setTransCode(String transCode) {
        mTransCode = transCode;
        return this;
    }

    public abstract void onSuccesss(T t);

    @Override
    public void onSubscribe(Disposable d) {
        if (mShowLoading && mView != null) {
            mView.showLoading();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(ResponseBody body) {
        hideLoading();
        Type type = resultType();
        if (type == ResponseBody.class) {
            onSuccesss((T) body);
            return;
        }
        T result = null;
        NetBean netBean = new NetBean();
        try {
            String text = body.string();
            JSONObject json = new JSONObject(text);
            netBean.setRespCode(json.optString("respCode"));
            netBean.setRespMsg(json.optString("respMsg"));
            if (SUCCESS.equals(netBean.getRespCode())) {
                result = type == JSONObject.class ? (T) json : (T) new Gson().fromJson(text, type);
            }
        } catch (Exception e) {
            onError(e);
            return;
        }
        if (SUCCESS.equals(netBean.getRespCode())) {
            onSuccesss(result);
        } else {
            netBean.setTransCode(mTransCode);
            if (mView != null) {
                mView.handleFailResponse(netBean);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        if (mView != null) {
            NetBean netBean = new NetBean();
            netBean.setRespCode(LOCAL_ERROR);
            netBean.setRespMsg(e.getMessage() != null ? e.getMessage() : e.toString());
            netBean.setTransCode(mTransCode);
            mView.handleFailResponse(netBean);
        }
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    /** Always hides: a caller that shows loading itself (showLoading false) relies on it. */
    private void hideLoading() {
        if (mView != null) {
            mView.dismissLoading();
        }
    }

    private Type resultType() {
        Class<?> c = getClass();
        while (c.getSuperclass() != MyObserver.class) {
            c = c.getSuperclass();
        }
        Type t = c.getGenericSuperclass();
        if (t instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
            if (arg instanceof Class || arg instanceof ParameterizedType) {
                return arg;
            }
        }
        return JSONObject.class;
    }
}
