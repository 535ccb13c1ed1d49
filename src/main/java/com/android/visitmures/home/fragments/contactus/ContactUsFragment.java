/*
 * A dialog fragment for the contact form. It binds its views, creates a ContactUsPresenter and
 * fills in the static texts, then sets a blurred or cached background and asks the presenter for
 * social links, which come back through onSocialItemsReady. Tapping submit passes the email,
 * message and both checkbox states to the presenter, which validates and sends them. A second,
 * local path checks the email format and the terms box and then shows a toast. The terms text is
 * linkified so that each of its two labels opens the matching LegalFragment.
 */
package com.android.visitmures.home.fragments.contactus;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.base.GlideApp;
import com.android.visitmures.home.fragments.aboutus.BaseDialogFragment;
import com.android.visitmures.home.fragments.adapters.SocialItemsAdapter;
import com.android.visitmures.home.fragments.legal.LegalFragment;
import com.android.visitmures.home.fragments.menu.model.MenuSocialModel;
import com.android.visitmures.navigation.NavigationTypes;
import com.android.visitmures.utils.BlurHelper;
import com.android.visitmures.utils.ClickListenerSetUtil;
import com.android.visitmures.utils.PhoneCallUtil;
import com.android.visitmures.utils.ResourceProvider;
import com.android.visitmures.utils.ValidationUtil;
import com.android.visitmures.views.linkabletextview.LinkableTextView;

import java.util.List;

public class ContactUsFragment extends BaseDialogFragment<ContactUsPresenter> implements ContactUsContract.View {

    /**
     * Used as the log tag for the local success message.
     */
    static final String TAG = ContactUsFragment.class.getSimpleName();

   @BindView(R.id.backButton) ImageView backButton;
   @BindView(R.id.logo) ImageView logo;
   @BindView(R.id.contactUsHeader) TextView contactUsHeader;
   @BindView(R.id.guideline) Guideline guideline;
   @BindView(R.id.headerFirst) TextView headerFirst;
   @BindView(R.id.headerSecond) TextView headerSecond;
   @BindView(R.id.socialContacts) RecyclerView socialContacts;
   @BindView(R.id.email) EditText email;
   @BindView(R.id.message) EditText message;
   @BindView(R.id.checkBoxNewsLetter) CheckBox checkBoxNewsLetter;
   @BindView(R.id.checkBoxTerms) CheckBox checkBoxTerms;
   @BindView(R.id.submit) TextView submit;
   @BindView(R.id.contactInfo) TextView contactInfo;
   @BindView(R.id.address) TextView address;
   @BindView(R.id.call) TextView call;
   @BindView(R.id.background) ImageView background;
   @BindView(R.id.termText) LinkableTextView termText;


    /**
     * Created in initSocialButtons and filled later by onSocialItemsReady.
     */
    private SocialItemsAdapter socialItemAdapter;

    public static ContactUsFragment newInstance() {
        return new ContactUsFragment();
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_contact_us,container, false);
        // Views must be bound before anything below runs, because the init methods and the
        // presenter callbacks touch these fields.
        ButterKnife.bind(this, view);
        // Must come before initSocialButtons and initSubmitButtons, which call into the presenter.
        presenter = new ContactUsPresenter(this);
        initFields();
        initSubmit();

        // Blurs only when BlurHelper reports the "CONTACT_US_BLURRED" image as not yet done.
        // Otherwise it loads the stored image under that key with Glide.
        if (BlurHelper.checkIfBlurringRequired("CONTACT_US_BLURRED")) {
            BlurHelper.blur(getActivity(), contactInfo, 2, R.drawable.splash_background, background,"CONTACT_US_BLURRED");
        } else {
            GlideApp.with(background).load(BlurHelper.getImages().get("CONTACT_US_BLURRED")).into(background);
        }

        initSocialButtons();
        initBackButton();
        initSubmitButtons();

        createLinkableTerms();

        return view;
    }

    private void createLinkableTerms() {
        // The format string takes the terms label and then the privacy label as its two arguments.
        termText.setText(String.format(getString(R.string.contact_us_accept_terms),getString(R.string.terms),getString(R.string.privacy)));
        // The callback gets the tapped label, and it is matched against the same two resource
        // strings passed as the link targets at the end of this call.
        termText.linkifyTexts(readMore -> {
            // Without a fragment manager, for example when detached, a tap does nothing.
            if (getFragmentManager() != null) {
               if (readMore.equals(ResourceProvider.getInstance().getString(R.string.terms))) {
                    LegalFragment legalFragment =  LegalFragment.newInstance(NavigationTypes.TERMS_AND_CONDITIONS,false);
                    legalFragment.show(getFragmentManager(),legalFragment.getTag());
                }
                 else if (readMore.equals(ResourceProvider.getInstance().getString(R.string.privacy))) {
                    LegalFragment legalFragment =  LegalFragment.newInstance(NavigationTypes.PRIVACY_POLICY,false);
                    legalFragment.show(getFragmentManager(),legalFragment.getTag());
                }
            }
        }, ResourceProvider.getInstance().getString(R.string.terms),ResourceProvider.getInstance().getString(R.string.privacy));
    }

    /**
     * Reads every field at tap time, so the presenter sees the current text and checkbox states.
     */
    private void initSubmitButtons() {
        ClickListenerSetUtil.setItemClickListener(submit, () -> presenter.sendContactUsInfo(email.getText().toString(),message.getText().toString(),checkBoxTerms.isChecked(),checkBoxNewsLetter.isChecked()));
    }


    private void initBackButton() {
        backButton.setOnClickListener(v -> dismiss());
    }

    /**
     * Shows the social links in one horizontal row.
     */
    private void initSocialButtons() {
        socialItemAdapter = new SocialItemsAdapter();
        socialContacts.setAdapter(socialItemAdapter);
        socialContacts.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Request goes out only after the adapter is attached, so the synchronous reply is not
        // lost.
        presenter.requestSocialItems();
    }

    private void initSubmit() {
        // The email is checked locally with ValidationUtil. On an invalid address the field shows
        // an error, and on success the terms box decides whether the toast appears.
        submit.setOnClickListener(v -> ValidationUtil.validateEmailField(email.getText().toString(), new ValidationUtil.ValidationListener() {
            @Override
            public void onValidationSuccess() {
                // If the terms are unchecked, nothing happens and the fields are kept.
                if (checkIfTermsAccepted()) {
                Toast.makeText(getContext(), "Submitted", Toast.LENGTH_SHORT).show();
                Log.d(TAG, "onValidationSuccess() called");
                clearFields();
                }
            }

            @Override
            public void onValidationErrorEmail() {
                email.setError("retry");
            }
        }));
    }

    private void initFields() {
        email.setHint(ResourceProvider.getInstance().getString(R.string.email));
        message.setHint(ResourceProvider.getInstance().getString(R.string.message));
        address.setText(ResourceProvider.getInstance().getString(R.string.address));
        contactInfo.setText(ResourceProvider.getInstance().getString(R.string.contact_info));
        call.setText(ResourceProvider.getInstance().getString(R.string.call_us));

        // The call action hands the fixed ContactUsInfo number to the phone dialog.
        ClickListenerSetUtil.setItemClickListener(call, () -> PhoneCallUtil.showPhoneCallDialog(getContext(),ContactUsInfo.contactUsPhone));


    }

    /**
     * Only the message is cleared, so the email stays for a later submission.
     */
    final void clearFields() {
        message.setText("");
    }

    final boolean checkIfTermsAccepted() {
        return checkBoxTerms.isChecked();
    }

    @Override
    public void onSocialItemsReady(List<MenuSocialModel> list) {
        // Guards against a reply arriving before initSocialButtons has created the adapter.
        if (socialItemAdapter != null) {
            socialItemAdapter.addNewList(list);
        }
    }


}
