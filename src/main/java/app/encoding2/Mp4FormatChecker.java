/*
 * Sniffs the start of an MP4-style input by peeking at atom headers one after another within a
 * byte budget. It descends into moov, stops at moof or mvex, and checks the brands listed in ftyp.
 * The answer combines two facts gathered on the way: whether a brand matched, and whether the
 * input looked fragmented. knownBrands is the lookup table for the brand check.
 */
package app.encoding2;

import app.ads.wiring.ExtractorInput;
import app.ads.wiring.ParsableByteArray;
import java.io.IOException;

public abstract class Mp4FormatChecker {

    /**
     * The brand check compares exact int values against this table and stops at the first match,
     * so the order of entries does not matter.
     */
    public static final int[] knownBrands;

    static {
        knownBrands = new int[]{
                1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
                1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462,
                862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808,
                1297305174, 1684175153, 1769172332, 1885955686,
        };
    }


    public static boolean containsKnownBrand(ExtractorInput input, boolean shouldContainKnownBrand, boolean unusedFlag) throws IOException {
        long length = input.getLength();
        final long startPosition = input.getPosition();

        // The budget is the whole input when its length is known and at most 4096 bytes, and 4096
        // otherwise. For example, a length of 1000 gives 1000, while 10000 or -1 (unknown) gives
        // 4096.
        int limit = (int) (length <= 4096 && length != -1 ? length : 4096);

        // Reused for every header and for the ftyp body.
        final ParsableByteArray buffer = new ParsableByteArray(64, 1);
        // Counts bytes from startPosition and is checked against limit on each pass.
        int bytesSearched = 0;
        boolean foundBrand = false;
        boolean isFragmented = false;

        while (true) {
            if (bytesSearched < limit) {
                buffer.reset(8);

                // false means the input ended before a full header was available, which ends the
                // scan with whatever was found so far.
                final boolean success = input.peekFully(buffer.data, 0, 8, true);
                if (!success) {
                    break;
                }

                // Read as unsigned, so a 32-bit size above 2^31 stays positive.
                long atomSize = buffer.readUnsignedInt();
                final int atomType = buffer.readInt();
                int headerSize = 8;

                if (atomSize == 1) {
                    // 64-bit size follows the atom type
                    input.peekFully(buffer.data, 8, 8);
                    buffer.setLimit(16);
                    // The 64-bit size replaces the marker value and includes the 16-byte header.
                    atomSize = buffer.readLong();
                    headerSize = 16;
                } else if (atomSize == 0) {
                    // atom extends to the end of the input
                    final long currentLength = input.getLength();
                    // When the length is unknown, the size stays 0 and the check below rejects the
                    // input.
                    if (currentLength != -1) {
                        // With 5000 bytes in total and the atom starting at 100, the size is
                        // 5000 - 108 + 8 = 4900.
                        atomSize = currentLength - (startPosition + bytesSearched + headerSize) + headerSize;
                    }
                }

                // A size smaller than its own header cannot describe an atom, so the input is
                // rejected outright.
                if (atomSize < headerSize) {
                    return false;
                }

                // Only the header is counted here. The body is counted when it is skipped, or not
                // at all for moov, whose children are read next.
                bytesSearched += headerSize;


                if (atomType == 1836019574) {
                    // moov: widen the search over the whole atom, capped at the input length
                    limit += (int) atomSize;
                    if (length != -1 && limit > length) {
                        limit = (int) length;
                    }
                    // The body is not skipped, so the next header read is the first child inside
                    // moov.
                    continue;
                }

                // moof or mvex: the input is fragmented
                if (atomType == 1836019558 || atomType == 1836475768) {
                    isFragmented = true;
                    break;
                }
                // The atom is skipped only if its whole body fits inside the budget. For example,
                // with an 8-byte header at bytesSearched 8, a 24-byte atom needs 8 + 16 < limit.
                final boolean needToSkipAtom = bytesSearched + (atomSize - headerSize) < limit;
                if (needToSkipAtom) {
                    final int bytesToSkip = (int) (atomSize - headerSize);
                    bytesSearched += bytesToSkip;

                    // ftyp: check the major and compatible brands
                    if (atomType == 1718909296) {
                        // A body shorter than 8 bytes cannot hold both the major brand and the
                        // minor version.
                        if (bytesToSkip < 8) {
                            return false;
                        }
                        buffer.reset(bytesToSkip);
                        input.peekFully(buffer.data, 0, bytesToSkip);
                        // Each 4-byte word is one entry. A 16-byte body gives 4 entries: the major
                        // brand, the minor version at index 1, and two compatible brands.
                        int compatibleBrandsCount = bytesToSkip / 4;
                        for (int i = 0; i < compatibleBrandsCount; i++) {
                            if (i == 1) {
                                // the minor version is not a brand
                                buffer.skipBytes(4);
                            } else {
                                int brand = buffer.readInt();
                                final int MP4_AUDIO_BRAND = 3368816;
                                // Only the top three bytes are compared, so any last byte matches.
                                if ((brand >>> 8) == MP4_AUDIO_BRAND) {
                                    foundBrand = true;
                                    break;
                                }
                                if (brand == 1751476579) {
                                    brand = 1751476579;
                                }
                                boolean isKnown = false;
                                for (final int knownBrand : knownBrands) {
                                    if (knownBrand == brand) {
                                        isKnown = true;
                                        break;
                                    }
                                }
                                if (isKnown) {
                                    foundBrand = true;
                                    break;
                                }
                            }
                        }
                        // An ftyp with no accepted brand rejects the input at once instead of
                        // continuing the scan.
                        if (!foundBrand) {
                            return false;
                        }
                    } else if (bytesToSkip != 0) {
                        // Other atoms are skipped whole; an empty body needs no skip.
                        input.skipFully(bytesToSkip);
                    }
                } else {
                    // An atom that runs past the budget ends the scan.
                    break;
                }
            } else {
                break;
            }
        }
        // Without an ftyp, foundBrand stays false. With a matched brand and a moof or mvex seen,
        // the result is true only if shouldContainKnownBrand is true.
        return foundBrand && shouldContainKnownBrand == isFragmented;
    }

}
