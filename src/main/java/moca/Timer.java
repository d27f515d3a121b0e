/*
 * Runs its own thread, started by the constructor, which calls the registered listener and then
 * sleeps interval milliseconds, over and over. While it is disabled, the thread waits before its
 * next call until setEnabled enables it again.
 */
package moca;

public class Timer implements Runnable {
  TimerListener posluchači;
  private int interval;
  private volatile boolean enabled = true;
  Thread t;
  public void addTimerListener(TimerListener tl) {
    // Only one listener is kept; adding another replaces the previous one.
    posluchači = tl;
  }
  public void removeTimerListener(TimerListener tl) {
    if (posluchači == tl) posluchači = null;
  }
  public synchronized void setEnabled(boolean povolTo) {  //pause, resume
    // A call in progress runs to its end; notify wakes the thread waiting in run.
    enabled = povolTo;
    notify();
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
          synchronized (this) { while (!enabled) wait(); }
          odpalTo();
          Thread.sleep(interval);
        }
      }
      catch (Exception e) {
      }
    }
  }
}
