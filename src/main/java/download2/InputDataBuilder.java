/*
 * Builds, each time b() is called, four key/value pairs from a download's URL, file name,
 * name-not-found flag and output folder name, and passes them to bf.i_2.B.
 */
package download2;

public final class InputDataBuilder extends df.k_2 implements cf.a_2 {
    public final String inputUrl;
    public final String fileName;
    public final boolean fileNameNotFound;
    public final String outputDirName;

    @Override
    public Object b() {
        re.e_2[] pairs = new re.e_2[4];
        String inputUrl = this.inputUrl;
        // These key strings are shared with other code: ProgressReporter also writes
        // "key_file_name".
        pairs[0] = new re.e_2("key_input_url", inputUrl);
        String fileName = this.fileName;
        pairs[1] = new re.e_2("key_file_name", fileName);
        Boolean notFound = fileNameNotFound;
        pairs[2] = new re.e_2("key_file_name_not_found", notFound);
        String outputDirName = this.outputDirName;
        pairs[3] = new re.e_2("key_output_dir_name", outputDirName);
        return bf.i_2.B(pairs);
    }

    public InputDataBuilder(String inputUrl, String fileName, boolean fileNameNotFound, String outputDirName) {
        super(0);
        this.inputUrl = inputUrl;
        this.fileName = fileName;
        this.fileNameNotFound = fileNameNotFound;
        this.outputDirName = outputDirName;
    }
}
