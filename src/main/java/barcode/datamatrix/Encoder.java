/*
 * Contract for an encodation step that works on an EncoderContext.
 */
package barcode.datamatrix;

public interface Encoder {

  void encode(EncoderContext context);

}
