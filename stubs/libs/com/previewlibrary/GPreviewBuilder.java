// Stand-in for ImagePreviewLibrary (com.previewlibrary.GPreviewBuilder), written for this project:
// builds the Intent that starts a GPreviewActivity on a list of images.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.ThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {
    static final String KEY_IMAGES = "imagePaths", KEY_POSITION = "position", KEY_SINGLE_FLING = "isSingleFling", KEY_TYPE = "type";

    public enum IndicatorType {Dot, Number}

    private final Activity activity;
    private final Intent intent = new Intent();

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder to(Class<? extends GPreviewActivity> className) {
        intent.setClass(activity, className);
        return this;
    }

    public <T extends ThumbViewInfo> GPreviewBuilder setData(List<T> imgUrls) {
        intent.putParcelableArrayListExtra(KEY_IMAGES, new ArrayList<ThumbViewInfo>(imgUrls));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(KEY_POSITION, currentIndex);
        return this;
    }

    /**
     * The flag goes into the Intent, but GPreviewActivity here never reads it, and a tap on an
     * image always closes the screen; in the library, this flag decides whether a single tap
     * exits.
     */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(KEY_SINGLE_FLING, singleFling);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(KEY_TYPE, type.name());
        return this;
    }

    public void start() {
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
