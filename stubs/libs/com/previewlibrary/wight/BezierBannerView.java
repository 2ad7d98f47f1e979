// Stand-in for ImagePreviewLibrary (com.previewlibrary.wight.BezierBannerView), written for this project:
// the dot indicator GPreviewActivity shows for IndicatorType.Dot (plain round dots, current one filled).
package com.previewlibrary.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BezierBannerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count, current;

    public BezierBannerView(Context context) {
        this(context, null);
    }

    public BezierBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The dots change at once with no transition, unlike the library's view, which animates a
     * stretched dot while the pages scroll.
     */
    public void setPages(int count, int current) {
        this.count = count;
        this.current = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = 4 * getResources().getDisplayMetrics().density, step = 4 * r;
        float x = (getWidth() - (count - 1) * step) / 2, y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? 0xffffffff : 0x66ffffff);
            canvas.drawCircle(x + i * step, y, r, paint);
        }
    }
}
