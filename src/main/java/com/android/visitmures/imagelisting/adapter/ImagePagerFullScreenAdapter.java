/*
 * ViewPager adapter that creates one page per URL string, inflating item_image_full and loading
 * the URL into its zoomable image view with Glide. instantiateItem adds each page to the container
 * and destroyItem removes it. The inflated view itself is the key object, which isViewFromObject
 * matches by identity.
 */
package com.android.visitmures.imagelisting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.android.visitmures.R;
import com.android.visitmures.views.ZoomPanImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ImagePagerFullScreenAdapter extends PagerAdapter{

    private LayoutInflater inflater;
    /**
     * Held by reference, not copied; a null list yields zero pages.
     */
    private ArrayList<String> items;



    public ImagePagerFullScreenAdapter(Context ctx, ArrayList<String> images){
        this.items = images;
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items!=null ? items.size() : 0;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.item_image_full, container, false);

        ZoomPanImageView imageView = itemView.findViewById(R.id.viewPagerImage);

        Glide.with(imageView).load(items.get(position)).into(imageView);

        // The pager only displays views added to the container here; the returned view is also the
        // key that destroyItem later receives.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
