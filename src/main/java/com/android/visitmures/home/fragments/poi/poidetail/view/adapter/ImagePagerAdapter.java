/*
 * Pages through a list of image URLs. Each page inflates an image layout, loads its URL cropped
 * with a placeholder and adds the page to the container. The page view itself is the key that
 * isViewFromObject compares with the view, and destroyItem removes it. The list is held by
 * reference, not copied, so handleListEdgePositions rearranges the caller's list in place.
 */
package com.android.visitmures.home.fragments.poi.poidetail.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.android.visitmures.R;
import com.android.visitmures.utils.GlideUtil;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    private LayoutInflater inflater;
    private List<String> items;

    public ImagePagerAdapter(Context context, List<String> images) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        items = images;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return items != null ? items.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        View myImageLayout = inflater.inflate(R.layout.custom_item_image, container, false);
        ImageView myImage = myImageLayout.findViewById(R.id.customScrollableImageItem);
        GlideUtil.loadImageCropped(myImage, items.get(position), R.drawable.poi_example_castle);
        container.addView(myImageLayout);
        return myImageLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Rotates the list when the position is near an edge. Example with [a,b,c,d,e]: position 1
     * turns it into [e,a,b,c,d], while position 3, which is size − 2, moves the first URL in front
     * of the last and gives [b,c,d,a,e].
     */
    void handleListEdgePositions(int position) {
        if (position == 1) {
            items.add(0, items.get(items.size() - 1));
            items.remove(items.size() - 1);
        }

        if (position == items.size() - 2) {
            items.add(items.size() - 1, items.get(0));
            items.remove(0);
        }
    }
}
