/*
 * Describes one label to print: a product name, a barcode, a store name and the LabelConfig
 * settings. toString, equals and hashCode each cover all four fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Label {
    public final String productName;
    public final String barcode;
    public final String storeName;
    public final LabelConfig labelConfig;

    @Override
    public final String toString() {
        return "Label(productName=" + this.productName + ", barcode=" + this.barcode + ", storeName=" + this.storeName + ", labelConfig=" + this.labelConfig + ')';
    }

    public Label(String productName, String barcode, String storeName, LabelConfig labelConfig) {
        this.productName = productName;
        this.barcode = barcode;
        this.storeName = storeName;
        this.labelConfig = labelConfig;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Label)) {
            return false;
        } else {
            Label that = (Label) other;
            if (!Intrinsics.areEqual(this.productName, that.productName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.barcode, that.barcode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.storeName, that.storeName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.labelConfig, that.labelConfig);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The three strings may be null and then count as 0; labelConfig has no null check, so it
        // must be set. For example, with all three strings null the steps give 0, then 0, then
        // (0+0)*31 + labelConfig.hashCode(), which is just the config's hash.
        String value = this.productName;
        int result;
        if (value == null) {
            result = 0;
        } else {
            result = value.hashCode();
        }

        result *= 31;
        value = this.barcode;
        int barcodeHash;
        if (value == null) {
            barcodeHash = 0;
        } else {
            barcodeHash = value.hashCode();
        }

        result = (result + barcodeHash) * 31;
        value = this.storeName;
        int storeNameHash = 0;
        if (value != null) {
            storeNameHash = value.hashCode();
        }

        return (result + storeNameHash) * 31 + this.labelConfig.hashCode();
    }
}
