/*
 * Keeps a process-wide set of activities so they can all be finished together: an activity is
 * pushed when added, removed when it goes away, and finishAll calls finish on each one still held.
 */
package app.util;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class ActivityStack
{
  public static ActivityStack instance;
  /**
   * Created lazily by the first push and null until then, which is why remove and finishAll check
   * for null before touching it.
   */
  public Set<Activity> activities;
  
  public ActivityStack() {}
  
  public static ActivityStack getInstance()
  {
    if (instance == null) {
      synchronized (ActivityStack.class)
      {
        instance = new ActivityStack();
      }
    }
    return instance;
  }
  
  public void push(Activity activity)
  {
    if (activities == null) {
      activities = new HashSet();
    }
    activities.add(activity);
  }
  
  public void remove(Activity activity)
  {
    if (activities == null) {
      return;
    }
    if (activities.size() == 0) {
      return;
    }
    activities.remove(activity);
  }
  
  public void finishAll()
  {
    if (activities == null) {
      return;
    }
    if (activities.size() == 0) {
      return;
    }
    synchronized (activities)
    {
      for (Activity activity : activities) {
        activity.finish();
      }
    }
  }
}
