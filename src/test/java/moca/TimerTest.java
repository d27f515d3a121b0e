/*
 * Tests Timer: a listener is called repeatedly from a separate thread until the timer is disabled
 * or the listener is removed. Helpers poll for a condition or confirm that a value has stopped
 * changing.
 */
package moca;

import static org.junit.Assert.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import org.junit.Test;

public class TimerTest {
  static void await(BooleanSupplier done) throws InterruptedException {
    // Polls at most 500 times with 10 ms sleeps, about 5 seconds, then asserts once more so a
    // timeout fails.
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++)
      Thread.sleep(10);
    assertTrue(done.getAsBoolean());
  }

  /** Asserts that the value no longer moves once the timer's thread has settled. */
  static void assertStays(Supplier<?> value) throws InterruptedException {
    // The first pause lets a tick already in progress finish before the value is sampled.
    Thread.sleep(100);
    Object settled = value.get();
    Thread.sleep(300);
    assertEquals(settled, value.get());
  }

  private final AtomicInteger calls = new AtomicInteger();
  /**
   * Kept in a field so the same instance can later be passed to removeTimerListener.
   */
  private final TimerListener counter = e -> calls.incrementAndGet();

  @Test
  public void callsListenerUntilDisabledAndAgainWhenEnabled() throws Exception {
    Timer t = new Timer(10);
    t.addTimerListener(counter);
    await(() -> calls.get() >= 5);
    t.setEnabled(false);
    assertFalse(t.getEnabled());
    assertStays(calls::get);
    int n = calls.get();
    t.setEnabled(true);
    await(() -> calls.get() >= n + 5);
  }

  @Test
  public void removingOnlyTheRegisteredListenerStopsIt() throws Exception {
    Timer t = new Timer(10);
    t.addTimerListener(counter);
    // A different lambda instance is not registered, so removing it must leave counter running.
    t.removeTimerListener(e -> {});
    await(() -> calls.get() >= 5);
    t.removeTimerListener(counter);
    assertStays(calls::get);
  }

  @Test
  public void disablingDuringATickLetsTheListenerFinishAndFreeItsLock() throws Exception {
    ReentrantLock lock = new ReentrantLock();
    CountDownLatch inside = new CountDownLatch(1);
    CountDownLatch disabled = new CountDownLatch(1);
    Timer t = new Timer(10);
    t.addTimerListener(e -> {
      lock.lock();
      inside.countDown();
      while (disabled.getCount() > 0) Thread.onSpinWait();
      lock.unlock();
    });
    assertTrue(inside.await(5, TimeUnit.SECONDS));
    // The listener is still spinning while holding the lock; if setEnabled waited for the tick to
    // end, it would deadlock, because the listener is released only after it returns.
    t.setEnabled(false);
    disabled.countDown();
    // The lock can be acquired only once the listener has finished and unlocked it.
    assertTrue(lock.tryLock(5, TimeUnit.SECONDS));
  }
}
