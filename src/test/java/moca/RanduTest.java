/*
 * Tests the Randu component: main opens a titled window holding it, painting is repeatable across
 * restarts, and mouse clicks and the a and r keys change the rotation held in sa and ca.
 */
package moca;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.List;
import org.junit.Test;

public class RanduTest {
  @Test
  public void mainOpensTheWindow() {
    Randu.main(new String[0]);
    // The window is found among all the application's frames by its title and disposed once
    // checked; reaching fail means no frame carried that title.
    for (Frame f : Frame.getFrames()) {
      if (!"Generátor RANDU".equals(f.getTitle())) continue;
      assertEquals(400, f.getWidth());
      assertEquals(320, f.getHeight());
      assertTrue(f.getComponent(0) instanceof Randu);
      f.dispose();
      return;
    }
    fail("no window");
  }

  private static int[] picture(Randu r) {
    // In the ARGB image, pixels that paint never touches stay 0, so counting non-zero values
    // counts drawn pixels.
    BufferedImage img = new BufferedImage(400, 320, BufferedImage.TYPE_INT_ARGB);
    Graphics g = img.getGraphics();
    g.setColor(Color.BLACK);
    r.paint(g);
    return img.getRGB(0, 0, 400, 320, null, 0, 400);
  }

  @Test
  public void paintsTheSameCloudOnEveryStart() {
    Randu r = new Randu();
    r.setSize(400, 320);
    r.init();
    r.start();
    int[] first = picture(r);
    int drawn = 0;
    for (int p : first)
      if (p != 0) drawn++;
    // More than 500 drawn pixels shows that a cloud of points was painted, not a blank image.
    assertTrue(drawn > 500);
    // Starting again must give an identical image, so start must reproduce the same sequence of
    // points each time.
    r.start();
    assertArrayEquals(first, picture(r));
  }

  private static void click(Randu r, int button) {
    // Calling the first registered listener directly bypasses the event queue, so the effect is
    // visible on return.
    r.getMouseListeners()[0].mouseClicked(
        new MouseEvent(r, MouseEvent.MOUSE_CLICKED, 0, button, 10, 10, 1, false));
  }

  @Test
  public void leftClickTurnsForwardOtherClickBack() {
    Randu r = new Randu();
    r.init();
    click(r, InputEvent.BUTTON1_MASK);
    // One left click turns by exactly 1/π radians; a right click then turns back to cos 1, sin 0.
    assertEquals(Math.cos(1 / Math.PI), r.ca, 0);
    assertEquals(Math.sin(1 / Math.PI), r.sa, 0);
    click(r, InputEvent.BUTTON3_MASK);
    assertEquals(1, r.ca, 0);
    assertEquals(0, r.sa, 0);
  }

  private static void press(Randu r, char c) {
    r.getKeyListeners()[0].keyPressed(
        new KeyEvent(r, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.getExtendedKeyCodeForChar(c), c));
  }

  @Test
  public void keyATogglesAnimationAndKeyRResets() throws Exception {
    Randu r = new Randu();
    r.init();
    press(r, 'a');
    // The first a starts the animation, which the test sees once the angle has grown; the second a
    // stops it, and r then resets the angle to zero.
    TimerTest.await(() -> r.sa > 0.1 && r.ca < 0.999);
    press(r, 'a');
    TimerTest.assertStays(() -> List.of(r.sa, r.ca));
    press(r, 'r');
    assertEquals(0, r.sa, 0);
    assertEquals(1, r.ca, 0);
  }
}
