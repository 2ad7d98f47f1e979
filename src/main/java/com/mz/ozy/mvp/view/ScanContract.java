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
         * The parameter keeps its capitalised name Code.
         */
        void obtainScan(Activity context, String Code);
    }

    public interface View extends BaseView {
        void obtainScanSuccess(JSONObject info);
    }
}
