/*
 * Screen shown before the liveness check: the start button requests camera permission and opens
 * the liveness SDK activity, and the back button goes to ScanFaceActivity. The liveness result
 * comes back as a ResultEntity on the EventBus, which this activity registers with in onCreate and
 * unregisters from in onDestroy. On success, the livenessId from the result JSON is sent to the
 * server, and a non-empty returned URL is posted as a FaceResultEvent before this screen closes. A
 * failed liveness result sends the user to ScanFaceActivity instead.
 */
package com.wang.GOTunai.mine.mydata;

import ai.advance.liveness.lib.http.entity.ResultEntity;
import ai.advance.liveness.sdk.activity.LivenessActivity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.NewResultBean;
import com.wang.GOTunai.bean.UploadFileBean;
import com.wang.GOTunai.bean.event.FaceResultEvent;
import com.wang.GOTunai.utils.ToastUtils;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.base.BaseActivity;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LivenessTipActivity extends BaseActivity {


  private JSONObject resultJson;
  private String livenessId;

  /**
   * Events are delivered on the main thread, where the toast and finish calls below have to run.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void FaceResultEvent(ResultEntity event) {
    if (event.success) {
      try {
        resultJson = new JSONObject(event.data);
        // getString throws JSONException when livenessId is missing; the catch below then only
        // prints the stack trace, and no request is sent.
        livenessId = resultJson.getString("livenessId");
        Map<String, String> map = new HashMap<>();
        map.put("livenessId", livenessId);
        mCompositeDisposable.add(ApiServiceHolder.getService()
            ._newUploadFaceUrl(map)
            .compose(new LoadingTransformer<NewResultBean>(mActivity))
            .subscribe(new Consumer<NewResultBean>() {
              @Override
              public void accept(NewResultBean result) {
                // Only the code 000000 counts as success; any other code shows a fixed message
                // instead of the server's message.
                if ("000000".equals(result.getResCode())) {
                  String resultUrl = result.getData();
                  if (!TextUtils.isEmpty(resultUrl)) {
                    UploadFileBean bean = new UploadFileBean();
                    bean.setUrl(resultUrl);
                    // Subscribers receive the URL through FaceResultEvent, and finish then removes
                    // this screen.
                    EventBus.getDefault().post(new FaceResultEvent(true, resultUrl));
                    finish();
                  } else {
                    // A success code with an empty URL shows the server's message and leaves this
                    // screen open.
                    ToastUtils.show(mActivity, result.getResMsg());
                  }
                } else {
                  ToastUtils.show(mActivity, "Kesalahan tidak diketahui");
                }
              }
            }, new LivenessTipDefaultErrorHandler(this, mActivity)));
      } catch (JSONException e1) {
        e1.printStackTrace();
      }
    } else {
      startScanFace();
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_liveness_tip);
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }


  @OnClick({ R.id.rl_bg_start, R.id.iv_back })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rl_bg_start:
        mCompositeDisposable.add(new com.tbruyelle.rxpermissions2.RxPermissions(mActivity).request(
            Manifest.permission.CAMERA).subscribe(succ -> {
          Intent intent = new Intent(mActivity, LivenessActivity.class);
          startActivity(intent);
        }, new LivenessTipErrorHandler(this, mActivity)));
        break;
      case R.id.iv_back:
        startScanFace();
        break;
      default:
        break;
    }
  }


  private void startScanFace() {
    Intent intent = new Intent(mActivity, ScanFaceActivity.class);
    startActivity(intent);
    // Finishing takes this tip screen off the back stack, so pressing back in ScanFaceActivity
    // does not return here.
    finish();
  }
}
