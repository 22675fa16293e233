package com.zoho.backstage.databinding;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.sectionui.EmptyStateViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Data-bound layouts inflated as the screens inflate them: through DataBindingUtil and the mapper. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutTest {

    @Test
    public void inflatedLayoutGetsItsBindingAndViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProgressBarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.event_loading_placeholder, null, false);

        ProgressBar progressBar = binding.getRoot().findViewById(R.id.base_progress_bar);
        assertSame(progressBar, binding.progressBar);
        assertSame(binding.getRoot(), binding.container);
        assertNull(binding.container.getTag());
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
        assertSame(binding, DataBindingUtil.findBinding(progressBar));
    }

    /** An included layout gets its own binding, and a change to an observable it binds shows once the main looper runs. */
    @Test
    public void includedEmptyStateFollowsItsModelsObservables() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentMySessionsBinding screen = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.fragment_my_sessions, null, false);
        EmptyStateBinding empty = screen.emptyStateBinding;
        assertSame(screen.getRoot(), empty.getRoot().getParent());
        assertSame(empty, DataBindingUtil.getBinding(empty.getRoot()));

        EmptyStateViewModel model = new EmptyStateViewModel(new ColorDrawable(), new ObservableBoolean(), new ObservableField<>(),
                new ObservableField<>(), new ObservableField<>(), new ObservableInt(0), new ObservableField<>(), view -> kotlin.Unit.INSTANCE);
        empty.setModel(model);
        empty.executePendingBindings();
        assertEquals(View.GONE, empty.container.getVisibility());
        assertEquals(View.GONE, empty.subtitle.getVisibility());

        model.getNoDataText().set("No sessions yet");
        model.getVisibility().set(true);
        model.getActionButtonText().set("Browse the agenda");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No sessions yet", empty.title.getText().toString());
        assertEquals(View.VISIBLE, empty.container.getVisibility());
        assertEquals(View.VISIBLE, empty.subtitle.getVisibility());
    }
}
