/*
 * Mutable holder for a discount and two display flags. A new instance starts with discount 0 and
 * both flags false, the Java defaults, until the setters run.
 */
package app.model;

public class PromoSettings {
    private int discount;
    private boolean showDownload;
    private boolean showOff;

    public int getDiscount() {
        return discount;
    }

    public boolean isShowDownload() {
        return showDownload;
    }

    public boolean isShowOff() {
        return showOff;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setShowDownload(boolean showDownload) {
        this.showDownload = showDownload;
    }

    public void setShowOff(boolean showOff) {
        this.showOff = showOff;
    }
}
