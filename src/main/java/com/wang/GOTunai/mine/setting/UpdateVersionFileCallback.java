/*
 * Receives download events for UpdateVersionActivity's new-version file, saved under the given
 * directory and name. Progress is written to the activity's progress label, and an error hides the
 * progress display. On completion the display is hidden and the file is handed to
 * UpdateVersionActivity.openInstaller.
 */
package com.wang.GOTunai.mine.setting;

import android.util.Log;

import net.http.client.download.callback.FileDownloadCallback;

import java.io.File;

import okhttp3.Call;

class UpdateVersionFileCallback extends FileDownloadCallback {
  /**
   * Held for the whole download; TAG, tvProgress and hideProgress are all reached through it.
   */
  final UpdateVersionActivity activity;

  UpdateVersionFileCallback(final UpdateVersionActivity activity, final String directory,
      final String fileName) {
    super(directory, fileName);
    this.activity = activity;
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    Log.e(activity.TAG, "inProgress: " + e.getMessage());
    activity.hideProgress();
  }

  @Override
  public void onProgress(float progress, long total, int id) {
    super.onProgress(progress, total, id);
    Log.e(activity.TAG, "inProgress: " + progress);
    // progress is treated as a fraction: 0.437 gives (int) 43.7 = 43, shown as "43%".
    activity.tvProgress.setText((int) (progress * 100) + "%");
  }

  @Override
  public void onResponse(File file, int id) {
    Log.e(activity.TAG, "inProgress: " + id);
    activity.hideProgress();
    UpdateVersionActivity.openInstaller(activity, file);
  }
}
