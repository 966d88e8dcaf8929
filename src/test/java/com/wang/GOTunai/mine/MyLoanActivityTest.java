/*
 * Seeds twelve identical loans with status "4" for a signed-in user, opens MyLoanActivity and
 * checks paging. The first load shows 10 loans, and the first row shows its project number and the
 * status text that LoanStatusEnum maps "4" to. Scrolling far down loads the remaining two.
 */
package com.wang.GOTunai.mine;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wang.GOTunai.AppSupport;
import com.wang.GOTunai.testserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyLoanActivityTest {

    @Test
    public void listsTheLoansAndLoadsTheNextPage() {
        State.User user = AppSupport.signIn();
        for (int i = 0; i < 12; i++) {
            Map<String, Object> loan = new HashMap<>();
            loan.put("projectNum", "GT" + i);
            loan.put("resalePriceAsk", "1500000");
            loan.put("currentBalance", "1725000");
            loan.put("deadline", "1");
            loan.put("status", "4");
            loan.put("createTime", 1765800000000L);
            user.loans.add(loan);
        }
        MyLoanActivity activity = Robolectric.buildActivity(MyLoanActivity.class).setup().get();
        AppSupport.waitFor(() -> activity.adapter.getItems().size() == 10);

        RecyclerView list = activity.recyclerView;
        // The RecyclerView creates holders only after a layout pass; without it the holder for row
        // 0 would be null.
        AppSupport.layout(list);
        MyLoanAdapter.MyLoanHolder row = (MyLoanAdapter.MyLoanHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("GT0", row.tvProjectNum.getText().toString());
        assertEquals(activity.getString(com.wang.GOTunai.utils.LoanStatusEnum.getStatusTextRes("4")),
                row.tvStatus.getText().toString());
        // The line view inside the first row is hidden.
        assertEquals(View.GONE, row.ollLine.getVisibility());

        // Scrolling far beyond the content reaches the end of the list, and reaching the end loads
        // the next page.
        list.scrollBy(0, 100000);
        AppSupport.waitFor(() -> activity.adapter.getItems().size() == 12);
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
