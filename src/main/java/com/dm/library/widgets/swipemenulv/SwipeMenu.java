/*
 * Holds an ordered list of menu items; SwipeMenuLayout reads the list directly and builds one
 * button per item in insertion order.
 */
package com.dm.library.widgets.swipemenulv;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons revealed when a row is swiped left.
 */
public class SwipeMenu {

    final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
