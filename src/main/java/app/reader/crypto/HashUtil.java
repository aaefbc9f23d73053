/*
 * Produces hex MD5 digests of UTF-8 text and undoes a key-driven permutation of byte blocks.
 * unshuffle slices the input into pieces, maps each key character to its positions in the sorted
 * key, turns the key into a list of destination slots, then copies each piece to its slot and the
 * tail to the end. The output always has the input's length.
 */
package app.reader.crypto;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;

public class HashUtil {
    public final static Charset charset = StandardCharsets.UTF_8;

    /** The chapter file's name hash (md5 of the name). */
    public static String hash(String text) {
        return md5(text);
    }

    public static String md5(String text) {
        try {
            final MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(text.getBytes(charset));
            byte[] m = md5.digest();
            StringBuilder buf = new StringBuilder();

            for (final byte b : m) {
                // OR with -256 sets the upper 24 bits, so toHexString always gives eight
                // characters and substring(6) keeps two zero-padded digits; byte 0x0A gives
                // ffffff0a, then 0a.
                int i = b & 255 | -256;
                buf.append(Integer.toHexString(i).substring(6));
            }

            return buf.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including null text, yields null instead of an exception.
            return null;
        }
    }

    // The bytes are cut into key.length() + 1 pieces; piece i goes to the slot of key.charAt(i)
    // in the sorted key, the trailing piece stays at the end.
    public  static byte[] unshuffle( String key,  byte[] bytes) {
        int length = bytes.length;
        // Example: 10 bytes and key "ba" give pieceSize 3, two pieces of 3 bytes and a 4-byte
        // tail.
        int pieceSize = length / (key.length() + 1);
        if (pieceSize <= 0) {
            // Input shorter than key.length() + 1 comes back as the same array.
            return bytes;
        } else {
            final ArrayList<byte[]> pieces = new ArrayList(key.length() + 1);

            byte[] newBytes;
            for(int i = 0; i < key.length(); ++i) {
                newBytes = new byte[pieceSize];
                System.arraycopy(bytes, i * pieceSize, newBytes, 0, pieceSize);
                pieces.add(newBytes);
            }

            // The tail also takes the division remainder, so it can be longer than pieceSize.
            int finalSegmentLength = length - pieceSize * key.length();
            newBytes = new byte[finalSegmentLength];
            System.arraycopy(bytes, length - finalSegmentLength, newBytes, 0, finalSegmentLength);
            pieces.add(newBytes);

            byte[] newBytes1 = new byte[length];
            int keyLength = key.length();
            ArrayList<Character> keys = new ArrayList(keyLength);

            for(int i = 0; i < keyLength; ++i) {
                keys.add(key.charAt(i));
            }

            Collections.sort(keys, Character::compareTo);
            HashMap<Character, LinkedList<Integer>> m = new HashMap(64);

            int position = -1;
            for (Character ki : keys) {
                ++position;
                if (m.containsKey(ki)) {
                    m.get(ki).add(position);
                } else {
                    LinkedList<Integer> positions = new LinkedList<>();
                    positions.offer(position);
                    m.put(ki, positions);
                }
            }

            ArrayList<Integer> list = new ArrayList(keyLength);

            for(int i = 0; i < keyLength; ++i) {
                // pollLast hands out a repeated character's positions from highest down; for key
                // "ba" the list is [1, 0], so piece 0 lands at offset 3 and piece 1 at offset 0.
                list.add((m.get(key.charAt(i))).pollLast());
            }

            int i = 0;
            for (byte[] piece : pieces) {
                if (i == pieces.size() - 1) {
                    break;
                }

                System.arraycopy(piece, 0, newBytes1, list.get(i) * pieceSize, pieceSize);
                ++i;
            }

            System.arraycopy(pieces.get(i), 0, newBytes1, length - finalSegmentLength, finalSegmentLength);
            return newBytes1;
        }
    }
}
