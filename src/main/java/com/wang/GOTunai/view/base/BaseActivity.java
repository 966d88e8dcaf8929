/*
 * Wraps layouts that have no title_bar in layout_title_bar and wires the back view to finish().
 * onPostCreate hides the bar while tv_title is still empty, and setTitle or setTitleName reveal it
 * later. Requests share one counted ProgressDialog through show() and dismiss(). onDestroy
 * disposes mCompositeDisposable, force-closes that dialog and removes the screen from the
 * ActivityStack that onCreate added it to.
 */
package com.wang.GOTunai.view.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wang.GOTunai.R;
import com.wang.GOTunai.utils.ActivityStack;
import com.wang.GOTunai.view.dialog.alert.DimengSingleButtonAlertDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's screens: a title bar above the content (shown once the screen has a title),
 * the loading dialog, request disposal and the start helpers. Subclasses call initView() and
 * initData() themselves after binding their views.
 */
public class BaseActivity extends AppCompatActivity {

    public BaseActivity mActivity;

    /**
     * Holds this screen's requests. It is disposed in onDestroy, and after that RxJava disposes
     * anything added to it straight away.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private ProgressDialog loadingDialog;
    /**
     * Number of show() calls not yet matched by dismiss(). The dialog closes only when it drops to
     * 0.
     */
    private int loadingCount;
    private final ClickGuard clickGuard = new ClickGuard();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        ActivityStack.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops pending callbacks from touching a dying screen. Zeroing the count
        // makes the following dismiss() close the dialog however many requests were still open.
        mCompositeDisposable.dispose();
        loadingCount = 0;
        dismiss();
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated without a parent and passed on, so layouts given by resource id also get the
        // title-bar wrapping.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        if (view.findViewById(R.id.title_bar) != null) {
            super.setContentView(view);
        } else {
            // The title bar goes on top. The content gets height 0 with weight 1, so it fills the
            // space below the bar.
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            getLayoutInflater().inflate(R.layout.layout_title_bar, root, true);
            root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            super.setContentView(root);
        }
        // The back view may come from the layout or from the injected bar; either way it finishes
        // this screen.
        View back = findViewById(R.id.tv_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        TextView title = findViewById(R.id.tv_title);
        View bar = findViewById(R.id.title_bar);
        // onPostCreate runs after onCreate and onStart, so a title set during onCreate is already
        // in tv_title. Only an empty title hides the bar.
        if (title != null && bar != null && TextUtils.isEmpty(title.getText())) {
            bar.setVisibility(View.GONE);
        }
    }

    public void setTitleName(String name) {
        TextView title = findViewById(R.id.tv_title);
        if (title != null) {
            title.setText(name);
            findViewById(R.id.title_bar).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        setTitleName(title == null ? null : title.toString());
    }

    public void hideLeftContent() {
        View back = findViewById(R.id.tv_back);
        if (back != null) {
            // INVISIBLE rather than GONE, so the back view keeps its space in the bar.
            back.setVisibility(View.INVISIBLE);
        }
    }

    /** The extras this screen was started with; never null. */
    protected Bundle getBundle() {
        Bundle bundle = getIntent().getExtras();
        return bundle == null ? new Bundle() : bundle;
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null, false);
    }

    public void startActivity(Class<?> cls, boolean finish) {
        startActivity(cls, null, finish);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(cls, bundle, false);
    }

    public void startActivity(Class<?> cls, Bundle bundle, boolean finish) {
        Intent intent = new Intent(this, cls);
        // The target always receives a Bundle, an empty one when none is given.
        intent.putExtras(bundle == null ? new Bundle() : bundle);
        startActivity(intent);
        if (finish) {
            finish();
        }
    }

    /** Shows the loading dialog; each show() is matched by one dismiss(). */
    public void show() {
        loadingCount++;
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.loading));
            loadingDialog.setCancelable(false);
        }
        // No dialog is shown for a finishing screen, whose window may already be going away. The
        // count is still raised, so the matching dismiss() keeps it balanced.
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public void dismiss() {
        // Example: two requests call show(), making the count 2. The first dismiss() leaves 1 and
        // the dialog stays up. The second reaches 0 and closes it. An extra dismiss() stays at 0.
        loadingCount = Math.max(0, loadingCount - 1);
        if (loadingCount == 0 && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showAlertDialog(String message, String buttonText, DimengSingleButtonAlertDialog.OnDialogClickListener listener) {
        showAlertDialog("", message, buttonText, listener);
    }

    public void showAlertDialog(String title, String message, String buttonText, DimengSingleButtonAlertDialog.OnDialogClickListener listener) {
        DimengSingleButtonAlertDialog dialog = DimengSingleButtonAlertDialog.newInstance(title, message, buttonText);
        dialog.setOnDialogClickListener(listener);
        // commitAllowingStateLoss lets the alert be added after onSaveInstanceState without an
        // IllegalStateException, at the cost of the alert not being restored.
        getSupportFragmentManager().beginTransaction().add(dialog, "alert").commitAllowingStateLoss();
    }

    /**
     * One false flag per required input. checkAllCommitAble is true once every flag has been set
     * to true, and it is also true for size 0.
     */
    protected ArrayList<Boolean> initCommitList(int size) {
        ArrayList<Boolean> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(false);
        }
        return list;
    }

    protected boolean checkAllCommitAble(List<Boolean> list) {
        return !list.contains(false);
    }

    /** False for a second click on the same view within half a second (double-tap guard). */
    protected boolean checkClick(int viewId) {
        return clickGuard.check(viewId);
    }
}
