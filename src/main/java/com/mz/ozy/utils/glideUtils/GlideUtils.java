/*
 * Wraps Glide load calls with placeholder, error, rounded-corner and circle-crop options. Radius
 * arguments are converted from dp with ScreenUtil.dip2px before they reach RoundedCorners.
 * Glide.with ties each request to the lifecycle of the context passed in.
 */
package com.mz.ozy.utils.glideUtils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mz.ozy.R;
import com.mz.ozy.utils.ScreenUtil;

/** Picture loading; radius arguments are in dp. */
public class GlideUtils {

    public static void loadImg(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    public static void loadImg(Context context, ImageView view, int resId) {
        Glide.with(context).load(resId).into(view);
    }

    public static void loadImg(Context context, ImageView view, String url, int placeholder) {
        // The placeholder also serves as the error image, so a failed load keeps showing it.
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(view);
    }

    public static void loadRoundImg(Context context, ImageView view, String url, int placeholder, int radius) {
        // The placeholder and error options are added onto the rounding options from round, so
        // both apply together.
        Glide.with(context).load(url).apply(round(context, radius).placeholder(placeholder).error(placeholder)).into(view);
    }

    public static void loadRoundImg(Context context, ImageView view, String url, int radius) {
        Glide.with(context).load(url).apply(round(context, radius)).into(view);
    }

    public static void loadRoundImg(Context context, ImageView view, int resId, int radius) {
        Glide.with(context).load(resId).apply(round(context, radius)).into(view);
    }

    public static void loadCircleImg(Context context, ImageView view, String url, int placeholder) {
        // The circle crop applies to the loaded image only, not to the placeholder or error
        // drawable.
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder)).into(view);
    }

    public static void loadCircleImg(Context context, ImageView view, int resId) {
        Glide.with(context).load(resId).apply(RequestOptions.circleCropTransform()).into(view);
    }

    /** The user's own avatar: circular, default head while loading or when missing. */
    public static void loadAvatar(Context context, ImageView view, String url) {
        // The same default head is used as both the placeholder and the error image.
        loadCircleImg(context, view, url, R.mipmap.default_user_head);
    }

    /** A friend's avatar in lists: circular, default head while loading or when missing. */
    public static void loadFriAvatar(Context context, ImageView view, String url) {
        // Shares loadAvatar's options, so a change to one avatar style has to be made in both
        // methods.
        loadCircleImg(context, view, url, R.mipmap.default_user_head);
    }

    /** Cropped to fill the view, with the placeholder also as fallback for an empty url. */
    public static void loadBackImg(Context context, ImageView view, String url, int placeholder) {
        // Glide shows the fallback for a null url and the error image for a load that fails, and
        // here both are the placeholder.
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()
                .placeholder(placeholder).error(placeholder).fallback(placeholder)).into(view);
    }

    private static RequestOptions round(Context context, int radius) {
        // CenterCrop runs first, so the corners are rounded on the view-sized bitmap. Math.max
        // keeps the pixel radius at least 1, because RoundedCorners rejects 0; a radius of 0 dp
        // therefore becomes 1 px.
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(1, ScreenUtil.dip2px(context, radius))));
    }
}
