/*
 * Shows images in a horizontal pager that loops endlessly. setAdapter(List) pads the list with a
 * copy of the last item in front and a copy of the first at the end, and the scroll listener from
 * initInfiniteScrolling jumps from a padding copy to its real twin whenever scrolling stops.
 * currentImagePosition tracks the page and drives showNextItem and showPreviousItem.
 */
package com.android.visitmures.utils.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.visitmures.home.fragments.poi.poidetail.view.adapter.HorizontalImageAdapter;
import com.android.visitmures.imagelisting.ImageListingData;
import com.android.visitmures.utils.LogService;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class InfiniteScrollRecyclerView extends RecyclerView {

    /**
     * Size of the padded list, two more than the real item count.
     */
    private int numberOfItems;
    private String TAG = InfiniteScrollRecyclerView.class.getName();
    /**
     * Starts at 1, the first real item after the front padding copy; updated only when scrolling
     * settles.
     */
    private int currentImagePosition = 1;
    private OnClickListener itemSelectedListener;

    public InfiniteScrollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public InfiniteScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InfiniteScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initInfiniteScrolling(LinearLayoutManager linearLayoutManager, PagerSnapHelper snapHelper, int itemCount) {
        // Keeps a count already set by setAdapter(List), so itemCount is used only when no list
        // was given first and must then include the two padding items.
        if(numberOfItems == 0){
            numberOfItems = itemCount;
        }

        // The snap helper makes each swipe settle on one page, so the first completely visible
        // item is the current one.
        snapHelper.attachToRecyclerView(this);
        setLayoutManager(linearLayoutManager);

        // jump between the duplicated edge items and their real counterparts to loop endlessly
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == SCROLL_STATE_IDLE) {
                    currentImagePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();

                    // Example with items A, B, C padded to C, A, B, C, A (numberOfItems 5):
                    // settling on index 4 jumps to 1, and settling on index 0 jumps to 3; the jump
                    // is instant so the copy and the real item look the same.
                    if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == numberOfItems - 1) {
                        currentImagePosition = 1;
                        scrollToPosition(currentImagePosition);
                    }

                    if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        currentImagePosition = numberOfItems - 2;
                        scrollToPosition(numberOfItems - 2);
                    }
                }
            }
        });

    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        currentImagePosition = 1;
        scrollToPosition(currentImagePosition);
        super.setAdapter(adapter);
    }

    public void setAdapter(List<ImageListingData> itemList) {

        if (CollectionUtils.isEmpty(itemList)) {
            return;
        }

        ArrayList<ImageListingData> mutableItemList  = new ArrayList<>(itemList);

        ImageListingData firstElement = mutableItemList.get(0);
        // For a single item A the result is A, A, A, so numberOfItems becomes 3.
        mutableItemList.add(0, mutableItemList.get(mutableItemList.size() - 1));
        mutableItemList.add(firstElement);

        numberOfItems = mutableItemList.size();

        HorizontalImageAdapter adapter = new HorizontalImageAdapter(mutableItemList);
        adapter.setOnItemSelectedListener(itemSelectedListener);
        setAdapter(adapter);

        currentImagePosition = 1;
        scrollToPosition(currentImagePosition);
    }

    /**
     * Moves relative to currentImagePosition; an IllegalArgumentException from the scroll is
     * logged instead of thrown.
     */
    public void showNextItem() {
        try {
            smoothScrollToPosition(currentImagePosition + 1);
        } catch (IllegalArgumentException e) {
            LogService.err(TAG, e);
        }
    }

    public void showPreviousItem() {

        try {
            smoothScrollToPosition(currentImagePosition - 1);
        } catch (IllegalArgumentException e) {
            LogService.err(TAG, e);
        }
    }

    public void setOnItemSelectedListener(OnClickListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }
}
