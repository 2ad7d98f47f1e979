package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;

import org.json.JSONObject;

/**
 * Sends one scanned code and returns the server reply as JSON.
 */
public class ScanContract {


    public interface Presenter extends BasePresenter<View> {
        /**
         * The content is the text read from the scanned QR code.
         */
        void obtainScan(Activity context, String content);
    }

    public interface View extends BaseView {
        void obtainScanSuccess(JSONObject info);
    }
}
