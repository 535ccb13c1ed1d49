/*
 * A search bar with a drop-down result list. Each text change restarts a 500 ms CountDownTimer.
 * When the timer finishes, SearchPresenter sends the text through SearchApi, and onSearchDataReady
 * turns the returned BaseDetail list into SearchModel rows, shows or hides the list and sets its
 * bottom padding. Tapping a row calls onSelected, which empties the text, dismisses the menu
 * through Navigation and then navigates by the row's type. init binds the views and creates the
 * presenter and adapter that the listeners and callbacks depend on.
 */
package com.android.visitmures.views.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.base.App;
import com.android.visitmures.home.api.response.BaseDetail;
import com.android.visitmures.home.fragments.menu.adapter.SearchListAdapter;
import com.android.visitmures.home.fragments.menu.interfaces.SearchClickListener;
import com.android.visitmures.home.fragments.menu.model.SearchModel;
import com.android.visitmures.home.poitypenavigation.TypeNavigationModule;
import com.android.visitmures.loading.LoadingManager;
import com.android.visitmures.navigation.Navigation;
import com.android.visitmures.utils.KeyboardUtils;
import com.android.visitmures.utils.ResourceProvider;
import com.android.visitmures.utils.SimpleTextWacher;
import com.android.visitmures.views.SkipLastItemDecorator;
import com.android.visitmures.views.SlideAnimation;

import java.util.ArrayList;
import java.util.List;

public class CustomSearchView extends ConstraintLayout implements SearchClickListener, SearchContract.View  {

    private static final String TAG = CustomSearchView.class.getSimpleName();
    private boolean shouldExpand = true;
    private SlideAnimation hideAnimation, expandAnimation;
    /**
     * The debounce timer. It is null when no countdown exists; after a countdown finishes it still
     * holds the finished timer until the next keystroke replaces it.
     */
    private CountDownTimer searchTimer;
    private static final long SEARCH_THERESHOLD = 500L;
    private SearchListAdapter searchListAdapter;
    private LinearLayoutManager linearLayoutManager;
    private ArrayList<SearchModel> searchHistory;
    private SearchPresenter presenter;

    @BindView(R.id.searchEditText) EditText searchEditText;
    @BindView(R.id.searchIcon) ImageView searchIcon;
    @BindView(R.id.searchHistoryRecyclerView) RecyclerView searchHistoryRecyclerView;
    @BindView(R.id.searchHistoryConstraintLayout) ConstraintLayout searchHistoryConstraintLayout;
    @BindView(R.id.root) ConstraintLayout root;

    public CustomSearchView(Context context) { super(context); init();}

    public CustomSearchView(Context context, AttributeSet attrs) { super(context, attrs); init();}

    public CustomSearchView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); init();}


    private void init(){
        View view = inflate(getContext(), R.layout.view_search_custom, this);
        // Binding must come before anything below touches the view fields.
        ButterKnife.bind(this, view);
        presenter = new SearchPresenter(this);
        searchEditText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                searchEditText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Gaining focus shows the keyboard and swaps the icon to the close drawable; losing focus
        // hides the keyboard and restores the search drawable.
        searchEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus){
                KeyboardUtils.showHideKeyboard(true, searchEditText);
                searchIcon.setImageResource(R.drawable.ic_close_search);
            }
            else{
                KeyboardUtils.showHideKeyboard(false, searchEditText);
                searchIcon.setImageResource(R.drawable.search_icon_copy);
            }
        });
        // The icon acts by focus state. Unfocused, it requests focus. Focused with empty text, it
        // clears focus, which hides the keyboard through the focus listener. Focused with text, it
        // empties and hides the list and clears the text; searchListAdapter is assigned later in
        // init and is read only when the icon is clicked.
        searchIcon.setOnClickListener(v -> {
            if (searchEditText.hasFocus()) {
                if(searchEditText.getText().toString().isEmpty()){
                    searchEditText.clearFocus();
                }
                else{
                    searchListAdapter.addNewList(new ArrayList<>());
                    searchHistoryRecyclerView.requestLayout();
                    searchHistoryConstraintLayout.setVisibility(GONE);
                    // Clearing the text also fires the watcher's empty branch, which stops any
                    // pending countdown.
                    searchEditText.getText().clear();
                }

            }else {
                searchEditText.requestFocus();
            }
        });
        // Order matters: initSearchHistory creates the list that setUpRecyclerView hands to the
        // adapter.
        initSearchHistory();
        setUpRecyclerView();
        setUpSearchExpanse(view);
        setTextChangeListener();
    }

    //region Search
    private void setTextChangeListener(){
        searchEditText.addTextChangedListener(new SimpleTextWacher(){

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!TextUtils.isEmpty(s)){
                    // s.toString() runs when the timer finishes, so the search uses the text as it
                    // is then, not as it was at this keystroke.
                    startCountingDown(()-> presenter.searchByText(s.toString()));
                }
                else {
                    // Empty text hides the list and cancels the pending countdown, so no search
                    // starts for the earlier text.
                    searchHistoryConstraintLayout.setVisibility(GONE);
                    stopCountDown();
                }
            }


        });
    }

    private void stopCountDown(){
        if(searchTimer != null)
        {
            searchTimer.cancel();
            searchTimer = null;
        }
    }

    /**
     * Restarts the countdown on every call, so the listener runs only after 500 ms pass with no
     * further call. For example, with keys at 0 ms and 300 ms, the second call cancels the first
     * timer and starts a new one, so the search runs once, at 800 ms.
     */
    private void startCountingDown(TimerFinishedListener listener){
        if(searchTimer == null){
            // The tick interval equals the total, so onTick has no work and only onFinish matters.
            searchTimer = new CountDownTimer(SEARCH_THERESHOLD, SEARCH_THERESHOLD) {

                @Override
                public void onTick(long millisUntilFinished) {
                    //do nothing
                }

                @Override
                public void onFinish() {
                    listener.onTimerFinished();
                }
            };
            searchTimer.start();
        }
        else{
            searchTimer.cancel();
            searchTimer = null;
            // Recurses at most once, because the field is null by then.
            startCountingDown(listener);
        }
    }

    /**
     * Copies the given list into a fresh ArrayList, so searchHistory never shares the caller's
     * list object.
     */
    public void setSearchHistoryList(List<SearchModel> list) {
        searchHistory = new ArrayList<>();
        searchHistory.addAll(list);
        searchListAdapter.addNewList(searchHistory);
        searchHistoryRecyclerView.requestLayout();
        searchListAdapter.notifyDataSetChanged();
    }

    private void initSearchHistory() {
        String hint = ResourceProvider.getInstance().getString(R.string.whats_your_dest);
        searchEditText.setHint(hint);
        searchHistory = new ArrayList<>();
    }

    private void setUpRecyclerView() {
        // The list starts hidden and is shown when onSearchDataReady gets a non-empty result.
        searchHistoryConstraintLayout.setVisibility(View.GONE);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        searchHistoryRecyclerView.setLayoutManager(linearLayoutManager);
        // The view itself is the adapter's SearchClickListener, so row taps arrive in onSelected.
        searchListAdapter = new SearchListAdapter(this);
        Drawable divider = ContextCompat.getDrawable(App.getApplication(), R.drawable.shape_search_item_divider);
        SkipLastItemDecorator decoration = new SkipLastItemDecorator(App.getApplication(), LinearLayoutManager.VERTICAL, divider);
        searchHistoryRecyclerView.addItemDecoration(decoration);
        searchListAdapter.addNewList(searchHistory);
        searchHistoryRecyclerView.requestLayout();
        searchHistoryRecyclerView.setAdapter(searchListAdapter);
    }
    //endregion
    //region animations

    private void expand() {
        setUpExpandAnimation();
        searchHistoryConstraintLayout.setVisibility(View.VISIBLE);
        shouldExpand = false;
    }

    public void clear() {
        // Emptying the text goes through the watcher, which hides the list and cancels a pending
        // countdown.
        searchEditText.setText("");
        KeyboardUtils.showHideKeyboard(false, searchEditText);
    }

    private void collapse(int limit) {
        searchHistoryConstraintLayout.setVisibility(INVISIBLE);
    }



    private void collapseFull(int limit) {

        if (limit == 0) return;
        searchHistoryConstraintLayout.setVisibility(INVISIBLE);
    }


    private void setUpExpandAnimation() {

    }

    private void setUpCollapseAnimation() {

    }

    private void setUpSearchExpanse(View view) {
        setUpExpandAnimation();
        setUpCollapseAnimation();
    }

    @Override
    public void onSelected(SearchModel model) {
        Log.d(TAG, "onSelected: " + model.getSearchTitle());
        searchEditText.setText("");
        // The navigation is passed as the callback to dismissMenu rather than run immediately.
        Navigation.getInstance().dismissMenu(()-> navigateByType(model));
    }

    private void navigateByType(SearchModel model) {
        // The current stack is persisted before navigateByPoi. The first callback dismisses
        // related views and the loading indicator; the second dismisses only the loading
        // indicator.
        Navigation.getInstance().persistSearchPreviousStack();
        TypeNavigationModule.getInstance().navigateByPoi(model.getId(), model.getType(), 0, ()->{
            Navigation.getInstance().dismissRelated();
            LoadingManager.getInstance().dismissLoading();
        }, ()-> LoadingManager.getInstance().dismissLoading(), true);
    }

    @Override
    public void onSearchDataReady(List<BaseDetail> detailList) {
        ArrayList<SearchModel> searchList = new ArrayList<>();

        for (BaseDetail detail : detailList) {
            SearchModel model = new SearchModel(detail);
            searchList.add(model);
        }

        if(detailList.isEmpty()) searchHistoryConstraintLayout.setVisibility(GONE);
        else{
            searchHistoryConstraintLayout.setVisibility(VISIBLE);
        }

        if(detailList.size() > searchListAdapter.getItemCount()){
            searchListAdapter.addNewList(searchList);
            searchHistoryRecyclerView.requestLayout();

        }
        else{
            searchListAdapter.addNewList(searchList);
            searchHistoryRecyclerView.requestLayout();

        }

        // Bottom padding of one search_item_height is added only when at least five items exist
        // and fewer rows are attached than items, for example 8 items with 5 rows attached;
        // otherwise the padding is zero. The counts are read right after requestLayout, before
        // that layout pass has run.
        if(linearLayoutManager != null){
            int childrenCount = linearLayoutManager.getChildCount();
            int itemCount = linearLayoutManager.getItemCount();

            if (childrenCount != 0 && itemCount >= 5){
                if(childrenCount < itemCount){
                    searchHistoryRecyclerView.setPadding(0, 0, 0, (int)getResources().getDimension(R.dimen.search_item_height));
                }
                else{
                    searchHistoryRecyclerView.setPadding(0, 0, 0, 0);
                }
            }
            else{
                searchHistoryRecyclerView.setPadding(0, 0, 0, 0);
            }
        }
    }

    //endregion

}
