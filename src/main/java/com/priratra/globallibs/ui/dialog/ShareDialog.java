/*
 * Presents a bottom sheet of share targets for one file. onCreate takes the file URI and MIME type
 * from the "file_uri" and "mime_type" arguments, and onViewCreated wires six option views to
 * ShareClickListener codes 0 to 5. shareToApp sends ACTION_SEND to one package after confirming it
 * is installed and has a matching activity. shareFile closes the sheet and opens the system
 * chooser instead. Failure paths report through showError, which shows a toast and logs an
 * analytics event.
 */
package com.priratra.globallibs.ui.dialog;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.priratra.globallibs.R;
import com.priratra.globallibs.base.BaseBottomSheetDialog;

import app.login.ShareClickListener;

import toast.Toaster;

import analytics.Analytics;

import utils.AppUtils;

import model.AttachItem;

import attach.AttachItemResolver;

import java.util.List;

public class ShareDialog extends BaseBottomSheetDialog {

    public static final int UNSET_VALUE = 0;
    public Uri fileUri;
    public String mimeType = "application/octet-stream";
    public View rootView;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, fileUri stays null and mimeType keeps its default, so both share
        // paths stop at their null-URI check.
        if (getArguments() != null) {
            fileUri = getArguments().getParcelable("file_uri");
            mimeType = getArguments().getString("mime_type", "application/octet-stream");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_share, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView.findViewById(2131231157).setOnClickListener(new ShareClickListener(this, 0));
        rootView.findViewById(R.id.option_douyin).setOnClickListener(new ShareClickListener(this, 1));
        rootView.findViewById(R.id.option_more).setOnClickListener(new ShareClickListener(this, 2));
        rootView.findViewById(R.id.option_weiyun).setOnClickListener(new ShareClickListener(this, 3));
        rootView.findViewById(R.id.option_xiaohongshu).setOnClickListener(new ShareClickListener(this, 4));
        rootView.findViewById(R.id.option_kouling).setOnClickListener(new ShareClickListener(this, 5));
    }

    /**
     * 通用分享方法
     *
     * @param packageName 目标应用包名
     * @param appName     应用名称（用于Toast提示）
     */
    public final void shareToApp(String packageName, String appName) {
        if (fileUri == null) {
            showError("没有可分享的文件");
            return;
        }

        try {
            PackageManager pm = requireActivity().getPackageManager();

            // 检查应用是否安装
            try {
                // Used only as an installed check: NameNotFoundException means the package is
                // absent, and the method returns after reporting it.
                pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e) {
                showError("未安装".concat(appName));
                return;
            }

            // 创建分享意图
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType(mimeType);
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            // Restricts resolution to the chosen package, so only activities in that package are
            // considered.
            shareIntent.setPackage(packageName);
            // Lets the receiving app read the content behind fileUri.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // 检查是否有应用能处理此意图
            List<ResolveInfo> activities = pm.queryIntentActivities(shareIntent, 0);
            // An empty result means the package is installed but has no activity accepting
            // ACTION_SEND for this MIME type, for example one that does not take
            // application/octet-stream.
            if (!activities.isEmpty()) {
                startActivity(shareIntent);
                // A failure to dismiss is only logged, because the share activity has already been
                // started.
                try {
                    dismissAllowingStateLoss();
                } catch (Exception e) {
                    AppUtils.logException(e);
                }

            } else {
                showError(appName.concat("无法处理此文件类型"));
            }
        } catch (Exception e) {
            // Any other failure, such as requireActivity finding no host or an error starting the
            // intent, is logged and reported as a failed share.
            AppUtils.logException(e);
            showError("分享到" + appName + "失败");
        }
    }

    /**
     * 分享到更多
     */
    public void shareFile() {
        if (fileUri == null) {
            showError("没有可分享的文件");
            return;
        }
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        FragmentActivity activity = requireActivity();
        Loading.dismissAll();
        // The MIME type here comes from AttachItemResolver.resolve(fileUri), not from the mimeType
        // field that shareToApp uses.
        AttachItem item = AttachItemResolver.resolve(fileUri);
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        sharingIntent.setType(item.type);
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 创建选择器
        Intent chooserIntent = Intent.createChooser(sharingIntent, null);
        // 获取所有可接收该意图的应用列表
        PackageManager pm = activity.getPackageManager();
        // Every package that can handle the chooser is granted read access to fileUri
        // directly, in addition to the flags on the inner intent.
        List<ResolveInfo> resInfoList = pm.queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY);
        // 授予 URI 权限给这些应用
        for (ResolveInfo resInfo : resInfoList) {
            String packageName = resInfo.activityInfo.packageName;
            activity.grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // Started through the activity obtained above rather than through this fragment, which was
        // dismissed at the top of the method.
        activity.startActivity(chooserIntent);
    }

    /**
     * 显示错误信息
     */
    public final void showError(String message) {
        Toaster.show(0, message);
        // The message is passed along with the event name, so each failure reason is logged
        // separately.
        Analytics.logEvent("分享失败", message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
