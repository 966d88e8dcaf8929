/*
 * Click listener for the rule text on the score screen. After DebouncingOnClickListener's
 * filtering, each accepted tap is passed to ScoreDetailActivity.onViewClicked, which opens the
 * rule screen.
 */
package com.wang.GOTunai.mine.integralSys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScoreDetailClickListener extends DebouncingOnClickListener {
  final ScoreDetailActivity_ViewBinding binding;

  final ScoreDetailActivity activity;

  ScoreDetailClickListener(ScoreDetailActivity_ViewBinding binding,
    ScoreDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked();
  }
}
