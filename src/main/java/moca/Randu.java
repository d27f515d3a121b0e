/*
 * Builds a cloud of 1000 points whose three coordinates come from a fixed-seed Gener and draws it
 * turned about the first axis, using the sine and cosine held in sa and ca. The timer thread
 * advances that angle by a small step on each tick. Mouse clicks instead set it from the integer
 * alfa, and keys reset the view or toggle the timer. Paint reads sa and ca while the timer thread
 * and event handlers write them.
 */
package moca;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public class Randu extends Applet {
  private boolean isStandalone = false;
  private final int N = 1000;
  /**
   * Each point's three coordinates lie in [-0.5, 0.5), since nextDouble is shifted down by one
   * half.
   */
  private double[][] body = new double[3][N];
  private int alfa;
  double sa, ca;
  private double delta;
  double sd, cd;
  private int OKolik = 1;
  private Timer t = new Timer(10);

  private synchronized void startujeme(){
    // A quarter degree in radians, the angle added on each timer tick.
    delta = 0.25 / 180 * Math.PI;
    alfa = 0;
    sa = 0;
    ca = 1;
    sd = Math.sin(delta);
    cd = Math.cos(delta);
  }
  public Randu() {
  }
  //Initialize the applet
  public void init() {
    startujeme();
    // Animation stays off until the 'a' key toggles the timer on.
    t.setEnabled(false);
    try  {
      jbInit();
     }
    catch (Exception e)  {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception  {
    setBackground(SystemColor.info);
    this.addKeyListener(new Randu_this_keyAdapter(this));
    this.addMouseListener(new Randu_this_mouseAdapter(this));
    t.addTimerListener(new TimerListener() {
      public void timerAlarm(TimerEvent e){
        // Angle addition gives sin(a+delta); the temporary keeps the old sa, which the ca update
        // still needs.
        synchronized (Randu.this) {
          double sa1 = sa*cd+ca*sd;
          ca = ca*cd - sa*sd;
          sa = sa1;
        }
        repaint();
      }
    });
  }
  public void paint(Graphics g) {
    int x,y;
    Dimension s = this.getSize();
    for (int i=0; i<N; i++) {
      x = (int) ((body[0][i]+0.5) * s.width);
      // The second and third coordinates are rotated, then shifted by 0.5 so values from -0.5 map
      // to the top edge.
      y = (int) ((body[1][i]*ca+body[2][i]*sa+0.5) * s.height);
      g.drawOval(x, y, 1, 1);
    }

  };

  //Start the applet
  public void start() {
    Gener aktG = new Gener(1234567);
    // The fixed seed refills the same cloud on every start call.
    for (int i = 0; i < N; i++)
      for (int j = 0; j <3; j++)
         body[j][i] = aktG.nextDouble() -0.5;
  };
  //Stop the applet
  public void stop() {
  };
  //Destroy the applet
  public void destroy() {
  };

  //Main method
  static public void main(String[] args) {
    Randu applet = new Randu();
    applet.isStandalone = true;
    Frame frame = new Frame();
    frame.setTitle("Generátor RANDU");
    frame.add(applet, BorderLayout.CENTER);
    applet.init();
    applet.start();
    frame.setSize(400,320);
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    frame.setLocation((d.width - frame.getSize().width) / 2, (d.height - frame.getSize().height) / 2);
    frame.setVisible(true);
  }

  synchronized void this_mouseClicked(MouseEvent e) { //click
     if((e.getModifiers() & InputEvent.BUTTON1_MASK) != 0) //pro levé
       alfa += OKolik;
     else                         //pro ostatní
       alfa -= OKolik;
     // The angle is alfa divided by pi, so one left click from 0 gives about 0.318 radians.
     ca = Math.cos(alfa / Math.PI);
     sa = Math.sin(alfa / Math.PI);
     repaint();
  }

  void this_keyPressed(KeyEvent e) {
    if (e.getKeyChar() == 'R' || e.getKeyChar() == 'r') {
      startujeme();
      repaint();
    };
    if (e.getKeyChar() == 'A' || e.getKeyChar() == 'a') {
      t.setEnabled(!t.getEnabled());
    };
  }
}
