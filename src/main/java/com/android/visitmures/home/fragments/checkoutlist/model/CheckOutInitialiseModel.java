/*
 * Builds the header and item list for one check-out section. It holds a title, a subtitle, the
 * CheckDetailOutModel entries and an optional type, either passed in directly or copied from a
 * CheckOutModel.
 */
package com.android.visitmures.home.fragments.checkoutlist.model;

import com.android.visitmures.home.fragments.poi.model.CheckOutModel;

import java.util.List;

public class CheckOutInitialiseModel {

    private String title;
    private String subtitle;
    private List<CheckDetailOutModel> listOfCheckOuts;

    private String type;

    /**
     * Leaves type null, and because there is no setter for it, it stays null.
     */
    public CheckOutInitialiseModel(String title, String subtitle, List<CheckDetailOutModel> listOfCheckOuts) {
        this.title = title;
        this.subtitle = subtitle;
        this.listOfCheckOuts = listOfCheckOuts;
    }

    /**
     * Title comes from the model's name. The subtitle is always the literal "subtitle", and the
     * list is whatever getCheckOuts returns.
     */
    public CheckOutInitialiseModel(CheckOutModel checkOutModel) {
        this.title = checkOutModel.getName();
        this.subtitle = "subtitle";
        this.listOfCheckOuts = checkOutModel.getCheckOuts();
        this.type = checkOutModel.getType();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<CheckDetailOutModel> getListOfCheckOuts() {
        return listOfCheckOuts;
    }

    public void setListOfCheckOuts(List<CheckDetailOutModel> listOfCheckOuts) {
        this.listOfCheckOuts = listOfCheckOuts;
    }

    public String getType() {
        return type;
    }
}
