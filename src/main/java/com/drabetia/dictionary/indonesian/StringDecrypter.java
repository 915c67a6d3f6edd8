/*
 * Both methods return their first argument unchanged, so column text reaches callers exactly as it
 * was read.
 */
package com.drabetia.dictionary.indonesian;

/**
 * Stand-in for the app's decoder of encoded dictionary columns. It decodes nothing: the
 * dictionary this project ships stores those columns unencoded, so both methods hand back what
 * is stored.
 */
public class StringDecrypter {

    public static String decrypt(String s) {
        return s;
    }

    public static String decryptEncryptedCode(String code, int id) {
        return code;
    }
}
