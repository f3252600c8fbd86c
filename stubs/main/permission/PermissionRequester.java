package permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the runtime-permission library (not served): checks the permissions and, when one is
 * missing, asks the system for them through the host activity (a headless fragment receives the
 * answer); then calls back with the outcome.
 */
public class PermissionRequester {
    public interface Callback {
        void onResult(List<String> permissions, boolean allGranted);
    }

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private PermissionRequester(Context context) {
        this.context = context;
    }

    public static PermissionRequester with(Context context) {
        return new PermissionRequester(context);
    }

    public PermissionRequester permission(String name) {
        permissions.add(name);
        return this;
    }

    public void request(Callback callback) {
        boolean granted = true;
        for (String name : permissions) {
            granted &= ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onResult(permissions, true);
            return;
        }
        Asker asker = new Asker();
        asker.callback = callback;
        asker.permissions = permissions;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(asker, "permission").commitNow();
        asker.requestPermissions(permissions.toArray(new String[0]), 1);
    }

    /** Receives the system's answer in the host activity, then leaves. */
    public static class Asker extends Fragment {
        Callback callback;
        List<String> permissions;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            boolean all = results.length > 0;
            for (int result : results) {
                all &= result == PackageManager.PERMISSION_GRANTED;
            }
            getParentFragmentManager().beginTransaction().remove(this).commit();
            callback.onResult(permissions, all);
        }
    }
}
