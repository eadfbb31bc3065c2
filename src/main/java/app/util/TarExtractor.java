/*
 * Unpacks a bzip2-compressed tar archive by running the system tar command and turns its verbose
 * output into percentage progress. ExtractTask runs extractTar off the main thread and republishes
 * each progress value to the main thread. On completion it calls onSuccess or onError depending on
 * whether the result string starts with "Error:". extractTar reports outcomes as "Success" or an
 * "Error: ..." string; only a failure to start or read the process escapes as IOException.
 */
package app.util;

import android.os.AsyncTask;

import com.quabemex.explainTranslation.base.BaseApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import logging.DebugLog;

public abstract class TarExtractor
{
  public TarExtractor() {}
  
  public static String extractTar(File tarFile, File destination, ExtractListener listener)
    throws IOException
  {
    // -x extracts, -v lists each entry on stdout, -j selects bzip2, -f names the archive and -C
    // switches to the destination first.
    String[] command = { "tar", "-xvjf", tarFile.getAbsolutePath(), "-C", destination.getAbsolutePath() };
    
    ProcessBuilder processBuilder = new ProcessBuilder(command);
    Process process = processBuilder.start();
    
    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
    String line;
    // Progress sets the summed sizes of extracted entries against the archive file's own length.
    long totalBytes = tarFile.length();
    
    DebugLog.log("Progress", " 总的字节数" + tarFile.length());
    long extractedBytes = 0L;
    // Each verbose output line names an extracted entry; its size is added to the running total
    while ((line = reader.readLine()) != null) {
      if (line.contains("x"))
      {
        // Entry sizes are looked up under the app's external files directory; a path not found
        // there adds 0, since File.length returns 0 for a missing file.
        extractedBytes += new File(BaseApplication.getInstance().getExternalFilesDir(null).getAbsolutePath() + "/" + line).length();
        DebugLog.log("Progress", " 提取的字节数" + extractedBytes);
        
        // A percentage of the archive size, so 50000 of 100000 bytes gives 50. Only values below
        // 100 reach the listener.
        int progress = (int)(extractedBytes * 100L / totalBytes);
        if ((listener != null) && (progress < 100)) {
          // Called on the thread running extractTar; ExtractTask hands it on to the main thread.
          listener.onProgress(progress);
        }
      }
    }
    try
    {
      // Reached only after stdout hits end-of-stream, and then blocks until tar exits to get its
      // status.
      int exitCode = process.waitFor();
      if (exitCode == 0) {
        return "Success";
      }
      return "Error: Command failed with exit code " + exitCode;
    }
    catch (InterruptedException e)
    {
      return "Error: " + e.getMessage();
    }
  }
  
  /**
   * The listener given here receives progress, success and error on the main thread; the one
   * passed to extractTar only feeds publishProgress.
   */
  public static class ExtractTask
    extends AsyncTask<Void, Integer, String>
  {
    public File tarFile;
    public File destDir;
    public TarExtractor.ExtractListener listener;
    
    public ExtractTask(File tarFile, File destDir, TarExtractor.ExtractListener listener)
    {
      this.tarFile = tarFile;
      this.destDir = destDir;
      this.listener = listener;
    }
    
    public String doInBackground(Void... params)
    {
      try
      {
        return TarExtractor.extractTar(this.tarFile, this.destDir, new TarExtractor.ExtractListener()
        {
          public void onProgress(int progress)
          {
            // publishProgress queues the value for onProgressUpdate on the main thread.
            publishProgress(progress);
          }
          
          public void onSuccess() {}
          
          public void onError(String message) {}
        });
      }
      catch (IOException e)
      {
        return "Error: " + e.getMessage();
      }
    }
    
    public void onProgressUpdate(Integer... values)
    {
      if (this.listener != null) {
        this.listener.onProgress(values[0].intValue());
      }
    }
    
    public void onPostExecute(String result)
    {
      // Both paths of doInBackground return a string, so result is never null here; any result
      // without the "Error:" prefix counts as success.
      if (result.startsWith("Error:"))
      {
        if (this.listener != null) {
          this.listener.onError(result);
        }
      }
      else if (this.listener != null) {
        this.listener.onSuccess();
      }
    }
  }
  
  public static abstract interface ExtractListener
  {
    public abstract void onProgress(int progress);
    
    public abstract void onSuccess();
    
    public abstract void onError(String message);
  }
}
