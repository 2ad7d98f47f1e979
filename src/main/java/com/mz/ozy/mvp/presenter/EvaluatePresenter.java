/*
 * Loads an order's details for the review screen and submits reviews along two paths. onEvaluate1
 * hands the ratings straight to ReturnModel. onEvaluate first uploads each chosen picture one at a
 * time and then calls onEvaluateContent. The upload chain shares index, comcommentPics and
 * mPicList: onEvaluate resets them, and each successful upload advances index and appends the
 * returned address. The next upload starts only from the previous upload's callback, so a second
 * onEvaluate during a chain resets the state under it.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.MyOrderInfoBean;
import com.mz.ozy.bean.NetBean;
import com.mz.ozy.bean.QiNiuBean;
import com.mz.ozy.bean.UploadBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.model.ReturnModel;
import com.mz.ozy.mvp.view.EvaluateContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;
import com.mz.ozy.utils.RxUtil;
import com.mz.ozy.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class EvaluatePresenter extends BasePresenterImpl<EvaluateContract.View> implements EvaluateContract.Presenter {
    private ReturnModel mModel = new ReturnModel();
    /**
     * Position in mPicList of the picture currently being uploaded.
     */
    private int index;
    /**
     * Comma-joined addresses of the pictures uploaded so far.
     */
    private String comcommentPics;
    private List<QiNiuBean> mPicList;

    @Override
    public void initData(Activity activity, String tesq) {
        Map<String, String> param = new HashMap<>();
        param.put("tesq", tesq);
        RetrofitUtils.getApiService(activity).post(Constants.TransCode.TransCode10021,
                JsonUtils.requestJsonDate(param), Constants.tokenId)
                .compose(RxUtil.<MyOrderInfoBean>rxSchedulerHelper(mView.<NetBean>bindToLifecycle()))
                .subscribe(new MyObserver<MyOrderInfoBean>(mView) {

                    @Override
                    public void onSuccesss(MyOrderInfoBean myOrderBean) {
                        mView.onInitSuccess(myOrderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onInitError("");
                    }
                });
    }

    @Override
    public void onEvaluate(Context context, String coachid, List<QiNiuBean> picList, String courseid, String comcomment, String coachcomment) {
        mPicList = picList;
        comcommentPics = "";
        index = 0;
        // picList must not be null; an empty list skips uploading and goes straight to the content
        // step.
        if (picList.size() == 0) {
            onEvaluateContent(context, coachid, courseid, comcomment, coachcomment);
        } else {
            uploadImg(context, coachid, courseid, comcomment, coachcomment);
        }
    }

    @Override
    public void onEvaluate1(Context context, String tesq, String consistent, String logistics, String attitude, String list, int type) {
        // The review fields go to ReturnModel.getListDetail unchanged, and the JSON response is
        // passed to the view's up callback.
        mModel.getListDetail(context, tesq, consistent, logistics, attitude, list, type)
                .compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.<JSONObject>bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject response) {
                        mView.up(response);
                    }
                });
    }

    private void uploadImg(final Context context, final String coachid, final String courseid, final String comcomment, final String coachcomment) {
        // getUrl is used as a local file path, and every file is sent as a multipart part named
        // "file" with type image/png.
        File file = new File(mPicList.get(index).getUrl());
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RetrofitUtils.getApiService(context).upload(part)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper(mView.<NetBean>bindToLifecycle()))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        try {
                            Gson localGson = new Gson();
                            // string() reads the whole body once, and the address is taken from
                            // its data's src.
                            UploadBean uploadBean = localGson.fromJson(response.string(), UploadBean.class);
                            if (!TextUtils.isEmpty(uploadBean.getData().getSrc())) {
                                index++;
                                if (!TextUtils.isEmpty(comcommentPics)) {
                                    comcommentPics = comcommentPics + "," + uploadBean.getData().getSrc();
                                } else {
                                    comcommentPics = uploadBean.getData().getSrc();
                                }

                                // Example with three pictures: the uploads yield "a", then "a,b",
                                // then "a,b,c". After the third, index is 3, equal to the size, so
                                // the content step runs instead of a fourth upload.
                                if (index != mPicList.size()) {
                                    uploadImg(context, coachid, courseid, comcomment, coachcomment);
                                } else {
                                    onEvaluateContent(context, coachid, courseid, comcomment, coachcomment);
                                }
                            } else {
                                ToastUtils.showToast("上传失败");
                                mView.dismissLoading();
                            }
                        } catch (Exception e) {
                            // A parse failure, including a missing data object, stops the chain
                            // the same way as an empty address.
                            e.printStackTrace();
                            ToastUtils.showToast("上传失败");
                            mView.dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error only dismisses loading; index still points at the failed
                        // picture and no toast is shown.
                        mView.dismissLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void onEvaluateContent(Context context, String coachid, String courseid, String comcomment, String coachcomment) {


    }
}
