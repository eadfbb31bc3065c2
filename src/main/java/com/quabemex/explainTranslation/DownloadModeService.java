/*
 * Runs as a foreground service that downloads an archive for each start request through
 * DownloadManager and then extracts it into the app's external files directory with TarExtractor.
 * The listener relays download progress, download errors and extraction progress to the static
 * LiveEvent fields. onCompleted starts extraction of a finished download, and onRemoved starts
 * extraction from a file name. Observers get unzipCompleted with the archive path on success, or
 * downloadFailure on either a download error or an extraction error.
 */
package com.quabemex.explainTranslation;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.quabemex.explainTranslation.base.BaseApplication;
import com.quabemex.explainTranslation.download.exception.DownloadException;

import logging.DebugLog;

import entity.DownloadInfo;

import core.DownloadManager;

import callback.DownloadListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.util.AppUtils;
import app.util.TarExtractor;

import event.LiveEvent;

public class DownloadModeService extends Service {

    /**
     * Carries the archive's path, not the directory it was extracted into.
     */
    public static LiveEvent unzipCompleted = new LiveEvent();
    public static LiveEvent downloadProgress = new LiveEvent();
    public static LiveEvent unzipProgress = new LiveEvent();

    /**
     * Receives a DownloadException from the download side and an error String from the extraction
     * side, so observers must handle both value types.
     */
    public static LiveEvent downloadFailure = new LiveEvent();
    public static LiveEvent downloadStatus = new LiveEvent();
    public String url;
    public DownloadListener downloadListener = new DownloadListener() {
        // Keyed by download URL, so a second failure of the same URL replaces the first entry.
        public Map failedTasks = new HashMap();

        @Override
        public void onPaused(DownloadInfo downloadInfo) {
            DebugLog.log("devlog",  "onPaused  ");
        }

        @Override
        public void onProgress(String url, int progress, long remainTime) {
            DebugLog.log("devlog",  "下载进度 ：   "+progress);
            // progress is passed on unchanged, while remainTime goes no further than this
            // callback.
            downloadProgress.setValue(progress);
        }

        @Override
        public void onCreateFailure(DownloadInfo downloadInfo, DownloadException e) {
            DebugLog.log("devlog",  "onCreteFailure  ");
            downloadFailure.setValue(e);
        }

        @Override
        public void onFailure(DownloadInfo downloadInfo, DownloadException e) {
            DebugLog.log("devlog",  "onFailure  ");
            failedTasks.put(downloadInfo.getUrl(), downloadInfo);
            downloadFailure.setValue(e);
        }

        @Override
        public void onRemoved(String url, String fileName) {
            DebugLog.log("devlog",  "onRemoved  "+fileName);
            // This callback gives only a file name, so the archive path is rebuilt as the external
            // files directory plus that name.
            String filePath = BaseApplication.getInstance().getExternalFilesDir(null).getAbsolutePath()+ File.separator+fileName;
            String outputDirPath = stripExtension(filePath);

            // stripExtension returns a bare name, so this clears the entry at external files
            // directory plus stem before extraction. For example, abcdefgh12345678 gives the stem
            // abcdefgh.
            AppUtils.deleteFileIfExists(BaseApplication.getInstance().getExternalFilesDir(null).getAbsolutePath()+ File.separator+outputDirPath);

            TarExtractor.ExtractListener extractListener = new TarExtractor.ExtractListener() {

                @Override
                public void onSuccess() {
                    unzipCompleted.setValue(filePath);
                    DebugLog.log("devlog",  "解压完成");
                }

                @Override
                public void onProgress(int progress) {
                    DebugLog.log("devlog",  "解压进度："+progress+"%");
                    unzipProgress.setValue(progress);
                }

                @Override
                public void onError(String error) {
                    // Extraction errors are logged and sent through downloadFailure; observers never
                    // see unzipCompleted for this archive.
                    DebugLog.log("devlog",  "解压出错  "+error);
                    downloadFailure.setValue(error);
                }
            };

            File tarFile = new File(filePath);
            // The output goes to the external files directory itself, not to the stem entry
            // cleared above.
            File outputDir = new File(BaseApplication.getInstance().getExternalFilesDir(null).getAbsolutePath());

            // Extraction runs as a task, and its listener reports back through the static events.
            new TarExtractor.ExtractTask(tarFile, outputDir, extractListener).execute();
        }

        @Override
        public void onCompleted(String url, String filePath, boolean hasExisted) {
            // Follows the same clear-then-extract steps as onRemoved, but filePath is the full
            // path the download manager reported.
            String outputDirPath = stripExtension(filePath);

            AppUtils.deleteFileIfExists(BaseApplication.getInstance().getExternalFilesDir(null).getAbsolutePath()+ File.separator+outputDirPath);

            TarExtractor.ExtractListener extractListener = new TarExtractor.ExtractListener() {

                @Override
                public void onSuccess() {
                    unzipCompleted.setValue(filePath);
                    DebugLog.log("devlog",  "解压完成");
                }

                @Override
                public void onProgress(int progress) {
                    unzipProgress.setValue(progress);
                }

                @Override
                public void onError(String error) {
                    DebugLog.log("devlog",  "解压出错  "+error);
                    downloadFailure.setValue(error);
                }
            };

            File tarFile = new File(filePath);
            File outputDir = new File(BaseApplication.getInstance().getExternalFilesDir(null).getAbsolutePath());

            new TarExtractor.ExtractTask(tarFile, outputDir, extractListener).execute();
        }
    };

    // Removes the last 8 characters of the file name (the archive extension).
    public static String stripExtension(String filePath) {
        // Only the name is used, so any directories in filePath are dropped. A name shorter than 8
        // characters makes substring throw StringIndexOutOfBoundsException.
        File  file = new File((filePath));

        String fileName = file.getName();

        return fileName.substring(0, fileName.length() - 8);
    }



    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationCompat.Builder nb = new NotificationCompat.Builder(getApplicationContext()).setAutoCancel(true);
        nb.setContentTitle(getText(R.string.app_name));
        nb.setContentText(getText(R.string.app_name));
        nb.setSmallIcon(R.mipmap.icon_logo_home);
        nb.setWhen(System.currentTimeMillis());
        nb.setPriority(0);
        nb.setOngoing(false);
        nb.setDefaults(-1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The same channel id is used on every start.
            String channelId = "channelId";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);

            nb.setChannelId(channelId);
        }
        nb.setContentIntent(null);
        // The foreground notification, id 333, is shown before any download starts.
        startForeground(333, nb.build());

        // A start without an intent, such as a system restart allowed by the default return of
        // super.onStartCommand, starts no download.
        if (intent != null) {
            url = intent.getStringExtra("url");

            DownloadInfo downloadInfo = new DownloadInfo();
            downloadInfo.setUrl(url);
            // Each start with an intent begins a download for its url, and every download reports
            // to the same listener and static events.
            DownloadManager.getInstance(getApplicationContext(),null).start(downloadInfo,downloadListener);


        }
        return super.onStartCommand(intent, flags, startId);
    }
}
