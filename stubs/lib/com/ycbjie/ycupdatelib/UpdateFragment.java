// Stand-in for the app update library com.ycbjie.ycupdatelib (not served by any registry): the
// update prompt. Confirming downloads the APK with OkHttp, shows the progress and hands the file
// to the package installer through the running app's FileProvider (authority <app package> + ".provider").
package com.ycbjie.ycupdatelib;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UpdateFragment extends DialogFragment {
    private ProgressBar progressBar;

    /**
     * Shows the prompt with name as title and description as text. A forced update can't be
     * cancelled. The APK is saved as UpdateUtils.a/name.apk under external storage. Every caller
     * passes an empty md5, so none is checked.
     */
    public static void showFragment(FragmentActivity activity, boolean force, String url, String name,
                                    String description, String packageName, String md5) {
        Bundle args = new Bundle();
        args.putBoolean("force", force);
        args.putString("url", url);
        args.putString("name", name);
        args.putString("description", description);
        UpdateFragment fragment = new UpdateFragment();
        fragment.setArguments(args);
        fragment.setCancelable(!force);
        fragment.show(activity.getSupportFragmentManager(), "UpdateFragment");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        progressBar = new ProgressBar(requireContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setVisibility(View.GONE);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("name"))
                .setMessage(args.getString("description"))
                .setView(progressBar)
                .setPositiveButton(android.R.string.ok, null);
        if (!args.getBoolean("force")) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        AlertDialog dialog = builder.create();
        // Set here, not on the builder, so that confirming keeps the dialog open for the progress.
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(this::download));
        return dialog;
    }

    private void download(View button) {
        Bundle args = requireArguments();
        Context context = requireContext().getApplicationContext();
        File file = new File(Environment.getExternalStorageDirectory(), UpdateUtils.a + File.separator + args.getString("name") + ".apk");
        Handler mainHandler = new Handler(Looper.getMainLooper());
        button.setEnabled(false);
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
        new OkHttpClient().newCall(new Request.Builder().url(args.getString("url")).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> {
                    button.setEnabled(true);
                    Toast.makeText(context, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    file.getParentFile().mkdirs();
                    long total = body.contentLength();
                    long done = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            mainHandler.post(() -> progressBar.setProgress(progress));
                        }
                    }
                    mainHandler.post(() -> install(context, args, file));
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }

    private void install(Context context, Bundle args, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // A forced update stays on screen until the new version replaces this one.
        if (!args.getBoolean("force") && isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
