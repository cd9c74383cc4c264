package com.tencent.cos.xml.transfer;

/**
 * Stand-in for the COS XML SDK's transfer settings; every upload is sent in one PUT.
 */
public class TransferConfig {

    private TransferConfig() {
    }

    public static class Builder {

        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
