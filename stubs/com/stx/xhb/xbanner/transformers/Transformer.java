/* Stand-in for the com.stx.xhb.xbanner library: the page-turn effects XBanner accepts (Default: plain slide). */
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    Default
}
