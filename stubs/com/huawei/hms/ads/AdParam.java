// Stand-in for HUAWEI Ads' AdParam (HMS Core), which is not served here.
package com.huawei.hms.ads;

/** An ad request; it carries no options. */
public class AdParam {
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
