/*
 * Base type for the two bindings of the questions action bar layout. It holds the spinner handle
 * that both variants provide and offers static factories. Each inflate or bind overload without a
 * component fills in DataBindingUtil's default component and calls the matching overload that
 * takes one. Those overloads hand the layout id or the view to DataBindingUtil, which builds the
 * binding, so callers get this base type whichever variant was inflated.
 */
package com.zoho.showtime.viewer_aar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.zoho.showtime.viewer_aar.R;

/**
 * Binding of the questions list's custom action bar (layout questions_list_action_bar_custom): the
 * question filter spinner. The layout has a plain and an API 21 variant, bound by
 * QuestionsListActionBarCustomBindingImpl and QuestionsListActionBarCustomBindingV21Impl.
 */
public abstract class QuestionsListActionBarCustomBinding extends ViewDataBinding {
  @NonNull
  public final Spinner questionsSpinnerActionBarCustom;

  /**
   * Subclasses map the views first and pass the spinner in, so the final field is assigned exactly
   * once, here.
   */
  protected QuestionsListActionBarCustomBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Spinner questionsSpinnerActionBarCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionsSpinnerActionBarCustom = questionsSpinnerActionBarCustom;
  }

  @NonNull
  public static QuestionsListActionBarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionsListActionBarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionsListActionBarCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionsListActionBarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<QuestionsListActionBarCustomBinding>inflate(inflater, R.layout.questions_list_action_bar_custom, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionsListActionBarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // This inflates with no parent and without attaching, so the caller adds the returned root
    // wherever it needs it.
    return DataBindingUtil.<QuestionsListActionBarCustomBinding>inflate(inflater, R.layout.questions_list_action_bar_custom, null, false, component);
  }

  @NonNull
  public static QuestionsListActionBarCustomBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // No tag check is made here; finding the binding for the view is left entirely to
    // DataBindingUtil.
    return DataBindingUtil.<QuestionsListActionBarCustomBinding>bind(view, component);
  }
}
