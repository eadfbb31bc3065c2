/*
 * Runs the app's main screen: a four-page ViewPager2 with a bottom TabLayout whose custom tab
 * views, an icon plus a title, are recoloured as tabs are selected and unselected. initViews
 * creates the page fragments once and stores them in `fragments`, and HomePagerAdapter hands them
 * out. Swiping is off, so pages change only through tab selections or selectTab, and those paths
 * call the page fragment's onResume or onPause directly, found by its "f"+position tag. Each
 * onResume clears AppUtils.networkReady and runs checkPermissions, which moves through storage
 * access and then Bluetooth permission using system requests or dialogs that either finish the
 * activity or open a settings screen. The back key goes to a two-press exit and the volume keys to
 * the music stream.
 */
package com.quabemex.explainTranslation.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.databinding.AcMainHomeBinding;
import com.quabemex.explainTranslation.dialog.BluetoothPermissionDialog;
import com.quabemex.explainTranslation.dialog.PermissionsDialog;
import com.quabemex.explainTranslation.fragment.BusinessTalksFragment;
import com.quabemex.explainTranslation.fragment.FaceToFaceNew3_1Fragment;
import com.quabemex.explainTranslation.fragment.MineFragment;
import com.quabemex.explainTranslation.fragment.PostListeningInterpretationFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import app.util.ActivityStack;
import app.util.ApkUtils;
import app.util.AppUtils;

import logging.DebugLog;

import androidx.core.app.ActivityCompat;

public class MainHomeActivity extends BaseActivity<AcMainHomeBinding> {

    /**
     * Storage-permission dialog; it is kept so a showing one can be dismissed before a new one is
     * created, which stops dialogs from stacking across repeated checkPermissions runs.
     */
    public PermissionsDialog permissionsDialog;
    /**
     * Bluetooth-permission dialog, kept for the same dismiss-before-replace handling as
     * permissionsDialog.
     */
    public BluetoothPermissionDialog bluetoothDialog;
    /**
     * Filled in initViews; index i is the title of tab i, so its order must match `fragments`.
     */
    public String[] tabTitles;
    /**
     * Page order: index 0 to 3 are the pages created in initViews; HomePagerAdapter returns these
     * same instances rather than new ones.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public HomePagerAdapter pagerAdapter;
    public boolean tabSwitchPending = false;
    /**
     * Counts Bluetooth requests made without a rationale: at 0 the system request is shown, at 1
     * the custom dialog, and from 2 on checkPermissions asks nothing more in that branch.
     */
    public int permissionRequestCount = 0;
    /**
     * Time of the last back press that showed the exit hint; 0 means the first press always shows
     * the hint.
     */
    public long lastBackPressTime = 0;

    /**
     * Besides returning the layout id, this applies the status-bar and navigation-bar styling
     * every time it is called.
     */
    @Override
    public int getLayoutId() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.home_title_bgc)
                .autoDarkModeEnable(true, 0.2f)
                .keyboardEnable(true)
                .init();
        return R.layout.ac_main_home;
    }

    @Override
    public void initViews() {
        tabTitles = new String[]{
                getString(R.string.home_1),
                getString(R.string.home_2),
                getString(R.string.home_3),
                getString(R.string.home_4)
        };
        // Failures while deleting downloaded APK files are swallowed so that setting up the screen
        // still goes ahead.
        try {
            ApkUtils.deleteOutdatedApk(this);
            ApkUtils.deleteDownloadedApk(this);
        } catch (Exception ignored) {}

        ViewPager2 viewPager = binding.viewPager;
        TabLayout tabLayout = binding.tabLayout;

        Fragment fragment0 = new FaceToFaceNew3_1Fragment();
        Fragment fragment1 = new PostListeningInterpretationFragment();
        Fragment fragment2 = new BusinessTalksFragment();
        Fragment fragment3 = new MineFragment();
        fragments.add(fragment0);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);

        // The limit equals the page count, so once created no page is dropped off screen; this
        // keeps the "f"+position lookups below able to find every visited page.
        viewPager.setOffscreenPageLimit(fragments.size());
        pagerAdapter = new HomePagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // With swiping off, the only ways to change pages are tab selection and selectTab, and
        // both also pass lifecycle calls to the fragments.
        viewPager.setUserInputEnabled(false);

        tabLayout.setPadding(0, 0, 0, 0);
        tabLayout.setClipToPadding(false);

        // autoRefresh is false, so tabs are configured once at attach and are not rebuilt if the
        // adapter's data changes later.
        new TabLayoutMediator(tabLayout, viewPager, false,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // 每页使用同一个 item 布局（包含 image 和 textview）
                        View view = LayoutInflater.from(tabLayout.getContext())
                                .inflate(R.layout.tab_item_view, null);

                        TextView textView = view.findViewById(R.id.textview);
                        ImageView imageView = view.findViewById(R.id.imageview);

                        String title = tabTitles[position];
                        textView.setText(title);

                        // Only the starting tab's title gets the highlight colour: tab 3 when
                        // networkReady is set, since initViews then opens page 3, otherwise tab 0,
                        // the default first page. Later changes are handled by the selection
                        // listener.
                        if (AppUtils.networkReady) {
                            if (position == 3) {
                                textView.setTextColor(MainHomeActivity.this.getResources().getColor(R.color.home_select));
                            }
                        } else {
                            if (position == 0) {
                                textView.setTextColor(MainHomeActivity.this.getResources().getColor(R.color.home_select));
                            }
                        }

                        // Icons follow the same index order as `fragments` and tabTitles; a
                        // position outside 0 to 3 keeps the layout's own image.
                        switch (position) {
                            case 0:
                                imageView.setImageResource(R.drawable.tab_home_face_to_face);
                                break;
                            case 1:
                                imageView.setImageResource(R.drawable.tab_home_listener);
                                break;
                            case 2:
                                imageView.setImageResource(R.drawable.tab_home_business);
                                break;
                            case 3:
                                imageView.setImageResource(R.drawable.tab_home_mine);
                                break;
                        }
                        tab.setCustomView(view);
                    }
                }).attach();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener(){

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // false turns off the scroll animation, so the page jumps straight to the chosen
                // tab.
                viewPager.setCurrentItem(tab.getPosition(), false);

                // FragmentStateAdapter tags each page it adds as "f" plus its item id, which is
                // the position by default; the result is null if that page has not been created
                // yet.
                Fragment currentFragment = getSupportFragmentManager()
                        .findFragmentByTag("f" + tab.getPosition());
                if (currentFragment != null) {
                    // This direct call lets the page refresh as it becomes visible; the matching
                    // onPause is sent from onTabUnselected.
                    currentFragment.onResume();
                }
                
                //维护用户切换时候导致的字体颜色不同步
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.textview);
                    textView.setTextColor(ContextCompat.getColor(tabLayout.getContext(), R.color.home_select));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Looks up the page being left by the same "f"+position tag and pauses it, pairing
                // with the onResume sent when a tab is selected.
                Fragment currentFragment = getSupportFragmentManager()
                        .findFragmentByTag("f" + tab.getPosition());
                if (currentFragment != null) {
                    currentFragment.onPause();
                }
                //维护用户切换时候导致的字体颜色不同步
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.textview);
                    textView.setTextColor(ContextCompat.getColor(tabLayout.getContext(), R.color.home_normal));
                }
            }

        });

        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // When networkReady is set, the screen opens on page 3 and resumes that fragment if the
        // adapter has already created it; otherwise page 0 stays current.
        if(AppUtils.networkReady){
            viewPager.setCurrentItem(3);
            Fragment currentFragment = getSupportFragmentManager()
                    .findFragmentByTag("f" + 3);
            if (currentFragment != null) {
                currentFragment.onResume();
            }
        }
    }

    /**
     * Runs from onResume, so returning from a settings screen or permission prompt checks the
     * grant state again. On Android 11 and later it first requires all-files access, then
     * Bluetooth connect permission on Android 12 and later. Below Android 11 it asks for read or
     * write storage access.
     */
    public final void checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // All-files access is granted, so any open dialog is closed before Bluetooth is
            // checked; a dialog left open would cover the screen after the user returns from
            // settings.
            if (Environment.isExternalStorageManager()) {
                if (permissionsDialog != null && permissionsDialog.isShowing()) {
                    permissionsDialog.dismiss();
                }
                if (bluetoothDialog != null && bluetoothDialog.isShowing()) {
                    bluetoothDialog.dismiss();
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    // When the system reports a rationale should be shown, the custom dialog
                    // explains it; cancelling finishes the activity and next opens this app's
                    // settings page.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.BLUETOOTH_CONNECT)) {
                        if (bluetoothDialog != null && bluetoothDialog.isShowing()) {
                            bluetoothDialog.dismiss();
                        }
                        bluetoothDialog = new BluetoothPermissionDialog(this);
                        bluetoothDialog.show();
                        bluetoothDialog.setCallback(new BluetoothPermissionDialog.BluetoothPermissionListener() {
                            @Override
                            public void onCancel() {
                                MainHomeActivity.this.finish();
                            }

                            @Override
                            public void next() {
                                goToAppSettings();
                            }
                        });
                    } else {
                        // Example: on the first check without a rationale the count is 0, so the
                        // system request (code 100) is shown and the count becomes 1. On the next
                        // check the custom dialog appears and the count becomes 2, and later
                        // checks request nothing here.
                        if (permissionRequestCount == 0) {
                            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.BLUETOOTH_CONNECT}, 100);
                        } else if (permissionRequestCount == 1) {
                            if (bluetoothDialog != null && bluetoothDialog.isShowing()) {
                                bluetoothDialog.dismiss();
                            }
                            bluetoothDialog = new BluetoothPermissionDialog(this);
                            bluetoothDialog.show();
                            bluetoothDialog.setCallback(new BluetoothPermissionDialog.BluetoothPermissionListener() {
                                @Override
                                public void onCancel() {
                                    MainHomeActivity.this.finish();
                                }

                                @Override
                                public void next() {
                                    goToAppSettings();
                                }
                            });
                        }
                        permissionRequestCount++;
                    }
                }
            } else {
                // All-files access cannot be requested through the runtime prompt, so the dialog's
                // next opens the system screen for that access, scoped to this package by the
                // "package:" URI.
                if (ContextCompat.checkSelfPermission(this,
                        android.Manifest.permission.MANAGE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || !Environment.isExternalStorageManager()) {

                    if (permissionsDialog != null && permissionsDialog.isShowing()) {
                        permissionsDialog.dismiss();
                    }
                    permissionsDialog = new PermissionsDialog(this);
                    permissionsDialog.show();
                    permissionsDialog.setListener(new PermissionsDialog.PermissionListener() {
                        @Override
                        public void onCancel() {
                            MainHomeActivity.this.finish();
                        }

                        @Override
                        public void next() {
                            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        }
                    });
                }
            }
        }else{
            // The dialog appears only when both read and write access are denied; with either one
            // granted, control goes to the else branch.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                    if (permissionsDialog != null && permissionsDialog.isShowing()) {
                        permissionsDialog.dismiss();
                    }
                    permissionsDialog = new PermissionsDialog(this);
                    permissionsDialog.show();
                    permissionsDialog.setListener(new PermissionsDialog.PermissionListener() {
                        @Override
                        public void onCancel() {
                            MainHomeActivity.this.finish();
                        }

                        @Override
                        public void next() {
                            // On devices where the AppUtils vendor check is true, next opens this
                            // app's settings page instead of showing the runtime request (code 1).
                            if (AppUtils.isHuaweiOrHonor()) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", MainHomeActivity.this.getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            } else {
                                ActivityCompat.requestPermissions(MainHomeActivity.this,
                                        new String[]{
                                                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        },
                                        1
                                );
                            }
                        }
                    });
                }
            }else{
                // At least one storage permission is granted, so any storage or Bluetooth dialog
                // still showing is closed.
                if (permissionsDialog != null && permissionsDialog.isShowing()) {
                    permissionsDialog.dismiss();
                }

                if (bluetoothDialog != null && bluetoothDialog.isShowing()) {
                    bluetoothDialog.dismiss();
                }

                if (Build.VERSION.SDK_INT > 29) {
                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.BLUETOOTH_CONNECT)) {
                            if (bluetoothDialog != null && bluetoothDialog.isShowing()) {
                                bluetoothDialog.dismiss();
                            }
                            bluetoothDialog = new BluetoothPermissionDialog(this);
                            bluetoothDialog.show();
                            bluetoothDialog.setCallback(new BluetoothPermissionDialog.BluetoothPermissionListener() {
                                @Override
                                public void onCancel() {
                                    MainHomeActivity.this.finish();
                                }

                                @Override
                                public void next() {
                                    goToAppSettings();
                                }
                            });
                        } else {
                            if (permissionRequestCount == 0) {
                                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.BLUETOOTH_CONNECT}, 100);
                            } else if (permissionRequestCount == 1) {
                                if (bluetoothDialog != null && bluetoothDialog.isShowing()) {
                                    bluetoothDialog.dismiss();
                                }
                                bluetoothDialog = new BluetoothPermissionDialog(this);
                                bluetoothDialog.show();
                                bluetoothDialog.setCallback(new BluetoothPermissionDialog.BluetoothPermissionListener() {
                                    @Override
                                    public void onCancel() {
                                        MainHomeActivity.this.finish();
                                    }

                                    @Override
                                    public void next() {
                                        goToAppSettings();
                                    }
                                });
                            }
                            permissionRequestCount++;
                        }
                    }
                }
            }

        }
    }

    /**
     * Example: with lastBackPressTime 0, a press at 10000 ms gives a gap of 10000, more than 2000,
     * so the hint shows and 10000 is stored. A press at 11500 gives a gap of 1500, so
     * ActivityStack closes every activity. A gap of exactly 2000 also exits.
     */
    public final void exitApp() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            lastBackPressTime = System.currentTimeMillis();
            Toast.makeText(this, getResources().getString(R.string.onclick_exit), Toast.LENGTH_SHORT).show();
        } else {
            ActivityStack.getInstance().finishAll();
        }
    }

    /**
     * Inner class so it can read the activity's `fragments` list; createFragment returns the
     * stored instance for each position instead of building a new one.
     */
    public class HomePagerAdapter extends FragmentStateAdapter {

        public HomePagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }


    /**
     * Lets other code switch pages, since swiping is off; it resumes the target fragment the same
     * way onTabSelected does, with a null result when the page has not been created.
     */
    public void selectTab(int index) {
        binding.viewPager.setCurrentItem(index);
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag("f" + index);
        if (currentFragment != null) {
            currentFragment.onResume();
        }
    }

    public final void goToAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * On each touch-down, if a focused EditText exists and the touch falls outside it, the tab bar
     * is made visible again. The event is always passed on, so normal touch handling is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutside(v, event)) {
                binding.tabLayout.setVisibility(View.VISIBLE);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Compares the touch point with the view's bounds in window coordinates. The comparisons are
     * strict, so a point on an edge counts as outside: with left 100 and width 200, x = 100 and x
     * = 300 are both outside. A non-EditText or null focus is never outside.
     */
    private boolean isTouchOutside(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Negated strict comparisons, so a touch exactly on a border returns true.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * Every key returns true and super is never called, so the default back handling never runs
     * and exitApp alone decides whether to leave.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp();
        }
        // Volume keys change STREAM_MUSIC with the system volume panel shown, whatever stream
        // would otherwise be active.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE,
                        AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_SHOW_UI);
                return true;
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Results are only logged; the storage and Bluetooth state is read again the next time
     * checkPermissions runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DebugLog.log("lanwei ", "1111");
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                DebugLog.log("lanwei ", "1111");
            } else {
                if (AppUtils.hasPermission(this, Manifest.permission.BLUETOOTH_CONNECT)) {
                    DebugLog.log("lanwei ", "蓝牙没连接");
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While AppUtils.speaking is set, the fragment tagged "f3" gets an extra onResume when the
        // activity resumes.
        if(AppUtils.speaking){
            Fragment currentFragment = getSupportFragmentManager()
                    .findFragmentByTag("f" + 3);
            if (currentFragment != null) {
                currentFragment.onResume();
            }
        }
        // The flag is cleared on every resume; initViews reads it to choose page 3 and the
        // highlighted title, so those choices only follow a value set before that call.
        AppUtils.networkReady = false;
        DebugLog.log("lanwei ", "onResume()");
        checkPermissions();
    }
}
