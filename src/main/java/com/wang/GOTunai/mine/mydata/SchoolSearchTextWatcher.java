/*
 * Text watcher that passes the trimmed search text to SchoolListActivity.querySchoolName after
 * every edit, including an empty string once the field is cleared.
 */
package com.wang.GOTunai.mine.mydata;

import android.text.Editable;

import com.dm.library.widgets.adapter.SimpleTextWatcher;

class SchoolSearchTextWatcher extends SimpleTextWatcher {
  final SchoolListActivity activity;

  SchoolSearchTextWatcher(SchoolListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s) {
    String searchName = s.toString().trim();
    activity.querySchoolName(searchName);
  }
}
