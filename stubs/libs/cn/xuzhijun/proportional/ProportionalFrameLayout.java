// Stand-in for ProportionalFrameLayout (cn.xuzhijun.proportional), written for this project: a FrameLayout whose
// height follows its width at scaleWidth:scaleHeight (app:scaleWidth / app:scaleHeight in XML, default 16:9).
package cn.xuzhijun.proportional;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ProportionalFrameLayout extends FrameLayout {
    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private float scaleWidth = 16, scaleHeight = 9;

    public ProportionalFrameLayout(Context context) {
        super(context);
    }

    public ProportionalFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            scaleWidth = attrs.getAttributeFloatValue(NS, "scaleWidth", scaleWidth);
            scaleHeight = attrs.getAttributeFloatValue(NS, "scaleHeight", scaleHeight);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && scaleWidth > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * scaleHeight / scaleWidth), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
