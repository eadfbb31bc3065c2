/*
 * Decodes a MaxiCode symbol from a BitMatrix using zxing pieces. MatrixByteReader pulls the raw
 * codewords off the matrix. correctErrors runs Reed-Solomon over GF(64), first on the primary
 * block and then on each of the secondary block's two interleaved halves, and CodewordParser turns
 * the corrected data into a DecoderResult. Any reflection failure in the helpers surfaces as
 * FormatException, and an uncorrectable block ends decoding with ChecksumException.
 */
package barcode;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Map;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;

public final class BarcodeDataDecoder {
    public final ReedSolomonDecoder reedSolomon =
            new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);

    /**
     * Corrects in place the codewords from start to start+dataSize+ecSize. Mode 0 uses every byte,
     * mode 1 the even offsets and mode 2 the odd ones, so each interleaved half is its own
     * Reed-Solomon block of half the size. Only data bytes are written back; the EC bytes keep
     * their read values.
     */
    public final void correctErrors(
            byte[] bytes, int start, int dataSize, int ecSize, int mode)
            throws ChecksumException {
        int blockSize = mode == 0 ? 1 : 2;
        int totalInfoBytes = dataSize + ecSize;
        // Example: dataSize 68, ecSize 56 and mode 1 give 124 bytes and a 62-entry block built
        // from offsets 0, 2, ..., 122, with 28 EC symbols passed to the decoder.
        int[] block = new int[totalInfoBytes / blockSize];
        for (int i = 0; i < totalInfoBytes; i++) {
            // Mode 0 takes every byte, modes 1 and 2 take every other byte
            if (mode == 0 || i % 2 == mode - 1) {
                block[i / blockSize] = bytes[i + start] & 0xFF;
            }
        }
        try {
            // decode repairs block in place; ecSize / blockSize is the number of EC symbols in
            // this block.
            reedSolomon.decode(block, ecSize / blockSize);
        } catch (ReedSolomonException ignored) {
            throw ChecksumException.getChecksumInstance();
        }

        for (int i = 0; i < dataSize; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                bytes[i + start] = (byte) block[i / blockSize];
            }
        }
    }
    public DecoderResult decode(BitMatrix bits, Map hints) throws ChecksumException, FormatException {
        byte[] codewordBytes = new MatrixByteReader(bits).readBytes();
        // The first 20 codewords are the primary block (10 data, 10 EC), all taken in mode 0. It
        // is corrected first because its first byte selects the layout below.
        correctErrors(codewordBytes, 0, 10, 10, 0);
        // The low four bits of the first corrected codeword pick the secondary layout; any value
        // other than 2 to 5 rejects the symbol.
        int symbolSizeRows = codewordBytes[0] & 0x0F;

        byte[] correctedBytes;
        switch (symbolSizeRows) {
            // Case 5 has 68 data and 56 EC secondary codewords, giving 10 + 68 = 78 data bytes;
            // cases 2 to 4 have 84 and 40, giving 94.
            case 5:
                correctErrors(codewordBytes, 20, 68, 56, 1);
                correctErrors(codewordBytes, 20, 68, 56, 2);
                correctedBytes = new byte[78];
                break;
            case 2:
            case 3:
            case 4:
                correctErrors(codewordBytes, 20, 84, 40, 1);
                correctErrors(codewordBytes, 20, 84, 40, 2);
                correctedBytes = new byte[94];
                break;
            default:
                throw FormatException.getFormatInstance();
        }

        // Keeps the 10 primary data bytes and drops the primary EC bytes at offsets 10 to 19, then
        // appends the secondary data from offset 20, so the parser receives data bytes only, with
        // symbolSizeRows as its mode.
        System.arraycopy(codewordBytes, 0, correctedBytes, 0, 10);
        System.arraycopy(codewordBytes, 20, correctedBytes, 10, correctedBytes.length - 10);
        return CodewordParser.parse(correctedBytes, symbolSizeRows);
    }

    /**
     * Reads the symbol's codewords off the matrix. zxing's MaxiCode BitMatrixParser does this; it is
     * package-private, so it is reached by reflection.
     */
    public static final class MatrixByteReader {
        public final BitMatrix bits;

        public MatrixByteReader(BitMatrix bits) {
            this.bits = bits;
        }

        /**
         * Builds a BitMatrixParser on the matrix and calls its readCodewords. A missing class or
         * method, or an exception inside either call, becomes a FormatException carrying the
         * cause.
         */
        public byte[] readBytes() throws FormatException {
            try {
                Constructor<?> constructor = Class.forName("com.google.zxing.maxicode.decoder.BitMatrixParser")
                        .getDeclaredConstructor(BitMatrix.class);
                constructor.setAccessible(true);
                Method readCodewords = constructor.getDeclaringClass().getDeclaredMethod("readCodewords");
                readCodewords.setAccessible(true);
                return (byte[]) readCodewords.invoke(constructor.newInstance(bits));
            } catch (ReflectiveOperationException e) {
                throw FormatException.getFormatInstance(e);
            }
        }
    }

    /** Turns corrected codewords into text: zxing's package-private MaxiCode DecodedBitStreamParser. */
    public static final class CodewordParser {
        public static DecoderResult parse(byte[] bytes, int mode) throws FormatException {
            try {
                Method decode = Class.forName("com.google.zxing.maxicode.decoder.DecodedBitStreamParser")
                        .getDeclaredMethod("decode", byte[].class, int.class);
                decode.setAccessible(true);
                // The target method is static, so invoke gets null as its receiver.
                return (DecoderResult) decode.invoke(null, bytes, mode);
            } catch (java.lang.reflect.InvocationTargetException e) {
                if (e.getCause() instanceof FormatException) {
                    throw (FormatException) e.getCause();
                }
                throw FormatException.getFormatInstance(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw FormatException.getFormatInstance(e);
            }
        }
    }
}
