/*
 * Drives registration through RegisterModel with three separate requests: registering, getCode,
 * and an image captcha. Registration and getCode replies go to the view as raw JSONObjects. The
 * captcha reply is a raw body that is turned into a Bitmap inside the observer. Nothing here
 * enforces an order among the three calls.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.mvp.model.RegisterModel;
import com.mz.ozy.mvp.view.RegisterContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import java.io.InputStream;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 *@Describe：注册
 */

public class RegisterPresenter extends BasePresenterImpl<RegisterContract.View> implements RegisterContract.Presenter {

   /**
    * Single model instance supplying all three request streams.
    */
   private RegisterModel mRegisterModel=new RegisterModel();

    @Override
    public void obtainRegister(Activity activity, String username, String userphone, String code ,String  password,String paypwd,String pusername){
        // All seven form values go to the model unchanged; nothing is checked or trimmed before
        // sending.
        mRegisterModel.onRegister(activity,username,userphone,code,password,paypwd,pusername)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {

                    @Override
                    public void onSuccesss(JSONObject noBean) {
                        mView.obtainRegisterSuccess(noBean);
                    }
                });
    }

    @Override
    public void getCode(Activity activity, String username, String veriCode) {
        // username and veriCode are forwarded as given, and success returns a JSONObject through
        // getCodeSuccess.
        mRegisterModel.getCode(activity,username,veriCode)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {

                    @Override
                    public void onSuccesss(JSONObject noBean) {
                        mView.getCodeSuccess(noBean);
                    }
                });
    }

    @Override
    public void getImageCode(Context mContext) {
        mRegisterModel.getCaptcha(mContext).compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<ResponseBody>(mView) {
                    // Left empty because onNext below is overridden without calling super, so
                    // whatever MyObserver's onNext would do with the body is skipped for this
                    // request.
                    @Override
                    public void onSuccesss(ResponseBody o) {

                    }
                    // The captcha is a raw image body, so it is decoded here instead of going through onSuccesss
                    @Override
                    public void onNext(ResponseBody o) {
                        InputStream inputStream = o.byteStream();
                        // decodeStream returns null when the bytes are not a decodable image. In
                        // that case, or when the view has been detached, the method ends without
                        // telling the view.
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        if (bitmap!=null&&mView!=null){
                            mView.getImageCodeInfo(bitmap);
                        }

                    }

                });

    }
}
