/*
 * Gathers values for a Record and turns them into one. mergeFrom copies each field the source
 * marks present, merges nested Metadata and Extra values, and appends repeated lists. buildPartial
 * copies everything into a new Record and rewrites the presence bits into the Record's own layout,
 * and c() is buildPartial plus an initialization check. d() parses input and merges the result,
 * including the partial result when parsing fails. Lists can be shared with built Records, so the
 * builder copies a list before its first append.
 */
package proto;

import base.MessageBuilder;
import checks.ArgChecks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import store.UninitializedException;

public final class RecordBuilder extends qg.n_2 {
   /**
    * Bit layout: 1 minVersion, 2 maxVersion, 4 depth, 8 header, 16 height, 32 entries owned, 64
    * footer, 128 offset, 256 tags owned, 512 chunks owned, 1024 extension, 2048 limit, 4096 ratio,
    * 8192 labels owned. An owned bit means the list is this builder's own ArrayList and can be
    * appended to in place.
    */
   public int bitField;
   public int minVersion;
   public int maxVersion;
   public int depth;
   public Metadata header;
   public int height;
   public List entries;
   public Metadata footer;
   public int offset;
   public List tags;
   public List chunks;
   public Extra extension;
   public int limit;
   public int ratio;
   public List labels;
   
   public RecordBuilder() {
      // These defaults are copied into every built Record even when bits 1 and 2 are clear,
      // because buildPartial copies the values unconditionally.
      this.minVersion = 518;
      this.maxVersion = 2054;
      this.header = Metadata.defaultInstance;
      this.entries = Collections.emptyList();
      this.footer = Metadata.defaultInstance;
      this.tags = Collections.emptyList();
      this.chunks = Collections.emptyList();
      this.extension = Extra.defaultInstance;
      this.labels = Collections.emptyList();
   }
   
   @Override
   public qg.b_2 c() {
      // Builds without checks, then throws UninitializedException if the Record's b() reports it
      // incomplete.
      Record result = this.buildPartial();
      if(!result.b()) {
         throw new UninitializedException();
      }
      return result;
   }
   
   @Override
   public Object clone() {
      // The copy goes through buildPartial, which also freezes this builder's lists. The clone
      // then shares those lists, and each builder copies a list before its next append.
      RecordBuilder builder = new RecordBuilder();
      builder.mergeFrom(this.buildPartial());
      return builder;
   }
   
   @Override
   public MessageBuilder d(qg.h_2 input, qg.k_2 extensionRegistry) throws qg.v_2 {
      Record parsedMessage = null;
      
      Record result;
      try {
         result = (Record)((MessageParser)Record.parser).d(input, extensionRegistry);
      } catch (qg.v_2 e) {
         // The exception's e0 holds the partly read message, as the parsing constructors in this
         // package set it. The finally block merges it before the exception propagates, so the
         // builder keeps every field read before the failure.
         parsedMessage = (Record)e.e0;
         throw e;
      } finally {
         if(parsedMessage != null) {
            this.mergeFrom(parsedMessage);
         }
         
      }
      
      // This point is reached only when parsing completed without an exception.
      if(result != null) {
         this.mergeFrom(result);
      }
      
      return this;
   }
   
   @Override
   public qg.m_2 e(qg.r_2 message) {
      // Any message that is not a Record fails the cast with ClassCastException.
      this.mergeFrom((Record)message);
      return this;
   }
   
   public Record buildPartial() {
      // The Record's bit layout has no bits for lists, so footer, offset, extension, limit and
      // ratio move down: 64→32, 128→64, 1024→128, 2048→256, 4096→512. Example: builder bits
      // 64|1024 = 1088 give Record bits 32|128 = 160.
      Record result = new Record(this, null);
      int from_bitField0_ = this.bitField;
      int to_bitField0_ = 0;
      if((from_bitField0_ & 1) == 1) {
         to_bitField0_ = 1;
      }
      
      result.minVersion = this.minVersion;
      if((from_bitField0_ & 2) == 2) {
         to_bitField0_ |= 2;
      }
      
      result.maxVersion = this.maxVersion;
      if((from_bitField0_ & 4) == 4) {
         to_bitField0_ |= 4;
      }
      
      result.depth = this.depth;
      if((from_bitField0_ & 8) == 8) {
         to_bitField0_ |= 8;
      }
      
      result.header = this.header;
      if((from_bitField0_ & 16) == 16) {
         to_bitField0_ |= 16;
      }
      
      result.height = this.height;
      // Before a list is handed to the Record it is wrapped as unmodifiable and its owned bit is
      // cleared. A later mergeFrom then copies the list instead of changing the one the Record
      // holds.
      if((this.bitField & 32) == 32) {
         this.entries = Collections.unmodifiableList(this.entries);
         this.bitField &= -33;
      }
      
      result.entries = this.entries;
      if((from_bitField0_ & 64) == 64) {
         to_bitField0_ |= 32;
      }
      
      result.footer = this.footer;
      if((from_bitField0_ & 128) == 128) {
         to_bitField0_ |= 64;
      }
      
      result.offset = this.offset;
      if((this.bitField & 256) == 256) {
         this.tags = Collections.unmodifiableList(this.tags);
         this.bitField &= -257;
      }
      
      result.tags = this.tags;
      if((this.bitField & 512) == 512) {
         this.chunks = Collections.unmodifiableList(this.chunks);
         this.bitField &= -513;
      }
      
      result.chunks = this.chunks;
      if((from_bitField0_ & 1024) == 1024) {
         to_bitField0_ |= 128;
      }
      
      result.extension = this.extension;
      if((from_bitField0_ & 2048) == 2048) {
         to_bitField0_ |= 256;
      }
      
      result.limit = this.limit;
      if((from_bitField0_ & 4096) == 4096) {
         to_bitField0_ |= 512;
      }
      
      result.ratio = this.ratio;
      if((this.bitField & 8192) == 8192) {
         this.labels = Collections.unmodifiableList(this.labels);
         this.bitField &= -8193;
      }
      
      result.labels = this.labels;
      result.bitField = to_bitField0_;
      return result;
   }
   
   public RecordBuilder mergeFrom(Record other) {
      // Merging the default instance changes nothing, so it returns at once without running f() or
      // the unknown-field merge.
      if(other == Record.defaultInstance) {
         return this;
      } else {
         int after;
         // Scalars are copied only when the other Record marks them present. The Record's bits (1,
         // 2, 4, 16, 128, 256, 512) are read and the matching builder bits are set.
         if((other.bitField & 1) == 1) {
            after = other.minVersion;
            this.bitField |= 1;
            this.minVersion = after;
         }
         
         if((other.bitField & 2) == 2) {
            after = other.maxVersion;
            this.bitField |= 2;
            this.maxVersion = after;
         }
         
         if((other.bitField & 4) == 4) {
            after = other.depth;
            this.bitField |= 4;
            this.depth = after;
         }
         
         if(other.hasHeader()) {
            Metadata otherHeader = other.header;
            // An existing header that is not the default is combined with the incoming one by
            // ArgChecks.mergeMetadata; otherwise the incoming value replaces it.
            if((this.bitField & 8) == 8 && this.header != Metadata.defaultInstance) {
               this.header = ArgChecks.mergeMetadata(this.header, otherHeader);
            } else {
               this.header = otherHeader;
            }
            
            this.bitField |= 8;
         }
         
         if((other.bitField & 16) == 16) {
            after = other.height;
            this.bitField |= 16;
            this.height = after;
         }
         
         // Empty incoming lists are skipped. If this list is empty, the other list is adopted
         // without copying and marked not owned. Otherwise this list is copied into a new
         // ArrayList once, marked owned, and appended to. Example: entries [a] not owned plus
         // other [b] becomes a new list [a, b] with bit 32 set.
         if(!other.entries.isEmpty()) {
            if(this.entries.isEmpty()) {
               this.entries = other.entries;
               this.bitField &= -33;
            } else {
               if((this.bitField & 32) != 32) {
                  this.entries = new ArrayList(this.entries);
                  this.bitField |= 32;
               }
               
               this.entries.addAll(other.entries);
            }
         }
         
         if(other.hasFooter()) {
            Metadata otherFooter = other.footer;
            if((this.bitField & 64) == 64 && this.footer != Metadata.defaultInstance) {
               this.footer = ArgChecks.mergeMetadata(this.footer, otherFooter);
            } else {
               this.footer = otherFooter;
            }
            
            this.bitField |= 64;
         }
         
         if(other.hasOffset()) {
            after = other.offset;
            this.bitField |= 128;
            this.offset = after;
         }
         
         // tags, chunks and labels follow the same adopt-or-copy rule, with owned bits 256, 512
         // and 8192.
         if(!other.tags.isEmpty()) {
            if(this.tags.isEmpty()) {
               this.tags = other.tags;
               this.bitField &= -257;
            } else {
               if((this.bitField & 256) != 256) {
                  this.tags = new ArrayList(this.tags);
                  this.bitField |= 256;
               }
               
               this.tags.addAll(other.tags);
            }
         }
         
         if(!other.chunks.isEmpty()) {
            if(this.chunks.isEmpty()) {
               this.chunks = other.chunks;
               this.bitField &= -513;
            } else {
               if((this.bitField & 512) != 512) {
                  this.chunks = new ArrayList(this.chunks);
                  this.bitField |= 512;
               }
               
               this.chunks.addAll(other.chunks);
            }
         }
         
         // Record bit 128 marks extension as present. An existing value that is not the default is
         // merged through a fresh ExtraBuilder; otherwise it is replaced.
         if((other.bitField & 128) == 128) {
            Extra otherExtension = other.extension;
            if((this.bitField & 1024) == 1024 && this.extension != Extra.defaultInstance) {
               ExtraBuilder extensionBuilder = new ExtraBuilder();
               extensionBuilder.mergeFrom(this.extension);
               extensionBuilder.mergeFrom(otherExtension);
               this.extension = extensionBuilder.buildPartial();
            } else {
               this.extension = otherExtension;
            }
            
            this.bitField |= 1024;
         }
         
         // Record bits 256 and 512 map to builder bits 2048 and 4096.
         if((other.bitField & 256) == 256) {
            after = other.limit;
            this.bitField |= 2048;
            this.limit = after;
         }
         
         if((other.bitField & 512) == 512) {
            after = other.ratio;
            this.bitField |= 4096;
            this.ratio = after;
         }
         
         if(!other.labels.isEmpty()) {
            if(this.labels.isEmpty()) {
               this.labels = other.labels;
               this.bitField &= -8193;
            } else {
               if((this.bitField & 8192) != 8192) {
                  this.labels = new ArrayList(this.labels);
                  this.bitField |= 8192;
               }
               
               this.labels.addAll(other.labels);
            }
         }
         
         // After the declared fields, f() runs with other, and e0 becomes the result of g()
         // applied to other's unknown fields.
         this.f(other);
         this.e0 = this.e0.g(other.unknownFields);
         return this;
      }
   }
}
