/*
 * Callback that fills an empty SwipeMenu each time a new swipe row is built.
 */
package com.dm.library.widgets.swipemenulv;

public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
