/*
 * Replaces LinkMovementMethod's link handling with a confirmation step. On a finger lift over a
 * link, it shows a yes/no dialog and opens the link's URL in another app only after the user
 * confirms. One shared instance serves every TextView, and it stores the Activity from the most
 * recent getInstance call.
 */
package com.android.visitmures.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.android.visitmures.R;

public class CustomLinkMovementMethod extends LinkMovementMethod {
    private static CustomLinkMovementMethod instance;
    private static Activity activity;

    public static MovementMethod getInstance(Activity activity) {
        // Each call overwrites the stored Activity, so the intent starts from whichever caller
        // asked last.
        CustomLinkMovementMethod.activity = activity;

        if (instance == null) {
            instance = new CustomLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP) {

            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates. A touch at x=120 with 16 px left
            // padding and no scroll gives x=104.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Finds the spans covering the touched character offset.
            final ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);

            if (links.length == 0){
                return false;
            }

          // The lambda has one method, so it targets the DialogPositiveClickListener overload.
          // Only the yes button triggers navigation.
          GeneralDialogFactory.createGeneralDialog(widget.getContext(), R.string.app_name, R.string.leave_app, R.string.yes, R.string.no, () -> {
              if (links[0] != null) {
                  // Only the first span is used, and it is cast to URLSpan.
                  String url = ((URLSpan)links[0]).getURL();
                  Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                  // Returns without action when there is no Activity or no app can handle the URL.
                  if (activity == null || intent.resolveActivity(activity.getPackageManager()) == null) {
                      return;
                  }

                  activity.startActivity(intent);
              }
          });
        }

        // super.onTouchEvent is never called, so the default link clicks and selection do not run,
        // and the event is always reported as not consumed.
        return false;
    }

}
