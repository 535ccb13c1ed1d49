package com.android.visitmures.utils;

import android.content.Context;
import android.content.Intent;

public class ShareUtil {

    private ShareUtil() {
    }

    /**
     * Lets the user pick an app to share the URL with, as plain text.
     */
    public static void shareUrl(Context context, String url) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);
        context.startActivity(Intent.createChooser(shareIntent, null));
    }
}
