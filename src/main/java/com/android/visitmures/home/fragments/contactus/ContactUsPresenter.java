/*
 * Presenter for the contact screen. It returns the social list from MenuItemsRepository at once,
 * and it validates the form before sending it through ContactUsApi. The loading state is shown
 * first and dismissed on every early return, and again on success.
 */
package com.android.visitmures.home.fragments.contactus;

import android.text.TextUtils;

import com.android.visitmures.R;
import com.android.visitmures.api.ResponseListener;
import com.android.visitmures.home.fragments.contactus.api.ContactUsApi;
import com.android.visitmures.home.fragments.contactus.api.model.ContactUsBody;
import com.android.visitmures.home.fragments.contactus.api.response.ContactUsResponse;
import com.android.visitmures.home.fragments.menu.model.MenuItemsRepository;
import com.android.visitmures.utils.ResourceProvider;

public class ContactUsPresenter extends ContactUsContract.Presenter {

    ContactUsPresenter(ContactUsContract.View view) {
        super(view);
    }

    @Override
    public  void requestSocialItems() {
        view.onSocialItemsReady(MenuItemsRepository.createSocialList());
    }

    @Override
    public void sendContactUsInfo(String email, String message, boolean areTermsAccepted, boolean newsletter) {
        showLoading();
        // Checks run in a fixed order: terms, message, empty email, then email format. Only the
        // first failure's error is shown.
        if (fieldsAreInvalid(email,message,areTermsAccepted))  {
          dismissLoading();
            return;
        }

        // Email, message and the newsletter choice go into the request; the terms are checked above.
        ContactUsApi.sendContactUs(new ContactUsBody(email, message, newsletter), new ResponseListener<ContactUsResponse>(view) {
            @Override
            public void onSuccess(ContactUsResponse response) {
                ContactUsPresenter.this.dismissLoading();
                // A success with no data or an empty message dismisses the loading state but shows
                // nothing.
                if (response.getData() != null && !TextUtils.isEmpty(response.getData().getMessage())) {
                    ContactUsPresenter.this.showMessage("",response.getData().getMessage());
                }

            }
        });
    }

    private boolean fieldsAreInvalid(String email, String message, boolean areTermsAccepted) {
        if (!areTermsAccepted) {
            showError(ResourceProvider.getInstance().getString(R.string.dialog_error_terms));
            return true;
        }

        if (TextUtils.isEmpty(message)) {
            showError(ResourceProvider.getInstance().getString(R.string.dialog_error_message));
            return true;
        }

        if (TextUtils.isEmpty(email)) {
            showError(ResourceProvider.getInstance().getString(R.string.dialog_error_email_missing));
            return true;
        }

        if (!email.matches("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]+$")) {
            showError(ResourceProvider.getInstance().getString(R.string.dialog_error_email_format));
            return true;
        }
        return false;
    }
}
