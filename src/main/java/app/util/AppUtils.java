/*
 * Holds app-wide state in static fields shared across screens: recording, translation and playback
 * flags, languages and modes, an auth token and several message lists. It also offers static
 * helpers for time formatting, file handling, permission and service checks, saving base64 audio
 * and switching the app locale. The fields are plain statics with no locking, so every reader sees
 * whatever was last assigned. The list getters return the live lists, so changes made through them
 * affect every caller.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import com.quabemex.explainTranslation.bean.BusinessTalkResponseBean;
import com.quabemex.explainTranslation.bean.FaceToFaceMessageBean;
import com.quabemex.explainTranslation.bean.Mode2Bean;
import com.quabemex.explainTranslation.bean.PostListeningMessageBean;
import com.quabemex.explainTranslation.bean.SelectLanguageBean;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class AppUtils
{
  public static boolean playing;
  /**
   * Raw list that getItems hands out typed as Mode2Bean; setItems replaces the reference rather
   * than copying into it.
   */
  public static List items = new ArrayList();
  public static int selectedIndex;
  public static boolean recording = false;
  
  public static boolean translating = false;
  
  public static boolean speaking = false;
  
  public static boolean networkReady = false;
  public static boolean paused = false;
  public static String lastResponse = "";
  
  public static long lastClickTime;
  
  public static boolean uploading = false;
  public static boolean finished = false;
  public static String sourceText = "";
  public static String translatedText = "";
  public static int playingIndex = -1;
  public static int pageSize = 1;
  
  public static String audioPath = "";
  
  public static String imagePath = "";
  public static boolean autoPlay = true;
  /**
   * The mode strings all start as "1" and the two languages as "zh" until code assigns them.
   */
  public static String sourceMode = "1";
  public static String targetMode = "1";
  public static String outputMode = "1";
  public static String inputText = "";
  public static String sourceLanguage = "zh";
  public static String targetLanguage = "zh";
  public static String recognitionMode = "1";
  public static int sexType;
  public static int vadMode;
  /**
   * Null until assigned; getAuthHeaders puts whatever value it holds at the time.
   */
  public static String authToken;
  public static SelectLanguageBean selectedLanguage;
  /**
   * These raw lists are typed only by their getters: history as BusinessTalkResponseBean, recent
   * as FaceToFaceMessageBean, pending as PostListeningMessageBean, while favorites and cache stay
   * untyped.
   */
  public static List history = new ArrayList();
  public static BusinessTalkResponseBean businessTalkResponse = null;
  
  public static List favorites = new ArrayList();
  public static List recent = new ArrayList();
  public static List pending = new ArrayList();
  
  public static List cache = new ArrayList();
  
  public AppUtils() {}
  
  public static void setItems(List items)
  {
    AppUtils.items = items;
  }
  
  public static void setSelectedIndex(int index)
  {
    selectedIndex = index;
  }
  
  /**
   * Returns false for a null or empty path, a missing path or a directory; otherwise it returns
   * the result of File.delete.
   */
  public static boolean deleteFileIfExists(String filePath)
  {
    boolean result = false;
    if (!TextUtils.isEmpty(filePath))
    {
      File file = new File(filePath);
      if ((file.exists()) && (file.isFile())) {
        result = file.delete();
      }
    }
    return result;
  }
  
  /**
   * Uses the device's default time zone, so 0 ms in a UTC zone gives "1970-01-01 00:00:00".
   */
  public static String formatDateTime(long millis)
  {
    Instant instant = Instant.ofEpochMilli(millis);
    
    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    return instant.atZone(ZoneId.systemDefault()).format(formatter);
  }
  
  public static List<BusinessTalkResponseBean> getHistory()
  {
    return history;
  }
  
  public static List getFavorites()
  {
    return favorites;
  }
  
  public static List<FaceToFaceMessageBean> getRecent()
  {
    return recent;
  }
  
  /**
   * Takes minutes: 135 gives "2h 15m" and 45 gives "45m".
   */
  public static String formatDuration(long minutes)
  {
    int m = (int)(minutes % 60L);
    int h = (int)(minutes / 60L);
    if (h == 0) {
      return String.format("%dm", new Object[] { Integer.valueOf(m) });
    }
    return String.format("%dh %dm", new Object[] { Integer.valueOf(h), Integer.valueOf(m) });
  }
  
  public static String formatClock(long millis)
  {
    // Integer division drops the milliseconds, and hours do not wrap at 24: 3723999 ms gives
    // "01:02:03" and 90000000 ms gives "25:00:00".
    long secs = millis / 1000L;
    int s = (int)(secs % 60L);
    int m = (int)(secs / 60L % 60L);
    int h = (int)(secs / 3600L);
    return String.format("%02d:%02d:%02d", new Object[] { Integer.valueOf(h), Integer.valueOf(m), Integer.valueOf(s) });
  }
  
  /**
   * Same layout as formatClock but takes whole seconds, so 3723 gives "01:02:03".
   */
  public static String formatHms(long secs)
  {
    int s = (int)(secs % 60L);
    int m = (int)(secs / 60L % 60L);
    int h = (int)(secs / 3600L);
    return String.format("%02d:%02d:%02d", new Object[] { Integer.valueOf(h), Integer.valueOf(m), Integer.valueOf(s) });
  }
  
  /**
   * Leading zero units are omitted but inner ones are kept: 59 gives "59s", 61 gives "1m 1s" and
   * 3601 gives "1h 0m 1s".
   */
  public static String formatElapsed(long secs)
  {
    int s = (int)(secs % 60L);
    int m = (int)(secs / 60L % 60L);
    int h = (int)(secs / 3600L);
    if ((m == 0) && (h == 0)) {
      return String.format("%ds", new Object[] { Integer.valueOf(s) });
    }
    if (h == 0) {
      return String.format("%dm %ds", new Object[] { Integer.valueOf(m), Integer.valueOf(s) });
    }
    return String.format("%dh %dm %ds", new Object[] { Integer.valueOf(h), Integer.valueOf(m), Integer.valueOf(s) });
  }
  
  public static String getSystemLanguage(Context context)
  {
    Resources res = context.getResources();
    Configuration config = res.getConfiguration();
    // Reads the configuration's primary locale, which setAppLanguage replaces, so after
    // setAppLanguage(ctx, "en") this returns "en".
    Locale sysLocale = config.locale;
    return sysLocale.getLanguage();
  }
  
  // True when called again within one second of the previous call
  public static boolean isRapidClick()
  {
    // lastClickTime starts at 0, so the very first call returns false; every call updates the
    // stored time, even a rapid one.
    long curTime = System.currentTimeMillis();
    boolean flag = curTime - lastClickTime < 1000L;
    
    lastClickTime = curTime;
    return flag;
  }
  
  public static List<Mode2Bean> getItems()
  {
    return items;
  }
  
  public static int getSelectedIndex()
  {
    return selectedIndex;
  }
  
  public static List<PostListeningMessageBean> getPending()
  {
    return pending;
  }
  
  public static List getCache()
  {
    return cache;
  }
  
  public static Map<String, String> getAuthHeaders()
  {
    // A new map on each call, so callers may add entries without affecting other requests.
    Map<String, String> headers = new HashMap();
    headers.put("authorization", authToken);
    return headers;
  }
  
  // Returns true for an empty path or an existing file
  public static boolean fileExists(String filePath)
  {
    // TextUtils.isEmpty treats null like an empty string, so a null path also returns true.
    if (!TextUtils.isEmpty(filePath))
    {
      if (new File(filePath).exists()) {
        return true;
      }
      return false;
    }
    return true;
  }
  
  public static boolean isHuaweiOrHonor()
  {
    String manufacturer = Build.MANUFACTURER;
    String brand = Build.BRAND;
    // Manufacturer and brand are each checked against a different name, ignoring case, and a match
    // on either is enough.
    return ("huawei".equalsIgnoreCase(manufacturer)) || ("honor".equalsIgnoreCase(brand));
  }
  
  public static boolean isPlaying()
  {
    return playing;
  }
  
  public static boolean hasPermission(Context context, String permission)
  {
    return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
  }
  
  public static boolean isPunctuation(String c)
  {
    // Pattern.matches must match the whole input, so this is true only for a single Unicode
    // punctuation character; "!!" and "" give false.
    return Pattern.matches("[\\p{P}]", c);
  }
  
  public static void setPlaying(boolean playing)
  {
    AppUtils.playing = playing;
  }
  
  public static boolean isServiceRunning(Context context, Class<?> serviceClass)
  {
    // "activity" is the value of Context.ACTIVITY_SERVICE.
    ActivityManager manager = (ActivityManager)context.getSystemService("activity");
    if (manager == null) {
      return false;
    }
    for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
      // Matches by fully qualified class name against each entry in the running-service list.
      if (serviceClass.getName().equals(service.service.getClassName())) {
        return true;
      }
    }
    return false;
  }
  
  public static void ensureDirectory(String dirPath)
  {
    if (!TextUtils.isEmpty(dirPath))
    {
      File dir = new File(dirPath);
      if (!dir.exists()) {
        // mkdirs also creates missing parent directories; its result is ignored.
        dir.mkdirs();
      }
    }
  }
  
  /**
   * Writes the decoded bytes to a timestamped .mp3 file in the app's external files directory and
   * returns its absolute path. It returns null for null input or a write failure. Malformed base64
   * makes Base64.decode throw IllegalArgumentException before the try, so that exception reaches
   * the caller.
   */
  public static String saveBase64Audio(String base64Audio, Context ctx)
  {
    File dir = ctx.getExternalFilesDir(null);
    String fileName = "audio_" + System.currentTimeMillis() + ".mp3";
    File audioFile = new File(dir, fileName);
    String path = audioFile.getAbsolutePath();
    if (base64Audio == null) {
      return null;
    }
    byte[] audioData = Base64.decode(base64Audio, 0);
    try
    {
      // try-with-resources closes the stream even when write fails; the exception is then
      // swallowed and null is returned.
      try (FileOutputStream fos = new FileOutputStream(path))
      {
        fos.write(audioData);
        fos.flush();
      }
      return path;
    }
    catch (Exception e) {}
    return null;
  }
  
  public static void setAppLanguage(Context context, String langCode)
  {
    Resources res = context.getResources();
    Configuration configuration = res.getConfiguration();
    DisplayMetrics displayMetrics = res.getDisplayMetrics();
    
    Locale locale;
    // Only "zh" and "en" are recognised; any other code falls back to Locale.getDefault().
    switch (langCode)
    {
    case "zh": 
      locale = Locale.SIMPLIFIED_CHINESE;
      break;
    case "en": 
      locale = Locale.ENGLISH;
      break;
    default: 
      locale = Locale.getDefault();
    }
    configuration.locale = locale;
    // Applies the locale to this context's Resources, so strings looked up afterwards through them
    // use the new language.
    res.updateConfiguration(configuration, displayMetrics);
  }
}
