/*
 * Shows a private folder of videos or pictures under the app's external Downloads directory, with
 * isVideo choosing which. Each time the fragment resumes, it sets basePath to the root folder,
 * creates that folder, rebuilds the horizontal breadcrumb list and the three-column file grid, and
 * lists the folder. Tapping a folder in the grid or a breadcrumb moves basePath, and every import,
 * create, rename and delete acts on the folder basePath names. Checking grid items shows a bottom
 * bar with rename and delete. A native ad is requested once in initData when the app enables that
 * placement.
 */
package com.dalvarex.qianshun.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calbevik.common.CApplication;
import com.calbevik.common.ad.NativeListener;
import com.calbevik.common.ad.util.NativeAdUtil;
import com.calbevik.common.base.BaseFragment;
import com.calbevik.common.dialog.PublicTextDialog;
import com.calbevik.common.myinterface.PublicEditInterface;
import com.calbevik.common.myinterface.PublicTextDialogInterface;
import com.calbevik.common.util.GlideEngine;
import com.calbevik.common.util.ToastUtil;
import com.calbevik.common.view.dialog.PublicEditDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.PopNotification;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.dalvarex.qianshun.R;
import com.dalvarex.qianshun.adapter.DirNameAdpater;
import com.dalvarex.qianshun.adapter.MainFileAdapter;
import com.dalvarex.qianshun.dialog.AddDialog;
import com.dalvarex.qianshun.dialog.BigImageDialog;
import com.dalvarex.qianshun.dialog.CreateDirDialog;
import com.dalvarex.qianshun.dialog.PlayDialog;
import com.dalvarex.qianshun.dialog.TopDialogUtil;
import com.dalvarex.qianshun.model.DirData;
import com.dalvarex.qianshun.model.FileData;
import com.dalvarex.qianshun.myinterface.CreateDirListener;
import com.dalvarex.qianshun.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PrivacyFragment extends BaseFragment {
    private RecyclerView rvListDir;
    private RecyclerView rvList;
    private LinearLayout llBottom;
    private DirNameAdpater dirNameAdpater;
    /**
     * The folder currently shown. It is null until onResume sets the video or picture root, grows
     * by "/name" when a folder is opened, and becomes a breadcrumb's path when one is tapped.
     */
    private String basePath;

    private MainFileAdapter fileAdapter;
    private TextView tvTitle;

    private LinearLayout ll1,ll2;

    /**
     * Chooses the root folder, the empty-state image, the picker's media type and the extension
     * given to imported copies. It stays true when the no-argument constructor is used.
     */
    private boolean isVideo=true;

    /**
     * Android re-creates fragments through this constructor, which leaves isVideo at its default
     * of true.
     */
    public PrivacyFragment() {
    }

    public PrivacyFragment(boolean isVideo) {
        this.isVideo=isVideo;
    }
    @Override
    protected int setLayout() {
        return R.layout.fragment_privacy;
    }

    private ATNativeAdView atNativeAdView;
    private NativeAdUtil nativeAdUtil;

    /**
     * Empty-state view, shown when the listed folder has no entries. Only onResume and the delete
     * handler toggle it.
     */
    private LinearLayout llNoItem;
    private ImageView ivNoItem;
    /**
     * Caches the views that initData, initClick and the adapter listeners dereference later.
     */
    @Override
    protected void initView() {
        rvListDir = (RecyclerView) fvbi(R.id.rv_list_dir);
        rvList = (RecyclerView) fvbi(R.id.rv_list);
        llBottom = (LinearLayout) fvbi(R.id.ll_bottom);
        ll1=(LinearLayout) fvbi(R.id.ll_main_2_1);
        ll2=(LinearLayout) fvbi(R.id.ll_main_2_2);
        tvTitle=(TextView) fvbi(R.id.tv_title);
        atNativeAdView=(ATNativeAdView) fvbi(R.id.native_ad_view);
        ivNoItem=(ImageView) fvbi(R.id.iv_no_video);
        llNoItem=(LinearLayout) fvbi(R.id.ll_no_picture_video);
    }

    @Override
    protected void initData() {
        // Both branches set the same title, so only the empty-state image depends on the mode.
        if (isVideo){
            tvTitle.setText("云帆播放器");
            ivNoItem.setImageResource(R.mipmap.icon_privacy_no_video);
        }else {
            tvTitle.setText("云帆播放器");
            ivNoItem.setImageResource(R.mipmap.icon_privacy_no_picture);
        }

        initNative();
    }
    PopNotification popNotification = PopNotification.build()

            .setMessage("此功能需要选择相册照片/视频权限是否同意（权限用于加入文件夹）")
            .noAutoDismiss();
    @Override
    protected void initClick() {
        fvbi(R.id.iv_back).setOnClickListener(view -> {
            requireActivity().finish();
        });

        //文件夹
        fvbi(R.id.img_create_new_dir).setOnClickListener(view -> {
            // The add dialog offers two actions: importing media through openPic, or creating a
            // subfolder of the current folder.
            AddDialog dialog = new AddDialog(isVideo);
            dialog.setClickTv(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    openPic();
                    return null;
                }
            });
            dialog.setClickDir(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    CreateDirDialog dialog = new CreateDirDialog(mContext, new CreateDirListener() {
                        @Override
                        public void saveListener(String data) {
                            // The new folder goes inside the folder now shown, and the grid is
                            // re-read from disk so it appears.
                            FileUtil.createDirectory(basePath+"/"+data);
                            fileAdapter.updateData(basePath);
                        }
                    });
                    dialog.show();
                    return null;
                }
            });
            dialog.showNow(getChildFragmentManager(), "addDialog");

        });
        //重命名
        ll1.setOnClickListener(view -> {
            // The bar holding ll1 is visible only while at least one item is checked, and ll1
            // itself is hidden once more than one is. So this rename normally acts on the single
            // checked item.
            PublicEditDialog dialog = new PublicEditDialog(mContext, "重命名", new PublicEditInterface() {
                @Override
                public void enter(String data) {

                    // Takes the first checked entry in grid order.
                    FileData f = null;
                    for (FileData datas : fileAdapter.getData()) {
                        if (datas.isCheck()) {
                            f = datas;
                            break;
                        }
                    }
                    String name=f.getFile().getName();
                    String type="";
                    // Only item type 2 keeps its old extension. For example, "clip.mp4" renamed to
                    // "trip" becomes "trip.mp4". For any other type, type stays "" and the new
                    // name is data alone.
                    if (f.getItemType()==2){
                        // Splitting on dots keeps only the last piece, so "a.b.mp4" gives "mp4".
                        String[] split = name.split("\\.");
                        type = split[split.length - 1];
                    }
                    // FileUtil.rename receives the full old path and just the new file name. On
                    // success, the grid is reloaded and the bottom bar is hidden.
                    if (FileUtil.rename(f.getFile().getPath(), type.isEmpty() ? data : data+"."+type)) {
                        fileAdapter.updateData(basePath);
                        llBottom.setVisibility(View.GONE);
                        ToastUtil.showShortToast("修改成功");
                    } else {
                        ToastUtil.showShortToast("修改失败");
                    }
                }

                @Override
                public void cancle() {

                }
            });
            dialog.show();


        });
        // 删除
        ll2.setOnClickListener(view -> {
            PublicTextDialog dialog = new PublicTextDialog(mContext, "提示", "是否确认删除，删除后不可恢复", new PublicTextDialogInterface() {
                @Override
                public void enterClick() {
                    // The checked entries are gathered first and deleted afterwards. The grid is
                    // then reloaded from disk rather than edited in place.
                    List<FileData> dataList = new ArrayList<>();
                    for (FileData datas : fileAdapter.getData()) {
                        if (datas.isCheck()) {
                            dataList.add(datas);
                        }
                    }
                    for (FileData d : dataList) {
                        // Every checked entry is passed here, whether it is a file or a folder
                        // item.
                        FileUtil.deleteDirOrFile(d.getFile());
                    }
                    ToastUtil.showShortToast("操作完成");
                    fileAdapter.updateData(basePath);

                    // size is read after updateData, so the empty-state view matches the folder as
                    // it is after the delete.
                    if (fileAdapter.size == 0) {
                        llNoItem.setVisibility(View.VISIBLE);
                    } else {
                        llNoItem.setVisibility(View.GONE);
                    }
                    llBottom.setVisibility(View.GONE);
                }

                @Override
                public void cancleClick() {

                }
            });

            dialog.show();

        });
    }

    /**
     * Requests the "原生" placement only when CApplication reports it enabled. The ad view's current
     * width and height size the request. Once the ad loads it is shown, and a failed load is only
     * logged.
     */
    private void initNative() {
        nativeAdUtil = new NativeAdUtil();
        int width = atNativeAdView.getWidth();
        int height = atNativeAdView.getHeight();
        if (CApplication.getInstance().isShowAd("原生")){
            nativeAdUtil.loadNativeAd(mContext, "原生",width, height, atNativeAdView, new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    nativeAdUtil.showNativeAd("原生", new NativeListener() {
                        @Override
                        public void onCloseAd(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {

                        }
                    });
                }
                @Override
                public void onNativeAdLoadFail(AdError adError) {
                    Log.e("AdError", adError.getFullErrorInfo());
                }
            });
        }
    }

    /**
     * Builds the breadcrumb list with a single root entry, "全部", pointing at basePath. Because
     * onResume calls this after setting basePath, that root is the video or picture folder.
     */
    private void initAdapterDir() {
        List<DirData> dataList = new ArrayList<>();
        dataList.add(new DirData("全部", basePath));
        dirNameAdpater = new DirNameAdpater(dataList);
        rvListDir.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvListDir.setAdapter(dirNameAdpater);

        dirNameAdpater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // A tapped breadcrumb becomes the current folder. The breadcrumb adapter's
                // deleteData gets the tapped index before the grid loads that folder.
                basePath = dirNameAdpater.getData().get(i).getPath();
                dirNameAdpater.deleteData(i);

                fileAdapter.updateData(basePath);
                llBottom.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Creates the grid adapter with an empty list. updateData fills it from whatever folder
     * basePath names.
     */
    private void initAdpater() {
        fileAdapter = new MainFileAdapter(new ArrayList<>());
        rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvList.setAdapter(fileAdapter);

        fileAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (fileAdapter.getData().get(i).getItemType() == 1) {//目录
                    // Opening a folder appends its name, so ".../video" plus "Trip" gives
                    // ".../video/Trip". A breadcrumb with that same path is added, so tapping it
                    // later returns here.
                    basePath = basePath + "/" + fileAdapter.getData().get(i).getFile().getName();
                    dirNameAdpater.addDir(fileAdapter.getData().get(i).getFile().getName(), basePath);
                    fileAdapter.updateData(basePath);
                    llBottom.setVisibility(View.GONE);
                } else {// 预览文件
                    File file = fileAdapter.getData().get(i).getFile();
                    // The preview is chosen by the part after the last dot. Matching is exact, so
                    // only lower-case png and jpg open the image dialog and mp4 opens the player.
                    // Any other extension does nothing.
                    String[] split = file.getName().split("\\.");
                    String type = split[split.length - 1];
                    switch (type) {
                        case "png":
                        case "jpg":
                            new BigImageDialog(mContext, file.getPath()).show();
                            break;
                        case "mp4"://播放视频
                            PlayDialog dialog = new PlayDialog(file.getPath());
                            dialog.showNow(getChildFragmentManager(), "playDialog");
                            break;
                    }
                }
            }
        });

        // Registers the check icon as a child view, so taps on it reach the child listener below
        // rather than the item click that opens or previews.
        fileAdapter.addChildClickViewIds(R.id.img_check);

        fileAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {

                if (view.getId() == R.id.img_check) {
                    fileAdapter.getData().get(i).setCheck(!fileAdapter.getData().get(i).isCheck());
                }
                // Redraws the whole grid so the toggled check icon updates.
                baseQuickAdapter.notifyDataSetChanged();

                // Counts the checked items after the toggle. That count decides whether rename is
                // offered and whether the bar shows at all.
                boolean isCheckIn = false;
                int size = 0;
                for (FileData datas : fileAdapter.getData()) {
                    if (datas.isCheck()) {
                        isCheckIn = true;
                        size++;
                    }
                }

                if (size > 1) {
                    // INVISIBLE, unlike GONE, keeps ll1's space in the layout, so the delete
                    // button does not shift when rename is hidden.
                    ll1.setVisibility(View.INVISIBLE);
                } else {
                    ll1.setVisibility(View.VISIBLE);
                }

                if (isCheckIn) {
                    llBottom.setVisibility(View.VISIBLE);
                } else {
                    llBottom.setVisibility(View.GONE);
                }


            }
        });
    }

    /**
     * Opens the picker at once when both media-read permissions are already granted. Otherwise it
     * shows a top banner explaining storage use together with a confirm dialog. Confirming shows
     * the banner again and starts the request in toRequest.
     */
    public void openPic() {
        if (XXPermissions.isGranted(requireContext(), Permission.READ_MEDIA_IMAGES,Permission.READ_MEDIA_VIDEO)) {
            openImagePicker();
        }else {
            AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                    .setIcon(com.calbevik.common.R.mipmap.icon_logo_bg)
                    .setTitle("提示")
                    .setMessage("此功能需要存储权限是否同意(权限用于图片或视频选择功能)")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            TopDialogUtil.getInstance().showTopDialog("存储权限说明\n本应用获取存储权限仅用于图片或视频选择", mContext);
                            toRequest();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create();
            TopDialogUtil.getInstance().showTopDialog("存储权限说明\n本应用获取存储权限仅用于图片或视频选择", mContext);
            alertDialog.show();
        }
    }

    /**
     * Requests both media-read permissions. onGranted opens the picker whatever its all flag says.
     * onDenied reacts only to a permanent denial, by toasting and opening the app's system
     * permission page, and an ordinary denial does nothing.
     */
    public void toRequest() {
        XXPermissions.with(this)
                .permission(Permission.READ_MEDIA_IMAGES,Permission.READ_MEDIA_VIDEO)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        openImagePicker();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtil.showShortToast("被永久拒绝授权，请手动授予读取文件权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(requireContext(), permissions);
                        }
                    }
                });
    }

    /**
     * Opens the gallery filtered to videos or images by isVideo. It allows up to nine picks in
     * multiple mode, in a three-column grid with preview and without the camera tile. Each pick is
     * copied into the current folder.
     */
    private void openImagePicker() {
        //打开相册
        PictureSelector.create(this)
                .openGallery(isVideo?SelectMimeType.ofVideo():SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(9)
                .setImageSpanCount(3)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isDisplayCamera(false)
                .isPreviewImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        // An empty result copies nothing and leaves the grid untouched.
                        if (result.size() > 0) {
                            List<String> list = new ArrayList<>();
                            for (LocalMedia data:result) {
                                // The list gathers source paths only so that its growing size can
                                // make each copy's name differ.
                                String path = data.getRealPath();
                                list.add(path);
                                String type = isVideo?".mp4":".png";
                                // The name is the copy time in milliseconds, plus the pick's
                                // count so that picks copied in one millisecond differ, and a
                                // fixed extension (.mp4 for video, .png for pictures), whatever
                                // the source format. That keeps copies matching the preview
                                // switch, which opens only png, jpg and mp4.
                                FileUtil.copyFile(path, basePath+"/"+(System.currentTimeMillis()+list.size())+type);
                            }
                            // Ensures basePath exists before the grid is reloaded with the new
                            // copies.
                            FileUtil.createDirectory(basePath);
                            fileAdapter.updateData(basePath);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Runs on every resume, so returning to the fragment resets the view to the root folder with a
     * single breadcrumb. Both adapters and their listeners are rebuilt here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVideo) {
            // The root is the app-specific external Downloads directory plus "/video", or plus
            // "/picture" in the other branch.
            basePath = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/video";
        }else {
            basePath = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/picture";
        }
        FileUtil.createDirectory(basePath);
        // The grid adapter must exist before initAdapterDir, whose click listener calls
        // fileAdapter, and before the updateData call below.
        initAdpater();


        initAdapterDir();
        fileAdapter.updateData(basePath);
        // Shows the empty-state view when the freshly listed root has no entries.
        if (fileAdapter.size==0){
            llNoItem.setVisibility(View.VISIBLE);
        }else {
            llNoItem.setVisibility(View.GONE);
        }
    }
}
