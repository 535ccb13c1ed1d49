package com.android.visitmures.home;

import com.android.visitmures.navigation.NavTypes;
import com.android.visitmures.navigation.Navigation;

public class MainPresenter extends MainContract.Presenter {
    /**
     * Last selected type other than 3. It starts at 0 and resetNavigationType returns to it.
     */
    private   int preivousType;
    MainPresenter(MainContract.View view) {
        super(view);

    }

    @Override
    public void loadScreen(int type) {
          // The menu screen is an overlay, so the tab under it is remembered for resetNavigationType
          if(type!=NavTypes.MENU)
          {
              preivousType = type;
          }

        Navigation.getInstance().handleSelectedBottomNavType(type);
       if(view!=null) {
           // The view may already be detached, in which case only the navigation type is updated.
           view.loadScreen(type);
       }
    }

    @Override
    public void resetNavigationType() {
       if(Navigation.getInstance()!=null)
       {
           Navigation.getInstance().handleSelectedBottomNavType(preivousType);
       }
    }

    @Override
    public void onDetachView() {
        super.onDetachView();
        if(Navigation.getInstance()!=null)
        {
            // Detaching clears the selected type, so a reattached view starts without a selection.
            Navigation.getInstance().clearSelectedBottomNavType();
        }
    }
}
