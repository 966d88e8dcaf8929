/*
 * Holds the one text view of a message row, which the paired binding class looks up by id.
 */
package com.wang.GOTunai.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

class MessageAdapter$MessageViewHolder extends RecyclerView.ViewHolder {
  @BindView(2131296498) TextView expandableText;

  protected MessageAdapter$MessageViewHolder(View itemView) {
    super(itemView);
  }
}
