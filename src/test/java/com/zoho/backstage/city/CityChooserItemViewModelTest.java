/*
 * Two city items created with the same application share one choice. Both are resumed first, then
 * selecting Oslo and then Bergen must leave Bergen's selected flag true and Oslo's false.
 */
package com.zoho.backstage.city;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The city chooser's items (no screen of the app lists them yet): one city stays checked. */
@RunWith(RobolectricTestRunner.class)
public class CityChooserItemViewModelTest {

    @Test
    public void checkingACityUnchecksTheOneCheckedBefore() {
        CityChooserItemViewModel oslo = new CityChooserItemViewModel(RuntimeEnvironment.getApplication(), "Oslo");
        CityChooserItemViewModel bergen = new CityChooserItemViewModel(RuntimeEnvironment.getApplication(), "Bergen");
        // Both items are resumed before any select call.
        oslo.onResume();
        bergen.onResume();

        oslo.select();
        bergen.select();

        assertTrue(bergen.getSelected().get());
        assertFalse(oslo.getSelected().get());
    }
}
