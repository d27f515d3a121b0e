/*
 * Checks the generator against a fixed sequence from seed 1, then checks over 1000 steps that
 * every double it returns is its new state scaled by a constant and stays in [0, 1).
 */
package moca;

import static org.junit.Assert.*;

import org.junit.Test;

public class GenerTest {
  @Test
  public void givesRanduNumbersAndDoublesBelowOne() {
    Gener g = new Gener(1);
    assertEquals(65539, g.nextInt());
    assertEquals(393225, g.nextInt());
    assertEquals(1769499, g.nextInt());
    Gener h = new Gener(1234567);
    for (int i = 0; i < 1000; i++) {
      // The copy starts from the same state, so its nextInt moves it to exactly the state that
      // h.nextDouble scales; the zero delta demands an exact match.
      Gener copy = new Gener(h.state);
      assertTrue(copy.nextInt() >= 0);
      double d = h.nextDouble();
      assertEquals(copy.state * 4.656613e-10, d, 0);
      assertTrue(d >= 0 && d < 1);
    }
  }
}
