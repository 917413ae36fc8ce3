/* Plain stand-in for the ad SDK (com.qq.e), which answers no ad: the requested ad size. */
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    public ADSize(int width, int height) {
    }
}
