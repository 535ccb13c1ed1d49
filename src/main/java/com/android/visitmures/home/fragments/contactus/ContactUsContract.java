/*
 * Links the contact screen to its presenter. The presenter supplies the social links through
 * onSocialItemsReady and validates and sends the form.
 */
package com.android.visitmures.home.fragments.contactus;

import com.android.visitmures.base.mvp.BasePresenter;
import com.android.visitmures.base.mvp.BaseView;
import com.android.visitmures.home.fragments.menu.model.MenuSocialModel;

import java.util.List;

public interface ContactUsContract {
    interface View extends BaseView {
        void onSocialItemsReady(List<MenuSocialModel> list);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Package-private, so only presenters in this package can extend it.
         */
        Presenter(View view) {
            super(view);
        }

        public abstract void requestSocialItems();

        public abstract void sendContactUsInfo(String email, String message, boolean areTermsAccepted,boolean newsletter);

    }
}
