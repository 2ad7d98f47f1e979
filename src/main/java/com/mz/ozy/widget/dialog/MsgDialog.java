/*
 * Shows a message with a title and an HTML body. onCreate inflates the layout, passes content
 * through Utils.getNewContent, loads the result into a WebView, and wires both the confirm button
 * and the close icon to dismiss. Only the three-argument constructor sets title and content; the
 * other two leave them null.
 */
package com.mz.ozy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.mz.ozy.R;
import com.mz.ozy.utils.Utils;

/**
 * 消息模板弹框
 */
public class MsgDialog extends Dialog {

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * Read only in onCreate, which a Dialog runs once, so changing these after the first show does
     * not update the views.
     */
    String title,content;

    /**
     * Every constructor sets mContext, which the inflate in onCreate relies on.
     */
    public MsgDialog(Context context,String title,String content) {
        super(context, R.style.dialogtheme);
        this.mContext = context;
        this.title=title;
        this.content=content;
    }

    public MsgDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }
    protected MsgDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflating with a null parent drops the root's layout params; setContentView then places
        // the view in the dialog window.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_msg, null);
        setContentView(view);
        WebView webView = (WebView) view.findViewById(R.id.webview);
        TextView mTitle = view.findViewById(R.id.tv_title);
        // With a null base URL, relative links in the content have no base to resolve against; the
        // data is declared as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, Utils.getNewContent(content), "text/html", "utf-8", null);
        mTitle.setText(title);
        view.findViewById(R.id.bt_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
        view.findViewById(R.id.iv_msg_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
