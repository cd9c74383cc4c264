package hsmw.launcher;

import android.media.MediaPlayer;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.ByteBuffer;

/**
 * The phone's media player (Robolectric's MediaPlayer, which decodes nothing): a source it can
 * fetch whose MP4 movie header or WAV header gives a length plays for that long on the phone's clock; anything
 * else fails when it starts, as MediaPlayer does on a source it cannot play.
 */
final class PhoneMediaPlayer {
    private PhoneMediaPlayer() {
    }

    static void install() {
        ShadowMediaPlayer.setMediaInfoProvider(PhoneMediaPlayer::mediaInfo);
    }

    private static ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
        int duration = -1;
        try {
            Field uri = DataSource.class.getDeclaredField("dataSource");
            uri.setAccessible(true);
            try (InputStream in = new URL((String) uri.get(source)).openStream()) {
                byte[] b = in.readAllBytes();
                duration = b.length > 44 && new String(b, 0, 4).equals("RIFF") ? wavDuration(b) : mp4Duration(b);
            }
        } catch (Exception unplayable) {
            // not reachable or not a URL: fails below
        }
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(Math.max(duration, 0), 100);
        if (duration < 0) info.scheduleErrorAtOffset(0, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        return info;
    }

    /** The length in ms of a WAV file: its "data" chunk's size over the byte rate, or -1. */
    static int wavDuration(byte[] b) {
        ByteBuffer buf = ByteBuffer.wrap(b).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        long byteRate = buf.getInt(28) & 0xffffffffL;
        for (int i = 12; i + 8 <= b.length; i += 8 + buf.getInt(i + 4)) {
            if (b[i] == 'd' && b[i + 1] == 'a' && b[i + 2] == 't' && b[i + 3] == 'a') {
                return byteRate == 0 ? -1 : (int) ((buf.getInt(i + 4) & 0xffffffffL) * 1000 / byteRate);
            }
        }
        return -1;
    }

    /** The length in ms that the movie header ("mvhd") declares, or -1. */
    static int mp4Duration(byte[] b) {
        for (int i = 4; i + 28 <= b.length; i++) {
            if (b[i] != 'm' || b[i + 1] != 'v' || b[i + 2] != 'h' || b[i + 3] != 'd') continue;
            ByteBuffer buf = ByteBuffer.wrap(b, i + 4, b.length - i - 4);
            int version = buf.getInt() >>> 24;
            long timescale;
            long duration;
            if (version == 1) {
                buf.getLong();
                buf.getLong();
                timescale = buf.getInt() & 0xffffffffL;
                duration = buf.getLong();
            } else {
                buf.getInt();
                buf.getInt();
                timescale = buf.getInt() & 0xffffffffL;
                duration = buf.getInt() & 0xffffffffL;
            }
            return timescale == 0 ? -1 : (int) (duration * 1000 / timescale);
        }
        return -1;
    }
}
