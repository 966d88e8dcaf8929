// Stand-in for the liveness SDK's ai.advance.liveness.sdk.activity.LivenessActivity: hosts LivenessFragment.
package ai.advance.liveness.sdk.activity;

import ai.advance.liveness.sdk.R;
import ai.advance.liveness.sdk.fragment.LivenessFragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class LivenessActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liveness);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.liveness_container, LivenessFragment.newInstance()).commit();
        }
    }
}
