/*
 * Turns contact or application status codes into UI changes: a label with a color, a view's
 * visibility, whether a group is locked, and a hint sentence built around a contact name. All four
 * are static methods with no state, keyed by int codes. Codes 1 and 2 hide the view and disable
 * the group; the other codes leave both usable. AddContractActivity calls the visibility and lock
 * methods with the same status.
 */
package com.wang.GOTunai.mine.mydata;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;
import com.wang.GOTunai.utils.ViewGroupUtil;

public class ContractStatusHelper {
    /**
     * 根据申请状态返回状态文字，并设置文字颜色
     *
     * @param applyStatus 申请状态
     * @return 状态描述。
     */
    public static String getStatusText(Context context, int applyStatus, DTextView dTextView) {
        // Code 5 sets only the text and keeps whatever color dTextView already had. Unknown codes
        // fall back to the code-0 text and the normal color.
        String applyStatusText;
        switch (applyStatus) {
            case 0:
                applyStatusText = context.getString(R.string.apply_status_none);
                dTextView.setTextColor(dTextView.getResources().getColor(R.color.text_normal_color));
                break;
            case 1:
                applyStatusText = context.getString(R.string.apply_status_calc);
                dTextView.setTextColor(dTextView.getResources().getColor(R.color.blue_color));
                break;
            case 2:
                applyStatusText = context.getString(R.string.apply_status_failed);
                dTextView.setTextColor(dTextView.getResources().getColor(R.color.red));
                break;
            case 3:
                applyStatusText = context.getString(R.string.apply_status_reviewing);
                dTextView.setTextColor(dTextView.getResources().getColor(R.color.text_normal_color));
                break;
            case 4:
                applyStatusText = context.getString(R.string.apply_status_under);
                dTextView.setTextColor(dTextView.getResources().getColor(R.color.text_normal_color));
                break;
            case 5:
                applyStatusText = context.getString(R.string.apply_status_approved);
                break;
            default:
                applyStatusText = context.getString(R.string.apply_status_none);
                dTextView.setTextColor(dTextView.getResources().getColor(R.color.text_normal_color));
        }
        return applyStatusText;
    }

    /**
     * Codes 1 and 2 hide the view; 0, 3, 4 and any other code show it. For example, status 2 gives
     * GONE.
     */
    public static void setStatusVisibility(int contactStatus, View view) {
        switch (contactStatus) {
            case 0:
            case 4:
            case 3:
                view.setVisibility(View.VISIBLE);
                break;

            case 1:
            case 2:
                view.setVisibility(View.GONE);
                break;

            default:
                view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only codes 1 and 2 change anything, disabling the group's children through ViewGroupUtil.
     * The other codes leave the group as it is, so they do not undo an earlier lock.
     */
    public static void lockGroupForStatus(int contactStatus, ViewGroup view) {
        switch (contactStatus) {
            case 0:
            case 4:
            case 3:
            case 5:
                break;

            case 1:
            case 2:
                ViewGroupUtil.disableChildren(view);
                break;

            default:

        }
    }

    /**
     * 根据联系人状态设置提示文字
     *
     * @param contractStatus 认证联系人的状态
     * @param contractName   联系人姓名
     */
    public static void setStatusContent(Context context, int contractStatus, DTextView content, String contractName, String contractContent) {
        // Code 0 keeps the passed text and hides the view when that text is empty. Codes 1 to 4
        // replace it with prefix + name + suffix; for example, code 2 puts the name between
        // contract_status_3 and contract_status_4. Other codes set null text, and only code 0
        // changes visibility.
        switch (contractStatus) {
            case 0:
                content.setVisibility(TextUtils.isEmpty(contractContent) ? View.GONE : View.VISIBLE);
                break;
            case 1:
                contractContent = context.getString(R.string.contract_status_1) + contractName + context.getString(R.string.contract_status_2);
                break;
            case 2:
                contractContent = context.getString(R.string.contract_status_3) + contractName + context.getString(R.string.contract_status_4);
                break;
            case 3:
                contractContent = context.getString(R.string.contract_status_1) + contractName + context.getString(R.string.contract_status_5);
                break;
            case 4:
                contractContent = context.getString(R.string.contract_status_1) + contractName + context.getString(R.string.contract_status_6);
                break;
            default:
                contractContent = null;
        }
        // Assigning to the parameter changes only the local copy; the caller's string stays as it
        // was.
        content.setTextContent(contractContent);
    }
}
