// Stand-in for the liveness SDK's ai.advance.liveness.sdk.activity.ResultActivity: shows the outcome and,
// when closed, hands the ResultEntity back to the app on EventBus.
package ai.advance.liveness.sdk.activity;

import ai.advance.liveness.lib.http.entity.ResultEntity;
import ai.advance.liveness.sdk.R;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

public class ResultActivity extends AppCompatActivity {
    private ResultEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liveness_result);
        entity = (ResultEntity) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.liveness_result_text)).setText(entity.success
                ? getString(R.string.liveness_result_success) : TextUtils.isEmpty(entity.message)
                ? getString(R.string.liveness_result_failed) : entity.message);
        findViewById(R.id.liveness_result_done).setOnClickListener(v -> finish());
    }

    @Override
    public void finish() {
        super.finish();
        EventBus.getDefault().post(entity);
    }
}
