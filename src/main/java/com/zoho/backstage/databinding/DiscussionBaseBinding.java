/*
 * Holds the views and the variable shared by the discussion card bindings: six views handed in by
 * a subclass constructor, plus the channel item that a subclass binds into them.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.view.View;

import com.zoho.backstage.view.ZProgressBar;
import com.zoho.backstage.view.ZTextView;

public abstract class DiscussionBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ZTextView name;
    @NonNull
    public final ZTextView body;
    @NonNull
    public final ZTextView title;
    @NonNull
    public final ZTextView action;
    @NonNull
    public final Barrier joinBarrier;
    @NonNull
    public final ZProgressBar progressBar;
    // variables
    @Nullable
    protected com.zoho.backstage.discussions.availablechannels.ChannelItem discussion;

    /**
     * i is the count of observable slots, forwarded to ViewDataBinding. The views are stored as
     * given, already located by the subclass from its own binding array.
     */
    protected DiscussionBaseBinding(@NonNull DataBindingComponent component, @NonNull View view, int i, ZTextView name, ZTextView body, ZTextView title, ZTextView action, Barrier joinBarrier, ZProgressBar progressBar) {
        super(component, view, i);
        this.name = name;
        this.body = body;
        this.title = title;
        this.action = action;
        this.joinBarrier = joinBarrier;
        this.progressBar = progressBar;
    }
}
