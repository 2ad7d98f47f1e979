package com.mz.ozy.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    /** Snapshot of a view; a view not laid out yet is measured to the screen width first. */
    public static Bitmap createBitmap(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int width = view.getResources().getDisplayMetrics().widthPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return createBitmap1(view);
    }

    /** Snapshot of a laid-out view on a white ground; null when it has no size. */
    public static Bitmap createBitmap1(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /** Adds the picture to the gallery; returns its content uri, or null when that failed. */
    @SuppressWarnings("deprecation")
    public static String saveImageToGallery(Context context, Bitmap bitmap) {
        String name = "ozy_" + System.currentTimeMillis();
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, name);
    }

    public static Bitmap inputstremToBitmap(InputStream in, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeStream(in, null, options);
    }

    /** Writes the picture as JPEG into the app's temp directory; returns the file path. */
    public static String saveImageSdcard(Bitmap bitmap, String key) throws IOException {
        File file = new File(System.getProperty("java.io.tmpdir"), key + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * Opens the system picture picker (several pictures allowed when maxCount > 1); the chosen
     * uris come back in onActivityResult.
     */
    public static void selectPhoto1(Activity activity, int maxCount, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        activity.startActivityForResult(Intent.createChooser(intent, null), requestCode);
    }
}
