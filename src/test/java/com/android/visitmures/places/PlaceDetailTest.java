package com.android.visitmures.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.visitmures.R;
import com.android.visitmures.home.MainActivity;
import com.android.visitmures.imagelisting.ImagePagerActivity;
import com.android.visitmures.video.FullscreenVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class PlaceDetailTest {

    @Test
    public void aPlaceRowOpensItsDetailWithTheCarouselGalleryAndVideo() {
        MainActivity activity = PlacesScreen.launchMain();
        View root = activity.getWindow().getDecorView();
        PlacesScreen.openPalaceOfCulture(root);

        assertTrue(((TextView) root.findViewById(R.id.poiDetailDescription)).getText().toString()
                .contains("the famous Hall of Mirrors"));
        TextView author = root.findViewById(R.id.poiImageAuthor);
        assertEquals("Ana Pop", author.getText().toString());

        RecyclerView images = root.findViewById(R.id.scrollableImageList);
        currentImage(images).performClick();
        Intent gallery = PlacesScreen.nextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), gallery.getComponent().getClassName());

        root.findViewById(R.id.poiImageNext).performClick();
        PlacesScreen.waitFor(root, "the second image's author", () -> "Visit Mureș".contentEquals(author.getText()));
        currentImage(images).findViewById(R.id.customScrollableImageItem).performClick();
        Intent video = PlacesScreen.nextStartedActivity();
        assertEquals(FullscreenVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=Tm7kQ2pXv9A", video.getStringExtra("VIDEO_URL"));
    }

    private static View currentImage(RecyclerView images) {
        int position = ((LinearLayoutManager) images.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        return images.getLayoutManager().findViewByPosition(position);
    }
}
