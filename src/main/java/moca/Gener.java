/*
 * Multiplies its state by 65539 per call, keeps it non-negative, and scales doubles below one.
 */
package moca;

public class Gener {
  int state;

  public Gener(int x){
    state = x;
  }

  public int nextInt(){
    state *= 65539;
    if (state<0) { state += Integer.MAX_VALUE; state++;}
    return state;
  }

  public double nextDouble(){
    return (nextInt()*4.656613e-10);
  }
}
