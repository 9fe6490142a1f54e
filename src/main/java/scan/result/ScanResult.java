package scan.result;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the result of a scan operation.
 */
public abstract class ScanResult {

  /**
   * A barcode that could not be read.
   */
  public static final class ReadFailure extends ScanResult {
    /**
     * Never null once constructed; the constructor checks it, so equals and hashCode can
     * dereference it without a guard.
     */
    public final String barcode;

    public ReadFailure(String barcode) {
      Intrinsics.checkNotNullParameter(barcode, "barcode");
      this.barcode = barcode;
    }

    @Override
    public String toString() {
      return "ReadFailure(barcode=" + barcode + ")";
    }

    @Override
    public boolean equals(Object obj) {
      if(this == obj) return true;
      if(!(obj instanceof ReadFailure)) return false;
      ReadFailure other = (ReadFailure) obj;
      // Two failures are equal exactly when their barcode strings are equal, matching hashCode
      // below.
      if(!barcode.equals(other.barcode)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return barcode.hashCode();
    }

  }

  /**
   * A barcode whose product was found and added to the cart.
   */
  public static final class ReadSuccess extends ScanResult {
    public final String barcode;

    public ReadSuccess(String barcode) {
      this.barcode = barcode;
    }
  }
}
