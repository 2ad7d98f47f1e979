// Stand-in for ImagePreviewLibrary (com.previewlibrary.enitity.ThumbViewInfo), written for this project:
// one image to preview: its url and the on-screen bounds of its thumbnail.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public class ThumbViewInfo implements Parcelable {
    private final String url;
    private Rect bounds;

    public ThumbViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The bounds travel in the parcel, but nothing here reads them; the library uses them to
     * animate the preview from the thumbnail.
     */
    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(bounds, flags);
    }

    public static final Creator<ThumbViewInfo> CREATOR = new Creator<ThumbViewInfo>() {
        @Override
        public ThumbViewInfo createFromParcel(Parcel in) {
            ThumbViewInfo info = new ThumbViewInfo(in.readString());
            info.bounds = in.readParcelable(Rect.class.getClassLoader());
            return info;
        }

        @Override
        public ThumbViewInfo[] newArray(int size) {
            return new ThumbViewInfo[size];
        }
    };
}
