/*
 * A data-binding model for one view's visibility, enabled state, alpha, images, text and click
 * listener, with static binding adapters for src, background and onClick. The setters only store
 * values and do not notify. Bound views refresh only when setProperties or updateUI calls
 * notifyChange, which reports every property as changed. Callers can therefore call several
 * setters and refresh once.
 */
package com.zoho.showtime.viewer_aar.opentok.observable;

import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;

public class ObservableView extends BaseObservable {

  /**
   * Holds a View visibility constant; the no-argument constructor leaves it 0, which is
   * View.VISIBLE, and leaves alpha at 0f.
   */
  private int visibility;
  private boolean enabled;
  private float alpha;
  private int backgroundResource;
  private int imageResource;
  private String text;
  private View.OnClickListener onClickListener;

  public ObservableView() {
  }

  public ObservableView(int visibility) {
    this.visibility = visibility;
  }

  public void setVisibility(int visibility) {
    this.visibility = visibility;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setAlpha(float alpha) {
    this.alpha = alpha;
  }

  public void setBackgroundResource(int backgroundResource) {
    this.backgroundResource = backgroundResource;
  }

  public void setImageResource(int imageResource) {
    this.imageResource = imageResource;
  }

  /**
   * Used when a layout binds android:src to an int; the value is treated as a drawable resource
   * id.
   */
  @BindingAdapter("android:src")
  public static void setImageResource(ImageView imageView, int resource){
    imageView.setImageResource(resource);
  }

  /**
   * Treats the bound int as a resource id and passes it to View.setBackgroundResource.
   */
  @BindingAdapter("android:background")
  public static void setBackgroundResource(View view, int resource){
    view.setBackgroundResource(resource);
  }

  /**
   * Lets a binding expression pass a listener object straight into android:onClick.
   */
  @BindingAdapter("android:onClick")
  public static void setViewOnClickListener(View view, View.OnClickListener onClickListener) {
    view.setOnClickListener(onClickListener);
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public int getVisibility() {
    return visibility;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public float getAlpha() {
    return alpha;
  }

  public int getBackgroundResource() {
    return backgroundResource;
  }

  public int getImageResource() {
    return imageResource;
  }

  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  public void setOnClickListener(View.OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }

  /**
   * Stores all seven values and then sends a single notifyChange, so bound views refresh once and
   * not once per field.
   */
  public void setProperties(int visibility, boolean enabled, float alpha, int backgroundResource,
                            int imageResource, String text, View.OnClickListener onClickListener) {

    setVisibility(visibility);
    setEnabled(enabled);
    setAlpha(alpha);
    setBackgroundResource(backgroundResource);
    setImageResource(imageResource);
    setText(text);
    setOnClickListener(onClickListener);

    notifyChange();
  }

  /**
   * Use after calling the plain setters, which do not notify on their own.
   */
  public void updateUI() {
    notifyChange();
  }
}
