/*
 * Dialog that shows a single web page in a WebView. newInstance stores the URL in the arguments
 * bundle. onCreateView inflates the layout, binds the WebView and loads that URL.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view.virtualtourview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.home.fragments.aboutus.BaseDialogFragment;

public class WebViewDialogFragment extends BaseDialogFragment {

    private static final String KEY_WEB_URL = "KEY_WEB_URL";

    @BindView(R.id.dialogWebView)
    WebView dialogWebView;

    /**
     * Callers should create the dialog here so the URL is kept in arguments and restored with the
     * fragment.
     */
    public static WebViewDialogFragment newInstance(String webUrl) {

        Bundle args = new Bundle();
        args.putString(KEY_WEB_URL, webUrl);

        WebViewDialogFragment fragment = new WebViewDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_web_view, container, false);
        ButterKnife.bind(this, view);
        initWebView();
        return view;
    }

    /**
     * An argument bundle with a null or empty URL dismisses the dialog and returns before the
     * WebView is configured. JavaScript is turned on, and the plain WebViewClient makes link
     * clicks load inside this WebView rather than in another app.
     */
    private void initWebView() {
        String weburl = "";

        if (getArguments() != null) {
            weburl = getArguments().getString(KEY_WEB_URL);
            if (TextUtils.isEmpty(weburl)) {
                dismiss();
                return;
            }
        }

        dialogWebView.getSettings().setJavaScriptEnabled(true);
        dialogWebView.setWebViewClient(new WebViewClient());
        dialogWebView.loadUrl(weburl);
    }
}
