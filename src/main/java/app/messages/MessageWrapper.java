/*
 * MessageWrapper is one b1_2 class shared by many messages, with the message chosen by an integer
 * kind. Each message's j passes its own kind: Catalog uses 8 and Group2 uses 5.
 */
package app.messages;

import g6.b1_2;
import g6.f1_2;

public final class MessageWrapper extends b1_2 {
   // Picks the default message that the builder starts from.
   private static f1_2 defaultInstanceFor(int kind) {
      switch(kind) {
      case 1:
         return TextPair.getDefaultInstance();
      case 2:
         return LabelPair.getDefaultInstance();
      case 3:
         return Options.getDefaultInstance();
      case 4:
         return ModelRoot.getDefaultInstance();
      case 5:
         return Group2.getDefaultInstance();
      case 6:
         return Range.getDefaultInstance();
      case 7:
         return Profile.getDefaultInstance();
      case 8:
         return Catalog.getDefaultInstance();
      case 9:
         return DownloadDispatcher.getDefaultInstance();
      case 10:
         return SettingsMessage.getDefaultInstance();
      case 11:
         return Tag.getDefaultInstance();
      // Kinds outside 1 to 11, such as the 0 that Coordinates passes, all land on Coordinates.
      default:
         return Coordinates.getDefaultInstance();
      }
   }

   public MessageWrapper(int kind) {
      super(defaultInstanceFor(kind));
   }
}
