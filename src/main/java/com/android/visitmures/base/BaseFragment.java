/*
 * Base for fragments that hold a presenter of type T and optionally take one argument of type M,
 * passed as a JSON string. initialiseArgument stores the string in the arguments bundle. onCreate
 * decodes it with Gson into newInstanceArgument, but only when setType has been called first. The
 * BaseView calls go to the same dialog, loading and interaction-blocking helpers as the activity,
 * and the dialog calls are skipped while no context is attached. The class also collects shared
 * element views and builds a navigation tag lazily.
 */
package com.android.visitmures.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.visitmures.R;
import com.android.visitmures.base.mvp.BasePresenter;
import com.android.visitmures.base.mvp.BaseView;
import com.android.visitmures.home.MainActivity;
import com.android.visitmures.home.fragments.menu.MenuFragment;
import com.android.visitmures.home.utils.BlockUserInteractionManager;
import com.android.visitmures.loading.LoadingDialog;
import com.android.visitmures.loading.LoadingManager;
import com.android.visitmures.navigation.IActionBar;
import com.android.visitmures.utils.GeneralDialogFactory;
import com.android.visitmures.utils.LogService;
import com.android.visitmures.utils.ResourceProvider;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment<T extends BasePresenter, M> extends Fragment implements BaseView {

    private static final String TAG = BaseFragment.class.getSimpleName();

    /**
     * Bundle key under which the JSON argument string is stored and read back.
     */
    private static final String KEY_ARGUMENT = "KEY_ARGUMENT";


    protected T presenter;
    private LoadingDialog loadingDialog;
    protected ArrayList<View> sharedElementList;
    protected M newInstanceArgument;
    /**
     * Must be set through setType before onCreate; while it is null, onCreate leaves
     * newInstanceArgument unset.
     */
    private Class<M> type;
    private boolean loadingIsShowing = false;
    protected String navigationTag;

    protected IActionBar actionBar;

    private boolean shouldAskBeforeQuitScreen = false;

    public void setType(Class<M> type) {
        this.type = type;
    }

    /**
     * Replaces any existing arguments bundle with one holding only this string.
     * Fragment.setArguments throws once the fragment's state is saved, so call this before adding
     * the fragment.
     */
    public void initialiseArgument(String argument) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ARGUMENT, argument);
        setArguments(bundle);
    }

    /**
     * Used as the prefix of the navigation tag built in getFrgTag.
     */
    public abstract String getTagValue();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String jsonString = getArguments().getString(KEY_ARGUMENT);

            // A missing or empty string skips decoding, leaving newInstanceArgument null.
            if (TextUtils.isEmpty(jsonString)) {
                return;
            }

            Gson gson = new Gson();
            try {
                if (type != null) {
                    // Gson maps the JSON onto a new instance of type. For example, type
                    // Place.class with "{\"id\":3}" gives a Place whose id field is 3.
                    newInstanceArgument = gson.fromJson(jsonString, type);
                }
            } catch (NullPointerException | JsonParseException | ClassCastException ex) {
                // On a parse or cast failure the error is only logged, and newInstanceArgument
                // keeps its previous value.
                LogService.err(TAG, ex);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every fragment except MenuFragment asks MainActivity to show its logo on resume; inside
        // any other activity nothing happens.
        if (getActivity() instanceof MainActivity && !(this instanceof MenuFragment)) {
            ((MainActivity)getActivity()).showLogo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Loading is dismissed when the fragment itself is destroyed, which is later than the
        // presenter detach in onDestroyView.
        dismissLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            // The presenter is detached when the view goes, which can happen while the fragment
            // instance lives on, e.g. on the back stack.
            presenter.onDetachView();
        }
    }

    @Override
    public void showError(String title, String message) {
        // Detached from any context, the error is silently dropped rather than shown.
        if (getContext() == null) {
            return;
        }
        GeneralDialogFactory
                .createGeneralDialog(getContext(),
                        title,
                        message,
                        ResourceProvider.getInstance().getString(R.string.ok),
                        "",
                        null);
    }

    @Override
    public void showError(String title, String message, GeneralDialogFactory.DialogPositiveClickListener listener) {
        if (getContext() == null) {
            return;
        }
        GeneralDialogFactory
                .createGeneralDialog(getContext(),
                        title,
                        message,
                        ResourceProvider.getInstance().getString(R.string.ok),
                        ResourceProvider.getInstance().getString(R.string.no),
                        listener);
    }

    @Override
    public void showMessage(String title, String message) {
        if (getContext() == null) {
            return;
        }
        // Unlike BaseActivity.showMessage, an empty title is passed through unchanged, with no
        // fallback to the info string.
        GeneralDialogFactory
                .createGeneralDialog(getContext(),
                        title,
                        message,
                        ResourceProvider.getInstance().getString(R.string.ok),
                        "",
                        null);
    }

    @Override
    public void showLoading() {
        // getFragmentManager returns the manager this fragment is attached to, not its child
        // manager.
        LoadingManager.getInstance().showLoading(getFragmentManager());
    }

    @Override
    public void dismissLoading() {
        LoadingManager.getInstance().dismissLoading();
    }

    @Override
    public void blockUserInteraction() {
        LogService.d("blockTAG", "user interaction block called");
        // Blocking is skipped without a context, but enableUserInteraction still runs
        // unconditionally.
        if (getContext() != null) {
            BlockUserInteractionManager.disableUserInteraction(getContext());
        }
    }

    @Override
    public void enableUserInteraction() {
        LogService.d("blockTAG", "user interaction ENABLED");
        BlockUserInteractionManager.enableUserInteraction();
    }

    public void setActionBar(IActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void addSharedElement(View view) {
        // The list is created on the first add, so getSharedElementList returns null until a view
        // has been added.
        if (sharedElementList == null) {
            sharedElementList = new ArrayList<>();
        }
        sharedElementList.add(view);
    }

    public List<View> getSharedElementList() {
        return sharedElementList;
    }

    public String getFrgTag() {
        if (TextUtils.isEmpty(navigationTag)) {
            // The tag is built once and then reused: getTagValue "Home" at millisecond 1234 gives
            // "Home1234". The field is not saved in the bundle, so a recreated instance gets a new
            // tag.
            navigationTag = getTagValue() + System.currentTimeMillis();
        }
        return navigationTag;
    }

    public boolean isShouldAskBeforeQuitScreen() {
        return shouldAskBeforeQuitScreen;
    }
}
