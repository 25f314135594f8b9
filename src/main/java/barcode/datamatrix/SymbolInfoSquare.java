package barcode.datamatrix;

/**
 * Symbol info whose interleaved blocks do not all hold the same amount of data.
 */
public final class SymbolInfoSquare extends SymbolInfo {

    public SymbolInfoSquare() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }


    /**
     * Block numbers 0 through 8 return 156; every higher number returns 155, not only block 9.
     */
    @Override
    public int getInterleavedBlockCount() {
        return 10;
    }

    @Override
    public int getBlockDataCapacity(int block) {
        if (block <= 8) {
            return 156;
        }
        return 155;
    }


}
