/*
 * Base for MVP screens. onCreate registers the activity with AppManager, builds the loading
 * dialog, creates the presenter from the second type argument by reflection and attaches the
 * activity to it; onDestroy undoes each step. Subclasses call one of the initTitle variants after
 * setting their content view to pick up the shared title-bar views. Launches that pass through
 * startActivityForResult are filtered, so a repeat of the same target within 500 ms is dropped.
 * Failed responses lead to login, a VIP upgrade prompt, or a toast, depending on the response
 * code.
 */
package com.mz.ozy.base;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mz.ozy.R;
import com.mz.ozy.activity.me.UpVipActivity;
import com.mz.ozy.bean.NetBean;
import com.mz.ozy.utils.AppManager;
import com.mz.ozy.utils.AppUtils;
import com.mz.ozy.utils.LanguageUtils;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.widget.dialog.LoadingDialog;
import com.mz.ozy.widget.dialog.AlertDialog;
import com.mz.ozy.widget.dialog.NotVipDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.trello.rxlifecycle3.components.support.RxFragmentActivity;

import java.lang.reflect.ParameterizedType;

public abstract class BaseActivity<V extends BaseView, P extends BasePresenterImpl<V>> extends RxFragmentActivity implements BaseView {


    /**
     * Null when getInstance cannot resolve or build P, so every use must check for null first.
     */
    public P mPresenter;
    /**
     * Created in onCreate and set to null in onDestroy. showLoading and dismissLoading check for
     * null before using it.
     */
    LoadingDialog kProgressHUD;

    protected View titleBar;
    protected ImageView tvBack;
    protected TextView tvTitle;
    protected TextView leftTextView;
    protected TextView rightTextView;
    protected TextView tvCenterTitle;
    protected ImageView rightImage;
    protected View ll_top;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requests dark status-bar icons. Setting this single flag replaces any other system UI
        // flags.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        AppManager.getAppManager().addActivity(this);

        kProgressHUD = new LoadingDialog(this);

        // Index 1 selects P in BaseActivity<V, P>. This only resolves when the concrete subclass
        // directly extends BaseActivity with concrete type arguments.
        mPresenter = getInstance(this, 1);

        if (mPresenter != null) {
            // Unchecked cast: the subclass must implement V, because only BaseView is enforced.
            mPresenter.attachView((V) this);
        }
        LanguageUtils.switchLanguage(this);

    }

    /**
     * 开通会员
     */
    public void showVipDialog() {
        NotVipDialog dialog = new NotVipDialog(this);
        dialog.showDialog();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // When checkDoubleClick rejects the launch, it is dropped without any notice.
        if (checkDoubleClick(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }


    /**
     * 判断跳转的时候间隔时间
     *
     * @param intent
     * @return
     */
    private String mActivityJumpTag;
    private long mClickTime;

    /**
     * Returns true to allow the launch. The tag is the target class name, or else the action; an
     * intent with neither is always allowed and leaves the stored tag unchanged. Example for one
     * target: a launch at 1000 ms is allowed and one at 1300 ms is blocked, because 1000 >= 800. A
     * launch at 1900 ms is allowed, because 1300 < 1400.
     */
    protected boolean checkDoubleClick(Intent intent) {
        boolean doubleClick = true;
        String tag;
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            tag = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            tag = intent.getAction();
        } else {
            return doubleClick;
        }

        long currentTime = SystemClock.uptimeMillis();
        if (tag.equals(mActivityJumpTag) && mClickTime >= (currentTime - 500)) {
            doubleClick = false;
        } else {
            doubleClick = true;
        }

        // Updated even when a launch is blocked, so taps every few hundred milliseconds keep
        // extending the window.
        mActivityJumpTag = tag;
        mClickTime = currentTime;
        return doubleClick;
    }

    //设置沉浸式状态栏之后需要调用，否则会盖住titlebar
    protected void setTitleBarMargin() {
        // Needs titleBar to be set first by an initTitle variant. The new params are LinearLayout
        // params, so the title bar's parent must be a LinearLayout.
        int statusBar = AppUtils.getStatusBarHeight(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(titleBar.getLayoutParams());
        layoutParams.setMargins(0, statusBar, 0, 0);
        titleBar.setLayoutParams(layoutParams);
    }


    //初始化标题
    public void initTitle() {
        titleBar = findViewById(R.id.titleBar);
        tvBack = (ImageView) findViewById(R.id.back);
        tvTitle = (TextView) findViewById(R.id.title);
        tvCenterTitle = (TextView) findViewById(R.id.tv_center_title);
        rightTextView = (TextView) findViewById(R.id.right);
        leftTextView = (TextView) findViewById(R.id.leftView);
        rightImage = (ImageView) findViewById(R.id.rightImage);
        // The back view simply finishes this activity.
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity.this.finish();
            }
        });
    }
    //初始化标题
    public void initTitle3() {
        // Does the same lookups as initTitle but attaches no back listener, leaving back clicks to
        // the subclass.
        titleBar = findViewById(R.id.titleBar);
        tvBack = (ImageView) findViewById(R.id.back);
        tvTitle = (TextView) findViewById(R.id.title);
        tvCenterTitle = (TextView) findViewById(R.id.tv_center_title);
        rightTextView = (TextView) findViewById(R.id.right);
        leftTextView = (TextView) findViewById(R.id.leftView);
        rightImage = (ImageView) findViewById(R.id.rightImage);
    }


    public void initTitle2() {
        // Makes the status bar translucent and, below, the title bar transparent, so content draws
        // behind both. It also looks up ll_top.
        QMUIStatusBarHelper.translucent(this);
        titleBar = findViewById(R.id.titleBar);
        tvBack = (ImageView) findViewById(R.id.back);
        tvTitle = (TextView) findViewById(R.id.title);
        tvCenterTitle = (TextView) findViewById(R.id.tv_center_title);
        rightTextView = (TextView) findViewById(R.id.right);
        leftTextView = (TextView) findViewById(R.id.leftView);
        rightImage = (ImageView) findViewById(R.id.rightImage);
        ll_top = findViewById(R.id.ll_top);
        titleBar.setBackgroundResource(android.R.color.transparent);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from AppManager's list when it is destroyed.
        AppManager.getAppManager().finishActivity(this);

        if (mPresenter != null) {
            // detachView is called before the reference is dropped, and the field is then nulled.
            mPresenter.detachView();
            mPresenter = null;
        }
        if (kProgressHUD != null) {
            kProgressHUD.dismissLoading();
            kProgressHUD = null;
        }

    }

    /***
     * 泛型反射
     *
     * @param o
     * @param i
     * @param <M>
     * @return
     */
    public <M> M getInstance(Object o, int i) {
        Class<M> clz = null;
        try {
            // Reads the i-th type argument of the runtime class's direct superclass. A raw
            // superclass, or an argument that is still a type variable, triggers the
            // ClassCastException caught below, and null is returned. newInstance needs an
            // accessible no-argument constructor.
            clz = (Class<M>) ((ParameterizedType) (o.getClass().getGenericSuperclass())).getActualTypeArguments()[i];
            return clz.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void showLoading() {
        // Posted to the UI thread so presenters can call it from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked on the UI thread so concurrent calls show only one dialog. Calling after
                // onDestroy does nothing, since the dialog is then null.
                if (kProgressHUD == null || kProgressHUD.isShow()) {
                    return;
                }
                kProgressHUD.showLoading();
            }
        });
    }

    @Override
    public void dismissLoading() {
        // Returns early when no dialog is showing, so repeated calls post nothing.
        if (kProgressHUD == null || !kProgressHUD.isShow()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                kProgressHUD.dismissLoading();
            }
        });
    }

    @Override
    public void handleFailResponse(NetBean netBean) {
        // Code 10000001 sends the user to login, and 1138 offers the VIP upgrade. Any other code
        // shows the server message as a toast.
        if (netBean.getRespCode().equals("10000001")) {
            AppManager.getAppManager().goLoginActivity(this);
        } else if (netBean.getRespCode().equals("1138")) {
            showAlertDialog();
        } else {
            ToastUtils.showToast(netBean.getRespMsg());
        }
    }

    /**
     * 弹窗
     */
    public void showAlertDialog() {
        AlertDialog alertDialog = new AlertDialog(this);
        alertDialog.setOnDialogListener(new AlertDialog.onDialogListener() {
            @Override
            public void onConfirm() {
                // startActivity passes through the startActivityForResult override, so this launch
                // also goes through the repeat check.
                startActivity(new Intent(BaseActivity.this, UpVipActivity.class));
            }
        });
        alertDialog.toggleDialog();
    }
}
