/*
 * Supplies a custom map info window showing a marker's title and an image loaded from the marker's
 * snippet. Images load asynchronously; when one arrives it is cached by snippet and the window is
 * reopened, so the map asks for the window again and the second pass finds the image in the cache.
 */
package com.android.visitmures.utils.map;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.visitmures.R;
import com.android.visitmures.utils.GlideUtil;
import com.android.visitmures.utils.ImageLoadedListener;
import com.android.visitmures.utils.LogService;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.util.HashMap;

public class MapInfoImageAdapter implements GoogleMap.InfoWindowAdapter {
    private final Context context;
    /**
     * Cache shared by all markers of this adapter, keyed by snippet; entries are never removed.
     */
    private HashMap<String, Drawable> itemLoadedMap = new HashMap<>();

    public MapInfoImageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        if(context==null){
            // Returning null lets the map fall back to getInfoContents, which also returns null,
            // so the default window is shown.
            return null;
        }
        View v  = LayoutInflater.from(context).inflate(R.layout.map_marker_custom_info,null);

        ImageView imageView = v.findViewById(R.id.mapInfoImage);
        TextView textView = v.findViewById(R.id.mapInfoText);
        textView.setText(marker.getTitle());

        if(itemLoadedMap.containsKey(marker.getSnippet())){
            imageView.setImageDrawable(itemLoadedMap.get(marker.getSnippet()));
        }else{
            GlideUtil.loadImageCropped(
                    imageView,
                    marker.getSnippet(),
                    new ImageLoadedListener() {
                        @Override
                        public void onImageLoaded(Drawable drawable) {
                            // cache the image and reopen the info window so it is redrawn
                            if(!itemLoadedMap.containsKey(marker.getSnippet())){
                                // The containsKey check keeps a second load for the same snippet
                                // from reopening the window again.
                                itemLoadedMap.put(marker.getSnippet(), drawable);
                                marker.hideInfoWindow();
                                marker.showInfoWindow();
                            }
                        }

                        @Override
                        public void onImageLoadFailed() {
                            LogService.d("IMAGE_LOADING","failed");
                        }
                    }
            );
        }

        return v;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
