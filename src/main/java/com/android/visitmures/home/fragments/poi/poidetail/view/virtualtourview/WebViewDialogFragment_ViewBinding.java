/*
 * Binds and releases the web dialog's WebView field, looked up by id in the inflated layout.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view.virtualtourview;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.visitmures.R;

public class WebViewDialogFragment_ViewBinding implements Unbinder {
  private WebViewDialogFragment target;

  public WebViewDialogFragment_ViewBinding(WebViewDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view.
    target.dialogWebView = Utils.findRequiredViewAsType(source, R.id.dialogWebView, "field 'dialogWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes a repeated unbind fail at the null check.
    this.target = null;

    target.dialogWebView = null;
  }
}
