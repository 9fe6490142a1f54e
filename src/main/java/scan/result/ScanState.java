/*
 * Closed set of scanner states, each a stateless singleton subclass reached through its INSTANCE
 * field. With no equals override, states compare by identity, so comparing against INSTANCE and
 * using instanceof give the same answer.
 */
package scan.result;

/**
 * A class that represents the state of the barcode scanning service.
 */
public abstract class ScanState {

  /**
   * Each nested state holds no data, so one shared INSTANCE serves every use.
   */
  public static final class Idle extends ScanState {
    public static final Idle INSTANCE = new Idle();
  }

  public static final class Ready extends ScanState {
    public static final Ready INSTANCE = new Ready();
  }

  public static final class Stopped extends ScanState {
    public static final Stopped INSTANCE = new Stopped();
  }

  public static final class Scanning extends ScanState {
    public static final Scanning INSTANCE = new Scanning();
  }

  public static final class Paused extends ScanState {
    public static final Paused INSTANCE = new Paused();
  }

  public static final class Completed extends ScanState {
    public static final Completed INSTANCE = new Completed();
  }

  public static final class Cancelled extends ScanState {
    public static final Cancelled INSTANCE = new Cancelled();
  }

  public static final class TimedOut extends ScanState {
    public static final TimedOut INSTANCE = new TimedOut();
  }
}
