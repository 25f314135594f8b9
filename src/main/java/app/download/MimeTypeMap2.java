/*
 * Holds static MIME-type tables and a content-detection helper, all built once when the class is
 * first loaded. getMimeType lowercases its key, looks it up in mimeTypeToExtension and falls back
 * to the caller's default when nothing is stored. The static initializer fills that map from (MIME
 * type, extension) pairs. It then fills a larger array of (extension, MIME type) pairs that is
 * passed to the same helper, and finally creates a ContentInfoUtil. Every member except the
 * INSTANCE object is static, so callers use the class directly and share one copy of each table.
 */
package app.download;

import com.j256.simplemagic.ContentInfoUtil;
import re.e_2;

import java.util.HashMap;

/**
 * Declares no constructor, so the default public one exists; the static block creates one object
 * and stores it in INSTANCE, and that object carries no state of its own because every field is
 * static.
 */
public final class MimeTypeMap2 {

	/**
	 * A static final field must be assigned exactly once during class initialization, which
	 * happens in the static block below rather than here.
	 */
	public static final MimeTypeMap2 INSTANCE;
	/**
	 * Raw HashMap, so lookups return Object and getMimeType must cast each value to String; a
	 * non-String value would fail with ClassCastException at that cast. The field is public,
	 * static and not final, so code elsewhere can swap in a different map after class init, and
	 * getMimeType reads whichever map is current at call time.
	 */
	public static HashMap mimeTypeToExtension;
	/**
	 * Created as the last step of the static block and shared by all callers; the simplemagic
	 * ContentInfoUtil identifies content from a file's leading bytes rather than from its name.
	 */
	public static final ContentInfoUtil contentInfoUtil;

	/**
	 * Returns the String stored under the lowercased key, or defaultValue when the map has no
	 * entry or holds null for it. A null extension throws NullPointerException at toLowerCase
	 * before any lookup. A null defaultValue makes a miss return null. Example: getMimeType("PNG",
	 * "application/octet-stream") searches for "png" and returns the default unless the map holds
	 * a value under exactly that key.
	 */
	public static String getMimeType(String extension, String defaultValue) {

		// The argument is always lowercased, so a key stored with any uppercase letter can never
		// be found. toLowerCase() with no argument uses the JVM's default locale, so the
		// lowercased form of some letters, such as a capital I, depends on that locale.
		String jsonMimeType = (String) MimeTypeMap2.mimeTypeToExtension.get(extension.toLowerCase());
		return jsonMimeType != null ? jsonMimeType : defaultValue;
	}

	static {
		// If any step in this block throws, class init fails with ExceptionInInitializerError and
		// every later use of the class throws NoClassDefFoundError; INSTANCE is assigned first,
		// before any table is built.
		MimeTypeMap2 mimeTypeMap = new MimeTypeMap2();
		INSTANCE = mimeTypeMap;

		// Pairs here are written MIME type first, extension second, the reverse of the array
		// below. The helper's result is assigned straight to the HashMap field, so its return type
		// must be HashMap or a subtype. Every string is written in lowercase.
		mimeTypeToExtension = bf.i_2.A
		(
			new e_2("application/vnd.mozilla.xul+xml", "xul"),
			new e_2("application/json", "json"),
			new e_2("x-conference/x-cooltalk", "ice"),
			new e_2( "video/x-sgi-movie", "movie"),
			new e_2("video/x-msvideo", "avi"),
			new e_2( "video/x-ms-wmv", "wmv"),
			new e_2("video/vnd.mpegurl", "m4u"),
			new e_2("text/x-component", "htc"),
			new e_2("text/x-setext", "etx"),
			new e_2("text/vnd.wap.wmlscript", "wmls"),
			new e_2("text/vnd.wap.wml", "wml"),
			new e_2("text/tab-separated-values", "tsv"),
			new e_2("text/sgml", "sgml"),
			new e_2("text/css", "css"),
			new e_2("text/calendar", "ics"),
			new e_2("model/vrml", "vrlm"),
			new e_2("model/mesh", "mesh"),
			new e_2("model/iges", "iges"),
			new e_2("image/x-rgb", "rgb"),
			new e_2("image/x-portable-pixmap", "ppm"),
			new e_2("image/x-portable-graymap", "pgm"),
			new e_2("image/x-portable-bitmap", "pbm"),
			new e_2("image/x-portable-anymap", "pnm"),
			new e_2("image/x-icon", "ico"),
			new e_2("image/x-cmu-raster", "ras"),
			new e_2("image/vnd.wap.wbmp", "wbmp"),
			new e_2("image/vnd.djvu", "djvu"),
			new e_2("image/svg+xml", "svg"),
			new e_2("image/ief", "ief"),
			new e_2("image/cgm", "cgm"),
			new e_2("image/bmp", "bmp"),
			new e_2("chemical/x-xyz", "xyz"),
			new e_2("chemical/x-pdb", "pdb"),
			new e_2("audio/x-pn-realaudio", "ra"),
			new e_2("audio/x-mpegurl", "m3u"),
			new e_2("audio/x-aiff", "aiff"),
			new e_2("audio/mpeg", "mp3"),
			new e_2("audio/midi", "midi"),
			new e_2("application/xml-dtd", "dtd"),
			new e_2("application/xml", "xml"),
			new e_2("application/xslt+xml", "xslt"),
			new e_2("application/xhtml+xml", "xhtml"),
			new e_2("application/x-wais-source", "src"),
			new e_2("application/x-ustar", "ustar"),
			new e_2("application/x-troff-ms", "ms"),
			new e_2("application/x-troff-me", "me"),
			new e_2("application/x-troff-man", "man"),
			new e_2("application/x-troff", "roff"),
			new e_2("application/x-texinfo", "texi"),
			new e_2("application/x-tex", "tex"),
			new e_2("application/x-tcl", "tcl"),
			new e_2("application/x-sv4crc", "sv4crc"),
			new e_2("application/x-sv4cpio", "sv4cpio"),
			new e_2("application/x-stuffit", "sit"),
			new e_2("application/x-shockwave-flash", "swf"),
			new e_2("application/x-shar", "shar"),
			new e_2("application/x-sh", "sh"),
			new e_2("application/x-netcdf", "cdf"),
			new e_2("application/x-latex", "latex"),
			new e_2("application/x-koan", "skm"),
			new e_2("application/x-javascript", "js"),
			new e_2("application/x-hdf", "hdf"),
			new e_2("application/x-gtar", "gtar"),
			new e_2("application/x-futuresplash", "spl"),
			new e_2("application/x-dvi", "dvi"),
			new e_2("application/x-director", "dir"),
			new e_2("application/x-csh", "csh"),
			new e_2("application/x-cpio", "cpio"),
			new e_2("application/x-chess-pgn", "pgn"),
			new e_2("application/x-cdlink", "vcd"),
			new e_2("application/x-bcpio", "bcpio"),
			new e_2("application/vnd.rn-realmedia", "rm"),
			new e_2("application/vnd.ms-powerpoint", "ppt"),
			new e_2("application/vnd.mif", "mif"),
			new e_2("application/srgs+xml", "grxml"),
			new e_2("application/srgs", "gram"),
			new e_2("application/smil", "smil"),
			new e_2("application/rdf+xml", "rdf"),
			new e_2("application/x-ogg", "ogg"),
			new e_2("application/oda", "oda"),
			new e_2("application/mathml+xml", "mathml"),
			new e_2("application/mac-compactpro", "cpt"),
			new e_2("application/mac-binhex40", "hqx"),
			new e_2("application/jnlp", "jnlp"),
			new e_2("application/andrew-inset", "ez"),
			new e_2("text/plain", "txt"),
			new e_2("text/rtf", "rtf"),
			new e_2("text/richtext", "rtx"),
			new e_2("text/html", "html"),
			new e_2("application/zip", "zip"),
			new e_2("application/x-rar-compressed", "rar"),
			new e_2("application/x-gzip", "gzip"),
			new e_2("application/tgz", "tgz"),
			new e_2("application/x-tar", "tar"),
			new e_2("image/gif", "gif"),
			new e_2("image/jpeg", "jpg"),
			new e_2("image/tiff", "tiff"),
			new e_2("image/png", "png"),
			new e_2("audio/basic", "au"),
			new e_2("audio/x-wav", "wav"),
			new e_2("video/quicktime", "mov"),
			new e_2("video/mpeg", "mpg"),
			new e_2("application/msword", "doc"),
			new e_2("application/vnd.openxmlformats-officedocument.wordprocessingml.document", "docx"),
			new e_2("application/vnd.oasis.opendocument.text", "odt"),
			new e_2("application/vnd.ms-excel", "xls"),
			new e_2("application/vnd.oasis.opendocument.spreadsheet", "ods"),
			new e_2("application/postscript", "ps"),
			new e_2("application/pdf", "pdf"),
			new e_2("application/octet-stream", "exe"),
			new e_2("application/java-archive", "jar")
		);

		// The size 172 is the highest index written, 171, plus one. Adding an alias means raising
		// the size and writing the next index; any slot left unwritten stays null in the array
		// handed to the helper.
		e_2[] arrayOfNotNull = new e_2[172];
		// Pairs here are (extension, MIME type), and one MIME type can appear under several
		// extensions, unlike the list above.
		arrayOfNotNull[0] = new e_2("xul", "application/vnd.mozilla.xul+xml");
		arrayOfNotNull[1] = new e_2("json", "application/json");

		arrayOfNotNull[2] = new e_2("ice", "x-conference/x-cooltalk");
		arrayOfNotNull[3] = new e_2("movie", "video/x-sgi-movie");
		arrayOfNotNull[4] = new e_2("avi", "video/x-msvideo");
		arrayOfNotNull[5] = new e_2("wmv", "video/x-ms-wmv");

		// "m4u" and "mxu" both give video/vnd.mpegurl, while the list above pairs that type with
		// "m4u" only.
		arrayOfNotNull[6] = new e_2("m4u", "video/vnd.mpegurl");
		arrayOfNotNull[7] = new e_2("mxu", "video/vnd.mpegurl");
		arrayOfNotNull[8] = new e_2("htc", "text/x-component");
		arrayOfNotNull[9] = new e_2("etx", "text/x-setext");
		arrayOfNotNull[10] = new e_2("wmls", "text/vnd.wap.wmlscript");
		arrayOfNotNull[11] = new e_2("wml", "text/vnd.wap.wml");
		arrayOfNotNull[12] = new e_2("tsv", "text/tab-separated-values");
		// Both spellings of the SGML extension are listed, and both map to text/sgml.
		arrayOfNotNull[13] = new e_2("sgm", "text/sgml");
		arrayOfNotNull[14] = new e_2("sgml", "text/sgml");
		arrayOfNotNull[15] = new e_2("css", "text/css");
		// "ifb" and "ics" both map to text/calendar; the list above pairs the type with "ics".
		arrayOfNotNull[16] = new e_2("ifb", "text/calendar");
		arrayOfNotNull[17] = new e_2("ics", "text/calendar");
		arrayOfNotNull[18] = new e_2("wrl", "model/vrml");
		arrayOfNotNull[19] = new e_2("vrlm", "model/vrml");
		// Three extensions, "silo", "mesh" and "msh", share model/mesh.
		arrayOfNotNull[20] = new e_2("silo", "model/mesh");
		arrayOfNotNull[21] = new e_2("mesh", "model/mesh");
		arrayOfNotNull[22] = new e_2("msh", "model/mesh");
		arrayOfNotNull[23] = new e_2("iges", "model/iges");
		arrayOfNotNull[24] = new e_2("igs", "model/iges");
		arrayOfNotNull[25] = new e_2("rgb", "image/x-rgb");
		arrayOfNotNull[26] = new e_2("ppm", "image/x-portable-pixmap");
		arrayOfNotNull[27] = new e_2("pgm", "image/x-portable-graymap");
		arrayOfNotNull[28] = new e_2("pbm", "image/x-portable-bitmap");
		arrayOfNotNull[29] = new e_2("pnm", "image/x-portable-anymap");
		arrayOfNotNull[30] = new e_2("ico", "image/x-icon");
		arrayOfNotNull[31] = new e_2("ras", "image/x-cmu-raster");
		arrayOfNotNull[32] = new e_2("wbmp", "image/vnd.wap.wbmp");
		arrayOfNotNull[33] = new e_2("djv", "image/vnd.djvu");
		arrayOfNotNull[34] = new e_2("djvu", "image/vnd.djvu");
		arrayOfNotNull[35] = new e_2("svg", "image/svg+xml");
		arrayOfNotNull[36] = new e_2("ief", "image/ief");
		arrayOfNotNull[37] = new e_2("cgm", "image/cgm");
		arrayOfNotNull[38] = new e_2("bmp", "image/bmp");
		arrayOfNotNull[39] = new e_2("xyz", "chemical/x-xyz");
		arrayOfNotNull[40] = new e_2("pdb", "chemical/x-pdb");
		// "ra" and "ram" both give audio/x-pn-realaudio.
		arrayOfNotNull[41] = new e_2("ra", "audio/x-pn-realaudio");
		arrayOfNotNull[42] = new e_2("ram", "audio/x-pn-realaudio");
		arrayOfNotNull[43] = new e_2("m3u", "audio/x-mpegurl");
		arrayOfNotNull[44] = new e_2("aifc", "audio/x-aiff");
		arrayOfNotNull[45] = new e_2("aif", "audio/x-aiff");
		arrayOfNotNull[46] = new e_2("aiff", "audio/x-aiff");
		// "mp3", "mp2", "mp1" and "mpga" all give audio/mpeg, while the list above pairs
		// audio/mpeg with "mp3" alone.
		arrayOfNotNull[47] = new e_2("mp3", "audio/mpeg");
		arrayOfNotNull[48] = new e_2("mp2", "audio/mpeg");
		arrayOfNotNull[49] = new e_2("mp1", "audio/mpeg");

		arrayOfNotNull[50] = new e_2("mpga", "audio/mpeg");
		// "kar", "mid" and "midi" share audio/midi.
		arrayOfNotNull[51] = new e_2("kar", "audio/midi");
		arrayOfNotNull[52] = new e_2("mid", "audio/midi");
		arrayOfNotNull[53] = new e_2("midi", "audio/midi");
		arrayOfNotNull[54] = new e_2("dtd", "application/xml-dtd");
		arrayOfNotNull[55] = new e_2("xsl", "application/xml");
		arrayOfNotNull[56] = new e_2("xml", "application/xml");
		arrayOfNotNull[57] = new e_2("xslt", "application/xslt+xml");
		arrayOfNotNull[58] = new e_2("xht", "application/xhtml+xml");
		arrayOfNotNull[59] = new e_2("xhtml", "application/xhtml+xml");
		arrayOfNotNull[60] = new e_2("src", "application/x-wais-source");
		arrayOfNotNull[61] = new e_2("ustar", "application/x-ustar");
		arrayOfNotNull[62] = new e_2("ms", "application/x-troff-ms");
		arrayOfNotNull[63] = new e_2("me", "application/x-troff-me");
		arrayOfNotNull[64] = new e_2("man", "application/x-troff-man");
		arrayOfNotNull[65] = new e_2("roff", "application/x-troff");

		// "tr" and the one-letter "t" join "roff" under application/x-troff.
		arrayOfNotNull[66] = new e_2("tr", "application/x-troff");
		arrayOfNotNull[67] = new e_2("t", "application/x-troff");
		arrayOfNotNull[68] = new e_2("texi", "application/x-texinfo");
		arrayOfNotNull[69] = new e_2("texinfo", "application/x-texinfo");
		arrayOfNotNull[70] = new e_2("tex", "application/x-tex");
		arrayOfNotNull[71] = new e_2("tcl", "application/x-tcl");
		arrayOfNotNull[72] = new e_2("sv4crc", "application/x-sv4crc");
		arrayOfNotNull[73] = new e_2("sv4cpio", "application/x-sv4cpio");
		arrayOfNotNull[74] = new e_2("sit", "application/x-stuffit");
		arrayOfNotNull[75] = new e_2("swf", "application/x-shockwave-flash");
		arrayOfNotNull[76] = new e_2("shar", "application/x-shar");
		arrayOfNotNull[77] = new e_2("sh", "application/x-sh");
		arrayOfNotNull[78] = new e_2("cdf", "application/x-netcdf");
		arrayOfNotNull[79] = new e_2("nc", "application/x-netcdf");
		arrayOfNotNull[80] = new e_2("latex", "application/x-latex");
		arrayOfNotNull[81] = new e_2("skm", "application/x-koan");
		// Four extensions, "skm", "skt", "skd" and "skp", give application/x-koan.
		arrayOfNotNull[82] = new e_2("skt", "application/x-koan");
		arrayOfNotNull[83] = new e_2("skd", "application/x-koan");
		arrayOfNotNull[84] = new e_2("skp", "application/x-koan");
		arrayOfNotNull[85] = new e_2("js", "application/x-javascript");
		arrayOfNotNull[86] = new e_2("hdf", "application/x-hdf");
		arrayOfNotNull[87] = new e_2("gtar", "application/x-gtar");
		arrayOfNotNull[88] = new e_2("spl", "application/x-futuresplash");
		arrayOfNotNull[89] = new e_2("dvi", "application/x-dvi");
		// "dxr", "dir" and "dcr" share application/x-director; the list above pairs the type with
		// "dir".
		arrayOfNotNull[90] = new e_2("dxr", "application/x-director");
		arrayOfNotNull[91] = new e_2("dir", "application/x-director");
		arrayOfNotNull[92] = new e_2("dcr", "application/x-director");
		arrayOfNotNull[93] = new e_2("csh", "application/x-csh");
		arrayOfNotNull[94] = new e_2("cpio", "application/x-cpio");
		arrayOfNotNull[95] = new e_2("pgn", "application/x-chess-pgn");
		arrayOfNotNull[96] = new e_2("vcd", "application/x-cdlink");
		arrayOfNotNull[97] = new e_2("bcpio", "application/x-bcpio");
		arrayOfNotNull[98] = new e_2("rm", "application/vnd.rn-realmedia");
		arrayOfNotNull[99] = new e_2("ppt", "application/vnd.ms-powerpoint");

		arrayOfNotNull[100] = new e_2("mif", "application/vnd.mif");
		arrayOfNotNull[101] = new e_2("grxml", "application/srgs+xml");
		arrayOfNotNull[102] = new e_2("gram", "application/srgs");
		arrayOfNotNull[103] = new e_2("smil", "application/smil");
		arrayOfNotNull[104] = new e_2("smi", "application/smil");
		arrayOfNotNull[105] = new e_2("rdf", "application/rdf+xml");
		arrayOfNotNull[106] = new e_2("ogg", "application/x-ogg");
		arrayOfNotNull[107] = new e_2("oda", "application/oda");
		// Six extensions, "dmg" through "bin", share the generic application/octet-stream; "exe",
		// "dll" and "class" near the end of the array map to the same type.
		arrayOfNotNull[108] = new e_2("dmg", "application/octet-stream");
		arrayOfNotNull[109] = new e_2("lzh", "application/octet-stream");
		arrayOfNotNull[110] = new e_2("so", "application/octet-stream");
		arrayOfNotNull[111] = new e_2("lha", "application/octet-stream");
		arrayOfNotNull[112] = new e_2("dms", "application/octet-stream");
		arrayOfNotNull[113] = new e_2("bin", "application/octet-stream");
		arrayOfNotNull[114] = new e_2("mathml", "application/mathml+xml");
		arrayOfNotNull[115] = new e_2("cpt", "application/mac-compactpro");
		arrayOfNotNull[116] = new e_2("hqx", "application/mac-binhex40");
		arrayOfNotNull[117] = new e_2("jnlp", "application/jnlp");
		arrayOfNotNull[118] = new e_2("ez", "application/andrew-inset");
		arrayOfNotNull[119] = new e_2("txt", "text/plain");

		// Config, C and C++ source, Java source, CSV, batch and "asc" files are all given
		// text/plain here, next to "txt".
		arrayOfNotNull[120] = new e_2("ini", "text/plain");
		arrayOfNotNull[121] = new e_2("c", "text/plain");
		arrayOfNotNull[122] = new e_2("h", "text/plain");
		arrayOfNotNull[123] = new e_2("cpp", "text/plain");
		arrayOfNotNull[124] = new e_2("cxx", "text/plain");
		arrayOfNotNull[125] = new e_2("cc", "text/plain");
		arrayOfNotNull[126] = new e_2("chh", "text/plain");
		arrayOfNotNull[127] = new e_2("java", "text/plain");
		arrayOfNotNull[128] = new e_2("csv", "text/plain");
		arrayOfNotNull[129] = new e_2("bat", "text/plain");
		arrayOfNotNull[130] = new e_2("cmd", "text/plain");
		arrayOfNotNull[131] = new e_2("asc", "text/plain");
		arrayOfNotNull[132] = new e_2("rtf", "text/rtf");
		arrayOfNotNull[133] = new e_2("rtx", "text/richtext");
		arrayOfNotNull[134] = new e_2("html", "text/html");
		// "htm" is listed as a second extension for text/html.
		arrayOfNotNull[135] = new e_2("htm", "text/html");
		arrayOfNotNull[136] = new e_2("zip", "application/zip");
		arrayOfNotNull[137] = new e_2("rar", "application/x-rar-compressed");
		arrayOfNotNull[138] = new e_2("gzip", "application/x-gzip");
		// "gz" sits next to "gzip" under application/x-gzip; "tgz" has its own type,
		// application/tgz.
		arrayOfNotNull[139] = new e_2("gz", "application/x-gzip");
		arrayOfNotNull[140] = new e_2("tgz", "application/tgz");
		arrayOfNotNull[141] = new e_2("tar", "application/x-tar");
		arrayOfNotNull[142] = new e_2("gif", "image/gif");
		// Three spellings, "jpeg", "jpg" and "jpe", share image/jpeg; the list above pairs the
		// type with "jpg".
		arrayOfNotNull[143] = new e_2("jpeg", "image/jpeg");
		arrayOfNotNull[144] = new e_2("jpg", "image/jpeg");
		arrayOfNotNull[145] = new e_2("jpe", "image/jpeg");
		arrayOfNotNull[146] = new e_2("tiff", "image/tiff");
		arrayOfNotNull[147] = new e_2("tif", "image/tiff");
		arrayOfNotNull[148] = new e_2("png", "image/png");
		arrayOfNotNull[149] = new e_2("au", "audio/basic");
		arrayOfNotNull[150] = new e_2("snd", "audio/basic");
		arrayOfNotNull[151] = new e_2("wav", "audio/x-wav");
		arrayOfNotNull[152] = new e_2("mov", "video/quicktime");
		arrayOfNotNull[153] = new e_2("qt", "video/quicktime");
		// "mpeg", "mpg", "mpe" and "abs" all give video/mpeg.
		arrayOfNotNull[154] = new e_2("mpeg", "video/mpeg");
		arrayOfNotNull[155] = new e_2("mpg", "video/mpeg");
		arrayOfNotNull[156] = new e_2("mpe", "video/mpeg");
		arrayOfNotNull[157] = new e_2("abs", "video/mpeg");
		arrayOfNotNull[158] = new e_2("doc", "application/msword");
		arrayOfNotNull[159] = new e_2("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");

		arrayOfNotNull[160] = new e_2("odt", "application/vnd.oasis.opendocument.text");
		arrayOfNotNull[161] = new e_2("xls", "application/vnd.ms-excel");
		// This spreadsheet MIME type has no pair in the list above; it appears only in this array.
		arrayOfNotNull[162] = new e_2("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
		arrayOfNotNull[163] = new e_2("ods", "application/vnd.oasis.opendocument.spreadsheet");
		arrayOfNotNull[164] = new e_2("eps", "application/postscript");
		arrayOfNotNull[165] = new e_2("ai", "application/postscript");
		arrayOfNotNull[166] = new e_2("ps", "application/postscript");
		arrayOfNotNull[167] = new e_2("pdf", "application/pdf");
		// "exe", "dll" and "class" give application/octet-stream; the list above pairs that type
		// with "exe".
		arrayOfNotNull[168] = new e_2("exe", "application/octet-stream");
		arrayOfNotNull[169] = new e_2("dll", "application/octet-stream");
		arrayOfNotNull[170] = new e_2("class", "application/octet-stream");
		// Index 171 is the last slot of the 172-entry array; writing past it would throw
		// ArrayIndexOutOfBoundsException during class init.
		arrayOfNotNull[171] = new e_2("jar", "application/java-archive");

		// extension-to-MIME map, built but not stored
		bf.i_2.A(arrayOfNotNull);
		// Created after both tables, so a failure here still aborts class initialization even
		// though the tables were already built.
		contentInfoUtil = new ContentInfoUtil();
	}
}
