/*
 * Shows a list of options as a single-choice or multiple-choice dialog and reports the user's
 * choice through DismissInterface. Each onNewDialogInvoke overload stores the title, a copy of the
 * options, the selection type and the starting selection. It then builds the dialog on the UI
 * thread, unless one is already showing, and shows it. The click listeners update the stored
 * selection as the user taps. Either button reports the selection, before the dismiss listener
 * reports whether the positive button was used.
 */
package com.zoho.showtime.viewer_aar.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.model.registration.Types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.xml.sax.SAXException;

/**
 * Show single choice or multiple choice Dialog depending on the Selection type
 */

public class MultipleChoiceDialog {

    // Tag for logging
    private static final String TAG = MultipleChoiceDialog.class.getSimpleName();
    /**
     * Path of the font asset for a medium font; the title itself uses Typeface.DEFAULT_BOLD.
     */
    private static final String ROBOTO_MEDIUM_FONT = "roboto/Roboto-SemiBold.ttf";

    private Activity activity;
    private AlertDialog dialog;
    private AlertDialog.Builder builder;

    private DismissInterface dismissInterface;
    /**
     * Checked state passed to setMultiChoiceItems, rebuilt from selectionIndexList each time the
     * dialog is created; null means nothing is pre-checked.
     */
    private boolean[] optionSelectionArray;
    private ArrayList<String> options;
    /**
     * Holds a copy made in onNewDialogInvoke, so the multi-choice listener changes only this copy,
     * never the caller's collection.
     */
    private Collection<Integer> selectionIndexList;
    private Types.FormListSelectionType selectionType;
    private Spanned title;
    /**
     * -1 means no row is checked; updated as rows are tapped and reported on dismissal.
     */
    private int singleSelectionIndex = -1;
    /**
     * Set only by the positive button and cleared after the dismiss listener reports it; a
     * dismissal by back press or outside touch reports false.
     */
    private boolean positiveBtnClicked = false;

    public MultipleChoiceDialog (Activity activity, DismissInterface dismissInterface) {
        this.activity = activity;
        this.dismissInterface = dismissInterface;
    }

    /**
     * The flag is set before dismissDialog so that the dismiss listener, which runs after
     * dialog.dismiss(), sees true.
     */
    DialogInterface.OnClickListener positiveOnClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
                positiveBtnClicked = true;
            if (selectionType == Types.FormListSelectionType.SINGLE_SELECTION) {
                dismissDialog(singleSelectionIndex);
            } else if (selectionType == Types.FormListSelectionType.MULTIPLE_SELECTION) {
                dismissDialog(selectionIndexList);
            }
        }
    };

    /**
     * Reports the same selection as the positive button but leaves positiveBtnClicked false, so
     * the caller tells the buttons apart only through dialogDismissed(boolean).
     */
    DialogInterface.OnClickListener negativeOnClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (selectionType == Types.FormListSelectionType.SINGLE_SELECTION) {
                dismissDialog(singleSelectionIndex);
            } else if (selectionType == Types.FormListSelectionType.MULTIPLE_SELECTION) {
                dismissDialog(selectionIndexList);
            }
        }
    };

    DialogInterface.OnMultiChoiceClickListener multiChoiceClickListener = new DialogInterface.OnMultiChoiceClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which, boolean isChecked) {
            if (isChecked) {
                // If the user checked the item, add it to the selected items
                selectionIndexList.add(which);
            } else if (selectionIndexList.contains(which)) {
                // Else, if the item is already in the array, remove it
                selectionIndexList.remove(which);
            }
        }

    };

    DialogInterface.OnClickListener singleChoiceClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            singleSelectionIndex = which;
        }
    };

    /**
     * ============================================
     * Start Multiple Choice Dialog
     * ============================================
     */
    private void createProjectedQuestionDialog () {

        // A new builder and dialog are made only when no dialog is showing; if one is showing, a
        // new invoke keeps the dialog already on screen, with its original options.
        if (dialog == null || !dialog.isShowing()) {
            builder = new AlertDialog.Builder (activity);
            builder.setCancelable(true);
            if (title != null) {
                LayoutInflater inflater = LayoutInflater.from(activity);
                TextView titleTextView = (TextView) inflater.inflate(R.layout.alert_dialog_custom_title, null);
                titleTextView.setText(title);
                titleTextView.setTypeface(Typeface.DEFAULT_BOLD);
                builder.setCustomTitle(titleTextView);
            }
            if (selectionType == Types.FormListSelectionType.SINGLE_SELECTION) {
                builder.setSingleChoiceItems(options.toArray(new String[0]), singleSelectionIndex,
                        singleChoiceClickListener);
            } else if (selectionType == Types.FormListSelectionType.MULTIPLE_SELECTION) {
                // With no prior selection, optionSelectionArray stays null and no items start
                // checked.
                optionSelectionArray = null;
                convertIndexToBoolean();
                builder.setMultiChoiceItems(options.toArray(new String[0]), optionSelectionArray,
                        multiChoiceClickListener);
            }

            builder.setPositiveButton(R.string.confirmation_next, positiveOnClickListener);
            // Both buttons end in dismissDialog, so the user can close it through either one or
            // through a cancel, which skips the selection callback.
            builder.setNegativeButton(R.string.confirmation_ok, negativeOnClickListener);

            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dismissInterface.dialogDismissed(positiveBtnClicked);
                    positiveBtnClicked = false;
                }
            });

            dialog = builder.create();
            dialog.setCanceledOnTouchOutside(true);

        }
    }

    /**
     * Builds a string from the slice, strips newline characters and prints it. If anything is
     * left, it prints the number of space-separated pieces; for example "a b\n" prints "a b" and
     * then 2.
     */
    public void characters(char[] ch, int start, int length) throws SAXException {
        String theString = new String(ch, start, length);
        theString = theString.replaceAll("[\n]", "");
        System.out.println("characters : "+theString);
        if(theString.length() > 0 ) {
            System.out.println("length : "+theString.split(" ").length);
        }
    }

    /**
     * With options of size 4 and selection {0, 2} it produces [true, false, true, false]; new
     * arrays start all false in Java. Every index in the selection must be below options.size() or
     * the assignment throws. An empty selection leaves the array null.
     */
    private void convertIndexToBoolean () {
        if (selectionIndexList.size() > 0) {
            optionSelectionArray = new boolean[options.size()];
            for (int i = 0; i < options.size() - 1; i++) {
                optionSelectionArray[i] = false;
            }

            for (Integer index : selectionIndexList) {
                optionSelectionArray[index] = true;
            }
        }
    }

    /**
     * Copies options and selection, which also drops duplicate indexes, before building and
     * showing the dialog on the UI thread. The single-selection index left by an earlier call is
     * kept.
     */
    public void onNewDialogInvoke (Spanned title, List<String> options, Types.FormListSelectionType selectionType, Collection<Integer> selectionIndexList) {
        this.title = title;
        this.options = new ArrayList<>(options);
        this.selectionType = selectionType;
        this.selectionIndexList = new HashSet<>(selectionIndexList);
        activity.runOnUiThread (new Runnable () {
            @Override
            public void run () {
                createProjectedQuestionDialog ();
                showDialog ();
            }
        });
    }

    /**
     * The earlier multi-choice selection set is left as it was; only singleSelectionIndex is
     * replaced.
     */
    public void onNewDialogInvoke (Spanned title, List<String> options, Types.FormListSelectionType selectionType, int selectionIndex) {
        this.title = title;
        this.options = new ArrayList<>(options);
        this.selectionType = selectionType;
        this.singleSelectionIndex = selectionIndex;
        activity.runOnUiThread (new Runnable () {
            @Override
            public void run () {
                createProjectedQuestionDialog ();
                showDialog ();
            }
        });
    }

    private void showDialog () {
        if (dialog != null && !activity.isFinishing ()) {
            dialog.show();
        }
    }

    /**
     * The selection is reported before dismiss(), so the caller gets the selection first and then
     * the dismiss listener's dialogDismissed(boolean). Nothing is reported if the dialog is not
     * showing or the activity is finishing.
     */
    private void dismissDialog (Collection<Integer> selectionIndexList) {
        if (!activity.isFinishing() && dialog != null && dialog.isShowing()) {
            dismissInterface.dialogDismissed(selectionIndexList);
            dialog.dismiss();
        }
    }

    private void dismissDialog (int selectionIndex) {
        if (!activity.isFinishing() && dialog != null && dialog.isShowing()) {
            dismissInterface.dialogDismissed(selectionIndex);
            dialog.dismiss();
        }
    }

    /**
     * Closes the dialog without the selection callback; only the dismiss listener reports.
     */
    private void dismissDialog () {
        if (!activity.isFinishing() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
