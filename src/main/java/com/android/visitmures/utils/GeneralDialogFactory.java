/*
 * Builds and shows dialogs that share one custom layout: a title, a message and two text views
 * used as yes/no buttons. Each public overload resolves its labels and hands them to one of two
 * setupCustomLayout variants. Which variant runs depends on the listener's static type. The
 * DialogClickListener variant reports both buttons and can hide the no button; the
 * DialogPositiveClickListener variant reports only yes. showDialog then displays the result and
 * logs failures instead of throwing.
 */
package com.android.visitmures.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.visitmures.R;

public class GeneralDialogFactory {
    private static final String TAG = GeneralDialogFactory.class.getSimpleName();


    private GeneralDialogFactory(){

    }


    /**
     * Two-button dialog with no title. Each click reaches the listener, then dismisses.
     */
    public static void createGeneralDialog(Context context, String message, String positiveBtnLabel, String negativeBtnLabel,
                                    DialogClickListener dialogClickListener){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // The empty title leaves the header blank.
        String title = "";

        AlertDialog dialog = setupCustomLayout(context, title, message, positiveBtnLabel, negativeBtnLabel, builder, dialogClickListener);

        showDialog(dialog);

    }

    /**
     * The listener is typed as DialogPositiveClickListener, so the positive-only setupCustomLayout
     * runs and the no button only dismisses.
     */
    public static void createGeneralDialog(Context context, String title, String message, String positiveBtnLabel, String negativeBtnLabel,
                                           DialogPositiveClickListener dialogClickListener){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        AlertDialog dialog = setupCustomLayout(context, title, message, positiveBtnLabel, negativeBtnLabel, builder, dialogClickListener);

        showDialog(dialog);

    }


    public static void createGeneralDialogWithOneButton(Context context, String title, String message, String positiveBtnLabel){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // The untyped null picks the more specific DialogClickListener variant, whose null
        // negative label hides the no button.
        AlertDialog dialog = setupCustomLayout(context, title, message, positiveBtnLabel, null, builder, null);

        showDialog(dialog);

    }

    /**
     * Positive-only variant: the no button text is set as given and never hidden.
     */
    private static AlertDialog setupCustomLayout(Context context, String title, String message, String positiveBtnLabel,
                                                 String negativeBtnLabel, AlertDialog.Builder builder, DialogPositiveClickListener callbackListener) {

        View view = prepareDialogView(context, title, message);

        builder.setView(view);

        TextView yesButton = view.findViewById(R.id.yes);
        TextView noButton = view.findViewById(R.id.no);

        yesButton.setText(positiveBtnLabel);
        noButton.setText(negativeBtnLabel);

        // The dialog is created before the click listeners because each lambda captures it in
        // order to dismiss it.
        AlertDialog alertDialog = builder.create();

        // The callback runs before dismiss, so it still sees the dialog open.
        yesButton.setOnClickListener(v -> {
            if (callbackListener != null) callbackListener.onPositiveResponse();
            alertDialog.dismiss();
        });
        // The no button only dismisses and sends no callback.
        noButton.setOnClickListener(v -> alertDialog.dismiss());

        return alertDialog;
    }

    /**
     * Inflated without a parent, so the builder's setView attaches it to the dialog.
     */
    private static View prepareDialogView(Context context, String title, String message) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_custom_layout, null);

        TextView titleText = view.findViewById(R.id.dialogHeaderText);
        TextView dialogMessage = view.findViewById(R.id.dialogMessage);

        titleText.setText(title);
        dialogMessage.setText(message);
        return view;
    }

    /**
     * Two-way variant: it reports both buttons and hides the no button when its label is null.
     */
    private static AlertDialog setupCustomLayout(Context context, String title, String message, String positiveBtnLabel,
                                                 String negativeBtnLabel, AlertDialog.Builder builder, DialogClickListener callbackListener) {

        View view = prepareDialogView(context, title, message);

        TextView yesButton = view.findViewById(R.id.yes);
        TextView noButton = view.findViewById(R.id.no);

        yesButton.setText(positiveBtnLabel);
        if (negativeBtnLabel == null) {
            // INVISIBLE keeps the button's space in the layout, so the yes button does not move.
            noButton.setVisibility(View.INVISIBLE);
        } else {
            noButton.setText(negativeBtnLabel);
        }

        builder.setView(view);

        AlertDialog alertDialog = builder.create();

        yesButton.setOnClickListener(v -> {
            if (callbackListener != null) callbackListener.onPositiveResponse();
            alertDialog.dismiss();
        });
        // A null listener just dismisses without any callback.
        noButton.setOnClickListener(v -> {
            if (callbackListener != null) callbackListener.onNegativeResponse();
            alertDialog.dismiss();
        });

        return alertDialog;
    }




    /**
     * Shows the dialog and tints the standard positive and negative buttons. A bad window token or
     * a missing button is logged and not rethrown.
     */
    private static void showDialog(AlertDialog dialogOnScreen) {
        try {
            dialogOnScreen.show();
            dialogOnScreen.getButton(AlertDialog.BUTTON_POSITIVE).
                    setTextColor(ResourceProvider.getInstance().getColor(R.color.colorAccent));
            dialogOnScreen.getButton(AlertDialog.BUTTON_NEGATIVE).
                    setTextColor(ResourceProvider.getInstance().getColor(R.color.colorAccent));
        } catch (WindowManager.BadTokenException | NullPointerException e) {
            // Showing may already have succeeded before a later tint step fails.
            LogService.err(TAG, e);
        }
    }

    /**
     * Resolves each resource id to a string first. The DialogClickListener type routes this
     * overload to the two-way variant.
     */
    public static void createGeneralDialog(Context context, int title, int message, int positiveBtnLabel,
                                           int negativeBtnLabel, DialogClickListener dialogClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog dialog = setupCustomLayout(context,
                ResourceProvider.getInstance().getString(title),
                ResourceProvider.getInstance().getString(message),
                ResourceProvider.getInstance().getString(positiveBtnLabel),
                ResourceProvider.getInstance().getString(negativeBtnLabel), builder, dialogClickListener);

        showDialog(dialog);
    }

    /**
     * Resolves the resource ids, then delegates to the String overload that takes a
     * DialogPositiveClickListener.
     */
    public static void createGeneralDialog(Context context, int title, int message, int positiveBtnLabel,
                                           int negativeBtnLabel, DialogPositiveClickListener dialogClickListener){

        createGeneralDialog(context,
                ResourceProvider.getInstance().getString(title),
                ResourceProvider.getInstance().getString(message),
                ResourceProvider.getInstance().getString(positiveBtnLabel),
                ResourceProvider.getInstance().getString(negativeBtnLabel), dialogClickListener);
    }

    /**
     * Shows the message under the generic error title, with the given label on the yes button and
     * the string "no" on the no button.
     */
    public static void createGeneralDialog(Context context, String message, String positiveBtnLabel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        View view = inflater.inflate(R.layout.dialog_custom_layout, null);
        // setupCustomLayout later calls setView with a view it inflates itself, and that view is
        // the one shown.
        builder.setView(view);

        // Adds a standard positive button with the same label. With a null listener it dismisses
        // the dialog when tapped.
        builder.setPositiveButton(positiveBtnLabel, null);

        // The null listener picks the two-way variant, so both custom buttons only dismiss.
        AlertDialog dialog = setupCustomLayout(context,
                ResourceProvider.getInstance().getString(R.string.alert_something_went_wrong),
                message,
                positiveBtnLabel,
                ResourceProvider.getInstance().getString(R.string.no), builder, null);

        showDialog(dialog);
    }

    public static void createGeneralDialog(Context context, String message, String positiveBtnLabel, DialogPositiveClickListener dialogClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The positive-only variant runs, so the no button stays visible with an empty label and
        // only dismisses.
        AlertDialog dialog = setupCustomLayout(context, "", message, positiveBtnLabel, "", builder, dialogClickListener);
        showDialog(dialog);
    }


    /**
     * Single-method interface, so lambdas can implement it.
     */
    public interface DialogPositiveClickListener {
        void onPositiveResponse();
    }

    /**
     * Adds a negative callback, which makes this a two-method interface that lambdas cannot
     * implement.
     */
    public interface DialogClickListener extends DialogPositiveClickListener{
        void onNegativeResponse();

        @Override
        void onPositiveResponse();
    }
}
