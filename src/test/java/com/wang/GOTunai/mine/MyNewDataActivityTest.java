/*
 * Drives MyNewDataActivity through its profile steps. The intent's status extras decide which
 * steps are still open. Each CreditRepleaceFragmentEvent sent to the activity moves it from one
 * step's fragment to the next, until the last open step finishes the activity and records
 * completion in shared preferences. The helper shown() finds the current step by taking the first
 * fragment the support fragment manager holds that is not hidden.
 */
package com.wang.GOTunai.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dm.library.utils.SharedPreferencesUtils;
import com.wang.GOTunai.AppSupport;
import com.wang.GOTunai.bean.event.CreditRepleaceFragmentEvent;
import com.wang.GOTunai.mine.mydata.fragment.BasicInfoFragment;
import com.wang.GOTunai.mine.mydata.fragment.ContractInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyNewDataActivityTest {

    /**
     * Returns null when no fragment is attached or all are hidden, so the instanceof assertions
     * below fail rather than throw.
     */
    private Fragment shown(MyNewDataActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void walksTheUnfilledStepsAndFinishesAfterTheLast() {
        AppSupport.signIn();
        // Only contactStatus and basisStatus are 0 here. With idCardStatus 2 and workStatus 1 the
        // test expects the contract step first, the basic step next and no others.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyNewDataActivity.class)
                .putExtra("idCardStatus", 2).putExtra("contactStatus", 0).putExtra("basisStatus", 0).putExtra("workStatus", 1);
        MyNewDataActivity activity = Robolectric.buildActivity(MyNewDataActivity.class, intent).setup().get();
        // The condition is true at once, so this call adds no wait on any state of the test's own.
        AppSupport.waitFor(() -> true);
        assertTrue(shown(activity) instanceof ContractInfoFragment);
        assertEquals(activity.getResources().getColor(com.wang.GOTunai.R.color.color_ff6600),
                activity.mTvContractText.getCurrentTextColor());

        activity.sendEvent(new CreditRepleaceFragmentEvent(true, MyNewDataActivity.NAME_CONTRACT));
        AppSupport.waitFor(() -> shown(activity) instanceof BasicInfoFragment);

        activity.sendEvent(new CreditRepleaceFragmentEvent(true, MyNewDataActivity.NAME_BASIC));
        // The event for the basic step, the last open one, finishes the activity without any wait
        // and sets info_complete to true.
        assertTrue(activity.isFinishing());
        assertEquals(true, SharedPreferencesUtils.get(activity, "info_complete", false));
    }
}
