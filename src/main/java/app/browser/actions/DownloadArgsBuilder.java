/*
 * Packs a download's URL, referer, user agent, file name, a not-found flag and MIME type into six
 * keyed pairs, combined by bf.i_2.B, each time b() is called.
 */
package app.browser.actions;

public final class DownloadArgsBuilder extends df.k_2 implements cf.a_2 {
    public final String mimeType;
    public final kotlin.jvm.internal.Ref.BooleanRef flagRef;
    public final kotlin.jvm.internal.Ref.ObjectRef fileNameRef;
    public final String inputUrl;
    public final String userAgent;
    /**
     * In ResolveDownloadJob this is the current page's URL, or null when no page is open.
     */
    public final String referer;
    @Override
    public Object b() {
        re.e_2[] arrayOfPair2 = new re.e_2[6];
        arrayOfPair2[0] = new re.e_2("key_input_url", inputUrl);
        arrayOfPair2[1] = new re.e_2("key_referer", referer);
        arrayOfPair2[2] = new re.e_2("key_user_agent", userAgent);
        // fileNameRef and flagRef are read here, not at construction, so whatever was last written
        // to those refs before b() runs is what gets packed.
        arrayOfPair2[3] = new re.e_2("key_file_name", fileNameRef.element);
        arrayOfPair2[4] = new re.e_2("key_file_name_not_found", flagRef.element);
        arrayOfPair2[5] = new re.e_2("key_mimetype", mimeType);
        return bf.i_2.B(arrayOfPair2);
    }

    public DownloadArgsBuilder(String inputUrl, String referer, String userAgent, kotlin.jvm.internal.Ref.ObjectRef fileNameRef, kotlin.jvm.internal.Ref.BooleanRef flagRef, String mimeType) {
        super(0);
        this.inputUrl = inputUrl;
        this.referer = referer;
        this.userAgent = userAgent;
        this.fileNameRef = fileNameRef;
        this.flagRef = flagRef;
        this.mimeType = mimeType;
    }
}
