/*
 * Gives UMShareListener empty start, cancel and error callbacks, so a subclass only has to supply
 * onResult.
 */
package com.mz.ozy.activity.home;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public abstract class SimpleShareListener implements UMShareListener {
    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    }
}
