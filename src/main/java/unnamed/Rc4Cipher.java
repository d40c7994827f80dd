/*
 * Applies RC4 with a fixed built-in key to a byte array, working in place and returning the same
 * array. Each call builds a fresh state, so the keystream restarts every time, and running the
 * method twice on one array restores the original bytes.
 */
package unnamed;

public final class Rc4Cipher {

  public static final class Rc4State {
    public final int[] sBox = new int[256];
    public int iIndex;
    public int jIndex;
  }

  public static byte[] rc4Crypt(byte[] bytes) {
    Rc4State rc4MutableState;

    rc4MutableState = new Rc4State();
    for (int i = 0; i < 256; i++) {
      rc4MutableState.sBox[i] = i;
    }
    rc4MutableState.iIndex = 0;
    rc4MutableState.jIndex = 0;

    try {
      int j = 0;
      int keyIndex = 0;
      // In key scheduling, each step sets j to the key character plus the current entry plus j,
      // mod 256, then swaps entries i and j, which leaves sBox a permutation of 0 to 255.
      for (int i = 0; i < 256; i++) {
        int current = rc4MutableState.sBox[i];
        j = ("QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK".charAt(keyIndex) + current + j) % 256;

        keyIndex++;
        keyIndex %= 256;


        rc4MutableState.sBox[i] = rc4MutableState.sBox[j];
        rc4MutableState.sBox[j] = current;
      }
    } catch (Exception e) {
      // Any exception during key scheduling makes the method return null instead of a result.
      rc4MutableState = null;
    }

    if (rc4MutableState == null) return null;

    int i = rc4MutableState.iIndex;
    int j = rc4MutableState.jIndex;
    int temp;

    // For each byte, i steps by one, j adds sBox[i], the two entries swap, and the entry at their
    // sum mod 256 is XORed into the byte. A null array throws here.
    for (int count = 0; count < bytes.length; count++) {
      i++;
      i %= 256;
      int current = rc4MutableState.sBox[i];
      j = (j + current) % 256;
      rc4MutableState.sBox[i] = rc4MutableState.sBox[j];
      rc4MutableState.sBox[j] = current;
      temp = (rc4MutableState.sBox[i] + current) % 256;
      bytes[count] ^= rc4MutableState.sBox[temp];
    }

    rc4MutableState.iIndex = i;
    rc4MutableState.jIndex = j;

    return bytes;
  }

}
