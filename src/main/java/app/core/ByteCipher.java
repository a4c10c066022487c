package app.core;

import java.security.GeneralSecurityException;

public interface ByteCipher {
    /**
     * Throws GeneralSecurityException when the input cannot be decrypted with the given extra
     * bytes.
     */
    byte[] decrypt(byte[] input, byte[] extra) throws GeneralSecurityException;

    byte[] encrypt(byte[] input, byte[] extra);
}
