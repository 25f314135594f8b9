/*
 * Holds a named byte body and its content type in mutable fields.
 */
package app.filechooser;

public class RequestPayload {
    public String name;
    public String contentType;
    public byte[] body;
}
