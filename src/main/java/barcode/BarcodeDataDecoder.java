package barcode;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

import s2.b_2;
import s2.d_2;
import u2.a_2;
import u2.c_2;

public final class BarcodeDataDecoder {
    public final c_2 reedSolomon =
            new c_2(a_2.o);

    /**
     * Error-corrects one codeword range in place. Mode 0 uses all dataSize+ecSize bytes from
     * start; mode 1 uses the even offsets and mode 2 the odd ones, each corrected separately.
     * Example: 68+56 in mode 1 gives a 62-symbol block with 28 error-correction symbols.
     */
    public final void correctErrors(
            byte[] bytes, int start, int dataSize, int ecSize, int mode)
            throws ChecksumException {
        int blockSize = mode == 0 ? 1 : 2;
        int totalInfoBytes = dataSize + ecSize;
        int[] block = new int[totalInfoBytes / blockSize];
        for (int i = 0; i < totalInfoBytes; i++) {
            // Mode 0 takes every byte, modes 1 and 2 take every other byte
            if (mode == 0 || i % 2 == mode - 1) {
                block[i / blockSize] = bytes[i + start] & 0xFF;
            }
        }
        try {
            reedSolomon.a(block, ecSize / blockSize);
        } catch (ReedSolomonException ignored) {
            // Any correction failure surfaces as a ChecksumException.
            throw ChecksumException.getChecksumInstance();
        }

        // Only data positions are written back; error-correction bytes stay as they were read.
        for (int i = 0; i < dataSize; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                bytes[i + start] = (byte) block[i / blockSize];
            }
        }
    }
    public d_2 decode(b_2 bits, Map hints) throws ChecksumException, FormatException {
        byte[] codewordBytes = new MatrixByteReader(bits).readBytes();
        // The first 20 bytes must be corrected before byte 0 is trusted, since its low nibble
        // selects the layout below.
        correctErrors(codewordBytes, 0, 10, 10, 0);
        int symbolSizeRows = codewordBytes[0] & 0x0F;

        byte[] correctedBytes;
        switch (symbolSizeRows) {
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

        // The output keeps the 10 leading data bytes, then the data bytes from offset 20, dropping
        // both error-correction regions: 10+68=78 or 10+84=94.
        System.arraycopy(codewordBytes, 0, correctedBytes, 0, 10);
        System.arraycopy(codewordBytes, 20, correctedBytes, 10, correctedBytes.length - 10);
        return CodewordParser.parse(correctedBytes, symbolSizeRows);
    }
}
