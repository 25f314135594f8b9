// Stands in for an obfuscated library handler target (dead CommonUtils.registerHandler); no member is called
package ya;

public class r_2 {

}
