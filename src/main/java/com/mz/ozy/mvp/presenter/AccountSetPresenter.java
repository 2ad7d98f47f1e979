/*
 * Runs the account settings screen. Each public method gets one request from AccountSetModel, or
 * from the API service directly for the avatar upload. It composes that request with the RxUtil
 * transformer built from the view's lifecycle binding and passes a successful result to a matching
 * view callback. The avatar path chains two requests: onUpload posts the image as multipart, and
 * on a zero result code calls onUpdate with TYPE_AVATAR and the returned source. The view
 * therefore learns of the new avatar through onUpdateSuccess(TYPE_AVATAR). Every method
 * dereferences mView at once, so a view must be attached before any call.
 */
package com.mz.ozy.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.MeBean;
import com.mz.ozy.bean.UploadBean;
import com.mz.ozy.mvp.model.AccountSetModel;
import com.mz.ozy.mvp.view.AccountSetContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.RxUtil;
import com.mz.ozy.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class AccountSetPresenter extends BasePresenterImpl<AccountSetContract.View> implements AccountSetContract.Presenter {

    /**
     * Field codes for onUpdate. Each is echoed back through onUpdateSuccess so the view can tell
     * which field changed. onUpload uses TYPE_AVATAR to store the uploaded image's source.
     */
    public static final int TYPE_AVATAR = 0x1;
    public static final int TYPE_NICKNAME = 0x2;
    public static final int TYPE_ADDRESS = 0x3;
    public static final int TYPE_INTRODUCE = 0x4;
    /**
     * Builds the request observables for every method except onUpload, which calls the API service
     * itself.
     */
    private AccountSetModel mModel = new AccountSetModel();

    @Override
    public void onMe(Context context) {
        mModel.onMe(context)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<MeBean>(mView) {
                    @Override
                    public void onSuccesss(MeBean meBean) {
                        mView.onMeSuccess(meBean);
                    }
                });
    }

    /**
     * The final type is captured by the observer and returned unchanged on success. A caller that
     * updates several fields can match each reply to its request. The JSON reply itself is
     * discarded.
     */
    @Override
    public void onUpdate(Context context,final int type, final String value) {
        mModel.onUpdate(context,type,value)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.onUpdateSuccess(type);
                    }
                });
    }

    @Override
    public void onLogout(Context context) {
        mModel.onLogout(context)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.onLogoutSuccess();
                    }
                });
    }

    /**
     * whereType is passed to the model unchanged, and only completion reaches the view.
     */
    @Override
    public void onCancelBind(Context context,int whereType) {
        mModel.onCancelBind(context,whereType)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.onCancelBindSuccess();
                    }
                });
    }

    /**
     * 上传头像图片，成功后更新头像
     *
     * @param context
     */
    public void onUpload(final Context context, File file) {
        // The part is declared as image/png and sent under the form field name file, using the
        // file's own name.
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // A plain Observer receives the raw ResponseBody so it can be parsed here with Gson. This
        // path shows and hides loading and the failure toast itself, not through MyObserver.
        RetrofitUtils.getApiService(context).upload(part)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // responseBody.string() can be read only once; any exception here,
                            // including a null data field, is printed and reported with a toast,
                            // and onComplete then hides the loading view.
                            UploadBean uploadBean = new Gson().fromJson(responseBody.string(), UploadBean.class);
                            // Code 0 means success: loading is not dismissed on this branch before
                            // onUpdate starts. Any other code hides loading and shows the failure
                            // toast.
                            if (uploadBean.getCode() == 0) {
                                onUpdate(context,AccountSetPresenter.TYPE_AVATAR, uploadBean.getData().getSrc());
                            } else {
                                mView.dismissLoading();
                                ToastUtils.showToast("上传失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showToast("上传失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast("上传失败");
                        mView.dismissLoading();

                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();

                    }
                });
    }



    /**
     * The sdkUrl field of the reply goes to the view. optString returns an empty string rather
     * than null when the key is missing.
     */
    @Override
    public void onGetAlipayAuth(Context context) {
        mModel.onGetAlipayAuth(context)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.onGetAlipayAuthSuccess(jsonObject.optString("sdkUrl"));
                    }
                });
    }

    /**
     * type and id are passed to the model unchanged. The reply is discarded, and only completion
     * is reported to the view.
     */
    @Override
    public void onAuthBind(Context context, int type, String id) {
        mModel.onAuthBind(context,type, id)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.onAuthBindSuccess();
                    }
                });
    }
}
