/*
 * Concrete presenter for the check-out screen; it only passes the view to the base presenter.
 */
package com.android.visitmures.home.fragments.checkoutlist;

class CheckOutPresenter extends CheckOutcontract.Presenter {

    CheckOutPresenter(CheckOutcontract.View view) {
        super(view);
    }
}
