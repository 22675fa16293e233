package com.zoho.zanalytics;

import android.databinding.ViewDataBinding;

/**
 * An activity that supplies its own shake dialog content implements this.
 */
public interface ShakeDialogEditor {

    ViewDataBinding getBinding();
}
