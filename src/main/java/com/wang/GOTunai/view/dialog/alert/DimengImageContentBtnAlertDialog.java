/*
 * Builds, in code and without a layout file, a plain dialog that stacks an icon, a centred message
 * and one button vertically. All views are created in the constructor and set as the content at
 * its end, so the dialog is ready to show once it is constructed.
 */
package com.wang.GOTunai.view.dialog.alert;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog with an icon, a message and one button.
 */
public class DimengImageContentBtnAlertDialog extends Dialog {

    public DimengImageContentBtnAlertDialog(Context context, int iconRes, String content, String buttonText,
                                            View.OnClickListener onConfirm) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // Converts 16 dp to pixels by the screen density, e.g. 32 px at density 2.0; the cast
        // drops any fraction.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        root.addView(icon);
        TextView message = new TextView(context);
        message.setText(content);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, pad, 0, pad);
        root.addView(message);
        Button button = new Button(context);
        button.setText(buttonText);
        button.setOnClickListener(onConfirm);
        root.addView(button);
        setContentView(root);
    }
}
