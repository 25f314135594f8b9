/*
 * A single-use value slot for protobuf encoding that forwards one string or boolean to whichever
 * encoder owns it. varIndex picks the owner's type: 0 casts owner to ProtobufEncoderContext, 1 to
 * ProtobufWriter, and any other value to ProtobufOutput. The owner calls setContext to load the
 * field descriptor and inline flag and to clear the used flag; after that one add or addBoolean is
 * allowed, and a second throws EncodingException until setContext runs again.
 */
package app.util;

import java.io.IOException;

import app.encoding2.ProtobufWriter;
import encoders.Descriptors;
import com.google.firebase.encoders.EncodingException;
import encoders.ValueEncoderContext;
import protobuf.ProtobufOutput;

public class ContextualValueEncoder implements ValueEncoderContext {
   public final int varIndex;
   /**
    * Set by the first encode after setContext; a second encode while it is true throws.
    */
   public boolean hasBeenUsed;
   public Descriptors descriptor;
   public boolean inline;
   /**
    * Its runtime type must match varIndex, or the casts in add and addBoolean throw
    * ClassCastException.
    */
   public final Object owner;

   public ContextualValueEncoder(Object owner, int varIndex) {
      this.varIndex = varIndex;
      this.hasBeenUsed = false;
      this.inline = false;
      this.owner = owner;
   }
   
   public void markValueEncoded() {
      if (this.hasBeenUsed) {
         throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
      } else {
         this.hasBeenUsed = true;
      }
   }

   /**
    * The slot is marked as used before the value is forwarded, so a write that fails in the owner
    * still counts as the slot's one value.
    */
   @Override
   public ValueEncoderContext add(String value) throws IOException {
      switch (this.varIndex) {
         case 0:
            this.markEncoded();
            ((ProtobufEncoderContext)this.owner).encodeString(this.descriptor, value, this.inline);
            return this;
         case 1:
            this.markEncoded();
            ((ProtobufWriter)this.owner).encodeString(this.descriptor, value, this.inline);
            return this;
         default:
            this.markValueEncoded();
            ((ProtobufOutput)this.owner).encodeString(this.descriptor, value, this.inline);
            return this;
      }
   }

   /**
    * Booleans go out as ints, true as 1 and false as 0, using the current descriptor and inline
    * flag.
    */
   @Override
   public ValueEncoderContext addBoolean(boolean value) throws IOException {
      switch (this.varIndex) {
         case 0:
            this.markEncoded();
            ((ProtobufEncoderContext)this.owner).encodeInt(this.descriptor, value ? 1 : 0, this.inline);
            return this;
         case 1:
            this.markEncoded();
            ((ProtobufWriter)this.owner).encodeInt(this.descriptor, value ? 1 : 0, this.inline);
            return this;
         default:
            this.markValueEncoded();
            ((ProtobufOutput)this.owner).encodeInt(this.descriptor, value ? 1 : 0, this.inline);
            return this;
      }
   }

   public void setContext(Descriptors descriptor, boolean inline) {
      switch (this.varIndex) {
         case 0:
            this.hasBeenUsed = false;
            this.descriptor = descriptor;
            this.inline = inline;
            return;
         default:
            this.hasBeenUsed = false;
            this.descriptor = descriptor;
            this.inline = inline;
            return;
      }
   }

   public void markEncoded() {
      switch (this.varIndex) {
         case 0:
            if (this.hasBeenUsed) {
               throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
            } else {
               this.hasBeenUsed = true;
               break;
            }
         default:
            if (this.hasBeenUsed) {
               throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
            } else {
               this.hasBeenUsed = true;
            }
      }
   }
}
