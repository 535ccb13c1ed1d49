/*
 * Pairs the event calendar screen with its presenter. The view receives built list items, both
 * paging flags and the page date. The presenter offers loads of the current, previous or next
 * page.
 */
package com.android.visitmures.home.fragments.calendar.eventcalendar;

import com.android.visitmures.base.mvp.BasePresenter;
import com.android.visitmures.base.mvp.BaseView;
import com.android.visitmures.home.fragments.calendar.eventcalendar.model.CalendarListItem;

import java.util.List;

public interface EventCalendarListingContract {

    interface View extends BaseView {
        void onEventsReady(List<CalendarListItem> calendarListItems, boolean hasPrevious, boolean hasMore, String date);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * The constructor is package-private, so only presenters in this package can extend this
         * class.
         */
        Presenter(View view) {
            super(view);
        }


        public abstract void getCalendarPage();

        public abstract void getPreviousPage();

        public abstract void getNextPage();
    }


}
