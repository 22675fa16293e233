/*
 * Shows the shake prompt dialog in the current secondary activity, replacing any dialog already
 * open. It does nothing when no engine exists or the network is down. It reuses the binding
 * supplied by a ShakeDialogEditor context, and otherwise inflates shake_dialog with a fresh
 * ShakeDialogModel.
 */
package com.zoho.zanalytics;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;

import com.zoho.zanalytics.databinding.ShakeDialogBinding;

class ShakeDialog {

    static void show(){
        try{

            if(Singleton.engine == null){
                return;
            }

            if(!Utils.isNetworkConnected()){
                return;
            }


            // Only one dialog is tracked, in the shared static field, so the old one is dismissed
            // before the field is overwritten.
            if (ShakeForFeedbackEngine.dialog != null && ShakeForFeedbackEngine.dialog.isShowing()) {
                ShakeForFeedbackEngine.dialog.dismiss();
            }
            ShakeForFeedbackEngine.dialogBuilder = new AlertDialog.Builder(Utils.getSecondaryActivity());
            ViewDataBinding binder = null;
            if(Utils.getSecondaryContext() instanceof ShakeDialogEditor)
                binder = ((ShakeDialogEditor)Utils.getSecondaryContext()).getBinding();
            if(binder == null) {
                binder = DataBindingUtil.inflate(LayoutInflater.from(Utils.getSecondaryContext()), R.layout.shake_dialog, null, false);
                ((ShakeDialogBinding)binder).setModel(new ShakeDialogModel());
            }
            ShakeForFeedbackEngine.dialogBuilder.setView(binder.getRoot());
            ShakeForFeedbackEngine.dialog = ShakeForFeedbackEngine.dialogBuilder.create();

            ShakeForFeedbackEngine.dialog.show();

        }catch(Exception e) {
            // Any failure is printed and the call returns without rethrowing.
            e.printStackTrace();
        }

    }
}
