/*
 * Robolectric tests for PrivacyActivity and its PrivacyFragment. The vault is a "video" or
 * "picture" folder under the app's external Downloads folder, chosen by the isVideo extra. open
 * seeds that folder, builds the activity, and takes its fragment, grid and MainFileAdapter; cell
 * then finds a grid item by file name. The tests reach new folders and imports through the
 * fragment's "addDialog" sheet, walk folders and breadcrumbs, go through the media permission flow
 * into PictureSelector, and preview, tick, rename and delete entries.
 */
package com.dalvarex.qianshun.fragment;

import static com.calbevik.common.Ui.idle;
import static com.calbevik.common.Ui.item;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevik.common.R;
import com.dalvarex.qianshun.activity.PrivacyActivity;
import com.dalvarex.qianshun.adapter.MainFileAdapter;
import com.dalvarex.qianshun.dialog.BigImageDialog;
import com.dalvarex.qianshun.dialog.PlayDialog;
import com.hjq.permissions.Permission;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PrivacyFragmentTest {
    /**
     * The order here matters, since the request must list the permissions exactly in this order.
     */
    private static final String[] MEDIA = {Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO};
    private PrivacyActivity activity;
    private PrivacyFragment fragment;
    private RecyclerView grid;
    private MainFileAdapter files;
    private File root;

    private void open(boolean isVideo, String... entries) throws Exception {
        root = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), isVideo ? "video" : "picture");
        // mkdirs runs only inside the loop, so with no entries open leaves the folder for the
        // screen to create, which opensEitherVault checks.
        for (String entry : entries) {
            root.mkdirs();
            File file = new File(root, entry);
            // A dot marks a file, written with one byte; a name without one, such as "album",
            // becomes a folder.
            if (entry.contains(".")) {
                Files.write(file.toPath(), new byte[]{1});
            } else {
                file.mkdir();
            }
        }
        // Built after seeding, so the first listing already holds the entries.
        activity = Robolectric.buildActivity(PrivacyActivity.class, new Intent().putExtra("isVideo", isVideo)).setup().get();
        fragment = (PrivacyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        grid = activity.findViewById(R.id.rv_list);
        files = (MainFileAdapter) grid.getAdapter();
    }

    private View cell(String name, int id) {
        // Passes the data index straight to Ui.item as the adapter position; an id of 0 returns
        // the whole cell.
        for (int i = 0; i < files.getData().size(); i++) {
            if (files.getData().get(i).getFile().getName().equals(name)) {
                return item(grid, i, id);
            }
        }
        throw new AssertionError(name);
    }

    private int shown(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private void add(int entry) {
        // The sheet opened from img_create_new_dir is found by its "addDialog" tag in the
        // fragment's child manager; R.id.dir starts a new folder and R.id.tv an import.
        activity.findViewById(R.id.img_create_new_dir).performClick();
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("addDialog");
        dialog.requireView().findViewById(entry).performClick();
        idle();
    }

    private String addMediaLabel() {
        activity.findViewById(R.id.img_create_new_dir).performClick();
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("addDialog");
        // The import entry's label depends on the vault: 图片 for pictures and 视频 for videos, as
        // opensEitherVault asserts.
        String label = ((TextView) dialog.requireView().findViewById(R.id.tv)).getText().toString();
        dialog.dismiss();
        return label;
    }

    private void enter(String text) {
        // Serves both new folder names and renames, since each opens a plain dialog with
        // edt_dir_name and btn_enter.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_dir_name)).setText(text);
        dialog.findViewById(R.id.btn_enter).performClick();
    }

    /** Import up to the permission request, answered with the given results. */
    private void importAnswered(int result) {
        add(R.id.tv);
        // An explaining AlertDialog comes first, and its positive button leads on to the request.
        AlertDialog explanation = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(explanation.isShowing());
        explanation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // While the request is pending, a notice dialog whose tv_content starts with 存储权限说明 is on
        // screen.
        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertTrue(notice.getText().toString().startsWith("存储权限说明"));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(MEDIA, request.requestedPermissions);
        shadowOf(activity).getNextStartedActivity(); // the system's permission screen
        // Robolectric does not answer the request itself, so the result goes in by hand with the
        // same request code, one result for each of the two permissions.
        activity.onRequestPermissionsResult(request.requestCode, MEDIA, new int[]{result, result});
        idle();
    }

    @Test
    public void opensEitherVault() throws Exception {
        open(false);
        // The picture vault's empty state takes its image from a resource chosen by vault type.
        assertEquals("云帆播放器", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ImageView empty = activity.findViewById(R.id.iv_no_video);
        assertEquals(R.mipmap.icon_privacy_no_picture, shadowOf(empty.getDrawable()).getCreatedFromResId());
        assertTrue(root.isDirectory());
        assertEquals(View.VISIBLE, shown(R.id.ll_no_picture_video));
        assertEquals("图片", addMediaLabel());

        open(true);
        empty = activity.findViewById(R.id.iv_no_video);
        assertEquals(R.mipmap.icon_privacy_no_video, shadowOf(empty.getDrawable()).getCreatedFromResId());
        assertTrue(root.isDirectory());
        assertEquals("视频", addMediaLabel());
        idle();
        // The video vault puts a native ad, tagged "ad", into native_ad_view.
        assertNotNull(activity.findViewById(R.id.native_ad_view).findViewWithTag("ad"));
        // Starting without the isVideo extra and then recreating must still lay out the file list.
        activity = Robolectric.buildActivity(PrivacyActivity.class).setup().recreate().get();
        assertNotNull(activity.findViewById(R.id.rv_list));
    }

    @Test
    public void newFolderThenInAndBackByBreadcrumb() throws Exception {
        open(true);
        add(R.id.dir);
        enter("trip");
        assertTrue(new File(root, "trip").isDirectory());
        // The new folder is the only entry.
        assertEquals(1, files.getData().size());

        RecyclerView crumbs = activity.findViewById(R.id.rv_list_dir);
        // Opening trip adds a second breadcrumb and lists trip's empty contents; day1 is then
        // created inside trip, so new folders follow the current breadcrumb.
        cell("trip", 0).performClick();
        assertEquals(2, crumbs.getAdapter().getItemCount());
        assertEquals(0, files.getData().size());
        add(R.id.dir);
        enter("day1");
        assertTrue(new File(root, "trip/day1").isDirectory());

        // Tapping the first breadcrumb, the root, drops the later one and lists the root again.
        item(crumbs, 0, 0).performClick();
        assertEquals(1, crumbs.getAdapter().getItemCount());
        assertEquals("trip", files.getData().get(0).getFile().getName());
    }

    @Test
    public void importAsksPermissionThenCopiesPicks() throws Exception {
        open(true);
        ShadowActivity shadow = shadowOf(activity);
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        // While both permissions still show a rationale, a denial is an ordinary one, and nothing
        // is started afterwards.
        packages.setShouldShowRequestPermissionRationale(Permission.READ_MEDIA_IMAGES, true);
        packages.setShouldShowRequestPermissionRationale(Permission.READ_MEDIA_VIDEO, true);
        importAnswered(PackageManager.PERMISSION_DENIED);
        assertNull(shadow.getNextStartedActivity());

        // A denial with no rationale left counts as permanent in Android, so the screen shows a
        // toast and opens the app's system settings page.
        packages.setShouldShowRequestPermissionRationale(Permission.READ_MEDIA_VIDEO, false);
        importAnswered(PackageManager.PERMISSION_DENIED);
        assertEquals("被永久拒绝授权，请手动授予读取文件权限", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadow.getNextStartedActivity().getAction());

        // Moves the main looper one second ahead before an import that is expected to reach the
        // picker.
        pastPickerGuard();
        importAnswered(PackageManager.PERMISSION_GRANTED);
        // In a video vault the copy is named with digits and .mp4, even though the picked file
        // ends in .mov.
        assertTrue(pickOne().matches("\\d+\\.mp4"));

        open(false);
        // With both permissions granted in advance, add goes straight to the picker, with no
        // explanation or request, and the copy ends in .png.
        shadowOf(activity.getApplication()).grantPermissions(MEDIA);
        pastPickerGuard();
        add(R.id.tv);
        assertTrue(pickOne().matches("\\d+\\.png"));
    }

    private void pastPickerGuard() {
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Answers the real PictureSelector with one picked file; returns the copy's name. */
    private String pickOne() throws Exception {
        // The picker activity is only recorded, never run, so its result is delivered by calling
        // the listener PictureSelector keeps in its selector config.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        // A real temporary file, so copying from its path can succeed.
        media.setRealPath(File.createTempFile("picked", ".mov").getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(media)));
        assertEquals(1, files.getData().size());
        // root.list()[0] is the copy, because each vault here is empty before the pick.
        return root.list()[0];
    }

    @Test
    public void previewTickRenameDeleteAndBack() throws Exception {
        // Seeds two pictures, a video and a folder; listing order is not assumed, so cell searches
        // by name.
        open(false, "a.png", "b.mp4", "album", "c.png");
        // A picture opens a BigImageDialog, and a video adds a PlayDialog under the tag
        // "playDialog" to the child fragment manager.
        cell("a.png", 0).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BigImageDialog);
        cell("b.mp4", 0).performClick();
        assertTrue(fragment.getChildFragmentManager().findFragmentByTag("playDialog") instanceof PlayDialog);

        // One ticked file shows the bottom bar and the rename action ll_main_2_1; a second tick,
        // on the folder, makes rename INVISIBLE, and clearing every tick makes the bar GONE.
        cell("a.png", R.id.img_check).performClick();
        assertEquals(View.VISIBLE, shown(R.id.ll_bottom));
        assertEquals(View.VISIBLE, shown(R.id.ll_main_2_1));
        cell("album", R.id.img_check).performClick();
        assertEquals(View.INVISIBLE, shown(R.id.ll_main_2_1));
        cell("album", R.id.img_check).performClick();
        cell("a.png", R.id.img_check).performClick();
        assertEquals(View.GONE, shown(R.id.ll_bottom));

        // A file keeps its extension on rename: b.mp4 to trip gives trip.mp4, while the folder
        // album becomes plain holiday.
        cell("b.mp4", R.id.img_check).performClick();
        activity.findViewById(R.id.ll_main_2_1).performClick();
        enter("trip");
        cell("album", R.id.img_check).performClick();
        activity.findViewById(R.id.ll_main_2_1).performClick();
        enter("holiday");
        cell("c.png", R.id.img_check).performClick();
        activity.findViewById(R.id.ll_main_2_1).performClick();
        // c.png to a would give a.png, which already exists, so the rename fails with a toast and
        // the listing is unchanged.
        enter("a");
        assertEquals("修改失败", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("a.png", "c.png", "holiday", "trip.mp4"), sorted(root.list()));

        cell("c.png", R.id.img_check).performClick(); // still ticked after the failed rename
        // With c.png unticked first, the loop ticks all four entries, the folder holiday included.
        for (String name : root.list()) {
            cell(name, R.id.img_check).performClick();
        }
        // ll_main_2_2 deletes once the dialog's btn_enter confirms it; the folder goes too,
        // leaving the vault empty with the empty view shown.
        activity.findViewById(R.id.ll_main_2_2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        assertEquals(0, root.list().length);
        assertEquals(View.VISIBLE, shown(R.id.ll_no_picture_video));
        assertEquals(View.GONE, shown(R.id.ll_bottom));

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(new File(root, "holiday").exists());
    }

    private static java.util.List<String> sorted(String[] names) {
        // Sorts in place, because File.list returns names in no specified order.
        Arrays.sort(names);
        return Arrays.asList(names);
    }
}
