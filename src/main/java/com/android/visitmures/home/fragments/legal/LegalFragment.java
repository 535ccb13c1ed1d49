/*
 * Dialog showing privacy-policy or terms text loaded through LegalPresenter. newInstance stores
 * the legal type and an application-start flag as arguments; onCreateView binds the views, creates
 * the presenter, then reads those arguments, sets the layout up and requests the text, and
 * onTermsAvailable renders the returned HTML with tappable links. At application start the back
 * button is hidden and a checkbox and next button appear; next reports acceptance to a host
 * activity that implements AcceptTermsAndPrivacyListener once the box is checked, and otherwise
 * shows an alert.
 */
package com.android.visitmures.home.fragments.legal;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.home.fragments.aboutus.BaseDialogFragment;
import com.android.visitmures.home.fragments.legal.api.response.TermsData;
import com.android.visitmures.navigation.NavigationTypes;
import com.android.visitmures.utils.BlurHelper;
import com.android.visitmures.utils.ClickListenerSetUtil;
import com.android.visitmures.utils.CustomLinkMovementMethod;
import com.android.visitmures.utils.GeneralDialogFactory;
import com.android.visitmures.utils.ResourceProvider;

public class LegalFragment extends BaseDialogFragment<LegalPresenter> implements LegalContract.View {

    private static final String KEY_LEGAL_TYPE = "KEY_LEGAL_TYPE";
    private static final String KEY_IS_APPLICATION_START = "KEY_IS_APPLICATION_START";

    /**
     * Values go into the arguments Bundle rather than fields so they survive the fragment being
     * recreated by the system.
     */
    public static LegalFragment newInstance(int type, boolean isApplicationStart) {
        LegalFragment fragment = new LegalFragment();

        Bundle bundle = new Bundle();

        bundle.putInt(KEY_LEGAL_TYPE, type);
        bundle.putBoolean(KEY_IS_APPLICATION_START, isApplicationStart);
        fragment.setArguments(bundle);

        return fragment;
    }


    @BindView(R.id.termsHeader)
    ImageView termsHeader;
    @BindView(R.id.termsHeaderText)
    TextView termsHeaderText;
    @BindView(R.id.dividerUpper)
    View dividerUpper;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.dividerBottom)
    View dividerBottom;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.backgroundL)
    ImageView backgroundL;
    @BindView(R.id.backButton)
    ImageView backButton;
    @BindView(R.id.checkBoxAccept)
    CheckBox checkBoxAccept;

    /**
     * Defaults used when no arguments are set: not application start, privacy policy.
     */
    private boolean isApplicationStart = false;
    // 5 = privacy policy, 4 = terms and conditions
    private int legalType = NavigationTypes.PRIVACY_POLICY;
    private AcceptTermsAndPrivacyListener acceptTermsAndPrivacyListener;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_legal, container, false);
        ButterKnife.bind(this, root);

        // The presenter must exist before initFields runs, because initFields ends by calling
        // presenter.requestTerms.
        presenter = new LegalPresenter(this);
        BlurHelper.checkIfBlurringRequired("LEGAL_BLURRED");

        initFields();
        initBackButton();

        return root;
    }

    @Override
    public void onAttach(Context context) {
        // The listener is only set when the host context implements the interface; otherwise it
        // stays null and goForward does nothing.
        super.onAttach(context);
        if(context instanceof  AcceptTermsAndPrivacyListener) {
            this.acceptTermsAndPrivacyListener = (AcceptTermsAndPrivacyListener) context;
        }
    }

    private void initBackButton () {
        // Back simply dismisses the dialog; it is only visible when not at application start.
        ClickListenerSetUtil.setItemClickListener(backButton, this::dismiss);
        ClickListenerSetUtil.setItemClickListener(next, nextButtonClicked());

    }

    /**
     * Outside application start the next button is hidden and this click does nothing; at start an
     * unchecked box shows an alert instead of continuing.
     */
    private Runnable nextButtonClicked() {
        return () -> {
            if(isApplicationStart) {
                if(checkBoxAccept.isChecked()) {
                    goForward();
                } else {
                    showAlert();
                }
            }
        };
    }

    private void showAlert() {
        // Any type other than the privacy policy gets the terms title and message.
        GeneralDialogFactory.createGeneralDialogWithOneButton(getActivity(), ResourceProvider.getInstance().getString(legalType == NavigationTypes.PRIVACY_POLICY ? R.string.privacy : R.string.terms),  ResourceProvider.getInstance().getString(legalType == NavigationTypes.PRIVACY_POLICY ? R.string.alert_accept_privacy : R.string.alert_accept_terms), ResourceProvider.getInstance().getString(R.string.ok));
    }

    /**
     * A legal type matching neither constant triggers no callback.
     */
    private void goForward() {
        if(acceptTermsAndPrivacyListener != null) {
            if(legalType == NavigationTypes.PRIVACY_POLICY) {
                acceptTermsAndPrivacyListener.onPrivacyAccepted();
            } else if (legalType == NavigationTypes.TERMS_AND_CONDITIONS) {
                acceptTermsAndPrivacyListener.onTermsAccepted();
            }
        }
    }

    private void initFields() {
        if(getArguments() != null) {
            // Missing keys fall back to the Bundle defaults, 0 and false.
            legalType = getArguments().getInt(KEY_LEGAL_TYPE);
            isApplicationStart = getArguments().getBoolean(KEY_IS_APPLICATION_START);
        }

        // Back and next are shown exclusively: at start next and the checkbox are visible and back
        // is gone, otherwise the reverse.
        next.setVisibility(isApplicationStart ? View.VISIBLE : View.GONE);
        backButton.setVisibility(isApplicationStart ? View.GONE : View.VISIBLE);
        checkBoxAccept.setVisibility(isApplicationStart ? View.VISIBLE: View.GONE);

        next.setText(ResourceProvider.getInstance().getString(R.string.next));
        // For any other type the header and checkbox keep the text from the layout.
        if(legalType == NavigationTypes.PRIVACY_POLICY) {
            termsHeaderText.setText(ResourceProvider.getInstance().getString(R.string.privacy));
            checkBoxAccept.setText(ResourceProvider.getInstance().getString(R.string.accept_privacy));
        } else if (legalType == NavigationTypes.TERMS_AND_CONDITIONS) {
            termsHeaderText.setText(ResourceProvider.getInstance().getString(R.string.terms));
            checkBoxAccept.setText(ResourceProvider.getInstance().getString(R.string.accept_terms));
        }
        // This runs from onCreateView, so every new view for this fragment fetches the text again.
        presenter.requestTerms(legalType);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onTermsAvailable(TermsData data) {
        content.setLinksClickable(true);
        // The custom movement method is what makes links inside the parsed HTML respond to taps.
        content.setMovementMethod(CustomLinkMovementMethod.getInstance(getActivity()));
        content.setText(Html.fromHtml(data.getContent()));
        // Over-scroll is turned off so the content shows no edge effect when scrolled past its
        // ends.
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);

    }

    /**
     * Implemented by the host activity, which onAttach picks up; the fragment calls the method
     * matching its legal type.
     */
    public interface AcceptTermsAndPrivacyListener {
        void onPrivacyAccepted();
        void onTermsAccepted();
    }
}
