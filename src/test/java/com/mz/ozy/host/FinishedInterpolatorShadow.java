package com.mz.ozy.host;

import android.graphics.Interpolator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part for android.graphics.Interpolator, whose native timeline Robolectric's default graphics leave out (it
 * never reports the end): a fade driven by it (scroll bars fading after a scroll) is over at once, instead of asking for
 * frames for ever.
 */
@Implements(Interpolator.class)
public class FinishedInterpolatorShadow {

    @Implementation
    protected Interpolator.Result timeToValues(int msec, float[] values) {
        return Interpolator.Result.FREEZE_END;
    }
}
