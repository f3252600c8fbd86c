/*
 * Screen that reads the app's requested permissions from its own package info and shows one row
 * per permission with its current grant status. The ListView is built in code with no layout
 * resource.
 */
package com.yy.permission_module.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the permissions the app asks for and whether each is granted now.
 */
public class PermissionsActivity extends AppCompatActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, PermissionsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("权限列表");
        List<String> rows = new ArrayList<>();
        try {
            // Looks up this app's own package; if the lookup fails, the catch leaves rows empty
            // and the screen shows an empty list.
            String[] requested = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            // requestedPermissions is null when the manifest requests none, so an empty array
            // stands in.
            for (String p : requested == null ? new String[0] : requested) {
                rows.add(p + (checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED ? "：已授权" : "：未授权"));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(list);
    }
}
