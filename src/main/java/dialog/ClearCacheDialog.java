/*
 * ConfirmDialog whose listener, set in the constructor, deletes the cache directory's contents
 * depth-first on the thread delivering the click, then shows a toast.
 */
package dialog;

import android.content.Context;

import com.belnorex.base.utils.ToastCommon;

import java.io.File;

/**
 * Asks, and on confirm empties the app's cache folder.
 */
public class ClearCacheDialog extends ConfirmDialog {
    public ClearCacheDialog(Context context) {
        super(context, "清除缓存", "确定要清除缓存吗？", "清除", "取消");
        setBtnClickListener(isCancel -> {
            if (!isCancel) {
                // listFiles returns null when the folder is missing or unreadable, so null is
                // treated as empty.
                File[] files = context.getCacheDir().listFiles();
                for (File file : files == null ? new File[0] : files) {
                    delete(file);
                }
                ToastCommon.showMyToast(context, "缓存已清除");
            }
        });
    }

    /**
     * Deletes children first, because File.delete fails on a non-empty directory; any failed
     * delete is ignored.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        for (File child : children == null ? new File[0] : children) {
            delete(child);
        }
        file.delete();
    }
}
