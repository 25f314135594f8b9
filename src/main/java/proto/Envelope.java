/*
 * Holds an optional header, body and trailer plus a repeated list of AnalyticsHolder items, and
 * reads, checks, sizes and writes them. The three-argument constructor consumes input until a zero
 * tag or an unhandled value and merges repeated sub-messages rather than replacing them. b() and
 * c() cache their answers in memoizedIsInitialized and memoizedSize, and f() calls c() before
 * writing the present fields in field order, then the extension range, then unknown fields. Bits
 * 1, 2 and 4 of bitField mark header, body and trailer as present.
 */
package proto;

import base.MessageBuilder;
import dispatch.ExtensionSet;
import app.encoding2.ClassIdUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Envelope extends qg.o_2 {
   public static qg.a0_2 parser = new MessageParser(11);
   /**
    * Shared empty instance. The no-arg constructor does not set header, body, trailer or items, so
    * the static block at the end of the class fills them in.
    */
   public static final Envelope defaultInstance = new Envelope();
   /**
    * Presence bits: 1 = header, 2 = body, 4 = trailer. items has no bit here and is judged by its
    * size.
    */
   public int bitField;
   public Header header;
   public Body body;
   public Trailer trailer;
   /**
    * Raw list of AnalyticsHolder. After parsing it is either the shared empty list or an
    * unmodifiable wrapper, so appending to it in place fails.
    */
   public List items;
   public final qg.g_2 unknownFields;
   // -1 = not yet computed, 0 = false, 1 = true
   public byte memoizedIsInitialized;
   /**
    * Holds -1 until c() runs, then the cached encoded size.
    */
   public int memoizedSize;
   
   /**
    * Only the caches and unknown fields are set here; the other fields keep Java defaults until
    * they are assigned.
    */
   public Envelope(qg.n_2 builder, ClassIdUtil package_private) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.unknownFields = builder.e0;
   }
   
   public Envelope() {
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.unknownFields = qg.g_2.e0;
   }
   
   @Override
   public qg.b_2 a() {
      return defaultInstance;
   }
   
   @Override
   public final boolean b() {
      // Only sub-messages that are present are checked, and header is not checked at all. The
      // first failure or the final success is stored, so later calls return the cached answer even
      // if public fields change afterwards.
      byte isInitialized = this.memoizedIsInitialized;
      if(isInitialized == 1) {
         return true;
      }
      
      if(isInitialized == 0) {
         return false;
      }
      
      if((this.bitField & 2) == 2 && !this.body.b()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      
      if((this.bitField & 4) == 4 && !this.trailer.b()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      
      for(int i = 0; i < this.items.size(); ++i) {
         if(!((AnalyticsHolder)this.items.get(i)).b()) {
            this.memoizedIsInitialized = 0;
            return false;
         }
      }
      
      // i() is checked last, only after every field-level check has passed.
      if(!this.i()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      
      this.memoizedIsInitialized = 1;
      return true;
   }
   
   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
      throw (T) ex;
   }
   
   public Envelope(qg.h_2 input, qg.k_2 extensionRegistry, ClassIdUtil package_private) {
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.header = Header.defaultInstance;
      this.body = Body.defaultInstance;
      this.trailer = Trailer.defaultInstance;
      // Defaults are set before reading so absent fields never stay null, even in a partly read
      // message attached to an exception.
      this.items = Collections.emptyList();
      
      qg.f_2 unknownFieldsBuilder = qg.g_2.x();
      qg.i_2 unknownFieldsOutput = qg.i_2.k(unknownFieldsBuilder, 1);
      boolean done = false;
      // Bit 8 here means items already points at a new ArrayList created by this parse. It is
      // local because items has no presence bit in bitField.
      int mutableBitField = 0;
      
      try {
         while(!done) {
            try {
               // A value of 0 ends the loop. Each other handled value assigns one field, and
               // anything else goes to o(), whose false result also ends the loop.
               int tag = input.o();
               CompositeBuilder subBuilder = null;
               TrailerBuilder trailerBuilder = null;
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  // For a repeated header, the earlier value is loaded into a CompositeBuilder,
                  // the newly read one is merged over it, and the built result is stored.
                  if((this.bitField & 1) == 1) {
                     subBuilder = new CompositeBuilder(3);
                     subBuilder.mergeHeader(this.header);
                  }
                  
                  this.header = (Header)input.h(Header.parser, extensionRegistry);
                  if(subBuilder != null) {
                     subBuilder.mergeHeader(this.header);
                     this.header = subBuilder.buildHeader();
                  }
                  
                  this.bitField |= 1;
                  break;
               case 18:
                  // Same merge rule as the header, using the body methods of CompositeBuilder.
                  if((this.bitField & 2) == 2) {
                     subBuilder = new CompositeBuilder(1);
                     subBuilder.mergeBody(this.body);
                  }
                  
                  this.body = (Body)input.h(Body.parser, extensionRegistry);
                  if(subBuilder != null) {
                     subBuilder.mergeBody(this.body);
                     this.body = subBuilder.buildBody();
                  }
                  
                  this.bitField |= 2;
                  break;
               case 26:
                  // Same merge rule, using a TrailerBuilder whose buildPartial() result is stored.
                  if((this.bitField & 4) == 4) {
                     trailerBuilder = new TrailerBuilder();
                     trailerBuilder.mergeFrom(this.trailer);
                  }
                  
                  this.trailer = (Trailer)input.h(Trailer.parser, extensionRegistry);
                  if(trailerBuilder != null) {
                     trailerBuilder.mergeFrom(this.trailer);
                     this.trailer = trailerBuilder.buildPartial();
                  }
                  
                  this.bitField |= 4;
                  break;
               case 34:
                  // The shared empty list is swapped for a new ArrayList on the first item only;
                  // later items append to that list.
                  if((mutableBitField & 8) != 8) {
                     this.items = new ArrayList();
                     mutableBitField |= 8;
                  }
                  
                  this.items.add(input.h(AnalyticsHolder.parser, extensionRegistry));
                  break;
               default:
                  if(!this.o(input, unknownFieldsOutput, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            } catch (qg.v_2 e) {
               // The partly read message is attached to the exception before it leaves, so a
               // caller can keep the fields read so far.
               e.e0 = this;
               // throw sneakyThrow(...) lets the checked exception escape a constructor that
               // declares none; the returned value is never reached.
               throw sneakyThrow(e);
            } catch (IOException e) {
               // Other I/O failures are wrapped in qg.v_2 with the same message, so callers see
               // one exception type carrying the partial message.
               qg.v_2 wrapped = new qg.v_2(e.getMessage());
               wrapped.e0 = this;
               throw sneakyThrow(wrapped);
            }
         }
      } finally {
         // This runs on success and on failure alike. The list is frozen only when this parse
         // created it, which leaves the shared empty list untouched.
         if((mutableBitField & 8) == 8) {
            this.items = Collections.unmodifiableList(this.items);
         }
         
         try {
            // An IOException from j() is ignored so that the inner finally still captures the
            // unknown fields.
            unknownFieldsOutput.j();
         } catch (IOException e) {
         } finally {
            this.unknownFields = unknownFieldsBuilder.g();
         }
         
         this.e0.i();
      }
      
   }
   
   @Override
   public int c() {
      // The size is the sum of each present field and each item, plus j() and the unknown fields'
      // size, computed once and then cached. Example: with only the header present it is e(1,
      // header) + j() + unknownFields.size().
      int size = this.memoizedSize;
      if(size != -1) {
         return size;
      }
      
      size = 0;
      if((this.bitField & 1) == 1) {
         size += qg.i_2.e(1, this.header);
      }
      
      if((this.bitField & 2) == 2) {
         size += qg.i_2.e(2, this.body);
      }
      
      if((this.bitField & 4) == 4) {
         size += qg.i_2.e(3, this.trailer);
      }
      
      for(int i = 0; i < this.items.size(); ++i) {
         size += qg.i_2.e(4, (qg.b_2)this.items.get(i));
      }
      
      this.memoizedSize = size = size + this.j() + this.unknownFields.size();
      return size;
   }
   
   @Override
   public MessageBuilder d() {
      return new EnvelopeBuilder();
   }
   
   @Override
   public MessageBuilder e() {
      // Returns a builder preloaded with this message's contents through mergeFrom.
      EnvelopeBuilder builder = new EnvelopeBuilder();
      builder.mergeFrom(this);
      return builder;
   }
   
   @Override
   public void f(qg.i_2 output) {
      // c() runs first so memoizedSize is filled; its return value is not used here.
      this.c();
      ExtensionSet extensionWriter = this.n();
      if((this.bitField & 1) == 1) {
         output.r(1, this.header);
      }
      
      if((this.bitField & 2) == 2) {
         output.r(2, this.body);
      }
      
      if((this.bitField & 4) == 4) {
         output.r(3, this.trailer);
      }
      
      for(int i = 0; i < this.items.size(); ++i) {
         output.r(4, (qg.b_2)this.items.get(i));
      }
      
      // writeUntil(200, output) is called after the item fields and before the unknown fields, so
      // whatever it writes sits between them.
      extensionWriter.writeUntil(200, output);
      output.u(this.unknownFields);
   }
   
   static {
      // This fills the default instance's fields that the no-arg constructor left null.
      defaultInstance.header = Header.defaultInstance;
      defaultInstance.body = Body.defaultInstance;
      defaultInstance.trailer = Trailer.defaultInstance;
      defaultInstance.items = Collections.emptyList();
   }
}
