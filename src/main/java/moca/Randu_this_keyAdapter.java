/*
 * Passes key presses on the component it listens to on to Randu.this_keyPressed.
 */
package moca;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Randu_this_keyAdapter extends KeyAdapter {
  Randu adaptee;

  Randu_this_keyAdapter(Randu adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.this_keyPressed(e);
  }
}
