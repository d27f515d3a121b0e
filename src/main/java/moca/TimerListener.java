/*
 * Callback the timer invokes on each tick through timerAlarm.
 */
package moca;

public interface TimerListener {
  public void timerAlarm(TimerEvent e);
}
