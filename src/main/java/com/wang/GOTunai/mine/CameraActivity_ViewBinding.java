/*
 * Binds the camera screen's preview surface, style image, capture button, and cancel and done
 * texts onto a CameraActivity's fields. The constructor throws if any of the five ids is missing
 * from the layout, and unbind nulls the same fields. No click listeners are set here;
 * CameraActivity attaches its own in bindClickListeners.
 */
package com.wang.GOTunai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.GOTunai.R;

public class CameraActivity_ViewBinding<T extends CameraActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CameraActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'surfaceView'", SurfaceView.class);
    target.imgStyle = Utils.findRequiredViewAsType(source, R.id.img_style, "field 'imgStyle'", ImageView.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    target.imgTakepicture = Utils.findRequiredViewAsType(source, R.id.img_capture, "field 'imgTakepicture'", ImageView.class);
    target.txtEnter = Utils.findRequiredViewAsType(source, R.id.txt_done, "field 'txtEnter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.surfaceView = null;
    target.imgStyle = null;
    target.txtCancel = null;
    target.imgTakepicture = null;
    target.txtEnter = null;

    this.target = null;
  }
}
