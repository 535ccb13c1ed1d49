/*
 * Pairs a presenter and a view for the partner list: the view asks the presenter to fetch
 * partners, and the presenter hands the loaded list back through onPartnersLoaded.
 */
package com.android.visitmures.home.fragments.partners;

import com.android.visitmures.base.mvp.BasePresenter;
import com.android.visitmures.base.mvp.BaseView;
import com.android.visitmures.home.fragments.partners.api.PartnerData;

import java.util.List;

public interface PartnersContract {

    abstract class Presenter extends BasePresenter<PartnersContract.View> {

        /**
         * Package-private, so only presenters declared in this package, such as PartnersPresenter,
         * can be constructed.
         */
        Presenter(PartnersContract.View view) {
            super(view);
        }

        public abstract void requestPartnerList();

    }

    interface View extends BaseView {

        void onPartnersLoaded(List<PartnerData> partnerDataList);

    }

}
