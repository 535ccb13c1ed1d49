/*
 * Header view for an event detail that inflates its own layout into itself and then shows an
 * image, a date string and a reminder button. Its owner calls addImage, initDate and
 * initCalendarAddView after construction, and a tap on the reminder button passes the captured
 * event to CalendarUtils.writeEventToCalendar.
 */
package com.android.visitmures.home.fragments.calendar.eventdetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.home.fragments.calendar.api.response.EventDetailData;
import com.android.visitmures.utils.ClickListenerSetUtil;
import com.android.visitmures.utils.GlideUtil;
import com.android.visitmures.utils.calendar.CalendarUtils;

public class CalendarImageView extends ConstraintLayout {

    @BindView(R.id.calendarImageAddReminder)
    View calendarImageAddReminder;
    @BindView(R.id.calendarImageImage)
    ImageView calendarImageImage;
    @BindView(R.id.calendarImageDate)
    TextView calendarImageDate;

    /**
     * All three constructors call init, so the children are bound whether the view is created in
     * code or inflated from XML.
     */
    public CalendarImageView(Context context) {
        super(context);
        init();
    }

    public CalendarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CalendarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Passing this as root attaches the inflated children to this layout and returns it, so
        // binding against view finds them.
        View view = inflate(getContext(), R.layout.custom_view_calendar_image,this);
        ButterKnife.bind(this,view);
    }

    public void addImage(String image){
        GlideUtil.loadImageCropped(calendarImageImage,image,null);
    }

    public void initCalendarAddView(EventDetailData data) {

        // The listener keeps a reference to data; the calendar write happens only on a tap, and it
        // is skipped when no context is available.
        ClickListenerSetUtil.setItemClickListener(calendarImageAddReminder,()->{

            if(getContext() != null){
                CalendarUtils.writeEventToCalendar(getContext(),data);
            }

        });

    }

    public void initDate(String date) {
        calendarImageDate.setText(date);
    }
}
