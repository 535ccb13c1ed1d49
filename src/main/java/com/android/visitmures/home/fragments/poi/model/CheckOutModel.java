/*
 * Represents a named group of checkout entries. The JSON key "checkouts" maps onto checkOuts
 * through Gson's SerializedName. Type, image and icon have getters only here.
 */
package com.android.visitmures.home.fragments.poi.model;

import com.android.visitmures.home.fragments.checkoutlist.model.CheckDetailOutModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CheckOutModel {

    private String type;
    private String name;
    private String image;
    private String icon;
    @SerializedName("checkouts")
    private List<CheckDetailOutModel> checkOuts = new ArrayList<>();

    public CheckOutModel(String name, List<CheckDetailOutModel> checkOuts){
        this.name = name;
        // Copies the caller's elements into this model's own list, so later changes to the
        // caller's list do not show here.
        this.checkOuts.addAll(checkOuts);
    }

    public String getImage(){ return image; }
    public String getIcon(){ return icon; }

    public String getName(){
        return name;
    }
    public void setName(String name){this.name = name;}

    public List<CheckDetailOutModel> getCheckOuts(){
        return checkOuts;
    }
    /**
     * Unlike the constructor, this stores the caller's list reference itself rather than copying
     * it.
     */
    public void setCheckOuts(List<CheckDetailOutModel> checkOuts){ this.checkOuts = checkOuts; }

    public String getType() { return type; }
}
