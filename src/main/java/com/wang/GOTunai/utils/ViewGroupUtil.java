/*
 * Recursive walks over a view tree: one empties every EditText, the other disables every view.
 */
package com.wang.GOTunai.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

public class ViewGroupUtil {

    /** Empties every input field in the view and its children. */
    public static void resetInput(View view) {
        // A view that is neither an EditText nor a ViewGroup is left alone.
        if (view instanceof EditText) {
            ((EditText) view).setText("");
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                resetInput(group.getChildAt(i));
            }
        }
    }

    /** Disables the view and all its children (a read-only form). */
    public static void disableChildren(View view) {
        // setEnabled does not reach the children by itself, hence the recursion; the root view is
        // disabled too.
        view.setEnabled(false);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                disableChildren(group.getChildAt(i));
            }
        }
    }
}
