// Adapter: ZXing's com.google.zxing.datamatrix.encoder.SymbolInfo under the names the barcode.datamatrix copy uses.
package barcode.datamatrix;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

public class SymbolInfo {
    public final com.google.zxing.datamatrix.encoder.SymbolInfo delegate;
    public final int dataCapacity;

    /**
     * The last two arguments are ignored: ZXing's six-argument constructor treats the data as one
     * block, so getInterleavedBlockCount gives 1.
     */
    public SymbolInfo(boolean rectangular, int dataCapacity, int errorCodewords, int matrixWidth,
                      int matrixHeight, int dataRegions, int rsBlockData, int rsBlockError) {
        this(new com.google.zxing.datamatrix.encoder.SymbolInfo(
                rectangular, dataCapacity, errorCodewords, matrixWidth, matrixHeight, dataRegions));
    }

    private SymbolInfo(com.google.zxing.datamatrix.encoder.SymbolInfo delegate) {
        this.delegate = delegate;
        this.dataCapacity = delegate.getDataCapacity();
    }

    public static SymbolInfo lookup(int dataCodewords, SymbolShapeHint shape, boolean fail) {
        com.google.zxing.datamatrix.encoder.SymbolInfo found =
                com.google.zxing.datamatrix.encoder.SymbolInfo.lookup(dataCodewords, shape, null, null, fail);
        return found == null ? null : new SymbolInfo(found);
    }

    public int getInterleavedBlockCount() {
        return delegate.getInterleavedBlockCount();
    }

    public int getBlockDataCapacity(int block) {
        return delegate.getDataLengthForInterleavedBlock(block);
    }
}
