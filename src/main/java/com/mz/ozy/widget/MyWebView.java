/*
 * A WebView that shows an HTML fragment passed as a string after running it through
 * Utils.getNewContent.
 */
package com.mz.ozy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.mz.ozy.utils.Utils;

/**
 * 显示服务端返回的html片段
 */
public class MyWebView extends WebView {

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadData(String html) {
        // This one-argument loadData overloads the WebView method; with a null base URL the
        // content is loaded as text/html in UTF-8.
        loadDataWithBaseURL(null, Utils.getNewContent(html), "text/html", "utf-8", null);
    }
}
