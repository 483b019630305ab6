/*
 * Pairs a scanned code number with an int page value, both settable; being Serializable, the whole
 * object can be put in an Intent or Bundle.
 */
package obbedor.intelligentfactory.entity;

import java.io.Serializable;

// A scanned code and how far its product has got (emptyPage), shown by EmptyActivity.
public class ScanMessage implements Serializable {
    private String qrcodeNo;
    private int emptyPage;

    public String getQrcodeNo() {
        return qrcodeNo;
    }

    public void setQrcodeNo(String qrcodeNo) {
        this.qrcodeNo = qrcodeNo;
    }

    public int getEmptyPage() {
        return emptyPage;
    }

    public void setEmptyPage(int emptyPage) {
        this.emptyPage = emptyPage;
    }
}
