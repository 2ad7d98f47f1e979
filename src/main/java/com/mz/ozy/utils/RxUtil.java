package com.mz.ozy.utils;

import com.trello.rxlifecycle3.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

public class RxUtil {

    /**
     * Runs the request on the io scheduler, delivers on the main thread and ends the stream with
     * the view's lifecycle. T is only the caller's label for the reply; the stream stays ResponseBody.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<ResponseBody, ResponseBody> rxSchedulerHelper(final LifecycleTransformer<?> lifecycle) {
        return new ObservableTransformer<ResponseBody, ResponseBody>() {
            @Override
            public ObservableSource<ResponseBody> apply(Observable<ResponseBody> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose((LifecycleTransformer<ResponseBody>) lifecycle);
            }
        };
    }
}
