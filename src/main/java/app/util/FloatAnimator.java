/*
 * Runs a float from startValue to endValue over duration milliseconds, linearly, through a
 * ValueAnimator. Each animated value goes to the update listener and the end of the run goes to
 * the end listener, and either listener may be absent. Values and interpolator are read only when
 * startAnimation runs, so set them first. Each start replaces the previous run.
 */
package app.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class FloatAnimator
{
  public ValueAnimator animator;
  public Interpolator interpolator = new LinearInterpolator();
  public long duration = 1000L;
  public float startValue = 0.0F;
  public float endValue = 1.0F;
  public UpdateListener updateListener;
  public EndListener endListener;
  
  public FloatAnimator() {}
  
  public void setEndListener(EndListener endListener)
  {
    this.endListener = endListener;
  }
  
  public void setUpdateListener(UpdateListener updateListener)
  {
    this.updateListener = updateListener;
  }
  
  public void setAnimationParams(float startValue, float endValue, long duration)
  {
    this.startValue = startValue;
    this.endValue = endValue;
    this.duration = duration;
  }
  
  public void startAnimation()
  {
    // Cancelling a running animator also triggers its onAnimationEnd, so endListener fires for the
    // interrupted run before the new one starts.
    if (this.animator != null) {
      this.animator.cancel();
      this.animator = null;
    }
    this.animator = ValueAnimator.ofFloat(new float[] { this.startValue, this.endValue });
    this.animator.setDuration(this.duration);
    this.animator.setInterpolator(this.interpolator);
    
    this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
    {
      public void onAnimationUpdate(ValueAnimator animation)
      {
        // The listeners are read at each callback, so setting or clearing one during a run takes
        // effect at once.
        if (FloatAnimator.this.updateListener == null) {
          return;
        }
        // ofFloat produces boxed Float values, hence the cast.
        float value = ((Float)animation.getAnimatedValue()).floatValue();
        FloatAnimator.this.updateListener.onUpdate(value);
      }
    });
    this.animator.addListener(new Animator.AnimatorListener()
    {
      public void onAnimationStart(Animator animation) {}
      
      public void onAnimationEnd(Animator animation)
      {
        if (FloatAnimator.this.endListener == null) {
          return;
        }
        FloatAnimator.this.endListener.onEnd(animation);
      }
      
      public void onAnimationCancel(Animator animation) {}
      
      public void onAnimationRepeat(Animator animation) {}
    });
    this.animator.start();
  }
  
  public static abstract interface UpdateListener
  {
    public abstract void onUpdate(float value);
  }
  
  public static abstract interface EndListener
  {
    public abstract void onEnd(Animator animator);
  }
}
