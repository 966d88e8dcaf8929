/*
 * Routes a debounced click to ShopingHomeActivity.onViewClicked, passing the clicked View so the
 * activity tells its buttons apart; DebouncingOnClickListener calls doClick and ignores repeat
 * clicks that arrive too close together.
 */
package com.wang.GOTunai;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopingHomeUseAppClickListener extends DebouncingOnClickListener {
    final ShopingHomeActivity target;
    final ShopingHomeActivity_ViewBinding binding;

    ShopingHomeUseAppClickListener(ShopingHomeActivity_ViewBinding shopingHomeActivity_ViewBinding, ShopingHomeActivity shopingHomeActivity) {
        this.binding = shopingHomeActivity_ViewBinding;
        this.target = shopingHomeActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
