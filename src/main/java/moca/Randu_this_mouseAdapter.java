/*
 * Passes mouse clicks on the component it listens to on to Randu.this_mouseClicked.
 */
package moca;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Randu_this_mouseAdapter extends MouseAdapter {
  Randu adaptee;

  Randu_this_mouseAdapter(Randu adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.this_mouseClicked(e);
  }
}
