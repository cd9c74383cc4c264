/*
 * Elem base with no appendElem or getNextElem, unlike the SDK.
 */
package com.tencent.imsdk.v2;

// Stand-in for the Tencent IM SDK message elem base class.
public class V2TIMElem {

    public static class V2ProgressInfo {
        private final long currentSize;
        private final long totalSize;

        V2ProgressInfo(long currentSize, long totalSize) {
            this.currentSize = currentSize;
            this.totalSize = totalSize;
        }

        public long getCurrentSize() {
            return currentSize;
        }

        public long getTotalSize() {
            return totalSize;
        }
    }
}
