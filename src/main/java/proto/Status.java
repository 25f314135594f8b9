/*
 * Holds a required code and a required nested Payload, and reads, validates, sizes and writes
 * them. The parsing constructor reads until a zero tag or an unhandled value and stores
 * unrecognised data as unknown fields. b() requires both fields present and the payload valid, and
 * caches its answer. f() calls c() to fill the size cache, then writes code, payload and unknown
 * fields in field order.
 */
package proto;

import base.MessageBuilder;
import app.encoding2.ClassIdUtil;
import java.io.IOException;

public final class Status extends qg.r_2 {
   public static qg.a0_2 parser = new MessageParser(1);
   public static final Status defaultInstance = new Status();
   /**
    * Presence bits: 1 = code, 2 = payload.
    */
   public int bitField;
   public int code;
   public Payload payload;
   public final qg.g_2 unknownFields;
   // -1 = not yet computed, 0 = false, 1 = true
   public byte memoizedIsInitialized;
   public int memoizedSize;
   
   public Status(qg.m_2 builder, ClassIdUtil package_private) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.unknownFields = builder.e0;
   }
   
   public Status() {
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.unknownFields = qg.g_2.e0;
   }
   
   @Override
   public final boolean b() {
      // The checks fail on a missing code, then on a missing payload, then on payload.b() being
      // false, in that order. The first outcome is cached in memoizedIsInitialized.
      byte isInitialized = this.memoizedIsInitialized;
      if(isInitialized == 1) {
         return true;
      }
      
      if(isInitialized == 0) {
         return false;
      }
      
      if((this.bitField & 1) != 1) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if((this.bitField & 2) != 2) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.payload.b()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }
   
   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
      throw (T) ex;
   }
   
   public Status(qg.h_2 input, qg.k_2 extensionRegistry, ClassIdUtil package_private) {
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      // Defaults are set first so a message cut short by an error still has a non-null payload.
      this.code = 0;
      this.payload = Payload.defaultInstance;
      
      qg.f_2 unknownFieldsBuilder = qg.g_2.x();
      qg.i_2 unknownFieldsOutput = qg.i_2.k(unknownFieldsBuilder, 1);
      boolean done = false;
      
      try {
         while(!done) {
            try {
               int tag = input.o();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 8:
                  this.bitField |= 1;
                  this.code = input.l();
                  break;
               case 18:
                  PayloadBuilder subBuilder = null;
                  // A second payload is merged over the first through PayloadBuilder rather than
                  // replacing it.
                  if((this.bitField & 2) == 2) {
                     subBuilder = new PayloadBuilder();
                     subBuilder.mergeFrom(this.payload);
                  }
                  
                  this.payload = (Payload)input.h(Payload.parser, extensionRegistry);
                  if(subBuilder != null) {
                     subBuilder.mergeFrom(this.payload);
                     this.payload = subBuilder.buildPartial();
                  }
                  
                  this.bitField |= 2;
                  break;
               default:
                  // Unlike Envelope, unhandled values go straight to input.r with no extension
                  // lookup; a false result ends the loop.
                  if(!input.r(tag, unknownFieldsOutput)) {
                     done = true;
                  }
               }
            } catch (qg.v_2 e) {
               // The partly read Status is attached to the exception so a caller can recover the
               // fields read so far.
               e.e0 = this;
               throw sneakyThrow(e);
            } catch (IOException e) {
               qg.v_2 wrapped = new qg.v_2(e.getMessage());
               wrapped.e0 = this;
               throw sneakyThrow(wrapped);
            }
         }
      } finally {
         try {
            // An IOException from j() is ignored so that unknownFields is still assigned.
            unknownFieldsOutput.j();
         } catch (IOException e) {
         } finally {
            this.unknownFields = unknownFieldsBuilder.g();
         }
         
      }
      
   }
   
   @Override
   public int c() {
      // Example: with only code set, the size is c(1, code) + unknownFields.size(); with neither
      // field set, it is just the unknown fields' size.
      int size = this.memoizedSize;
      if(size != -1) {
         return size;
      }
      
      int size1 = 0;
      if((this.bitField & 1) == 1) {
         size1 = 0 + qg.i_2.c(1, this.code);
      }
      
      int serialized = size1;
      if((this.bitField & 2) == 2) {
         serialized = size1 + qg.i_2.e(2, this.payload);
      }
      
      size1 = serialized + this.unknownFields.size();
      this.memoizedSize = size1;
      return size1;
   }
   
   @Override
   public MessageBuilder d() {
      return new StatusBuilder(2);
   }
   
   @Override
   public MessageBuilder e() {
      StatusBuilder builder = new StatusBuilder(2);
      builder.mergeFrom(this);
      return builder;
   }
   
   @Override
   public void f(qg.i_2 output) {
      // c() runs first to fill memoizedSize; its return value is not used.
      this.c();
      if((this.bitField & 1) == 1) {
         output.p(1, this.code);
      }
      
      if((this.bitField & 2) == 2) {
         output.r(2, this.payload);
      }
      
      output.u(this.unknownFields);
   }
   
   static {
      // This gives the default instance a non-null payload, which the no-arg constructor does not
      // set.
      defaultInstance.code = 0;
      defaultInstance.payload = Payload.defaultInstance;
   }
}
