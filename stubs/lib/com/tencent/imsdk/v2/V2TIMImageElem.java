/*
 * Image elem whose images take their size from a stored file.
 */
package com.tencent.imsdk.v2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// Stand-in for the Tencent IM SDK image elem. Sending uploads the picture to the store; the list then
// holds that one original image.
public class V2TIMImageElem extends V2TIMElem {
    /**
     * Only the origin type is defined, while the SDK also has thumb and large types.
     */
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;

    private final String path;
    final List<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return new ArrayList<>(imageList);
    }

    public static class V2TIMImage {
        private final String uuid;
        private final int type;
        private final int size;
        private final int width;
        private final int height;
        private final File stored;

        V2TIMImage(String uuid, int type, File stored, int width, int height) {
            this.uuid = uuid;
            this.type = type;
            this.stored = stored;
            this.size = (int) stored.length();
            this.width = width;
            this.height = height;
        }

        public String getUUID() {
            return uuid;
        }

        public int getType() {
            return type;
        }

        public int getSize() {
            return size;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public void downloadImage(String path, V2TIMDownloadCallback callback) {
            IMStore.download(stored, path, callback);
        }
    }
}
