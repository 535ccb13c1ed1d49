/*
 * Is the path screen's presenter and adds nothing to the contract's base presenter; its
 * package-private constructor limits construction to this package.
 */
package com.android.visitmures.home.fragments.poi.pathdetail;

public class PathDetailPresenter extends PathContract.Presenter {
    PathDetailPresenter(PathContract.View view) {
        super(view);
    }
}
