/*
 * Base for screens that hold a presenter of type T and route the BaseView calls to app-wide
 * helpers. Dialogs go to GeneralDialogFactory, the loading indicator to the LoadingManager
 * singleton, and touch blocking to BlockUserInteractionManager. Before the activity is created,
 * the base context is wrapped with the language from LanguageUtils, so this activity's resources
 * follow the chosen language. Permission results are forwarded to an optional listener. On destroy
 * the loading indicator is dismissed and the presenter is detached.
 */
package com.android.visitmures.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.android.visitmures.R;
import com.android.visitmures.base.mvp.BasePresenter;
import com.android.visitmures.base.mvp.BaseView;
import com.android.visitmures.home.utils.BlockUserInteractionManager;
import com.android.visitmures.loading.LoadingManager;
import com.android.visitmures.settings.util.LanguageUtils;
import com.android.visitmures.utils.GeneralDialogFactory;
import com.android.visitmures.utils.LocaleHelper;
import com.android.visitmures.utils.ResourceProvider;
import com.android.visitmures.utils.permission.IPermissionListener;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity
        implements BaseView {

    /**
     * Assigned by subclasses; it can stay null, which is why onDestroy checks it before detaching.
     */
    protected T presenter;

    /**
     * Only one listener is held; a later setPermissionListener call replaces the previous one.
     */
    private IPermissionListener permissionListener;

    /**
     * With on=true the bits are ORed into the window flags; with on=false they are cleared with
     * AND NOT. For example, flags 0b0101 with bits 0b0100 and on=false become 0b0001, and other
     * flags are untouched. The change only applies once the params are written back with
     * setAttributes.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeFullScreenTransparent();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so every resource looked up through this
        // activity already uses the current language from LanguageUtils.
        super.attachBaseContext(LocaleHelper.configureLocale(newBase,
                LanguageUtils.getCurrentLanguage()));
    }

    @Override
    protected void onDestroy() {
        // Dismissal goes through the shared LoadingManager, before the presenter is detached.
        dismissLoading();
        super.onDestroy();
        if (presenter != null) {
            presenter.onDetachView();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without a listener, the result only reaches the superclass handling.
        if (permissionListener != null) {
            permissionListener.onPermissionResult(requestCode, permissions, grantResults);
        }
    }

    private void makeFullScreenTransparent() {
    }

    @Override
    public void showError(String title, String message) {
        // Shows a single OK label, an empty second label and no click listener.
        GeneralDialogFactory
                .createGeneralDialog(this,
                        title,
                        message,
                        ResourceProvider.getInstance().getString(R.string.ok),
                        "",
                        null);
    }

    @Override
    public void showError(String title, String message, GeneralDialogFactory.DialogPositiveClickListener listener) {
        // Unlike the two-argument version, this one adds a "no" label and passes the caller's
        // listener on.
        GeneralDialogFactory
                .createGeneralDialog(this,
                        title,
                        message,
                        ResourceProvider.getInstance().getString(R.string.ok),
                        ResourceProvider.getInstance().getString(R.string.no),
                        listener);
    }

    @Override
    public void showMessage(String title, String message) {
        GeneralDialogFactory
                .createGeneralDialog(this,
                        TextUtils.isEmpty(title) ?
                                ResourceProvider.getInstance().getString(R.string.info)
                                : title,
                        message,
                        ResourceProvider.getInstance().getString(R.string.ok),
                        "",
                        null);
    }

    @Override
    public void showLoading() {
        // Uses the support fragment manager, since this is an AppCompatActivity.
        LoadingManager.getInstance().showLoading(getSupportFragmentManager());
    }

    @Override
    public void dismissLoading() {
        LoadingManager.getInstance().dismissLoading();
    }

    public void setPermissionListener(IPermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    @Override
    public void blockUserInteraction() {
        BlockUserInteractionManager.disableUserInteraction(this);
    }

    @Override
    public void enableUserInteraction() {
        BlockUserInteractionManager.enableUserInteraction();
    }

    /**
     * Passes a context configured for the current language to ResourceProvider.init, so strings
     * fetched through ResourceProvider afterwards follow that language.
     */
    public void setLocale() {
        ResourceProvider.init(LocaleHelper.configureLocale(this,
                LanguageUtils.getCurrentLanguage()));
    }
}
