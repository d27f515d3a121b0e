/*
 * Runs its own thread, started by the constructor, which calls the registered listener and then
 * sleeps interval milliseconds, over and over. setEnabled suspends or resumes that thread.
 */
package moca;

public class Timer implements Runnable {
  TimerListener posluchači;
  private int interval;
  private boolean enabled = true;
  Thread t;
  public void addTimerListener(TimerListener tl) {
    // Only one listener is kept; adding another replaces the previous one.
    posluchači = tl;
  }
  public void removeTimerListener(TimerListener tl) {
    if (posluchači == tl) posluchači = null;
  }
  public void setEnabled(boolean povolTo) {  //suspend, resume
    // The enabled flag ensures resume and suspend are called only when the state actually changes.
    if (povolTo && !enabled) { t.resume(); enabled = true;}
    if (!povolTo && enabled) { t.suspend(); enabled = false;}
  }
  public boolean getEnabled() {
    return enabled;
  }
  public Timer() {
    this(500);
  }
  public Timer(int interval) {
    this.interval = interval;
    t = new Thread(this);
    t.start();
  }
  private void odpalTo() { //odpalTo vola timerAlarm
    if ( posluchači != null)
      posluchači.timerAlarm(new TimerEvent(this));
  }

   public void run() {
    // The outer loop resumes ticking after any exception, such as an interrupted sleep.
    while (true) {
      try {
        while (true) {
          odpalTo();
          Thread.sleep(interval);
        }
      }
      catch (Exception e) {
      }
    }
  }
}
