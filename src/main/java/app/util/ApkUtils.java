/*
 * Decides whether the update package file on external storage is stale and deletes it.
 * deleteOutdatedApk reads the version name stored inside that file and compares it with the
 * installed app's version name through compareVersions. It deletes the file when the file's
 * version is not newer. deleteDownloadedApk removes the same file without any version check, and
 * both go through deleteFile.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import com.ycbjie.ycupdatelib.UpdateUtils;

import java.io.File;

public abstract class ApkUtils
{
  public ApkUtils() {}
  
  public static String getApkVersion(String apkFilePath, Context context)
  {
    String versionName = null;
    
    // Flag 1 is PackageManager.GET_ACTIVITIES; the call returns null when the file cannot be
    // parsed as a package, and the method then returns null.
    PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(apkFilePath, 1);
    
    if (packageInfo != null)
    {
      versionName = packageInfo.versionName;
      ApplicationInfo applicationInfo = packageInfo.applicationInfo;
      // The source paths are set on the returned info, but only versionName leaves this method.
      applicationInfo.sourceDir = apkFilePath;
      applicationInfo.publicSourceDir = apkFilePath;
    }
    return versionName;
  }
  
  /**
   * Compares dot-separated numeric parts left to right and returns 1, -1 or 0; for example "1.10"
   * against "1.9" gives 10 - 9 > 0, so 1. A null on either side or identical strings return 0, and
   * a non-numeric part makes Integer.parseInt throw NumberFormatException.
   */
  public static int compareVersions(String version1, String version2)
  {
    if ((version1 != null) && (version2 != null) && (!version1.equals(version2)))
    {
      String[] version1Array = version1.split("\\.");
      String[] version2Array = version2.split("\\.");
      
      Log.d("HomePageActivity", "version1Array==" + version1Array.length);
      Log.d("HomePageActivity", "version2Array==" + version2Array.length);
      
      int minLength = Math.min(version1Array.length, version2Array.length);
      int diff = 0;
      Log.d("HomePageActivity", "verTag2=2222=" + version1Array[0]);
      
      for (int i = 0; i < minLength; i++)
      {
        diff = Integer.parseInt(version1Array[i]) - Integer.parseInt(version2Array[i]);
        if (diff != 0) {
          break;
        }
      }
      if (diff != 0) {
        return diff > 0 ? 1 : -1;
      }
      // Equal common prefix: any non-zero trailing part decides
      for (int i = minLength; i < version1Array.length; i++) {
        if (Integer.parseInt(version1Array[i]) > 0) {
          return 1;
        }
      }
      for (int i = minLength; i < version2Array.length; i++) {
        if (Integer.parseInt(version2Array[i]) > 0) {
          return -1;
        }
      }
      return 0;
    }
    return 0;
  }
  
  public static void deleteOutdatedApk(Context context)
  {
    String rootPath = Environment.getExternalStorageDirectory().getPath();
    // The same path deleteDownloadedApk builds, from the external storage root, UpdateUtils.a and
    // the fixed file name.
    String apkFilePath = rootPath + File.separator + UpdateUtils.a + File.separator + "explainTranslation.apk";
    
    File apkFile = new File(apkFilePath);
    
    PackageManager packageManager = context.getPackageManager();
    String versionName = "";
    try
    {
      versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
    }
    catch (PackageManager.NameNotFoundException e)
    {
      e.printStackTrace();
    }
    // A package whose version cannot be read yields null, which compareVersions reports as 0, so
    // such a file is deleted as well.
    if ((apkFile.exists()) && (apkFile.isFile()) && (
      (compareVersions(getApkVersion(apkFilePath, context), versionName) == -1) || (compareVersions(getApkVersion(apkFilePath, context), versionName) == 0))) {
      deleteFile(apkFilePath);
    }
  }
  
  public static void deleteDownloadedApk(Context context)
  {
    String rootPath = Environment.getExternalStorageDirectory().getPath();
    String apkFilePath = rootPath + File.separator + UpdateUtils.a + File.separator + "explainTranslation.apk";
    
    File apkFile = new File(apkFilePath);
    if ((apkFile.exists()) && (apkFile.isFile())) {
      deleteFile(apkFilePath);
    }
  }
  
  /**
   * Returns true only when a regular file existed and File.delete succeeded; a missing path or a
   * directory gives false.
   */
  public static boolean deleteFile(String path)
  {
    File file = new File(path);
    if ((file.exists()) && (file.isFile())) {
      return file.delete();
    }
    return false;
  }
}
