/*
 * Declares presenter calls for fetching an image code, requesting a code and registering, and the
 * view callbacks that receive their replies.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;

public class RegisterContract {

    public interface Presenter extends BasePresenter<View> {
        void getImageCode(Context context);
        /**
         * Takes the user name plus veriCode; the reply reaches getCodeSuccess as an untyped
         * Object.
         */
        void getCode(Activity activity, String username,String veriCode);

        /**
         * Registers with the received code, the login and pay passwords and the referrer's user name.
         */
        void obtainRegister(Activity activity,  String username, String userphone,
                            String code, String password,String paypwd,String pusername);
    }

    public interface View extends BaseView {
        void getCodeSuccess(Object info);
        void obtainRegisterSuccess(Object info);
        /**
         * The image code arrives as a Bitmap, unlike the other replies.
         */
        void getImageCodeInfo(Bitmap bitmap);
    }
}
