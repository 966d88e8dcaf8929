/*
 * Exercises three data-entry screens end to end: adding a contact, re-uploading a salary sheet
 * photo and scanning the identity card. Each test fills the form through its views, then checks
 * what leaves the screen. For the contact that is the result intent; for the two upload screens it
 * is the fields stored on the signed-in server user. The photo flows first grant storage and
 * camera permissions, feed a test photo back through the album helper or a camera result, and wait
 * on the commit button or dialogs because uploads complete later. typeInto and findEdit locate the
 * text field inside the custom row layouts.
 */
package com.wang.GOTunai.mine.mydata;

import static com.wang.GOTunai.AppSupport.click;
import static com.wang.GOTunai.AppSupport.idle;
import static com.wang.GOTunai.AppSupport.photo;
import static com.wang.GOTunai.AppSupport.pickFromAlbum;
import static com.wang.GOTunai.AppSupport.signIn;
import static com.wang.GOTunai.AppSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.ContractBean;
import com.wang.GOTunai.mine.CameraActivity;
import com.wang.GOTunai.testserver.State;
import com.wang.GOTunai.testserver.TestServer;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MydataFormsTest {

    @Test
    public void addContractCommitsOnlyWithNameAndPhoneAndReturnsTheContact() {
        // A blank ContractBean and position 1 go in. The activity must hand back the same position
        // together with the filled bean.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddContractActivity.class)
                .putExtra(AddContractActivity.CONTRACT_BEAN, new ContractBean()).putExtra("position", 1)
                .putExtra("title", "Kontak darurat");
        AddContractActivity activity = Robolectric.buildActivity(AddContractActivity.class, start).setup().get();
        View commit = activity.findViewById(R.id.btnCommitContract);
        assertEquals("Kontak darurat", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        typeInto(activity, R.id.tllName, "Siti Aminah");
        // With only the name entered, commit stays disabled. It is enabled once phone and address
        // are entered as well.
        assertFalse(commit.isEnabled());
        typeInto(activity, R.id.tllPhone, "081355550000");
        typeInto(activity, R.id.tllAddress, "Jl. Melati 5");
        assertTrue(commit.isEnabled());
        click(commit);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        ContractBean bean = (ContractBean) result.getSerializableExtra(AddContractActivity.CONTRACT_BEAN);
        assertEquals("Siti Aminah", bean.getContactRealName());
        assertEquals("081355550000", bean.getContactPhone());
        assertEquals("Jl. Melati 5", bean.getContactAddress());
        // A default of -1 makes a missing position extra fail the assertion instead of matching by
        // chance.
        assertEquals(1, result.getIntExtra("position", -1));
    }

    @Test
    public void reUploadSalarySheetUploadsThePickedPhotoAndCommitsIt() throws IOException {
        // signIn returns the server-side record whose salarySheetUrl is checked at the end.
        State.User user = signIn("081288880001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        ReUploadSalarySheetActivity activity = Robolectric.buildActivity(ReUploadSalarySheetActivity.class).setup().get();
        View commit = activity.findViewById(R.id.btn_commit);
        // Commit starts disabled and is only awaited as enabled after a photo has been picked.
        assertFalse(commit.isEnabled());

        click(activity.findViewById(R.id.iv_image));
        idle();
        pickFromAlbum(activity, photo("slip.jpg"));
        waitFor(commit::isEnabled);
        click(commit);
        waitFor(activity::isFinishing);

        assertEquals("Berhasil dikirim", ShadowToast.getTextOfLatestToast());
        // A path under /files/ shows the picked photo went through the server's file store and the
        // commit saved that address.
        assertTrue(user.salarySheetUrl.startsWith("/files/"));
    }

    @Test
    public void scanIdentityTakesTheKtpPhotoAndSubmitsTheIdentity() throws IOException {
        State.User user = signIn("081288880002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ScanIdentityActivity.class).putExtra("status", 0);
        ScanIdentityActivity activity = Robolectric.buildActivity(ScanIdentityActivity.class, start).setup().get();

        // Committing before any photo is taken only shows the empty-photo toast.
        click(activity.findViewById(R.id.btn_commit));
        assertEquals(activity.getString(R.string.ktp_photo_empty), ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.iv_ktp_photo));
        // The positive button of the dialog this click opens leads to CameraActivity being started
        // for a result.
        idle();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Counted before the camera result is delivered, so the +1 checked below is exactly the
        // upload this photo causes.
        int files = TestServer.state().files.size();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // Hands back the imagePath extra as CameraActivity's result, as if the picture had just
        // been taken.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("imagePath", photo("ktp.jpg").getAbsolutePath()));
        // Uploaded and read: the loading dialog of upload and reading is gone again.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog
                && !ShadowDialog.getLatestDialog().isShowing());

        assertEquals(files + 1, TestServer.state().files.size());
        // Name and number are set directly on the activity's fields before the second commit.
        activity.etRealName.setText("Budi Santoso");
        activity.etIdCard.setText("3171011503900001");
        click(activity.findViewById(R.id.btn_commit));
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // idCardStatus 1 and the submitted number stored under idCard show the server recorded the
        // identity.
        assertEquals(1, user.idCardStatus);
        assertEquals("3171011503900001", user.identity.get("idCard").getAsString());
    }

    /**
     * The rows are custom layouts, so the text field is found by searching inside the row rather
     * than by an id of its own.
     */
    private static void typeInto(Activity activity, int rowId, String text) {
        LinearLayout row = activity.findViewById(rowId);
        EditText edit = findEdit(row);
        edit.setText(text);
    }

    /**
     * Searches depth-first over the children in order and returns the first EditText found, or
     * null when the subtree has none. For a child group it searches once to test for a field and
     * again to return it.
     */
    private static EditText findEdit(android.view.ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
            if (child instanceof android.view.ViewGroup && findEdit((android.view.ViewGroup) child) != null) {
                return findEdit((android.view.ViewGroup) child);
            }
        }
        return null;
    }
}
