/*
 * Fills an event detail screen: onCreateView inflates the layout, binds its views with ButterKnife
 * and runs init steps that copy data from one EventDetailData. That object is read once into
 * eventDetail, and every step and click handler reads it from there. Location taps open a maps app
 * at the event's coordinates, the link rows open URLs through WebUrlOpenerUtil, and the image
 * header takes the image, date and reminder action.
 */
package com.android.visitmures.home.fragments.calendar.eventdetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.base.BaseFragment;
import com.android.visitmures.home.fragments.calendar.api.response.EventDetailData;
import com.android.visitmures.home.fragments.calendar.eventdetail.model.EventDetailInitialisationModel;
import com.android.visitmures.home.fragments.calendar.eventdetail.view.CalendarImageView;
import com.android.visitmures.home.fragments.poi.poidetail.view.RelatedItemView;
import com.android.visitmures.utils.ClickListenerSetUtil;
import com.android.visitmures.utils.ResourceProvider;
import com.android.visitmures.utils.WebUrlOpenerUtil;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.Locale;

public class EventDetailFragment extends BaseFragment<EventDetailPresenter,EventDetailInitialisationModel> {

    private static final String TAG = EventDetailFragment.class.getName();
    private EventDetailData eventDetail;

    @Override
    public String getTagValue() {
        return TAG;
    }

    @BindView(R.id.eventDetailImage)
    CalendarImageView eventDetailImage;
    @BindView(R.id.eventDetailDate)
    TextView eventDetailDate;
    @BindView(R.id.eventDetailLocation)
    TextView eventDetailLocation;
    @BindView(R.id.eventDetailFacebookPage)
    TextView eventDetailFacebookPage;
    @BindView(R.id.eventDetailWebPage)
    TextView eventDetailWebPage;
    @BindView(R.id.eventDetailTitle)
    TextView eventDetailTitle;
    @BindView(R.id.eventdetailDescription)
    TextView eventDetailDescription;
    @BindView(R.id.eventDetailRelated)
    RelatedItemView eventDetailRelated;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_detail,container,false);
        ButterKnife.bind(this,view);

        // Must run first: the steps below dereference eventDetail without a null check, so they
        // would throw if it were still unset.
        initEventDetail();

        initCalendarImageView();

        initDate();

        initLocation();

        initPage();

        initDescription();

        initRelateds();

        initTitle();

        return view;
    }

    private void initTitle() {
        eventDetailTitle.setText(eventDetail.getTitle());
    }

    /**
     * Related items are shown only when the list has entries, with CollectionUtils.isEmpty
     * treating null as empty; otherwise the view keeps the visibility the layout gives it.
     */
    private void initRelateds() {
        if(!CollectionUtils.isEmpty(eventDetail.getRelateds())){
            eventDetailRelated.setVisibility(View.VISIBLE);
            eventDetailRelated.setItemSet(eventDetail.getRelateds());
        }
    }

    private void initDescription() {
        eventDetailDescription.setText(Html.fromHtml(eventDetail.getDescription()));
    }

    private void initLocation() {
        eventDetailLocation.setText(eventDetail.getLocation());
        eventDetailLocation.setOnClickListener(view -> {

            // Locale.ENGLISH keeps a dot as the decimal separator in any device locale, and %f
            // prints six decimals, so 46.54 and 24.56 give
            // geo:46.540000,24.560000?q=46.540000,24.560000.
            String url = String.format(Locale.ENGLISH,"geo:%f,%f?q=%f,%f", eventDetail.getLatitude(),
                    eventDetail.getLongitude(), eventDetail.getLatitude(), eventDetail.getLongitude());
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage("com.google.android.apps.maps");
            // Because the intent is pinned to one package, resolveActivity returns null when that
            // app is missing, and the tap is then ignored instead of startActivity throwing.
            if(getContext() != null && intent.resolveActivity(getContext().getPackageManager()) != null){
                startActivity(intent);
            }
        });
    }

    private void initPage() {
        // Each link row is shown only for a non-empty value, with null counted as empty, and is
        // set to GONE otherwise so it takes no space; the Facebook row shows a fixed string
        // resource as its label, while the web row shows the URL itself.
        if(!TextUtils.isEmpty(eventDetail.getFacebook())){
            eventDetailFacebookPage.setVisibility(View.VISIBLE);
            eventDetailFacebookPage.setText(ResourceProvider.getInstance().getString(R.string.event_detail_facebook));
            ClickListenerSetUtil.setItemClickListener(eventDetailFacebookPage,()->{
                // Skips opening the link if the fragment is no longer attached when the click
                // arrives.
                if(getContext()!=null)
                WebUrlOpenerUtil.openWebUrl(getContext(),eventDetail.getFacebook());

            });
        }else {
            eventDetailFacebookPage.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(eventDetail.getWebSite())){
            eventDetailWebPage.setVisibility(View.VISIBLE);
            eventDetailWebPage.setText(eventDetail.getWebSite());
            ClickListenerSetUtil.setItemClickListener(eventDetailWebPage,()->{
                if(getContext()!=null)
                    WebUrlOpenerUtil.openWebUrl(getContext(),eventDetail.getWebSite());

            });
        }else {
            eventDetailWebPage.setVisibility(View.GONE);
        }


    }

    /**
     * The date string goes to the image header, which sets it on its own date text view.
     */
    private void initDate() {
        eventDetailImage.initDate(eventDetail.getDateString());
    }

    private void initEventDetail() {
        this.eventDetail = newInstanceArgument.getEvent();

    }

    private void initCalendarImageView() {
        eventDetailImage.initCalendarAddView(eventDetail);
        eventDetailImage.addImage(eventDetail.getImage());
    }
}
