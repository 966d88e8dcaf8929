/*
 * Opens ShopingHomeActivity, GoodDetailActivity, GuideActivity and MapActivity directly with
 * Robolectric and checks what each does on start or on a tap. The checks cover the shop's
 * phone-tap toast, its home button returning to MainActivity, the goods text chosen by the type
 * extra, and the guide's skip.
 */
package com.wang.GOTunai;

import android.content.Intent;
import android.widget.TextView;

import com.dm.library.utils.SharedPreferencesUtils;
import com.wang.GOTunai.view.home.MapActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens nothing in the app starts, opened by Intent. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Before
    public void setUp() {
        AppSupport.reset();
    }

    @Test
    public void shopHomeTapsAndGoodDetail() {
        ShopingHomeActivity shop = Robolectric.buildActivity(ShopingHomeActivity.class).setup().get();
        shop.findViewById(R.id.tv_phone).performClick();
        // The toast text is checked exactly, right after the tap and before the looper runs.
        assertEquals("Kesalahan jaringan tidak diketahui", ShadowToast.getTextOfLatestToast());
        // Runs the looper once so work queued by the tap settles before the next tap.
        AppSupport.waitFor(() -> true);
        shop.findViewById(R.id.home).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());

        // Type 2 selects the RM18 price and the Description2 text.
        GoodDetailActivity good = Robolectric.buildActivity(GoodDetailActivity.class, new Intent().putExtra("type", 2)).setup().get();
        assertEquals(good.getString(R.string.RM18), ((TextView) good.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(good.getString(R.string.Description2), ((TextView) good.findViewById(R.id.tv_description)).getText().toString());
    }

    @Test
    public void guideSkipOpensMainAndMapOpens() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.tv_skip).performClick();
        // Skipping stores key_is_first_run as false. The default of true makes a missing key fail
        // the check.
        assertFalse((Boolean) SharedPreferencesUtils.get(guide, "key_is_first_run", true));
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());

        // MapActivity must stay open after setup.
        assertFalse(Robolectric.buildActivity(MapActivity.class).setup().get().isFinishing());
    }
}
