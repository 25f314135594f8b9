// Stands in for an obfuscated library handler (dead CommonUtils.registerHandler); no member is called
package fb;

public class b_2 {

}
