package app.core;

import com.google.android.gms.internal.ads.zzarz;
import com.google.android.gms.internal.ads.zzasu;
import com.google.android.gms.internal.ads.zzatk;
import com.google.android.gms.internal.ads.zzatl;
import com.google.android.gms.internal.ads.zzatn;
import com.google.android.gms.internal.ads.zzaul;
import com.google.android.gms.internal.ads.zzgwn;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class PayloadEncoder {

    public static MessageDigest digest = null;
    public static final Object digestLock = new Object();
    public static boolean initialized = false;
    public static final Object initLock = new Object();
    public static final CountDownLatch readyLatch = new CountDownLatch(1);

    /**
     * Waits at most 2 seconds for the background preparation. A timeout, a null digest or an
     * interrupt all end in NoSuchAlgorithmException.
     */
    public static byte[] computeDigest(byte[] data) throws NoSuchAlgorithmException {
        // The shared MessageDigest keeps state between update and digest, so callers must not
        // interleave; this lock serializes them.
        synchronized (digestLock) {
            initDigestAsync();
            try {
                if (readyLatch.await(2, TimeUnit.SECONDS) && digest != null) {
                    // Clears any state left by an earlier use before hashing.
                    digest.reset();
                    digest.update(data);
                    return digest.digest();
                }
                throw new NoSuchAlgorithmException("Cannot compute hash");
            } catch (InterruptedException e) {
                throw new NoSuchAlgorithmException("Cannot compute hash");
            }
        }
    }

    // Starts the background thread that prepares the digest, only once.
    public static void initDigestAsync() {
        synchronized (initLock) {
            if (!initialized) {
                // The flag is set under the lock before the thread starts, so concurrent first
                // calls start only one thread.
                initialized = true;
                new Thread(new ExecutorFactory(2)).start();
            }
        }
    }

    /**
     * Always yields 256 bytes. With withDigest the 239-byte limit leaves 16 bytes for the hash: 16
     * + 1 + 239 = 256.
     */
    public static byte[] encodeBlock(byte[] data, String key, boolean withDigest) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        byte[] block;
        int maxLength = withDigest ? 239 : 255;
        // Input over the limit is replaced with the bytes built here, not truncated.
        if (data.length > maxLength) {
            zzarz builder = zzasu.zza();
            builder.zzB(4096L);
            data = ((zzasu) builder.zzbn()).zzaV();
        }
        int blockLength = maxLength + 1;
        // The length is stored in one signed byte. For example, 200 is stored as -56, so it must
        // be read back as unsigned.
        byte b = (byte) data.length;
        // Example without digest: 100 bytes become 1 length byte, the data and 155 random bytes,
        // 256 in all. Exactly maxLength bytes get no padding.
        if (data.length < maxLength) {
            byte[] padding = new byte[(maxLength - data.length)];
            new SecureRandom().nextBytes(padding);
            block = ByteBuffer.allocate(blockLength).put(b).put(data).put(padding).array();
        } else {
            block = ByteBuffer.allocate(blockLength).put(b).put(data).array();
        }
        if (withDigest) {
            byte[] hash = computeDigest(block);
            block = ByteBuffer.allocate(256).put(hash).put(block).array();
        }
        byte[] output = new byte[256];
        ByteArrayCallback[] callbacks = new zzaul().u9DIBPFXWtYciSBI1Pl3;
        // The first 12 callbacks run in order, each with the block and the shared output.
        for (int i = 0; i < 12; i++) {
            callbacks[i].onResult(block, output);
        }
        // The key is used only when non-empty. It is cut to 32 characters, not bytes, so its UTF-8
        // form can be longer.
        if (key != null && key.length() > 0) {
            if (key.length() > 32) {
                key = key.substring(0, 32);
            }
            new zzatn(key.getBytes("UTF-8")).zza(output);
        }
        return output;
    }

    /**
     * Empty input returns null. Otherwise each chunk is encoded with the key and no digest, then a
     * digest of the whole input is added.
     */
    public static zzatk encode(String key, byte[] data) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        Vector vector;
        int length = data.length;
        int i = 0;
        if (length > 0) {
            // Split the data into chunks of at most 255 bytes
            int chunkCount = ((length + 255) - 1) / 255;
            Vector chunks = new Vector();
            int chunk = 0;
            while (true) {
                if (chunk >= chunkCount) {
                    vector = chunks;
                    break;
                }
                try {
                    // The end index is min(start + 255, length). Example: 600 bytes give chunks of
                    // 255, 255 and 90.
                    chunks.add(Arrays.copyOfRange(data, chunk * 255, data.length - (chunk * 255) > 255 ? (chunk * 255) + 255 : data.length));
                    chunk++;
                } catch (IndexOutOfBoundsException e) {
                    vector = null;
                    break;
                }
            }
        } else {
            vector = null;
        }
        if (vector == null || vector.isEmpty()) {
            return null;
        }
        zzatk result = zzatl.zza();
        int size = vector.size();
        while (i < size) {
            result.zza(zzgwn.zzv(encodeBlock((byte[]) vector.get(i), key, false), 0, 256));
            i++;
        }
        // Hashes the original input, not the encoded chunks.
        byte[] hash = computeDigest(data);
        result.zzb(zzgwn.zzv(hash, 0, hash.length));
        return result;
    }
}
