/* Stand-in for the AndEngine game engine, written for this game's calls only: opens music in the assets. It renders nothing. */
package org.andengine.audio.music;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MusicFactory {
    private static final int[] MPEG1_LAYER3_KBPS = { 0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320 };
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext, String pAssetPath) throws IOException {
        InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0;) {
                bytes.write(buffer, 0, read);
            }
        } finally {
            in.close();
        }
        return new Music(durationOf(bytes.toByteArray(), pAssetPath));
    }

    /** The length in milliseconds of a constant bit rate MPEG-1 Layer III file, from its first frame's bit rate. */
    private static long durationOf(byte[] pData, String pAssetPath) throws IOException {
        int offset = 0;
        if (pData.length > 10 && pData[0] == 'I' && pData[1] == 'D' && pData[2] == '3') {
            offset = 10 + ((pData[6] & 0x7f) << 21 | (pData[7] & 0x7f) << 14 | (pData[8] & 0x7f) << 7 | (pData[9] & 0x7f));
        }
        if (offset + 4 > pData.length || (pData[offset] & 0xff) != 0xff || (pData[offset + 1] & 0xfe) != 0xfa) {
            throw new IOException("Not an MPEG-1 Layer III file: " + pAssetPath);
        }
        int kbps = MPEG1_LAYER3_KBPS[(pData[offset + 2] >> 4) & 0x0f];
        return (pData.length - offset) * 8L / kbps;
    }
}
