/*
 * Builds an update prompt from a CheckBean's version data: the title joins a fixed prefix with the
 * version name, the body is the version description, and the click callback opens the update path
 * with whatever app handles a VIEW intent for it.
 */
package com.mz.ozy.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.mz.ozy.bean.CheckBean;

/**
 * 版本更新提示：用UpdateVersionDialog显示新版本，确认后打开下载地址
 */
public class CheckDialog {

    private final Context mContext;
    private final CheckBean mCheckBean;

    public CheckDialog(Context context, CheckBean checkBean) {
        mContext = context;
        mCheckBean = checkBean;
    }

    public void show() {
        final CheckBean.VersionMapazBean version = mCheckBean.getVersionMapaz();
        new UpdateVersionDialog(mContext, "发现新版本 " + version.getVname(), version.getVdescribe(), new OnClickListener() {
            @Override
            public void onClick() {
                // An empty or null update path gives nothing to open, so the click does nothing.
                if (TextUtils.isEmpty(version.getUpdatePath())) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(version.getUpdatePath()));
                // NEW_TASK lets the intent start from a Context that may not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Starting only when some activity resolves the intent avoids
                // ActivityNotFoundException when nothing can open the link.
                if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                    mContext.startActivity(intent);
                }
            }
        }).show();
    }

    public interface OnClickListener {
        void onClick();
    }
}
