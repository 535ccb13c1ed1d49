/*
 * Full-screen image viewer that reads a JSON array of image entries from the KEY_IMAGE_LIST extra,
 * takes each entry's URL and pages through them. onCreate binds the views first, then fills
 * imageList in handleIntent, and only then builds the adapter, because the adapter is given the
 * list once and nothing refills it later. The close button finishes the activity.
 */
package com.android.visitmures.imagelisting;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.base.BaseActivity;
import com.android.visitmures.imagelisting.adapter.ImagePagerFullScreenAdapter;
import com.android.visitmures.views.ImageViewPager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ImagePagerActivity extends BaseActivity {

    /**
     * URLs in intent order; the adapter receives this same list object.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    @BindView(R.id.imagePagerList)
    ImageViewPager viewPager;


    @BindView(R.id.pagerClose)
    ImageView pagerClose;

    /**
     * Extra key under which callers pass the Gson-serialised ArrayList of ImageListingData.
     */
    public static final String KEY_IMAGE_LIST = "KEY_IMAGE_LIST";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        ButterKnife.bind(this);
        handleIntent();
        initRecyclerView();
        initClose();
    }

    private void initClose(){
        pagerClose.setOnClickListener(v -> finish());
    }
    private void handleIntent() {
        if (getIntent() != null) {

            // The anonymous TypeToken keeps the generic element type, so Gson builds
            // ImageListingData objects rather than plain maps.
            Type listType = new TypeToken<ArrayList<ImageListingData>>() {
            }.getType();
            String jsonListingObject = getIntent().getStringExtra(KEY_IMAGE_LIST);

            ArrayList<ImageListingData> imageListingDataList = new Gson().fromJson(jsonListingObject, listType);
            for (ImageListingData imageListingData : imageListingDataList) {
                imageList.add(imageListingData.getImageUrl());
            }
        }
    }

    private void initRecyclerView() {
        // One page per URL; an empty list gives a pager with no pages.
        ImagePagerFullScreenAdapter imagePagerFullScreenAdapter = new ImagePagerFullScreenAdapter(this, imageList);
        viewPager.setAdapter(imagePagerFullScreenAdapter);

    }
}
