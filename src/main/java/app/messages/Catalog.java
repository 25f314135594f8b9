/*
 * Catalog holds a title, description, owner, an optional metadata value and four list fields. All
 * of its framework access goes through the numbered dispatch method j. The static block builds one
 * default instance and registers it with f1_2.g. defaultInstance and getDefaultInstance both
 * return that same object. The getters only read fields, and nothing in this class writes them
 * after construction.
 */
package app.messages;

import g6.d0_2;
import g6.e0_2;
import g6.f1_2;
import g6.g0_2;
import g6.i2_2;
import g6.n1_2;
import g6.p2_2;
import g6.q2_2;

import java.util.List;

public final class Catalog extends f1_2 implements i2_2 {
   private int bits;
   private String title;
   private String description;
   private e0_2 metadata;
   private n1_2 books;
   private n1_2 magazines;
   private n1_2 dvds;
   private n1_2 records;
   private String owner;
   private byte memoizedIsInitialized;
   private static final Catalog DEFAULT_INSTANCE;

   public Catalog() {
      // The flag starts at 2, a value apart from the 0 and 1 that j stores later.
      this.memoizedIsInitialized = (byte)2;
      this.title = "";
      this.description = "";
      this.books = p2_2.h0;
      this.magazines = p2_2.h0;
      this.dvds = p2_2.h0;
      this.records = p2_2.h0;
      this.owner = "";
   }

   public static Catalog defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object j(int method, Object arg0, Object arg1) {
      // Cases are keyed on method minus one. So 1 reads the flag, 4 makes a new Catalog, 5 a
      // MessageWrapper of kind 8 (which starts from Catalog's default), 6 gives the default and 3
      // the q2_2. Both 2 and any unlisted number reach the flag update below.
      switch(method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
      default:
         break;
      case 3:
         return new Catalog();
      case 4:
         return new MessageWrapper(8);
      case 5:
         return DEFAULT_INSTANCE;
      case 2:
         // The table names g0_2, SettingsMessage and d0_2 as the nested types, in the order q2_2
         // expects.
         Object[] objects = new Object[]{"", "", "", "", "", g0_2.class, "", SettingsMessage.class, "", "", d0_2.class, ""};
         Catalog instance = DEFAULT_INSTANCE;
         return new q2_2(instance, "", objects);
      }

      byte initialized;
      // A non-null arg0 stores 1, a null one stores 0, and the call returns null.
      if (arg0 == null) {
         initialized = 0;
      } else {
         initialized = 1;
      }

      this.memoizedIsInitialized = initialized;
      return null;
   }

   public final e0_2 getMetadata() {
      e0_2 value = this.metadata;
      e0_2 result;
      // When metadata was never set, callers get e0_2.l() instead of null.
      if (value == null) {
         result = e0_2.l();
      } else {
         result = value;
      }

      return result;
   }

   public static Catalog getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getDescription() {
      return this.description;
   }

   public final List getBooksList() {
      return this.books;
   }

   public final List getMagazinesList() {
      return this.magazines;
   }

   public final List getDvdsList() {
      return this.dvds;
   }

   public final List getRecordsList() {
      return this.records;
   }

   static {
      // DEFAULT_INSTANCE must be assigned before f1_2.g runs, so the registration sees a non-null
      // instance.
      Catalog instance = new Catalog();
      DEFAULT_INSTANCE = instance;
      f1_2.g(Catalog.class, instance);
   }
}
