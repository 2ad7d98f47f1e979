/*
 * Sets the locale of the context's resources from the "language" value that SPUtils stores.
 */
package com.mz.ozy.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LanguageUtils {

    /** Applies the language kept in SP "language": "zhmsg" Chinese (default), "cnmsg" English. */
    @SuppressWarnings("deprecation")
    public static void switchLanguage(Context context) {
        String language = SPUtils.getInstance(context).getString("language", "zhmsg");
        // Any value other than "cnmsg", including the default "zhmsg", selects Simplified Chinese.
        Locale locale = "cnmsg".equals(language) ? Locale.ENGLISH : Locale.SIMPLIFIED_CHINESE;
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        // Changes the given Resources in place, so only strings loaded afterwards use the new
        // locale.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
