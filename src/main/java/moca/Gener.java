/*
 * Multiplies its state by 65539 per call, keeps it non-negative, and scales doubles below one.
 */
package moca;

public class Gener {
  int init;

  public Gener(int x){
    init = x;
  }

  public int nextInt(){
    init *= 65539;
    if (init<0) { init += Integer.MAX_VALUE; init++;}
    return init;
  }

  public double nextDouble(){
    return (nextInt()*4.656613e-10);
  }
}
