package android.databinding;

import android.view.View;

/**
 * Stand-in for the data-binding runtime's DataBinderMapper (com.android.databinding:library 3.1
 * is not served): maps a layout id to the binding class built over it, and a root tag back to the
 * layout id. The app's generated android.databinding.DataBinderMapperImpl implements it.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);
}
