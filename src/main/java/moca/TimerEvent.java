/*
 * Event passed to timerAlarm; the constructor ignores its source argument.
 */
package moca;

public class TimerEvent extends java.awt.Event{
  public TimerEvent(Object o) {
    super(null,0,null);
  }
}
