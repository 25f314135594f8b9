/*
 * Holds a media type's name, its description and its reference links, turning each link into a
 * full URL once, at construction.
 */
package app.mediatype;

import strings.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MediaTypeLinks {
    public final String name;
    public final String description;
    public final List links;

    public MediaTypeLinks(String name, String description, List links) {
        this.name = name;
        this.description = description;
        // A link starting with "RFC" in any case, such as "rfc2046", gets the RFC page prefix with
        // its case kept. Any other link not starting with "http" gets the registry anchor prefix.
        // A null link throws NullPointerException.
        List wrapped = new ArrayList<>(links.size());
        Iterator iterator = links.iterator();
        while (iterator.hasNext()) {
            String link = (String) iterator.next();
            if (link.toUpperCase().startsWith("RFC")) {
                link = Preconditions.concat(
                        "https://tools.ietf.org/html/", link
                );
            } else if (!link.startsWith("http")) {
                link = Preconditions.concat(
                        "https://www.iana.org/assignments/media-types/media-types.xhtm#",
                        link
                );
            }
            wrapped.add(link);
        }
        this.links = wrapped;
    }
}
