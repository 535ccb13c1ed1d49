/*
 * Shows one page of calendar events in a vertical list, with previous and next arrows and a month
 * label. On creation it makes a new presenter or reattaches the existing one. It inflates and
 * binds the layout only once, and that first inflation starts the first page load. Arrow clicks
 * ask the presenter for another page, and onEventsReady then updates the arrows, the label and the
 * adapter's rows. Tapping a row opens that event through TypeNavigationModule as an event-type
 * point of interest.
 */
package com.android.visitmures.home.fragments.calendar.eventcalendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.base.BaseFragment;
import com.android.visitmures.home.fragments.calendar.eventcalendar.adapter.CalendarListAdapter;
import com.android.visitmures.home.fragments.calendar.eventcalendar.interfaces.CalendarItemSelecteListener;
import com.android.visitmures.home.fragments.calendar.eventcalendar.model.CalendarListInitialiseModel;
import com.android.visitmures.home.fragments.calendar.eventcalendar.model.CalendarListItem;
import com.android.visitmures.home.fragments.home.model.PoiCategoryTypes;
import com.android.visitmures.home.poitypenavigation.TypeNavigationModule;
import com.android.visitmures.utils.ClickListenerSetUtil;
import com.android.visitmures.utils.LogService;
import com.android.visitmures.utils.calendar.DateParseUtil;

import java.util.List;

public class EventListFragment extends BaseFragment<EventCalendarListingContract.Presenter, CalendarListInitialiseModel> implements CalendarItemSelecteListener,
        EventCalendarListingContract.View {

    @BindView(R.id.calendarEvenList)
    RecyclerView calendarEvenList;

    @BindView(R.id.calendarListLeft)
    View calendarListLeft;
    @BindView(R.id.calendarListRight)
    View calendarListRight;
    @BindView(R.id.background)
    ImageView background;
    @BindView(R.id.eventListMonth)
    TextView eventListMonth;
    private String TAG = EventListFragment.class.getSimpleName();
    private CalendarListAdapter calendarListAdapter;

    private View view;

    public EventListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // An existing presenter is reattached to this fragment rather than replaced, so its page
        // index survives a new view creation.
        if (presenter == null) {
            presenter = new EventCalendarListingPresenter(this);
        } else {
            presenter.reAttachView(this);
        }

        // The inflated view is kept in a field. Binding, adapter setup and the first page load
        // therefore run only on the first call, and later calls return the same view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_event_list, container, false);
            ButterKnife.bind(this, view);
            configureCalendarList();
        }
        // Runs on every call, not only on first inflation. The lambdas read the presenter field
        // when clicked, not when set.
        configureMonthChangeListener();
        return view;
    }

    private void configureMonthChangeListener() {
        ClickListenerSetUtil.setItemClickListener(calendarListLeft, () -> presenter.getPreviousPage());
        ClickListenerSetUtil.setItemClickListener(calendarListRight, () -> presenter.getNextPage());
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound RecyclerView. It must also run
     * after the presenter exists, because its last step starts the page load.
     */
    private void configureCalendarList() {
        calendarListAdapter = new CalendarListAdapter(this);
        calendarEvenList.setAdapter(calendarListAdapter);
        calendarEvenList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        presenter.getCalendarPage();
    }


    @Override
    public String getTagValue() {
        return TAG;
    }


    @Override
    public void onCalendarItemSelected(String poiId) {
        // The id comes from the tapped row and is routed with the event category type.
        TypeNavigationModule.getInstance().navigateByPoi(poiId, PoiCategoryTypes.TYPE_EVENT, 0, null, null);
    }

    @Override
    public void onEventsReady(List<CalendarListItem> calendarListItems, boolean hasPrevious, boolean hasMore, String date) {
        // A false flag dims an arrow to 0.3 alpha and disables it, so no page beyond the ends
        // reported by the server can be requested.
        setButtonEnabled(calendarListLeft, hasPrevious);
        setButtonEnabled(calendarListRight, hasMore);
        LogService.d("DATE", date);
        // date is the page date from the response, shown as a month-and-year label.
        eventListMonth.setText(DateParseUtil.getDateMonthYear(date));
        // The adapter replaces all its rows rather than appending, so each page shows only its own
        // events.
        calendarListAdapter.addNewList(calendarListItems);
    }

    /**
     * Alpha and enabled state always change together: either 0.3 and disabled, or 1.0 and enabled.
     */
    private void setButtonEnabled(android.view.View v, boolean enabled) {
        if (!enabled) {
            v.setAlpha(0.3f);
            v.setEnabled(false);
        } else {
            v.setAlpha(1.0f);
            v.setEnabled(true);
        }
    }
}
