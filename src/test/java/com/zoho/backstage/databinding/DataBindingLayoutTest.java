package com.zoho.backstage.databinding;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import com.tedbree.eventbree.corporate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Data-bound layouts inflated as the screens inflate them: through DataBindingUtil and the mapper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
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
}
